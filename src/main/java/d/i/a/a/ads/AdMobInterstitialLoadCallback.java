/*
 * Stores each newly loaded AdMob interstitial in AdMobHelper.interstitialAd, where
 * AdManager.showInterstitial looks for it. A failed load clears that field and logs the message.
 */
package d.i.a.a.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.mediation.admob.helper.AdMobHelper;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdMobHelper.interstitialAd = interstitialAd;
    }

    /**
     * Leaving the field null after a failure makes showInterstitial skip straight to the caller's
     * callback and request another load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("Mediation", loadAdError.getMessage()); AdMobHelper.interstitialAd = null;
    }
}
