/*
 * Prints the error to standard output when an AdMob native ad fails to load; other events keep the
 * AdListener defaults.
 */
package d.i.a.a.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobNativeErrorListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        System.out.println("Admob Native Not Loaded "+loadAdError);


    }

}
