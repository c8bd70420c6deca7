package com.samsung.emojikeyboard.themes2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard view of SimpleIME. Each key is drawn with the key background and text colour saved
 * for the current orientation, read on every draw so a change shows at once.
 */
public class CustomKeyboardview extends KeyboardView {
    /**
     * One paint serves every label. Its colour and size are set again on each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        // Orientation 1 is landscape, whose settings end in "2". 0 means nothing was saved.
        SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", 0);
        String suffix = prefs.getInt("orientation", 0) == 1 ? "2" : "";
        int keyBg = prefs.getInt("key_bg" + suffix, 0);
        int textColor = prefs.getInt("text_color" + suffix, 0);
        // One drawable serves every key by resetting its bounds before each draw. A stored 0 falls
        // back to key_b1.
        Drawable background = getContext().getDrawable(keyBg == 0 ? R.drawable.key_b1 : keyBg);
        // 0 counts as unset, so fully transparent black cannot be chosen as a text colour.
        paint.setColor(textColor == 0 ? Color.WHITE : textColor);
        // A 2 dp inset, cut to whole pixels: density 1.5 gives 3 px per side and density 3.0 gives
        // 6 px.
        int inset = (int) (2 * getResources().getDisplayMetrics().density);
        for (Keyboard.Key key : keyboard.getKeys()) {
            background.setBounds(key.x + inset, key.y + inset,
                    key.x + key.width - inset, key.y + key.height - inset);
            background.draw(canvas);
            int centerX = key.x + key.width / 2;
            int centerY = key.y + key.height / 2;
            if (key.icon != null) {
                // Half sizes by integer division, so the icon is drawn at its intrinsic size,
                // centred on the key.
                int w = key.icon.getIntrinsicWidth() / 2;
                int h = key.icon.getIntrinsicHeight() / 2;
                key.icon.setBounds(centerX - w, centerY - h, centerX + w, centerY + h);
                key.icon.draw(canvas);
            } else if (key.label != null) {
                String label = key.label.toString();
                // Like the platform view: short labels follow the shift state.
                if (keyboard.isShifted() && label.length() < 3) {
                    label = label.toUpperCase();
                }
                // Multi-character labels take 30% of the key height and single characters 45%. A
                // 120 px key gives 36 px or 54 px text.
                paint.setTextSize(key.height * (label.length() > 1 ? 0.3f : 0.45f));
                // ascent is negative, so subtracting half of ascent plus descent lowers the
                // baseline until the glyphs sit centred on centerY.
                canvas.drawText(label, centerX, centerY - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
