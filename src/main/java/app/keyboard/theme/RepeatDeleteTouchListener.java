package app.keyboard.theme;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.samsung.emojikeyboard.themes2.SimpleIME;

/**
 * Holding delete removes text before the cursor right away, then again every 100 ms until
 * ACTION_UP or ACTION_CANCEL.
 */
public class RepeatDeleteTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public RepeatDeleteTouchListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A hold of another key still running ends here, before its runnable is replaced.
                ime.uiHandler.removeCallbacks(ime.repeatRunnable);
                ime.repeatRunnable = new Runnable() {
                    @Override
                    public void run() {
                        InputConnection inputConnection = SimpleIME.inputConnection;
                        // Only the one character before the cursor is read. At the start of the
                        // field it is empty, so nothing is deleted.
                        CharSequence selectedText = inputConnection.getTextBeforeCursor(1, 0);
                        if (!TextUtils.isEmpty(selectedText)) {
                            // Example: with "ab" before the cursor, 'b' is an identifier start, so
                            // one character is removed.
                            char lastLetter = selectedText.charAt(0);
                            // Other characters are treated as half of a two-char sequence such as an emoji
                            if (Character.isUnicodeIdentifierStart(lastLetter) ||
                                    Character.getDirectionality(lastLetter) != 0) {
                                SimpleIME.inputConnection.deleteSurroundingText(1, 0);
                            } else {
                                SimpleIME.inputConnection.deleteSurroundingText(2, 0);
                            }
                        }
                        // This is rescheduled even when nothing was deleted, so holding at the
                        // field start keeps repeating.
                        ime.uiHandler.postDelayed(this, 100L);
                    }
                };
                ime.repeatRunnable.run();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ime.uiHandler.removeCallbacks(ime.repeatRunnable);
                return true;
            }
        }
        return false;
    }
}
