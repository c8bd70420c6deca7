/*
 * Click handler that only dismisses the dialog it holds; PickBackgroundListener attaches it to the
 * dialog's save area.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
  public final Dialog dialog;

  public DismissDialogListener(ThemeSettingsFragment themeActivity, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
