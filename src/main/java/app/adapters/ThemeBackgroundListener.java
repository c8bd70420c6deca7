/*
 * Saves a picked image as the keyboard theme: the clicked view's id indexes the adapter's drawable
 * list, and the choice is written to "photo_keyboard" through the adapter's editor before the
 * keyboard view is rebuilt and a toast confirms it.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class ThemeBackgroundListener implements View.OnClickListener {
  public final PhotoAdapter adapter;

  public ThemeBackgroundListener(PhotoAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    adapter.editor.putInt("theme_bg", adapter.ids.get(id).intValue());
    // Clearing bg_uri and zeroing bg_color leaves the theme drawable as the only stored background
    // choice.
    adapter.editor.putString("bg_uri", "");
    adapter.editor.putInt("bg_color", 0);
    adapter.editor.putInt("theme_pos", id);
    // Committed before refreshKeyboardView runs, so the rebuilt keyboard reads the new values.
    adapter.editor.commit();
    SimpleIME.refreshKeyboardView();
    Toast.makeText(adapter.context, "Set Keyboard SuccessFully", Toast.LENGTH_SHORT).show();
  }
}
