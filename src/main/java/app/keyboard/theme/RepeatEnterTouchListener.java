/*
 * Holding the enter key repeats its action. ACTION_DOWN stops any running repeat, stores a new
 * runnable in SimpleIME's shared repeatRunnable field and runs it at once. The runnable then
 * reposts itself on uiHandler every 100 ms until ACTION_UP or ACTION_CANCEL removes it. Each run
 * sends the editor action for go, search and send fields, and a raw enter key-down for all other
 * fields.
 */
package app.keyboard.theme;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class RepeatEnterTouchListener implements View.OnTouchListener {
    public final SimpleIME ime;

    public RepeatEnterTouchListener(SimpleIME ime) {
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
                        // Masking imeOptions keeps only the action bits, so flags such as
                        // IME_FLAG_NO_ENTER_ACTION set alongside them cannot change the chosen
                        // case.
                        int actionId =
                                ime.getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;
                        // Fields whose action is done, next or none fall to the default branch and
                        // receive an enter key event instead of the editor action.
                        switch (actionId) {
                            case EditorInfo.IME_ACTION_GO:
                            case EditorInfo.IME_ACTION_SEARCH:
                            case EditorInfo.IME_ACTION_SEND: {
                                ime.sendDefaultEditorAction(true);
                                break;
                            }
                            default: {
                                SimpleIME.inputConnection.sendKeyEvent(new KeyEvent(
                                        KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            }
                        }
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
        // Other actions, such as ACTION_MOVE, return false and leave the repeat running.
        return false;
    }
}
