/*
 * Starts the first interstitial load once the AdMob SDK reports that initialization is complete,
 * using the manager and activity captured at construction.
 */
package d.i.a.a.ads;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdMobInitListener implements OnInitializationCompleteListener {
    public final AdManager manager;
    public final Activity activity;

    public AdMobInitListener(AdManager adManager, Activity activity) {
        manager = adManager;
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The load goes through AdManager, so the adNetwork setting still decides which network
        // actually loads.
        manager.loadInterstitial(activity);
    }
}
