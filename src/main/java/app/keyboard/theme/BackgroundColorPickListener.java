/*
 * Applies a background color picked by the user: it stores the color, resets the theme and image
 * background settings, previews it, commits, then redraws the keyboard and the fragment's theme.
 */
package app.keyboard.theme;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class BackgroundColorPickListener implements app.color.picker.ColorSelectedListener {

	public final ThemeSettingsFragment fragment;

	public BackgroundColorPickListener(final ThemeSettingsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onColorSelected(final int color) {
		this.fragment.editor.putInt("bg_color", color);
		this.fragment.editor.putInt("theme_bg", 0);
		this.fragment.editor.putString("bg_uri", "");
		this.fragment.keyColorPreview.setBackgroundColor(color);
		// The commit is synchronous, so the refresh below sees the new values.
		this.fragment.editor.commit();

		SimpleIME.refreshKeyboardView();

		this.fragment.updateTheme();
	}
}
