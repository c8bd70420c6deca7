/*
 * Flips the keyboard between the qwerty_123 layout and whatever loadSelectedKeyboard restores,
 * swapping the toggle icon to match. Either way it clears the default-message and settings flags,
 * resets capsMode to 0, and leaves the custom keyboard and key panels visible while hiding the
 * message, settings and emoji panels.
 */
package app.keyboard.theme;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

/**
 * Switches between the numeric layout and the user's selected keyboard. SimpleIME.isNumberPadShown
 * records which of the two is currently up.
 */
public class ToggleNumericKeyboardListener implements View.OnClickListener {
  public final SimpleIME ime;

  public ToggleNumericKeyboardListener(SimpleIME ime) {
    this.ime = ime;
  }

  @Override
  public void onClick(View v) {
    SimpleIME.isDefaultMsgShown = false;
    SimpleIME.isSettingShown = false;
    ime.capsMode = 0;
    // The static flag decides the direction, so it must match the layout actually on screen or a
    // tap will load the wrong one.
    if (!SimpleIME.isNumberPadShown) {
      SimpleIME.isNumberPadShown = true;
      ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123_2);
      // A new Keyboard is built from XML each time the number pad opens, and invalidate makes the
      // view redraw with it.
      ime.currentKeyboard = new Keyboard(ime.getApplicationContext(), R.xml.qwerty_123);
      SimpleIME.keyboardView.setKeyboard(ime.currentKeyboard);
      SimpleIME.keyboardView.invalidate();
    } else {
      ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123);
      SimpleIME.isNumberPadShown = false;
      SimpleIME.isSettingShown = false;
      SimpleIME.isDefaultMsgShown = false;
      ime.loadSelectedKeyboard();
    }
    // Runs in both branches, so the panel layout ends the same whichever keyboard was chosen.
    ime.defaultMsgPanel.setVisibility(View.GONE);
    ime.moreSettingPanel.setVisibility(View.GONE);
    ime.customKbdPanel.setVisibility(View.VISIBLE);
    ime.keyboardPanel.setVisibility(View.VISIBLE);
    ime.emojiPanel.setVisibility(View.GONE);
  }
}
