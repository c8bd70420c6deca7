/*
 * Tests Photo's two tabs and its dark overlay setting. The pager holds ThemeSettingsFragment and
 * PhotoThemeFragment, and tapping rel_port or rel_land switches between items 0 and 1 and restyles
 * the tab headers. Each fragment's seek bar writes its own key in "photo_keyboard" and sets its
 * preview overlay's alpha, and a freshly opened Photo reads the stored value back.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.keyboard.theme.PhotoThemeFragment;
import app.keyboard.theme.ThemeSettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {
    private Photo photo;
    private SharedPreferences prefs;

    @Before
    public void openPhoto() {
        photo = open();
        prefs = photo.getSharedPreferences("photo_keyboard", 0);
    }

    private static Photo open() {
        Photo photo = Robolectric.buildActivity(Photo.class).setup().get();
        // 200 ms of looper time lets the pager attach its fragments before tests look them up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return photo;
    }

    private static <T extends Fragment> T tab(Photo photo, Class<T> type) {
        for (Fragment f : photo.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of the type; if none is found, the test fails
            // with the type's name.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void tap(int id) {
        photo.findViewById(id).performClick();
        ScreensTest.frames(photo);
    }

    /**
     * active is the pager item, 0 or 1; the active tab gets white text, a visible indicator image
     * and tab_bginner, and the other gets black text, GONE and tab_bgouter.
     */
    private void assertTabStyle(int active) {
        int white = photo.getColor(R.color.white), black = photo.getColor(R.color.black);
        assertEquals(active == 0 ? white : black, photo.t1.getCurrentTextColor());
        assertEquals(active == 1 ? white : black, photo.tv2.getCurrentTextColor());
        assertEquals(active == 0 ? View.VISIBLE : View.GONE, photo.first_img.getVisibility());
        assertEquals(active == 1 ? View.VISIBLE : View.GONE, photo.second_img.getVisibility());
        assertEquals(active == 0 ? R.drawable.tab_bginner : R.drawable.tab_bgouter,
                shadowOf(photo.rel_port.getBackground()).getCreatedFromResId());
        assertEquals(active == 1 ? R.drawable.tab_bginner : R.drawable.tab_bgouter,
                shadowOf(photo.rel_land.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theSecondTabShowsTheLandscapePageAndRestylesTheTabs() {
        tap(R.id.rel_land);
        assertEquals(1, photo.pager.getCurrentItem());
        // The user-visible hint marks which pager fragment is showing.
        assertTrue(tab(photo, PhotoThemeFragment.class).getUserVisibleHint());
        assertFalse(tab(photo, ThemeSettingsFragment.class).getUserVisibleHint());
        assertTabStyle(1);
        tap(R.id.rel_port);
        assertEquals(0, photo.pager.getCurrentItem());
        assertTabStyle(0);
    }

    @Test
    public void theDarkOverlayKnobStoresItsStrengthAndDimsThePreview() {
        View page = tab(photo, ThemeSettingsFragment.class).getView();
        ((SeekBar) page.findViewById(R.id.sb_dark_bg)).setProgress(40);
        assertEquals(40, prefs.getInt("dark_bg_transparancy", 0));
        // Progress is a percentage, so 40 gives alpha 0.4.
        assertEquals(0.4f, page.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 1e-6);
        // A new Photo must restore both the progress and the alpha from the stored value.
        View reopened = tab(open(), ThemeSettingsFragment.class).getView();
        assertEquals(40, ((SeekBar) reopened.findViewById(R.id.sb_dark_bg)).getProgress());
        assertEquals(0.4f, reopened.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 1e-6);
    }

    @Test
    public void theLandscapeKnobKeepsToTheSuffixedKey() {
        View page = tab(photo, PhotoThemeFragment.class).getView();
        ((SeekBar) page.findViewById(R.id.sb_dark_bg)).setProgress(70);
        assertEquals(70, prefs.getInt("dark_bg_transparancy2", 0));
        // The landscape bar writes only the key ending in 2, and the other page's overlay stays at
        // alpha 0.
        assertFalse(prefs.contains("dark_bg_transparancy"));
        assertEquals(0.7f, page.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 1e-6);
        assertEquals(0f, tab(photo, ThemeSettingsFragment.class).getView().findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 1e-6);
    }
}
