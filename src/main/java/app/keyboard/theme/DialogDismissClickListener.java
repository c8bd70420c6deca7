/*
 * Closes the dialog given at construction when the view is clicked; the fragment argument is
 * accepted but never stored.
 */
package app.keyboard.theme;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(PhotoThemeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
