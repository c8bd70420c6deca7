package d.i.a.a.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.mediation.admob.helper.AdMobHelper;

/**
 * Runs the caller's callback when the full-screen ad closes or fails to show.
 */
public class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdCallback callback;

    public AdMobFullScreenCallback(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        AdMobHelper.load(activity);
        callback.onComplete();
        AdMobHelper.load(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // The ad that failed is dropped and a new one is loaded.
        AdMobHelper.interstitialAd = null;
        AdMobHelper.load(activity);
        callback.onComplete();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AdMobHelper.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
