/*
 * Checks the keyboard settings screen's key colour dialog and its privacy policy row. A colour is
 * picked by touching a computed point on the dialog's ColorPickerView, which is found by searching
 * the dialog's view tree, and the result is read from preferences and from the preview swatch. The
 * policy tests compare the launched intent's data with AdSettings' privacyPolicyUrl, with and
 * without a SplashActivity created first.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.color.picker.ColorPickerView;
import app.keyboard.theme.core.settings.AdSettings;
import d.i.a.a.state.AdStateHolder;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingTest {
    private KeyboardSetting setting;

    @Before
    public void openSettings() {
        setting = Robolectric.buildActivity(KeyboardSetting.class).setup().get();
    }

    /**
     * Depth-first search that returns the first ColorPickerView at or under v, or null if the tree
     * has none.
     */
    private static ColorPickerView picker(View v) {
        if (v instanceof ColorPickerView) return (ColorPickerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ColorPickerView found = picker(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedKeyColourIsStoredAndPreviewed() {
        setting.findViewById(R.id.key_color).performClick();
        // Runs posted work so the dialog and its views exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = picker(dialog.getWindow().getDecorView());
        // the outermost dot at angle 0 of the twelve-ring flower is pure red
        float side = Math.min(wheel.getWidth(), wheel.getHeight());
        // For a 240 px square view, side is 240 and the touch lands on the horizontal midline 110
        // px right of centre, 11/24 of the side.
        float x = wheel.getWidth() / 2f + side * 11 / 24, y = wheel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the view gets a tap with no movement.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the stored value and the swatch update after the positive button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, setting.getSharedPreferences("photo_keyboard", 0).getInt("text_color", 0));
        assertEquals(Color.RED, ((ColorDrawable) setting.findViewById(R.id.iv_key_color).getBackground()).getColor());
    }

    @Test
    public void thePolicyRowOpensItsPageWithoutTheSplash() {
        // as when the keyboard's settings button starts the app here
        setting.findViewById(R.id.ll_policy).performClick();
        assertEquals(new AdSettings().privacyPolicyUrl, shadowOf(setting).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePolicyRowOpensTheSplashSettingsPolicyPage() {
        // Only onCreate runs; the policy row's intent is then checked with a SplashActivity
        // created first.
        Robolectric.buildActivity(SplashActivity.class).create();
        setting.findViewById(R.id.ll_policy).performClick();
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(new AdSettings().privacyPolicyUrl, page.getDataString());
    }
}
