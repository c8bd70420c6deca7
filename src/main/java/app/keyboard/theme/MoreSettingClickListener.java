/*
 * SimpleIME's shared isSettingShown flag picks the direction. When the flag is unset, it is set
 * and only the settings and keyboard panels stay visible. When it is set, it is cleared, the
 * custom keyboard panel comes back, and loadSelectedKeyboard is called.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;

/**
 * Toggles the more-settings panel over the keyboard. The message and number-pad flags are
 * always cleared.
 */
public class MoreSettingClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public MoreSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        // The symbol toggle icon goes back to the iv_km_123 image in both directions, like the
        // other panel listeners.
        ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isDefaultMsgShown = false;
        SimpleIME.isNumberPadShown = false;
        if (!SimpleIME.isSettingShown) {
            SimpleIME.isSettingShown = true;
            ime.moreSettingPanel.setVisibility(View.VISIBLE);
            ime.keyboardPanel.setVisibility(View.VISIBLE);
            ime.customKbdPanel.setVisibility(View.GONE);
            ime.defaultMsgPanel.setVisibility(View.GONE);
            ime.emojiPanel.setVisibility(View.GONE);
        } else {
            SimpleIME.isSettingShown = false;
            SimpleIME.isDefaultMsgShown = false;
            SimpleIME.isNumberPadShown = false;
            ime.moreSettingPanel.setVisibility(View.GONE);
            ime.keyboardPanel.setVisibility(View.VISIBLE);
            ime.customKbdPanel.setVisibility(View.VISIBLE);
            ime.defaultMsgPanel.setVisibility(View.GONE);
            ime.moreSettingPanel.setVisibility(View.GONE);
            ime.emojiPanel.setVisibility(View.GONE);
            // Only closing the panel reloads the selected keyboard; opening it leaves the current
            // keys as they are.
            ime.loadSelectedKeyboard();
        }
    }
}
