/*
 * Once the AppLovin SDK finishes initializing, asks the captured AdManager to load the first
 * interstitial for the captured activity, then logs success.
 */
package d.i.a.a.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AdManager manager;
    public final Activity activity;
    public AppLovinInitListener(AdManager adManager, Activity activity) {
        manager = adManager;
        this.activity = activity;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The load starts in this callback rather than in the constructor, so the ad request runs
        // only after the SDK reports that it is initialized.
        manager.loadInterstitial(activity);
        Log.d("Success","Initialization succeed");
    }
}
