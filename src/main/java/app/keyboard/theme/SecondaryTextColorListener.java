/*
 * Saves a color picked for the photo theme's key text under text_color2 and commits it
 * synchronously. It then refreshes the keyboard view and the fragment's theme, and finally shows
 * the color in fontColorView.
 */
package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.color.picker.ColorSelectedListener;

public class SecondaryTextColorListener implements ColorSelectedListener {
    public final PhotoThemeFragment settings;

    public SecondaryTextColorListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onColorSelected(int color) {
        this.settings.prefsEditor.putInt("text_color2", color);
        this.settings.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        this.settings.updateTheme();
        this.settings.fontColorView.setBackgroundColor(color);
    }
}
