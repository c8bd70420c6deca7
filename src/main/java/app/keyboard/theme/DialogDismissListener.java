/*
 * Click listener that dismisses the dialog handed to its constructor whenever the clicked view is
 * tapped; the fragment argument is not stored.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissListener(PhotoThemeFragment themeFragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
