/*
 * Drives AddStatus in Robolectric through its real widgets: an empty add, a new message, an edit
 * through a row's dialog and two deletes. After each step it checks that the category table,
 * AdActivityNavigator.statusNames and the first visible row agree. It relies on the six preset
 * messages DbHelper inserts into a fresh database.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.adapters.StatusAdapter;
import d.i.a.a.ads.AdActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddStatusTest {
    private final AddStatus screen = Robolectric.buildActivity(AddStatus.class).setup().get();

    private View row(int i) {
        // Runs pending main-looper work so the ListView has laid out its rows before one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) screen.findViewById(R.id.lv_status)).getChildAt(i);
    }

    /** The category table newest first; the list and its rows must show the same. */
    private List<String> table(int size) {
        List<String> rows = new ArrayList<>();
        Cursor c = StatusAdapter.dbHelper.getReadableDatabase().rawQuery("select cat_name from category order by cat_id desc", null);
        while (c.moveToNext()) {
            rows.add(c.getString(0));
        }
        c.close();
        assertEquals(size, rows.size());
        assertEquals(rows, AdActivityNavigator.statusNames);
        assertEquals(rows.get(0), ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
        return rows;
    }

    @Test
    public void addsEditsAndDeletesMessagesButNoEmptyOne() {
        EditText field = screen.findViewById(R.id.edt_add_status);
        screen.findViewById(R.id.btn_add_status).performClick();
        assertEquals("Please Enter Text into Edit box.", ShadowToast.getTextOfLatestToast());
        // The refused add leaves only the six presets.
        table(6);
        field.setText("See you at noon");
        screen.findViewById(R.id.btn_add_status).performClick();
        assertEquals("Add Successfully", ShadowToast.getTextOfLatestToast());
        // The list is newest first, so the added message is row 0 and every preset moves down one.
        assertEquals("See you at noon", table(7).get(0));

        // Row 1 is now the newest preset, "Good night!", whose text the dialog replaces.
        row(1).findViewById(R.id.iv_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_status)).setText("It's late, call me");
        dialog.findViewById(R.id.yes).performClick();
        assertEquals("It's late, call me", table(7).get(1));

        row(1).findViewById(R.id.iv_delete).performClick();
        row(1).findViewById(R.id.iv_delete).performClick();
        assertEquals("I am busy right now, call you later.", table(5).get(1));
    }
}
