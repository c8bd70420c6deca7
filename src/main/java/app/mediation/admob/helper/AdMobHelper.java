package app.mediation.admob.helper;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import d.i.a.a.ads.AdMobInterstitialLoadCallback;

/**
 * Holds the AdMob interstitial; a non-null interstitialAd is the one ready to show.
 */
public class AdMobHelper {
    public static InterstitialAd interstitialAd;

    public static void load(Activity activity) {
        // The load is asynchronous. The ad arrives later through AdMobInterstitialLoadCallback,
        // not as a return value.
        InterstitialAd.load(activity, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new AdMobInterstitialLoadCallback());
    }
}
