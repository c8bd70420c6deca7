/*
 * Opens a dialog with a grid of key background images from the fragment's keyIcons, shown through
 * BackgroundAdapter. Tapping a grid item goes to KeyBackgroundPickListener along with the dialog,
 * while the save and cancel areas each only close the dialog, through DismissDialogListener and
 * CancelDialogListener.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.adapters.BackgroundAdapter;

import com.samsung.emojikeyboard.themes2.R;

public class PickBackgroundListener implements View.OnClickListener {
  public final ThemeSettingsFragment themeActivity;

  public PickBackgroundListener(ThemeSettingsFragment themeActivity) {
    this.themeActivity = themeActivity;
  }

  @Override
  public void onClick(View view) {
    // Built from getActivity(), so the fragment must be attached when the click arrives.
    final Dialog dialog = new Dialog(themeActivity.getActivity());
    // No title: it must be requested before setContentView or the platform throws, and it keeps
    // the title set below from showing.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_for_key_selection);
    dialog.setTitle("Pick Background Image");
    // The grid and both areas are looked up after setContentView, because findViewById on the
    // dialog searches only the content set there.
    GridView grid = (GridView) dialog.findViewById(R.id.grid_key_bg);
    grid.setAdapter(new BackgroundAdapter(themeActivity.getActivity(), themeActivity.keyIcons));
    // The dialog is passed along so the item handler can reach it after a pick.
    grid.setOnItemClickListener(new KeyBackgroundPickListener(themeActivity, dialog));
    ((LinearLayout) dialog.findViewById(R.id.ll_save)).setOnClickListener(
        new DismissDialogListener(themeActivity, dialog));
    ((LinearLayout) dialog.findViewById(R.id.ll_cancle)).setOnClickListener(
        new CancelDialogListener(themeActivity, dialog));
    dialog.show();
  }
}
