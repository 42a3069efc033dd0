/*
 * Draws one filled, anti-aliased circle centred in the view, with a radius of half the smaller
 * padded side: a 100x60 view with 10px padding on every side gets radius min(80, 40)/2 = 20 at
 * (50, 30). Nothing is drawn until a paint exists, which setColor or setPathPaint create.
 */
package com.soltavik.calc.calces.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GraphColorView extends View {

    public StringBuilder builder;
    protected String encodedText = "X19fWWxJaVRj";
    private String encodedValue = "X19fR1hxcFRrSXVxQ0htSA==";
    public String encodedData = "X19fTVVlT1ZJ";
    private Paint paint;

    private System unusedSystem() {
        return null;
    }

    public StackOverflowError unusedError() {
        return null;
    }

    public GraphColorView(Context context) {
        super(context);
    }

    public GraphColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the layout editor gets a preset red paint so the preview shows a circle.
        if (isInEditMode()) {
            paint = new Paint();
            paint.setStrokeWidth(5f);
            paint.setColor(Color.RED);
        }
    }

    public GraphColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (paint != null && getWidth() > 0 && getHeight() > 0) {
            float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                    getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }

    /**
     * Lazily creates the paint through setPathPaint so fill style and anti-aliasing apply, then
     * only the colour changes.
     */
    public void setColor(int color) {
        if (this.paint == null) {
            this.setPathPaint(new Paint());
        }

        this.paint.setColor(color);
        this.invalidate();
    }

    /**
     * Copies the given paint, so later changes to the caller's object do not show, and forces fill
     * style and anti-aliasing whatever the source had.
     */
    public void setPathPaint(Paint paint) {
        this.paint = new Paint(paint);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.invalidate();
    }
}
