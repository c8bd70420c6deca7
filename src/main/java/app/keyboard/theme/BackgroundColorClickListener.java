package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import c.i.f.a;

import com.samsung.emojikeyboard.themes2.R;

import d.d.a.k.c_2;

/**
 * Opens a color picker for the photo theme's background.
 */
public class BackgroundColorClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public BackgroundColorClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        c_2 bgClrPicker = new c_2(this.settings.h());
        bgClrPicker.a.a.f = "Choose Background color";
        bgClrPicker.e(a.c(this.settings.h(), R.color.white));
        bgClrPicker.f(d.d.a.c_2.b_2.FLOWER);
        bgClrPicker.c_4.setDensity(12);
        // Picked colors go to SecondaryBackgroundColorListener, which also clears the stored
        // background theme and image URI.
        bgClrPicker.c_4.t.add(new SecondaryBackgroundColorListener(this.settings));
        AlertController.b_2 alertParams = bgClrPicker.a.a;
        alertParams.j = "cancel";
        alertParams.k = new ColorPickerCancelListener(this.settings);

        bgClrPicker.a()
                .show();
    }
}
