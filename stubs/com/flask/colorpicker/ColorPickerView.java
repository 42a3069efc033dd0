/* Stand-in (stubs/): small replacement for the colour-picker library, which no registry serves.
 * It draws a wheel of `density` rings of hues (saturation grows outwards) and selects the colour
 * under the finger. */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setWheelType(WHEEL_TYPE type) {
        this.wheelType = type;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setInitialColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    /** The colour at (x, y): hue from the angle around the centre, saturation from the distance. */
    public int colorAt(float x, float y) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.max(1f, Math.min(cx, cy));
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        float hue = (float) ((angle + 360) % 360);
        float distance = (float) Math.min(1.0, Math.hypot(x - cx, y - cy) / radius);
        float saturation = Math.round(distance * (density - 1)) / (float) (density - 1);
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dot = radius / density / (wheelType == WHEEL_TYPE.FLOWER ? 1.5f : 2f);
        for (int ring = 0; ring < density; ring++) {
            float r = radius * ring / (density - 1f);
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double a = 2 * Math.PI * i / count;
                float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
                paint.setColor(colorAt(x, y));
                canvas.drawCircle(x, y, dot, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectedColor = colorAt(event.getX(), event.getY());
            for (OnColorSelectedListener listener : listeners) {
                listener.onColorSelected(selectedColor);
            }
            invalidate();
        }
        return true;
    }
}
