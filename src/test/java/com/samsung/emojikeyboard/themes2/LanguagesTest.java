/*
 * Tests the language screen, whose rows are CheckBoxes backed by the language table of its
 * DbHelper. Each check clicks rows, presses save and reads lang_selected straight from the
 * database as one digit per language.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.CheckBox;

import app.keyboard.theme.core.database.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
    private Languages screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(Languages.class).setup().get();
    }

    private CheckBox row(int i) {
        // Idles first so the list has laid out its rows.
        shadowOf(Looper.getMainLooper()).idle();
        return (CheckBox) screen.languageList.getChildAt(i);
    }

    private String saved() {
        StringBuilder flags = new StringBuilder();
        // Flags come in lang_id order, so position i of the string is row i.
        Cursor c = screen.languageDbHelper.getReadableDatabase().rawQuery("select lang_selected from language order by lang_id", null);
        while (c.moveToNext()) {
            flags.append(c.getInt(0));
        }
        c.close();
        return flags.toString();
    }

    @Test
    public void saveWritesEveryFlag() {
        row(0).performClick();
        row(2).performClick();
        screen.saveButton.performClick();
        // English starts on, so clicking row 0 turns it off and row 2 turns on, giving "001"
        // followed by zeros across all eighteen flags.
        assertEquals("001000000000000000", saved());
    }

    @Test
    public void listsEveryLanguageAndKeepsEnglishOnWhenAllAreOff() {
        assertEquals(DbHelper.LANGUAGE_LAYOUTS.length, screen.languageList.getAdapter().getCount());
        assertEquals("English", row(0).getText().toString());
        assertTrue(row(0).isChecked());
        assertEquals("100000000000000000", saved());
        row(0).performClick();
        assertFalse(row(0).isChecked());
        screen.saveButton.performClick();
        // With every box off, save still writes English as selected and checks its row again.
        assertEquals("100000000000000000", saved());
        assertEquals("Save language Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(row(0).isChecked());
    }
}
