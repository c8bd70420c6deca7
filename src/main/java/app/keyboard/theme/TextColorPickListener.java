/*
 * Saves a picked key text color, redraws the keyboard and the fragment's theme, and then paints
 * the fragment's text color swatch with it.
 */
package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.SimpleIME;

import app.color.picker.ColorSelectedListener;

public class TextColorPickListener implements ColorSelectedListener {

	public final ThemeSettingsFragment fragment;

	public TextColorPickListener(final ThemeSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onColorSelected(final int color) {
		this.fragment.editor.putInt("text_color", color);
		// The commit is synchronous, so the refresh below reads the new color.
		this.fragment.editor.commit();

		SimpleIME.refreshKeyboardView();

		this.fragment.updateTheme();

		this.fragment.textColorView.setBackgroundColor(color);
	}
}
