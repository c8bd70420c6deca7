/*
 * Shows a flower-wheel color picker for the photo theme's background, preset to white. A picked
 * color goes to SecondaryBackgroundColorListener, and the cancel button goes to
 * ColorPickerCancelListener, whose callback does nothing.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.samsung.emojikeyboard.themes2.R;

import app.color.picker.ColorPickerDialogBuilder;
import app.color.picker.ColorPickerView;

public class BackgroundColorClickListener implements View.OnClickListener {
    public final PhotoThemeFragment settings;

    public BackgroundColorClickListener(PhotoThemeFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBuilder bgClrPicker = new ColorPickerDialogBuilder(this.settings.getActivity());
        bgClrPicker.setTitle("Choose Background color");
        // The start color is resolved through the fragment's activity, so getActivity() must be
        // non-null, which means the fragment has to be attached when the click arrives.
        bgClrPicker.initialColor(ContextCompat.getColor(this.settings.getActivity(), R.color.white));
        bgClrPicker.wheelType(ColorPickerView.WheelType.FLOWER);
        bgClrPicker.density(12);
        bgClrPicker.setOnColorSelectedListener(new SecondaryBackgroundColorListener(this.settings));
        bgClrPicker.setNegativeButton("cancel", new ColorPickerCancelListener(this.settings));

        bgClrPicker.build()
                .show();
    }
}
