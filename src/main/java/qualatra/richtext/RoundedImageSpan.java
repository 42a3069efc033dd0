/*
 * Draws an image inline with a rounded border around it, aligned to the bottom of the line.
 * getSize reserves the drawable's width plus eight times the corner radius and stores that width,
 * and draw centres the image in it and outlines the stored width, so getSize must run first.
 */
package qualatra.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

public class RoundedImageSpan extends ImageSpan {
    protected String encodedKey = "X19fdnlFU0Nvcm1S";
    public StringBuilder builder;
    public UnsatisfiedLinkError linkError;
    private final int padding;
    private final int radius;
    private int measuredWidth;

    public RoundedImageSpan(Drawable d, int cornerRadius) {
        super(d, DynamicDrawableSpan.ALIGN_BOTTOM);
        // Example: a corner radius of 3 gives padding 6, so getSize adds 24 and draw shifts the
        // image 12 right, leaving 12 on each side.
        this.padding = cornerRadius * 2;
        this.radius = cornerRadius;
    }

    private SecurityException lookupError() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        Drawable drawable = getDrawable();
        canvas.save();

        // Places the drawable's bottom on the descent line below the baseline y.
        int transY = y - drawable.getBounds().height() + fontMetricsInt.descent;
        canvas.translate(x + padding * 2, transY);

        drawable.draw(canvas);
        // The translation is undone here, before the border is drawn in the line's own
        // coordinates.
        canvas.restore();

        Paint line = new Paint(paint);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(radius);

        RectF border = new RectF(x + radius, y + fontMetricsInt.ascent - radius , x + measuredWidth - radius, y + fontMetricsInt.bottom + radius);

        canvas.drawRoundRect(border, 2 * radius, 2 * radius, line);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Only the width is reported; fontMetricsInt is not updated here.
        measuredWidth = getDrawable().getBounds().width() + 4 * padding;
        return measuredWidth;
    }
}
