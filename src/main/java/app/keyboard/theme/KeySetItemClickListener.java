/*
 * Handles a tap on a key background in a dialog list. It closes the dialog, saves the chosen
 * background id, shows a toast, then redraws the keyboard and theme.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.samsung.emojikeyboard.themes2.SimpleIME;

public class KeySetItemClickListener implements AdapterView.OnItemClickListener {

    public final PhotoThemeFragment settingsFragment;
    public final Dialog dialog;

    public KeySetItemClickListener(PhotoThemeFragment fragment, Dialog dialog) {
        this.settingsFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.dialog.dismiss();
        // Position i indexes keyBgIds, so the list must show items in that list's order; tapping
        // row 2 saves keyBgIds.get(2).
        this.settingsFragment.prefsEditor.putInt("key_bg2", this.settingsFragment.keyBgIds.get(i).intValue());
        this.settingsFragment.prefsEditor.commit();
        Toast.makeText(this.settingsFragment.getActivity(), "Key Set Successfully", Toast.LENGTH_SHORT).show();
        SimpleIME.refreshKeyboardView();
        this.settingsFragment.updateTheme();
    }
}
