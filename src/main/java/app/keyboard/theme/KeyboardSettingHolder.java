package app.keyboard.theme;

import android.content.DialogInterface;

import com.samsung.emojikeyboard.themes2.KeyboardSetting;
import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.color.picker.ColorPickerClickListener;

/**
 * Ok listener of the key colour picker: stores the selected colour under "text_color", shows it in
 * the key preview and refreshes the keyboard.
 */
public class KeyboardSettingHolder implements ColorPickerClickListener {
    public final KeyboardSetting setting;

    public KeyboardSettingHolder(KeyboardSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor) {
        setting.prefsEditor.putInt("text_color", selectedColor);
        setting.prefsEditor.commit();
        setting.keyColorPreview.setBackgroundColor(selectedColor);
        SimpleIME.refreshKeyboardView();
    }
}
