/*
 * Tints the image view's drawable from a color state list. The list comes from the layout
 * attributes at construction or from one color passed to setTextColor. Each drawable-state refresh
 * picks the color for the current state and applies it as an SRC_IN color filter.
 */
package com.soltavik.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import qualatra.common2.Res;

public class SafeImageView extends AppCompatImageView {
    protected String payload = "X19fS2dYSlZLeFlpUWlCeQ==";
    private IllegalThreadStateException threadError;
    private Comparable comparableValue;
    private SecurityException error;
    private ColorStateList tintList;

    public SafeImageView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public SafeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public SafeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    public Void emptyVoid() {
        return null;
    }

    /**
     * Skipped when attrs is null, so a view built in code has no tint until setTextColor is
     * called. Any exception while reading the attributes is printed and swallowed.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                TypedArray styleable = context.obtainStyledAttributes(attrs, Res.styleable.TINT_STYLEABLE);
                tintList = styleable.getColorStateList(Res.styleable.TINT_COLOR);
                // Applies the tint just read, without waiting for the next state change.
                refreshDrawableState();
                styleable.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (tintList != null) {
            // Picks the color for the current state set, such as pressed or focused, and falls
            // back to the list's default color when no entry matches.
            int color = tintList.getColorForState(getDrawableState(),
                    tintList.getDefaultColor());
            clearColorFilter();
            // SRC_IN keeps the drawable's alpha and replaces its color, so the shape stays and
            // only its color changes.
            setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Wraps the one color in a state list that maps every state to it. This replaces any list read
     * from attributes, then refreshes so the color shows at once.
     */
    public void setTextColor(int color) {
        tintList = ColorStateList.valueOf(color);
        refreshDrawableState();
    }
}
