package app.color.picker;

import android.content.DialogInterface;

/**
 * Stand-in for a colour-picker library's ok-button listener; it gets the selected colour.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor);
}
