/*
 * Opens each app screen under Robolectric and checks that it holds one expected view and that the
 * theme list has ten entries. It also checks that hot-key texts saved on one HotKeys screen
 * reappear in a newly opened one. open and frames let main-looper time pass so that work the
 * screens post has run before views are read.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * setup() creates, starts and resumes the screen, and the 200 ms idle then runs what it
     * posted, so views filled in later are present when asserted.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /** Draws frames, as the device does, until view animations such as scrolls end (a second at most). */
    static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Frame 0 is always drawn; after that the loop stops once the decor is no longer
            // dirty, so at most 60 steps of 16 ms, 960 ms in all, pass.
            if (i > 0 && !decor.isDirty()) break;
            decor.draw(canvas);
        }
    }

    @Test
    public void everyScreenOpensWithItsViews() {
        Class<?>[] screens = {MainPage.class, Photo.class, Theme.class, Languages.class, KeyboardSetting.class, KeyIcon.class, HotKeys.class};
        // Parallel to screens: index i is the view that screen i must contain, e.g. index 6 pairs
        // HotKeys with ed9.
        int[] keyViews = {R.id.cl_theme, R.id.pager, R.id.lv_theme, R.id.lv_languages, R.id.key_color, R.id.grid_key_bg, R.id.ed9};
        for (int i = 0; i < screens.length; i++) {
            assertNotNull(screens[i].getSimpleName(), open(screens[i].asSubclass(Activity.class)).findViewById(keyViews[i]));
        }
        assertEquals(10, ((AdapterView<?>) open(Theme.class).findViewById(R.id.lv_theme)).getAdapter().getCount());
    }

    @Test
    public void hotKeysAreSavedTogetherAndShownOnReopen() {
        HotKeys hotKeys = open(HotKeys.class);
        int[] slots = {R.id.ed0, R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6, R.id.ed7, R.id.ed8, R.id.ed9};
        // Ten distinct texts, so a slot saved under another's id would fail; the one ll_save click
        // must store them all for the second HotKeys instance to read back.
        for (int i = 0; i < slots.length; i++) {
            ((EditText) hotKeys.findViewById(slots[i])).setText("hot " + i);
        }
        hotKeys.findViewById(R.id.ll_save).performClick();
        HotKeys again = open(HotKeys.class);
        for (int i = 0; i < slots.length; i++) {
            assertEquals("hot " + i, ((EditText) again.findViewById(slots[i])).getText().toString());
        }
    }
}
