/*
 * AppLovin MAX native ad listener that holds the AdManager and LinearLayout passed in. The loaded,
 * failed and clicked callbacks all have empty bodies, so none of these events reaches the manager
 * or the layout.
 */
package d.i.a.a.ads;

import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeBannerAdListener extends MaxNativeAdListener {
        /**
         * Both references are set once in the constructor and never reassigned.
         */
        public final AdManager manager;
        public final LinearLayout layout;

        public NativeBannerAdListener(AdManager adManager, LinearLayout layout) {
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
