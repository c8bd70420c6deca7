/*
 * AppLovin MAX native ad listener holding the AdManager and LinearLayout given to it. Its loaded,
 * failed and clicked callbacks have empty bodies, so no event reaches either reference.
 */
package d.i.a.a.ads;

import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeBannerAdListenerAlt extends MaxNativeAdListener {
    /**
     * Both fields are final and assigned only in the constructor.
     */
    public final AdManager manager;
    public final LinearLayout layout;

    public NativeBannerAdListenerAlt(AdManager adManager, LinearLayout layout) {
        manager = adManager;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
