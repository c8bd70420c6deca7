package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import c.i.f.a;

import com.samsung.emojikeyboard.themes2.R;

import d.d.a.k.c_2;

/**
 * Opens a color picker for key text. SecondaryTextColorListener saves the picked color as
 * "text_color2" and shows it in the font color preview.
 */
public class KeyColorClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public KeyColorClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        c_2 colorPickerDialog = new c_2(this.settings.h());
        colorPickerDialog.a.a.f = "Choose Key's color";
        colorPickerDialog.e(a.c(this.settings.h(), R.color.white));
        colorPickerDialog.f(d.d.a.c_2.b_2.FLOWER);
        colorPickerDialog.c_4.setDensity(12);
        colorPickerDialog.c_4.t.add(new SecondaryTextColorListener(this.settings));
        AlertController.b_2 alertParams = colorPickerDialog.a.a;
        alertParams.j = "cancel";
        alertParams.k = new KeyColorCancelListener(this.settings);
        colorPickerDialog.a().show();
    }
}
