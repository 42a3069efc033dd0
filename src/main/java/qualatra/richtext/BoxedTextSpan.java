/*
 * Replaces a run of text with its inner characters drawn inside a rounded rectangular border. The
 * layout calls getSize first, which stores the box width and the centering offset in fields, and
 * draw then reads them, so the two must run in that order for each span. The first and last
 * characters of the run are skipped both when centering and when drawing.
 */
package qualatra.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class BoxedTextSpan extends ReplacementSpan {
    private final int borderWidth;
    private int textWidth;
    private int textOffset;
    protected String encodedTagB = "X19fbEdFcnNWSQ==";
    public String encodedMarkerC = "X19fX0xmQ2dfUA==";
    protected Float scale;

    public BoxedTextSpan(int bWidth) {
        this.borderWidth = bWidth;
    }

    public Boolean resolveFlag() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        Paint line = new Paint(paint);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(borderWidth);

        // Inset horizontally by the stroke width and pushed out by it above the ascent and below
        // the descent, so the stroke stays inside the width that getSize reserved.
        RectF border = new RectF(x + borderWidth, y + fontMetricsInt.ascent - borderWidth, x + textWidth - borderWidth, y + fontMetricsInt.descent + borderWidth);

        canvas.drawRoundRect(border, 2 * borderWidth, 2 * borderWidth, line);
        canvas.drawText(text, start + 1, end - 1, x + textOffset, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        try {
            int fullWidth = (int) paint.measureText(text, start, end);
            textWidth = fullWidth;
            // With no font metrics the minimum is -1, so the measured width is kept as it is.
            int minWidth = fontMetricsInt != null ? fontMetricsInt.bottom - fontMetricsInt.top : -1;

            if (fullWidth < minWidth) {
                textWidth = minWidth;
                float textMeasurement = paint.measureText(text, start + 1, end - 1);
                // The cast applies before halving: a box of 30 and inner text of 14.5 give (int)
                // 15.5 = 15, then 15 / 2 = 7.
                textOffset = (int) (textWidth - textMeasurement) / 2;
            } else {
                float textMeasurement = paint.measureText(text, start + 1, end - 1);
                textOffset = (int) (textWidth - textMeasurement) / 2;
            }
        } catch (Exception e) {
            // Any failure while measuring, including a run too short to drop its first and last
            // characters, reports a zero width.
            textWidth = 0;
        }
        return textWidth;
    }
}
