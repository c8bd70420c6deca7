/*
 * Resets the keyboard to typing mode by clearing the three shared panel flags and showing only the
 * keyboard and custom keyboard panels. It then opens the Theme activity through
 * AdActivityNavigator.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.R;
import com.samsung.emojikeyboard.themes2.SimpleIME;
import com.samsung.emojikeyboard.themes2.Theme;

import d.i.a.a.ads.AdActivityNavigator;

public class ThemeOpenClickListener implements View.OnClickListener {
    public final SimpleIME ime;

    public ThemeOpenClickListener(SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View view) {
        // Unlike the reset listener, this one does not call loadSelectedKeyboard before opening
        // the activity.
        ime.symbolToggleIcon.setImageResource(R.mipmap.iv_km_123);
        SimpleIME.isSettingShown = false;
        SimpleIME.isNumberPadShown = false;
        SimpleIME.isDefaultMsgShown = false;
        ime.moreSettingPanel.setVisibility(View.GONE);
        ime.keyboardPanel.setVisibility(View.VISIBLE);
        ime.customKbdPanel.setVisibility(View.VISIBLE);
        ime.defaultMsgPanel.setVisibility(View.GONE);
        ime.emojiPanel.setVisibility(View.GONE);
        AdActivityNavigator.startActivity(ime.getApplicationContext(), Theme.class);
    }
}
