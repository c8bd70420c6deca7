/*
 * Fills a local id list and the shared AdActivityNavigator.statusNames in place from the category
 * table, using the static StatusAdapter.dbHelper. Adding a message inserts a row, reloads both
 * lists, notifies the adapter and refreshes the keyboard's emoji panel through SimpleIME, so both
 * views show the same messages.
 */
package com.samsung.emojikeyboard.themes2;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.StatusAdapter;
import d.i.a.a.ads.AdActivityNavigator;

import java.util.ArrayList;

/**
 * Edits the messages of the keyboard's default-message panel (the category table): a field and
 * button add one, each row edits or deletes its message (StatusAdapter). The rows are
 * AdActivityNavigator.statusNames, newest first like the panel.
 */
public class AddStatus extends AppCompatActivity {
    public static StatusAdapter adapter;
    /**
     * Row ids in the same order as statusNames: index i of one matches index i of the other.
     */
    public ArrayList<Integer> ids = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_status);
        final EditText statusField = findViewById(R.id.edt_add_status);
        // loadMessages refills these same two list objects in place, so they stay the ones passed
        // to the adapter here.
        adapter = new StatusAdapter(this, ids, AdActivityNavigator.statusNames);
        loadMessages();
        ((ListView) findViewById(R.id.lv_status)).setAdapter(adapter);
        findViewById(R.id.btn_add_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = statusField.getText().toString();
                // Only an empty string is refused; a message made of spaces is stored as typed.
                if (status.isEmpty()) {
                    Toast.makeText(AddStatus.this, "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
                    return;
                }
                ContentValues values = new ContentValues();
                values.put("cat_name", status);
                StatusAdapter.dbHelper.getWritableDatabase().insert("category", null, values);
                statusField.setText("");
                // The lists are rebuilt from the table, not appended to, so the new row, which has
                // the highest cat_id, comes first.
                loadMessages();
                adapter.notifyDataSetChanged();
                SimpleIME.refreshEmojiAdapter();
                Toast.makeText(AddStatus.this, "Add Successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadMessages() {
        // Both lists are cleared first, so a reload does not repeat rows.
        ids.clear();
        AdActivityNavigator.statusNames.clear();
        Cursor cursor = StatusAdapter.dbHelper.getReadableDatabase()
                .rawQuery("select * from category order by cat_id desc", null);
        while (cursor.moveToNext()) {
            // Column 0 is cat_id and column 1 is cat_name, the order in which DbHelper creates
            // them.
            ids.add(cursor.getInt(0));
            AdActivityNavigator.statusNames.add(cursor.getString(1));
        }
        cursor.close();
    }
}
