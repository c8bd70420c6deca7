/*
 * Singleton that routes interstitial and banner ads to AppLovin MAX or AdMob according to the
 * MyApplication.adNetwork string, and does nothing for any other value. Loading builds a MAX
 * interstitial with a reload listener or hands off to AdMobHelper. Showing an interstitial either
 * displays a ready ad and then waits for a close event before running the caller's AdCallback, or
 * runs the callback at once and starts a new load. Banners are built into the FrameLayout the
 * caller passes in.
 */
package d.i.a.a.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.samsung.emojikeyboard.themes2.MyApplication;
import app.mediation.admob.helper.AdMobHelper;

public class AdManager {
    public static AdManager instance;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd lastAd;

    /**
     * The instance is created on the first call and returned on every later call, so
     * interstitialAd and the other fields are shared by all callers.
     */
    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void loadInterstitial(Activity activity) {
        // Only the exact strings "applovin" and "admob" trigger work; any other value makes this
        // method return without loading.
        if (MyApplication.adNetwork.equals("applovin")) {
            // Each call replaces the previous MaxInterstitialAd; after a hide, its reload listener
            // calls back into this method, which builds a fresh one.
            interstitialAd = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID", activity);
            interstitialAd.setListener(new InterstitialReloadListener(this, activity));
            interstitialAd.loadAd();
        } else if (MyApplication.adNetwork.equals("admob")) {
            AdMobHelper.load(activity);
        }
    }

    public void showBanner(Activity activity, FrameLayout bannerLayout) {
        if (MyApplication.adNetwork.equals("applovin")) {
            bannerAd = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", MaxAdFormat.BANNER, activity);
            bannerAd.bringToFront();
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // The MAX banner is attached and loaded only while the device has a connected network;
            // offline, the view is created but never added to bannerLayout.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (isConnected) {
                bannerLayout.addView(bannerAd);

                // Load the ad
                if (bannerAd != null) {
                    bannerAd.loadAd();
                }
            }
        } else if (MyApplication.adNetwork.equals("admob")) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
            bannerLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Adaptive banner width is in dp. For example, 1080 px at density 2.625 gives 411.43,
            // which is truncated to 411.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            adView.setAdListener(new AdMobBannerListener());
        }

    }

    public void showInterstitial(Activity activity, AdCallback callback) {
        if (MyApplication.adNetwork.equals("applovin")) {
            // Setting InterstitialHiddenListener after showAd replaces the reload listener, so the
            // caller's callback runs when this ad closes.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
                interstitialAd.setListener(new InterstitialHiddenListener(this, callback));
            } else {
                // With no ready ad, the caller continues at once and a fresh load starts, ready
                // for the next request.
                callback.onComplete();
                loadInterstitial(activity);
            }
        } else if (MyApplication.adNetwork.equals("admob")) {
            // A non-null AdMobHelper.interstitialAd marks a loaded ad. AdMobFullScreenCallback
            // clears it once the ad is shown and loads again on dismissal or failure.
            if (AdMobHelper.interstitialAd != null) {
                AdMobHelper.interstitialAd.show(activity);
                AdMobHelper.interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(activity,callback));
            } else {
                System.out.println("Interstitial Ad Failed to show");
                callback.onComplete();
                AdMobHelper.load(activity);
            }
        }
    }
}
