/*
 * Shows or hides the on-screen keyboard on each click by calling
 * InputMethodManager.toggleSoftInput with SHOW_FORCED and no hide flags.
 */
package app.keyboard.theme;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class KeyboardToggleListener implements View.OnClickListener {
    public final SimpleIME ime;

    public KeyboardToggleListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override()
    public void onClick(View v) {
        ((InputMethodManager) ime.getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
