package qualatra.text;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/**
 * Paints of the formula layout, one per text size and kind, built from the view's paints: the
 * main paint for normal text, the alternative paint for constants, the stroke paint for lines and
 * the outline paint for boxes. Error text and error boxes are red.
 */
public class TextPaintCache {
    static final int ERROR_COLOR = Color.rgb(0xE5, 0x39, 0x35);

    private final EvalContext context;
    private final Map<String, TextPaint> cache = new HashMap<>();
    private TextPaint mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint altPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Typeface typeface;

    TextPaintCache(EvalContext context) {
        this.context = context;
    }

    public void setPaints(TextPaint main, TextPaint alt, Paint stroke, Paint outline) {
        mainPaint = main;
        altPaint = alt;
        strokePaint = stroke;
        outlinePaint = outline;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    /** Drops the cached paints, so the next call copies the view's paints again. */
    public void clear() {
        invalidate();
    }

    void invalidate() {
        cache.clear();
    }

    public TextPaint getPaint(int size, EvalContext.PaintKind kind) {
        return paint(size, kind, false);
    }

    /** Like {@link #getPaint} but in the error colour. */
    public TextPaint getColorPaint(int size, EvalContext.PaintKind kind) {
        return paint(size, kind, true);
    }

    private TextPaint paint(int size, EvalContext.PaintKind kind, boolean error) {
        String key = size + ":" + kind + ":" + error;
        TextPaint paint = cache.get(key);
        if (paint == null) {
            paint = new TextPaint(kind == EvalContext.PaintKind.CONSTANT ? altPaint : mainPaint);
            paint.setTextSize(size);
            if (typeface != null) paint.setTypeface(typeface);
            if (error || kind == EvalContext.PaintKind.ERROR) paint.setColor(ERROR_COLOR);
            cache.put(key, paint);
        }
        return paint;
    }

    /** A new paint for lines and boxes; ERROR gives a red outline. */
    public Paint createStylePaint(EvalContext.PaintKind kind) {
        Paint paint = new Paint(kind == EvalContext.PaintKind.ERROR ? outlinePaint : strokePaint);
        if (kind == EvalContext.PaintKind.ERROR) {
            paint.setColor(ERROR_COLOR);
            paint.setStyle(Paint.Style.STROKE);
        }
        return paint;
    }

    /** A stroke paint as wide as the strokes of the given level. */
    public Paint getStrokePaint(int level) {
        Paint paint = new Paint(strokePaint);
        paint.setStrokeWidth(context.getStrokeWidth(level));
        return paint;
    }

    public int getMetric(EvalContext.DimensionKind kind, int level) {
        return context.getDimension(kind, level);
    }

    public int getFontSize(int level) {
        return context.getDimension(EvalContext.DimensionKind.TEXT_SIZE, level);
    }

    public Paint.FontMetrics getFontMetrics(TextPaint paint) {
        return paint.getFontMetrics();
    }

    public int getTextHeight(TextPaint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    /** The normal paint of level 0. */
    public TextPaint getTextPaint() {
        return getPaint(getFontSize(0), EvalContext.PaintKind.NORMAL);
    }

    public int getLineHeight() {
        return getTextHeight(getTextPaint());
    }
}
