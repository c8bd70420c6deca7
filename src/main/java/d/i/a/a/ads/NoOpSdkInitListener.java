/*
 * AppLovin SDK initialization listener that ignores the completed configuration; the AdManager
 * argument is accepted but not stored.
 */
package d.i.a.a.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class NoOpSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public NoOpSdkInitListener(AdManager adManager) {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // No op
    }
}
