package qualatra.text;

import java.util.HashMap;
import java.util.Map;

import qualatra.collect.TermList;

/**
 * What the formula layout needs to measure and draw an expression: the text size of each nesting
 * level, the paddings and stroke widths derived from it, the paints, the number format and the
 * values of the variables shown inline.
 */
public class EvalContext {
    /** How a piece of text is painted. */
    public enum PaintKind {
        NORMAL, CONSTANT, ERROR
    }

    /** A size that depends on the text size of a nesting level. */
    public enum DimensionKind {
        TEXT_SIZE(1f), BIG_SYMBOL_SIZE(1.6f), STROKE_WIDTH(0.06f), HOR_TEXT_PADDING(0.1f),
        HOR_SYMBOL_PADDING(0.15f), HOR_BRACKET_PADDING(0.05f), VERT_TERM_PADDING(0.1f),
        MATRIX_COLUMN_PADDING(0.5f);

        final float factor;

        DimensionKind(float factor) {
            this.factor = factor;
        }
    }

    /** Older name of the paddings, read through {@link #getDimension(Param, int)}. */
    public enum Param {
        VERT_TERM_PADDING
    }

    /** Each nesting level (exponents, indices, limits) is this much smaller than its parent. */
    private static final float LEVEL_SCALE = 0.7f;
    private static final int MAX_LEVEL = 3;

    private final MetricsProvider metrics;
    private final TextPaintCache paintCache;
    private final CsvFormat format = new CsvFormat();
    private Map<String, TermList> variables = new HashMap<>();
    private int textSize;

    public EvalContext(MetricsProvider metrics) {
        this.metrics = metrics;
        this.paintCache = new TextPaintCache(this);
    }

    public TextPaintCache getPaintCache() {
        return paintCache;
    }

    /** The paints and typeface the layout draws with; held by the paint cache. */
    public TextPaintCache getStyle() {
        return paintCache;
    }

    public CsvFormat getFormat() {
        return format;
    }

    public Map<String, TermList> getVariables() {
        return variables;
    }

    public void setVariables(Map<String, TermList> variables) {
        this.variables = variables;
    }

    /** Sets the text size of level 0 in pixels; 0 or less falls back to the provider's size. */
    public void setTextSize(int size) {
        if (size != textSize) {
            textSize = size;
            paintCache.invalidate();
        }
    }

    private float baseSize() {
        if (textSize > 0) return textSize;
        return metrics.toPixels(metrics.getDefaultTextSize());
    }

    /** The size in pixels for the given nesting level, never under one pixel. */
    public int getDimension(DimensionKind kind, int level) {
        int lvl = Math.max(0, Math.min(level, MAX_LEVEL));
        float size = baseSize() * (float) Math.pow(LEVEL_SCALE, lvl);
        return Math.max(1, Math.round(size * kind.factor));
    }

    public int getDimension(Param param, int level) {
        return getDimension(DimensionKind.valueOf(param.name()), level);
    }

    public int getDimension(DimensionKind kind) {
        return getDimension(kind, 0);
    }

    public int getPadding(DimensionKind kind, int level) {
        return getDimension(kind, level);
    }

    public float getStrokeWidth(int level) {
        return getDimension(DimensionKind.STROKE_WIDTH, level);
    }
}
