/*
 * Logs the error message when an AdMob banner fails to load; a successful load triggers nothing.
 */
package d.i.a.a.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerListener extends AdListener  {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ContentValues", "onAdFailedToLoad.....Google_Adaptive_Banner..MainActivity......" + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded() {

    }
}
