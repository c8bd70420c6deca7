/*
 * Returns the keyboard to plain typing mode and clears all three shared panel flags. It hides the
 * settings, default-message and emoji panels and shows the keyboard and custom keyboard panels.
 * loadSelectedKeyboard is called last, after those panels are visible.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ResetKeyboardModeClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ResetKeyboardModeClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isSettingShown = false;
        SimpleIME.isNumberPadShown = false;
        SimpleIME.isDefaultMsgShown = false;
        ime.moreSettingPanel.setVisibility(View.GONE);
        ime.keyboardPanel.setVisibility(View.VISIBLE);
        ime.customKbdPanel.setVisibility(View.VISIBLE);
        ime.defaultMsgPanel.setVisibility(View.GONE);
        ime.emojiPanel.setVisibility(View.GONE);
        ime.loadSelectedKeyboard();
    }
}
