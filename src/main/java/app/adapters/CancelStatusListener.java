/*
 * Click handler for a status dialog's cancel button that only dismisses the dialog it was built
 * with.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

public class CancelStatusListener implements View.OnClickListener {
  public final Dialog dialog;

  public CancelStatusListener(StatusAdapter adapter, Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    this.dialog.dismiss();
  }
}
