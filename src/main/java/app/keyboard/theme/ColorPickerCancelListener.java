/*
 * Cancel-button handler for the background color picker. It ignores the fragment it is given and
 * does nothing on click.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class ColorPickerCancelListener implements DialogInterface.OnClickListener {
    public ColorPickerCancelListener(PhotoThemeFragment settings) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
