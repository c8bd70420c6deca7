/*
 * Stores a color picked for the photo theme's background under bg_color2, and in the same commit
 * sets theme_bg2 to 0 and bg_uri2 to an empty string. It then previews the color and refreshes the
 * keyboard.
 */
package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.color.picker.ColorSelectedListener;

public class SecondaryBackgroundColorListener implements ColorSelectedListener {
    public final PhotoThemeFragment settings;

    public SecondaryBackgroundColorListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onColorSelected(int selectedColor) {
        this.settings.prefsEditor.putInt("bg_color2", selectedColor);
        this.settings.prefsEditor.putInt("theme_bg2", 0);
        this.settings.prefsEditor.putString("bg_uri2", "");
        this.settings.keyColorPreview.setBackgroundColor(selectedColor);
        // commit() writes synchronously, so the preferences are saved before the keyboard view is
        // refreshed and the theme is updated.
        this.settings.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        this.settings.updateTheme();
    }
}
