/*
 * Dialog button listener that keeps the KeyboardSetting it was built with; its onClick body is
 * empty, so a button press runs no code here.
 */
package app.keyboard.theme;

import android.content.DialogInterface;

import com.samsung.emojikeyboard.themes2.KeyboardSetting;

public class SettingDialogListener implements DialogInterface.OnClickListener {
    public final KeyboardSetting setting;
    public SettingDialogListener(KeyboardSetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
