/*
 * Checks where SplashActivity sends the user once its delay has passed: EnableActivity unless the
 * IME is both enabled and the default input method, in which case MainPage. When appStatus is on,
 * it shows an update dialog and starts no screen. Before each test the static
 * MyApplication.appPackage is cleared and the remote settings are awaited, and afterwards
 * appStatus is put back to off so later tests route normally. landing lets 3.5 s of main-looper
 * time pass and returns the activity the splash started.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The IME id in package/.Class form, as written to the secure settings enabled_input_methods
     * and default_input_method.
     */
    private static final String IME = "com.samsung.emojikeyboard.themes2/.SimpleIME";

    @Before
    public void waitForRemoteSettings() throws Exception {
        // This test's application fetches them anew; wait for that answer, not an earlier one.
        MyApplication.appPackage = null;
        RemoteSettings.await();
    }

    @After
    public void resetStatus() {
        MyApplication.appStatus = "off";
    }

    private Intent landing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // getNextStartedActivity takes the intent off the queue, so a second call gives the next
        // start or null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            System.out.println("SplashActivity -> " + next.getComponent().getShortClassName());
        }
        return next;
    }

    @Test
    public void routesToSetupWhileTheKeyboardIsNotEnabled() {
        // No secure settings are written, so the IME counts as neither enabled nor default.
        assertEquals(EnableActivity.class.getName(), landing().getComponent().getClassName());
    }

    @Test
    public void routesToSetupWhenEnabledButNotDefault() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_input_methods", IME);
        assertEquals(EnableActivity.class.getName(), landing().getComponent().getClassName());
    }

    @Test
    public void routesHomeWhenEnabledAndDefault() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, "enabled_input_methods", IME);
        Settings.Secure.putString(resolver, "default_input_method", IME);
        assertEquals(MainPage.class.getName(), landing().getComponent().getClassName());
    }

    @Test
    public void aSplashLeftOrTurnedBeforeTheDelayOpensTheNextScreenOnceAtMost() {
        // Destroyed before any looper time passes, so the splash is gone before its delay ends and
        // must start nothing.
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(left).getNextStartedActivity());
        // recreate() replaces the instance, and the recreated splash must start EnableActivity
        // exactly once: the second poll must find nothing.
        SplashActivity turned = Robolectric.buildActivity(SplashActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(EnableActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(turned).getNextStartedActivity());
    }

    @Test
    public void showsTheUpdateDialogWhenANewVersionIsOut() {
        MyApplication.appStatus = "on";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // With appStatus on, no screen starts in the same 3.5 s; the dialog's update button starts
        // a view intent for this package's store page instead.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.samsung.emojikeyboard.themes2", store.getDataString());
    }
}
