/*
 * MAX interstitial listener set when AdManager.loadInterstitial creates an ad. A hide asks the
 * manager to build a new interstitial. A load or display failure retries loading on the ad object
 * currently held in manager.interstitialAd.
 */
package d.i.a.a.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class InterstitialReloadListener implements MaxAdListener {
    public final AdManager manager;
    public final Activity activity;

    public InterstitialReloadListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * loadInterstitial builds a new MaxInterstitialAd with a new instance of this listener, which
     * replaces the ad that was just hidden.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        manager.loadInterstitial(activity);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Retries at once on the manager's current ad object.
        manager.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        manager.interstitialAd.loadAd();
    }
}
