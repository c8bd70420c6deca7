/*
 * Lists the languages in the "language" table and lets the user save which ones are enabled.
 * onCreate refills three parallel static lists on AdActivityNavigator (ids, names and flags) from
 * the cursor. It then gives those same list objects to LanguageAdapter, so the adapter and the
 * save button work on shared data. Saving writes every row's flag back by id and keeps at least
 * one language enabled.
 */
package com.samsung.emojikeyboard.themes2;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.theme.core.adapters.LanguageAdapter;
import d.i.a.a.ads.AdActivityNavigator;
import d.i.a.a.ads.AdManager;
import app.keyboard.theme.core.database.DbHelper;

public class Languages extends AppCompatActivity
{

    public DbHelper languageDbHelper;
    public ListView languageList;
    /**
     * Static, so other code can reach the current adapter; it is replaced on every onCreate.
     */
    public static LanguageAdapter languageAdapter;
    public Button saveButton;
    public ImageView backButton;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_languages);

        FrameLayout bannerLayout = findViewById(R.id.adViewAdaptiveBanner);
        AdManager.getInstance().showBanner(this, bannerLayout);

        languageDbHelper = new DbHelper(getApplicationContext());
        // Cleared first because the lists are static. Otherwise they would keep the rows from an
        // earlier visit, and every entry would appear twice.
        AdActivityNavigator.languageNames.clear();
        AdActivityNavigator.languageIds.clear();
        AdActivityNavigator.languageFlags.clear();
        // Column 0 is read as the id, column 1 as the name and column 2 as the enabled flag, so
        // the table's column order must match.
        Cursor cursor = languageDbHelper.getReadableDatabase().rawQuery("select * from language", null);
        saveButton = findViewById(R.id.ll_save);
        while (cursor.moveToNext())
        {
            cursor.getString(0);
            AdActivityNavigator.languageIds.add(cursor.getInt(0));
            AdActivityNavigator.languageNames.add(cursor.getString(1));
            AdActivityNavigator.languageFlags.add(cursor.getInt(2));
        }
        cursor.close();

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v)
            {
                // Index i in all three lists refers to the same row. Each row's current flag is
                // written back by its id.
                for (int i = 0; i < AdActivityNavigator.languageNames.size(); i++)
                {
                    languageDbHelper.updateLanguage(AdActivityNavigator.languageIds.get(i), AdActivityNavigator.languageFlags.get(i));
                }

                // ptag becomes 1 if any flag is 1. With flags [0, 0, 0] it stays 0 and the
                // fallback below runs.
                int ptag = 0;
                for (int i = 0; i < AdActivityNavigator.languageNames.size(); i++)
                {
                    if (AdActivityNavigator.languageFlags.get(i) == 1)
                    {
                        ptag = 1;
                    }
                }
                if (ptag == 0)
                {
                    // Fallback: enables the row with id 1 in the database and sets the first list
                    // entry's flag. The adapter is then refreshed so the list shows the change.
                    languageDbHelper.updateLanguage(1, 1);
                    AdActivityNavigator.languageFlags.set(0, 1);
                    languageAdapter.notifyDataSetChanged();
                }

                Toast.makeText(Languages.this.getApplicationContext(), "Save language Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        languageAdapter = new LanguageAdapter(getApplicationContext(), AdActivityNavigator.languageIds, AdActivityNavigator.languageNames, AdActivityNavigator.languageFlags);
        languageList = (ListView) findViewById(R.id.lv_languages);
        languageList.setAdapter(languageAdapter);

    }

}
