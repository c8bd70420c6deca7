/*
 * Applies a preset background when its thumbnail is tapped: the view id indexes
 * themeFragment.themeBgIds, and the chosen resource, its position, an empty image URI and a
 * transparent colour are committed under the "2" keys before the keyboard and the fragment preview
 * are refreshed.
 */
package app.keyboard.theme;

import android.graphics.Color;
import android.view.View;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ThemeItemClickListener implements View.OnClickListener {
    public final PhotoThemeFragment themeFragment;
    public ThemeItemClickListener(PhotoThemeFragment themeFragment) {
        this.themeFragment = themeFragment;
    }

    @Override
    public void onClick(View view) {
        // the view id is the index of the chosen theme background
        int id = view.getId();
        themeFragment.prefsEditor.putInt("theme_bg2", themeFragment.themeBgIds.get(id));
        themeFragment.prefsEditor.putString("bg_uri2", "");
        themeFragment.prefsEditor.putInt("bg_color2", Color.TRANSPARENT);
        themeFragment.prefsEditor.putInt("theme_pos2", id);
        themeFragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        themeFragment.updateTheme();
    }
}
