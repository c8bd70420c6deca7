package app.keyboard.theme;

import android.content.DialogInterface;

import com.samsung.emojikeyboard.themes2.KeyboardSetting;

import app.color.picker.ColorPickerClickListener;

/**
 * Ok listener of the key colour picker: it only closes the picker, because TextColorListener has
 * already stored the touched colour under "text_color".
 */
public class KeyColorOkListener implements ColorPickerClickListener {
    public final KeyboardSetting setting;

    public KeyColorOkListener(KeyboardSetting setting) {
        this.setting = setting;
    }

    /**
     * The body is empty. The colour was already stored on touch, so selectedColor is not used
     * here.
     */
    @Override
    public void onClick(DialogInterface dialog, int selectedColor) {
    }
}
