/*
 * Puts a fresh EditText's connection into the static SimpleIME.inputConnection, opens VoiceSearch
 * and answers its speech-recognition request with two candidates. It then reads what reached the
 * field: the first candidate on success, nothing on cancel. VoiceSearch must finish in both cases.
 * The static connection is cleared after each test.
 */
package com.samsung.emojikeyboard.themes2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    @After
    public void dropConnection() {
        SimpleIME.inputConnection = null;
    }

    private String speak(int resultCode) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        SimpleIME.inputConnection = field.onCreateInputConnection(new EditorInfo());
        VoiceSearch voice = Robolectric.buildActivity(VoiceSearch.class).setup().get();
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Both results carry the same two-candidate list, so only the result code decides whether
        // text is typed.
        shadowOf(voice).receiveResult(asked, resultCode, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("see you soon", "sea you soon"))));
        assertTrue(voice.isFinishing());
        return field.getText().toString();
    }

    @Test
    public void bestMatchIsTypedOnlyWhenRecognised() {
        assertEquals("see you soon", speak(Activity.RESULT_OK));
        assertEquals("", speak(Activity.RESULT_CANCELED));
    }
}
