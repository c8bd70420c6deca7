/*
 * Click handler used as a dialog's cancel action; it only dismisses the dialog it was built with.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener {
  public final Dialog dialog;

  public CancelDialogListener(ThemeSettingsFragment themeActivity, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
