/*
 * Calls loadSelectedKeyboard, then hides the selected-language panel and shows the more-settings
 * panel. It leaves SimpleIME's shared isSettingShown flag unchanged.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ShowMoreSettingClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ShowMoreSettingClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        ime.loadSelectedKeyboard();
        ime.selectedLanguagePanel.setVisibility(View.GONE);
        ime.moreSettingPanel.setVisibility(View.VISIBLE);
    }
}
