/*
 * Saves a picked key text color under text_color, a separate key from the photo theme's
 * text_color2. After the synchronous commit it shows the color in the setting screen's preview
 * view and refreshes the keyboard view.
 */
package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.KeyboardSetting;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.color.picker.ColorSelectedListener;

public class TextColorListener implements ColorSelectedListener {
    public final KeyboardSetting setting;

    public TextColorListener(KeyboardSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onColorSelected(int i) {
        setting.prefsEditor.putInt("text_color", i);
        setting.prefsEditor.commit();
        setting.keyColorPreview.setBackgroundColor(i);
        SimpleIME.refreshKeyboardView();
    }
}
