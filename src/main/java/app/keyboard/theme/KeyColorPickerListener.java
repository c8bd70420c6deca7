/*
 * Opens a color-picker dialog titled for the key color, starting at the app's white color resource
 * with a flower-style wheel of density 12. The selected color goes to TextColorPickListener and
 * the cancel button to IgnoreDialogClickListenerB, each given the same ThemeSettingsFragment.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.samsung.emojikeyboard.themes2.R;

import app.color.picker.ColorPickerDialogBuilder;
import app.color.picker.ColorPickerView;

public class KeyColorPickerListener implements View.OnClickListener {
  public final ThemeSettingsFragment themeActivity;

  public KeyColorPickerListener(ThemeSettingsFragment themeActivity) {
    this.themeActivity = themeActivity;
  }

  @Override
  public void onClick(View view) {
    // Relies on getActivity(), so the fragment must be attached; each click builds and shows a new
    // dialog.
    ColorPickerDialogBuilder cpd = new ColorPickerDialogBuilder(themeActivity.getActivity());
    cpd.setTitle("Choose Key's color");
    cpd.initialColor(ContextCompat.getColor(themeActivity.getActivity(), R.color.white));
    cpd.wheelType(ColorPickerView.WheelType.FLOWER);
    cpd.density(12);
    cpd.setOnColorSelectedListener(new TextColorPickListener(themeActivity));
    // cancel button of the picker dialog
    cpd.setNegativeButton("cancel", new IgnoreDialogClickListenerB(themeActivity));
    cpd.build().show();
  }
}
