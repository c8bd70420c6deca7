package app.color.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a colour-picker library's wheel: rings of dots, hue by angle and saturation by
 * ring (density rings, dots growing outward like a flower). A touch selects the dot under it and
 * tells the listeners.
 */
public class ColorPickerView extends View {
    public enum WheelType { FLOWER }

    public final List<ColorSelectedListener> listeners = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int density = 10;
    public int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    /**
     * Empty here, so the type is ignored and onDraw always draws the same rings of dots, whereas
     * the library draws the wheel the type names.
     */
    public void setWheelType(WheelType wheelType) {
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorSelectedListener(ColorSelectedListener listener) {
        listeners.add(listener);
    }

    private int dotCount(int ring) {
        return ring == 0 ? 1 : ring * 6;
    }

    private int colorAt(int ring, int index) {
        return Color.HSVToColor(new float[] {360f * index / dotCount(ring), ring / (float) (density - 1), 1f});
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / (2f * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            side = Math.min(side, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step();
        for (int ring = 0; ring < density; ring++) {
            int count = dotCount(ring);
            for (int index = 0; index < count; index++) {
                double angle = 2 * Math.PI * index / count;
                paint.setColor(colorAt(ring, index));
                canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * ring * step,
                        getHeight() / 2f + (float) Math.sin(angle) * ring * step,
                        step * (0.25f + 0.25f * ring / density), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step()));
            int count = dotCount(ring);
            double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
            selectedColor = colorAt(ring, (int) Math.round(angle / (2 * Math.PI) * count) % count);
            for (ColorSelectedListener listener : listeners) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
