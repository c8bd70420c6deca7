/*
 * Checks the home screen: each tile and a drawer item start their target screens, and first-launch
 * defaults reach shared preferences once. setUp waits on RemoteSettings and then fixes
 * MyApplication.adNetwork before building MainPage, so the tiles run with a known network value.
 * next() drains the main looper before reading the started activity, because the launch follows
 * the interstitial step.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    private MainPage home;

    @Before
    public void openHome() throws Exception {
        RemoteSettings.await();
        // Set after the wait, so this is the value MainPage reads when built.
        MyApplication.adNetwork = "applovin";
        home = Robolectric.buildActivity(MainPage.class).setup().get();
    }

    private String next() {
        // Runs posted work so the delayed launch has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreenAfterTheInterstitialStep() {
        // Parallel to screens: tile i must start screens[i].
        int[] tiles = {R.id.cl_background, R.id.cl_keyboard_background_store, R.id.cl_language, R.id.cl_theme, R.id.cl_setting};
        Class<?>[] screens = {Photo.class, Backgroundstore.class, Languages.class, Theme.class, KeyboardSetting.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next());
        }
    }

    @Test
    public void aDrawerItemOpensItsScreenAndClosesTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_languages, 0);
        assertEquals(Languages.class.getName(), next());
        ScreensTest.frames(home);
        // Once ScreensTest.frames has run, the drawer is closed.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void firstLaunchDefaultsAreWrittenOnceAndLaterChoicesKept() {
        SharedPreferences prefs = home.getSharedPreferences("photo_keyboard", 0);
        // Each get is given the opposite of the expected value as its default, so a pass shows
        // that a value was stored.
        assertFalse(prefs.getBoolean("viberation", true));
        assertFalse(prefs.getBoolean("sound", true));
        assertTrue(prefs.getBoolean("preview", false));
        prefs.edit().putBoolean("sound", true).putBoolean("preview", false).commit();
        // A second MainPage must keep the changed values instead of writing the defaults again.
        Robolectric.buildActivity(MainPage.class).setup();
        assertTrue(prefs.getBoolean("sound", false));
        assertFalse(prefs.getBoolean("preview", true));
    }
}
