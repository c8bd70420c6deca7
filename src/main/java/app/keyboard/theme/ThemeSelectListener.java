/*
 * Applies one of the fragment's built-in theme backgrounds: the clicked view's id indexes
 * themeBackgrounds, the result is saved through the fragment's editor, and then both the keyboard
 * and the fragment's own preview are refreshed.
 */
package app.keyboard.theme;

import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ThemeSelectListener implements View.OnClickListener {
  public final ThemeSettingsFragment themeActivity;

  public ThemeSelectListener(ThemeSettingsFragment themeActivity) {
    this.themeActivity = themeActivity;
  }

  @Override
  public void onClick(View view) {
    // The view id doubles as the index: a view with id 3 stores themeBackgrounds.get(3) as
    // theme_bg and 3 as theme_pos.
    int id = view.getId();
    themeActivity.editor.putInt("theme_bg", themeActivity.themeBackgrounds.get(id));
    themeActivity.editor.putString("bg_uri", "");
    themeActivity.editor.putInt("bg_color", 0);
    themeActivity.editor.putInt("theme_pos", id);
    // Committed before refreshKeyboardView and updateTheme so both read the new values.
    themeActivity.editor.commit();
    SimpleIME.refreshKeyboardView();
    themeActivity.updateTheme();
  }
}
