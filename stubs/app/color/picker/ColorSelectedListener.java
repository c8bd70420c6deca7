package app.color.picker;

/**
 * Stand-in for a colour-picker library's listener told of each colour touched in the picker.
 */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}
