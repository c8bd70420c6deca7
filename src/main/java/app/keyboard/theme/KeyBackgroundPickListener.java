/*
 * Handles a pick from a key background list. The dialog is dismissed first, then the id at the
 * picked position is saved as "key_bg" and committed. Only after that are the toast, the keyboard
 * refresh and the fragment's theme refresh run, so both refreshes see the saved value.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class KeyBackgroundPickListener implements AdapterView.OnItemClickListener {
    public final ThemeSettingsFragment fragment;
    public final Dialog dialog;

    public KeyBackgroundPickListener(ThemeSettingsFragment themeFragment, Dialog dialog) {
        this.fragment = themeFragment;
        this.dialog = dialog;
    }

    @Override()
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        dialog.dismiss();
        fragment.editor.putInt("key_bg", fragment.keyIcons.get(pos));
        fragment.editor.commit();
        Toast.makeText(fragment.getActivity(),
                "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        fragment.updateTheme();
    }
}
