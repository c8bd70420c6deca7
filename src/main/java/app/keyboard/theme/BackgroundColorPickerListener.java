package app.keyboard.theme;

import android.view.View;

import androidx.appcompat.app.AlertController;

import c.i.f.a;

import com.samsung.emojikeyboard.themes2.R;

import d.d.a.k.c_2;

/**
 * Shows a colour picker for the keyboard background. It starts at white and has a Cancel button.
 */
public class BackgroundColorPickerListener implements View.OnClickListener {
  public final ThemeSettingsFragment themeActivity;

  public BackgroundColorPickerListener(ThemeSettingsFragment themeActivity) {
    this.themeActivity = themeActivity;
  }

  @Override
  public void onClick(View view) {
    c_2 cpd = new c_2(themeActivity.h());
    cpd.a.a.f = "Choose Background color";
    cpd.e(a.c(themeActivity.h(), R.color.white));
    cpd.f(d.d.a.c_2.b_2.FLOWER);
    cpd.c_4.setDensity(12);
    // BackgroundColorPickListener, registered here, handles the picked colour.
    cpd.c_4.t.add(new BackgroundColorPickListener(themeActivity));
    // cancel button of the picker dialog
    AlertController.b_2 params = cpd.a.a;
    params.j = "cancel";
    params.k = new IgnoreDialogClickListener(themeActivity);
    cpd.a().show();
  }
}
