/*
 * Opens a color-picker dialog for the keyboard background, starting at the app's white color
 * resource with a flower-style wheel of density 12. A chosen color goes to
 * BackgroundColorPickListener and the cancel button to IgnoreDialogClickListener, each given the
 * same ThemeSettingsFragment.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.samsung.emojikeyboard.themes2.R;

import app.color.picker.ColorPickerDialogBuilder;
import app.color.picker.ColorPickerView;

public class BackgroundColorPickerListener implements View.OnClickListener {
  public final ThemeSettingsFragment themeActivity;

  public BackgroundColorPickerListener(ThemeSettingsFragment themeActivity) {
    this.themeActivity = themeActivity;
  }

  @Override
  public void onClick(View view) {
    // Uses getActivity(), so the fragment must be attached when the click arrives.
    ColorPickerDialogBuilder cpd = new ColorPickerDialogBuilder(themeActivity.getActivity());
    cpd.setTitle("Choose Background color");
    cpd.initialColor(ContextCompat.getColor(themeActivity.getActivity(), R.color.white));
    cpd.wheelType(ColorPickerView.WheelType.FLOWER);
    cpd.density(12);
    cpd.setOnColorSelectedListener(new BackgroundColorPickListener(themeActivity));
    // cancel button of the picker dialog
    cpd.setNegativeButton("cancel", new IgnoreDialogClickListener(themeActivity));
    // A new dialog is built and shown on every click.
    cpd.build().show();
  }
}
