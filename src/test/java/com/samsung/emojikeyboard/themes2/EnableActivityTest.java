/*
 * Checks that the keyboard setup screen stays open while the IME is only enabled and moves on to
 * MainPage once it is also the default. Secure settings are written directly to play the user's
 * choices, and a shadow records the input method picker request. The steps run in order because
 * each check reads the next activity the screen started.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EnableActivityTest.PickerShadow.class)
public class EnableActivityTest {
    /**
     * Component id written both to the enabled list and as the default input method.
     */
    private static final String IME = "com.samsung.emojikeyboard.themes2/.SimpleIME";
    /** Records the picker request, which the stock shadow drops. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static, so it outlives a single test; the test clears it before starting.
         */
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    @Test
    public void staysUntilEnabledAndDefaultThenGoesHome() {
        PickerShadow.shown = false;
        ActivityController<EnableActivity> controller = Robolectric.buildActivity(EnableActivity.class).setup();
        EnableActivity setup = controller.get();
        setup.findViewById(R.id.btn_enable).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());
        Settings.Secure.putString(setup.getContentResolver(), "enabled_input_methods", IME);
        // Pausing and resuming makes the screen look at the settings again; with the IME only
        // enabled it starts nothing and stays open.
        controller.pause().resume();
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertFalse(setup.isFinishing());

        setup.findViewById(R.id.btn_default).performClick();
        assertTrue(PickerShadow.shown);
        Settings.Secure.putString(setup.getContentResolver(), "default_input_method", IME);
        // Regaining window focus after the picker triggers the check here; with both settings in
        // place, MainPage starts and this screen finishes.
        setup.onWindowFocusChanged(true);
        assertEquals(MainPage.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }
}
