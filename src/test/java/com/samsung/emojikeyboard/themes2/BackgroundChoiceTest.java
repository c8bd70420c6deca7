/*
 * Checks that tapping a background in Backgroundstore or Theme saves it as theme_bg with its
 * position and clears any photo or colour background. It also checks that tapping an icon in
 * KeyIcon saves key_bg. Each tap first plants an old photo Uri and a colour, so the reset can be
 * seen.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackgroundChoiceTest {
    private static SharedPreferences tap(Activity screen, View image, String toast) {
        SharedPreferences prefs = screen.getSharedPreferences("photo_keyboard", 0);
        // These are non-default values, so the later checks for "" and 0 prove the tap overwrote
        // them rather than leaving them unset.
        prefs.edit().putString("bg_uri", "file:///old.jpg").putInt("bg_color", 5).commit();
        image.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return prefs;
    }

    private static void assertBackground(Activity screen, ViewGroup row, int position, int background) {
        SharedPreferences prefs = tap(screen, row.getChildAt(0), "Set Keyboard SuccessFully");
        assertEquals(background, prefs.getInt("theme_bg", 0));
        // The default of -1 keeps a missing theme_pos from passing as position 0.
        assertEquals(position, prefs.getInt("theme_pos", -1));
        assertEquals("", prefs.getString("bg_uri", null));
        assertEquals(0, prefs.getInt("bg_color", -1));
    }

    @Test
    public void storeRowSetsThatBackground() {
        Backgroundstore store = Robolectric.buildActivity(Backgroundstore.class).setup().get();
        // Child 3 of the RecyclerView is the fourth background, bg4, at position 3.
        assertBackground(store, (ViewGroup) ((ViewGroup) store.findViewById(R.id.rv_backgrounds)).getChildAt(3), 3, R.mipmap.bg4);
    }

    @Test
    public void themeRowSetsThatBackground() {
        Theme theme = Robolectric.buildActivity(Theme.class).setup().get();
        assertBackground(theme, (ViewGroup) theme.themeList.getChildAt(2), 2, R.mipmap.bg3);
    }

    @Test
    public void keyIconTapSetsTheKeyBackground() {
        KeyIcon icons = Robolectric.buildActivity(KeyIcon.class).setup().get();
        assertEquals(69, icons.iconGrid.getAdapter().getCount());
        assertEquals(R.mipmap.k1, tap(icons, icons.iconGrid.getChildAt(9), "Key Set Successfully").getInt("key_bg", 0));
    }
}
