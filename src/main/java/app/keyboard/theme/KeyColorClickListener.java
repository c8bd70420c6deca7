/*
 * Shows a flower-wheel color picker for the photo theme's key text, starting at white. A picked
 * color is handed to SecondaryTextColorListener, which stores and applies it, while cancel goes to
 * KeyColorCancelListener, which does nothing.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.samsung.emojikeyboard.themes2.R;

import app.color.picker.ColorPickerDialogBuilder;
import app.color.picker.ColorPickerView;

public class KeyColorClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public KeyColorClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBuilder colorPickerDialog = new ColorPickerDialogBuilder(this.settings.getActivity());
        colorPickerDialog.setTitle("Choose Key's color");
        // getActivity() must be non-null here, so the fragment has to be attached when the click
        // arrives.
        colorPickerDialog.initialColor(ContextCompat.getColor(this.settings.getActivity(), R.color.white));
        colorPickerDialog.wheelType(ColorPickerView.WheelType.FLOWER);
        colorPickerDialog.density(12);
        colorPickerDialog.setOnColorSelectedListener(new SecondaryTextColorListener(this.settings));
        colorPickerDialog.setNegativeButton("cancel", new KeyColorCancelListener(this.settings));
        colorPickerDialog.build().show();
    }
}
