/*
 * Holding the space key commits a space at once, then another every 100 ms, until the finger lifts
 * or the gesture is cancelled. It shares the repeatRunnable field and uiHandler with the other
 * repeating keys.
 */
package app.keyboard.theme;

import android.view.MotionEvent;
import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class RepeatSpaceTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public RepeatSpaceTouchListener(SimpleIME ime) {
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
                        // A new cursor position of 1 puts the cursor just after the committed
                        // space.
                        SimpleIME.inputConnection.commitText(" ", 1);
                        ime.uiHandler.postDelayed(this, 100L);
                    }
                };
                ime.repeatRunnable.run();
                return true;
            }
            // Cancel is handled like lift, so a gesture taken over by a parent view does not leave
            // spaces repeating.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                ime.uiHandler.removeCallbacks(ime.repeatRunnable);
                return true;
            }
        }
        return false;
    }
}
