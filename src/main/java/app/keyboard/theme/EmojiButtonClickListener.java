package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

/**
 * Shows the emoji panel in place of the keyboard and clears the three static panel flags.
 */
public class EmojiButtonClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public EmojiButtonClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override()
    public void onClick(View v) {
        // After this click, emojiPanel is the only one of these five panels left visible.
        ime.emojiPanel.setVisibility(View.VISIBLE);
        // With isSettingShown cleared, the next more-settings tap opens that panel instead of
        // closing it.
        SimpleIME.isDefaultMsgShown = false;
        SimpleIME.isNumberPadShown = false;
        SimpleIME.isSettingShown = false;
        ime.defaultMsgPanel.setVisibility(View.GONE);
        ime.moreSettingPanel.setVisibility(View.GONE);
        ime.customKbdPanel.setVisibility(View.GONE);
        ime.keyboardPanel.setVisibility(View.GONE);
    }
}
