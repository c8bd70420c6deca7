/*
 * Reads the field, trims it and opens a search results page for it with an ACTION_VIEW intent, so
 * whichever app handles web links shows the page. This screen then closes.
 */
package com.samsung.emojikeyboard.themes2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Web search opened from the keyboard's bar: the typed text is searched in the browser.
 */
public class GoogleSearch extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_search);
        final EditText searchField = findViewById(R.id.edt_search);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = searchField.getText().toString().trim();
                // A field of only spaces is empty after the trim and gets the toast instead.
                if (text.isEmpty()) {
                    Toast.makeText(GoogleSearch.this, "Please Enter Text to Search", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/search?q=" + Uri.encode(text))));
                finish();
            }
        });
    }
}
