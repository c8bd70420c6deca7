/*
 * Cancel-button handler for the key color picker. It ignores the fragment it is given and does
 * nothing on click.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

public class KeyColorCancelListener implements DialogInterface.OnClickListener {
    public KeyColorCancelListener(PhotoThemeFragment settings) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
