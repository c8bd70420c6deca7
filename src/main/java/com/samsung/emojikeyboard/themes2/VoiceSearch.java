/*
 * Starts the system recogniser straight from onCreate with request code 1 and closes in
 * onActivityResult whatever the outcome. The text reaches the app being typed into through the
 * static SimpleIME.inputConnection.
 */
package com.samsung.emojikeyboard.themes2;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Voice typing opened from the keyboard's bar: the system speech recogniser's best result is typed
 * into the keyboard's current input connection.
 */
public class VoiceSearch extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, missing data or another request code skips typing but still reaches finish.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty() && SimpleIME.inputConnection != null) {
                // Recogniser results come best first, so index 0 is the one typed. Cursor position
                // 1 places the cursor after the inserted text.
                SimpleIME.inputConnection.commitText(results.get(0), 1);
            }
        }
        finish();
    }
}
