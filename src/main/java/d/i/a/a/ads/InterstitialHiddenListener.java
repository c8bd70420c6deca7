/*
 * MAX interstitial listener attached by AdManager.showInterstitial right after showAd, so the
 * caller's AdCallback runs once the ad is gone. A hide runs the callback and then reloads the same
 * ad object. A display failure runs only the callback.
 */
package d.i.a.a.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class InterstitialHiddenListener implements MaxAdListener {
    public final AdManager manager;
    public final AdCallback callback;

    public InterstitialHiddenListener(AdManager manager, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {


    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        callback.onComplete();
        // The reload reuses the existing MaxInterstitialAd, which keeps this listener until the
        // next showInterstitial sets a new one.
        manager.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        // The caller still continues when the ad cannot be displayed; no reload starts here.
        callback.onComplete();
    }
}
