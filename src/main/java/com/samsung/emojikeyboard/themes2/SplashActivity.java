/*
 * Launch screen that waits 3.5 seconds, giving the remote fetch in MyApplication time to fill its
 * statics, and then acts on them. If appStatus is not "on", it opens EnableActivity when this
 * keyboard is not both enabled and the default input method, or MainPage when it is, and then
 * finishes. If appStatus is "on", it shows an update dialog that cannot be dismissed and stays
 * open. Ad SDKs are started in both cases, with the choice of SDK driven by adNetwork.
 * isEnabledAndDefault reads the system's secure input-method settings.
 */
package com.samsung.emojikeyboard.themes2;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import app.keyboard.theme.OpenMarketListener;
import d.i.a.a.ads.AdManager;
import d.i.a.a.ads.AdMobInitListener;
import d.i.a.a.ads.AppLovinInitListener;
import d.i.a.a.ads.NoOpSdkInitListener;
import d.i.a.a.state.AdStateHolder;
import app.keyboard.theme.core.settings.AdSettings;

public class SplashActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    /** Runs the delayed step; a destroyed splash drops it, and a recreated one posts its own. */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A new AdSettings replaces the static config on every launch of this screen.
        AdStateHolder.adConfig = new AdSettings();
        progressBar = findViewById(R.id.progressBar);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                System.out.println("NewAppStatus" + MyApplication.appStatus);
                // Any value other than "on", including the default "off" left when the fetch has
                // not finished, leads to the normal route.
                if (!MyApplication.appStatus.equals("on")) {
                    Intent intent = new Intent(SplashActivity.this, !isEnabledAndDefault(SplashActivity.this) ? EnableActivity.class : MainPage.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                    System.out.println("App is already updated");
                }
                else {
                    System.out.println("App is requiring update");
                    final Dialog dialog = new Dialog(SplashActivity.this);
                    dialog.setContentView(R.layout.dialog_update);
                    // With cancel turned off, Back and outside taps do not close the dialog; only
                    // the update button's listener acts.
                    dialog.setCancelable(false);
                    ((Button) dialog.findViewById(R.id.btn_update)).setOnClickListener(new OpenMarketListener(SplashActivity.this));
                    dialog.show();
                }
                AdManager adManager = AdManager.getInstance();
                // Ad setup runs after either branch above; "applovin" starts the AppLovin SDK with
                // MAX mediation, "admob" starts Mobile Ads, and any other value starts neither
                // here.
                if (MyApplication.adNetwork.equals("applovin")) {
                    AppLovinSdk.getInstance(SplashActivity.this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(SplashActivity.this, new AppLovinInitListener(adManager, SplashActivity.this));
                } else if (MyApplication.adNetwork.equals("admob")) {
                    MobileAds.initialize(SplashActivity.this, new AdMobInitListener(adManager, SplashActivity.this));
                }
                // This AppLovin start runs for every adNetwork value, after whichever branch above
                // ran.
                AppLovinSdk.getInstance(SplashActivity.this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(SplashActivity.this, new NoOpSdkInitListener(adManager));
            }
        }, 3500L);
    }

    @Override
    public void onDestroy() {
        // Pending runnables are removed before the splash is destroyed, so the delayed step cannot
        // start screens from a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Whether this keyboard is enabled and the default input method (also read by EnableActivity). */
    public static boolean isEnabledAndDefault(Context context) {
        // Is this keyboard among the enabled input methods?
        String enabledMethods = Settings.Secure.getString(context.getContentResolver(), "enabled_input_methods");
        boolean isEnabled;
        if (TextUtils.isEmpty(enabledMethods)) {
            isEnabled = false;
        } else {
            ComponentName.unflattenFromString(enabledMethods);
            // This is a substring test: a list such as "other/.Ime:pkg/.Ime" counts as enabled if
            // the package string appears anywhere in it.
            isEnabled = enabledMethods.contains("com.samsung.emojikeyboard.themes2");
        }
        if (!isEnabled) {
            return false;
        }
        // Is this keyboard the default input method?
        String defaultMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
        boolean isDefault = false;
        if (!TextUtils.isEmpty(defaultMethod)) {
            ComponentName.unflattenFromString(defaultMethod);
            isDefault = defaultMethod.contains("com.samsung.emojikeyboard.themes2");
        }
        // The result is true only when both checks match; an empty or missing default gives false.
        return isDefault;
    }
}
