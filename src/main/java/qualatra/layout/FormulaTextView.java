/*
 * Draws one element of a laid-out formula: either a token's text, or a symbol such as a bracket,
 * operator, rule line, Σ, Π or integral that is stroked or filled with a Path. Each instance holds
 * one ElementType2; draw picks the matching routine, and updateStrokeSize uses the same type to
 * pick paint size, padding and any fixed width or height. Paints are only built when refreshStyle
 * (also run by invalidate) reaches updateStrokeSize and setupPaints, so that must happen before
 * onMeasure or draw. onMeasure sizes the view from the text width and font height, clamped by the
 * min/max fields and the view minimum.
 */
package qualatra.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;
import qualatra.formula.ExpressionFormatter;
import qualatra.token.NumberToken;
import qualatra.text.EvalContext;
import qualatra.text.TextPaintCache;
import qualatra.token2.Token;
import qualatra.expr5.NamedConstant;

public class FormulaTextView extends LayoutBox implements NodeSource {
    public enum ElementType2 {
        EMPTY,
        TEXT,
        LEFT_PARENTHESES,
        LEFT_SQR_BRACKET,
        LEFT_CURLY_BRACE,
        RIGHT_CURLY_BRACE,
        RIGHT_PARENTHESES,
        RIGHT_SQR_BRACKET,
        PLUS,
        MINUS,
        MULTIPLY,
        DOT,
        SLASH,
        HORIZONTAL_LINE,
        VERTICAL_LINE,
        HAFT_SPACE,
        SUMMATION,
        PRODUCT,
        RIGHT_ARROW,
        EMPTY_BLOCK,
        BLOCK_AND_TEXT,
        INTEGRAL,
        NULL_SIGN
    }
    /**
     * Scratch rectangle for the ovals passed to Path.arcTo in drawIntegral; it is reused across
     * draws.
     */
    private final RectF arcBounds = new RectF();
    /**
     * Content rectangle (view size minus padding), reset at the start of every draw; the draw
     * routines read it and the parenthesis routines shift it.
     */
    private final RectF bounds = new RectF();
    /**
     * Shared path, reset or rewound by each routine that builds a shape.
     */
    private final Path path = new Path();
    /**
     * Explicit baseline; when null, getBaseline falls back to the vertical middle of the content
     * area.
     */
    private Integer baseline;
    /**
     * Token shown by this element; it stays null for the constructors that take no token, and
     * setupPaints and toString check for that.
     */
    private Token formula;
    /**
     * Clamp bounds for measuring; setFixedWidth and setFixedHeight pin min and max to one value.
     */
    private int maxHeight = Integer.MAX_VALUE;
    private int maxWidth = Integer.MAX_VALUE;
    private int minHeight = 0;
    private int minWidth = 0;
    private String text = "";
    private TextPaint textPaint;
    private Paint strokePaint;
    /**
     * Stroke width in whole pixels, truncated from the context's float width for the current size
     * level; it is the unit most symbol shapes are built from.
     */
    private int strokeWidth = 0;
    private ElementType2 type;

    public FormulaTextView(EvalContext evalContext) {
        super(evalContext);
        this.type = ElementType2.TEXT;
    }

    /**
     * Sets TEXT first, then replaces it with the given type.
     */
    public FormulaTextView(EvalContext evalContext, ElementType2 elementType2) {
        super(evalContext);
        this.type = ElementType2.TEXT;
        setType(elementType2);
    }

    /**
     * Number tokens are shown through ExpressionFormatter.formatNumber; every other token shows
     * its symbol. A null token leaves the text empty.
     */
    public FormulaTextView(EvalContext evalContext, Token token) {
        super(evalContext);
        this.type = ElementType2.TEXT;
        this.formula = token;
        if (token != null) {
            this.text = token instanceof NumberToken ? ExpressionFormatter.formatNumber((NumberToken) token, evalContext) : token.getSymbol();
        }
        setType(this.type);
    }

    private static final String TAG = "FormulaTextView";

    /**
     * Setting min and max to the same value makes computeHeight always return this height, unless
     * the view minimum height is larger.
     */
    private void setFixedHeight(int fixedHeight) {
        this.maxHeight = fixedHeight;
        this.minHeight = fixedHeight;
    }

    /**
     * Chooses paints from the token: a NamedConstant gets the CONSTANT text paint, and any token
     * whose hasError() is true gets its text from getColorPaint and an ERROR stroke paint. A null
     * or error-free non-constant token gets NORMAL paints. The text paint is wrapped in a new
     * TextPaint, so the alpha changes made in draw act on this copy rather than on the paint the
     * cache returned.
     */
    private void setupPaints(int size) {
        TextPaintCache paintCache = this.context.getPaintCache();
        Token token = this.formula;
        if (token instanceof NamedConstant) {
            if (token.hasError()) {
                this.textPaint = new TextPaint(paintCache.getColorPaint(size, EvalContext.PaintKind.CONSTANT));
                this.strokePaint = paintCache.createStylePaint(EvalContext.PaintKind.ERROR);
            } else {
                this.textPaint = new TextPaint(paintCache.getPaint(size, EvalContext.PaintKind.CONSTANT));
                this.strokePaint = paintCache.createStylePaint(EvalContext.PaintKind.NORMAL);
            }
        } else if (token == null || !token.hasError()) {
            EvalContext.PaintKind normalPaint = EvalContext.PaintKind.NORMAL;
            this.textPaint = new TextPaint(paintCache.getPaint(size, normalPaint));
            this.strokePaint = paintCache.createStylePaint(normalPaint);
        } else {
            this.textPaint = new TextPaint(paintCache.getColorPaint(size, EvalContext.PaintKind.NORMAL));
            this.strokePaint = paintCache.createStylePaint(EvalContext.PaintKind.ERROR);
        }
    }

    /**
     * Rebuilds the paints for the size level, then sets the stroke width and the padding or fixed
     * size that the type needs. Because setType changes nothing else, a new type only affects size
     * and padding after the next refreshStyle.
     */
    private void updateStrokeSize(int level) {
        int paintSize;
        switch (this.type) {
            case SUMMATION:
            case PRODUCT:
            case INTEGRAL:
                // Summation, product and integral take their paint size from the big-symbol
                // metric; everything else uses the normal font size for the level.
                paintSize = this.context.getPaintCache().getMetric(EvalContext.DimensionKind.BIG_SYMBOL_SIZE, level);
                break;
            default:
                paintSize = this.context.getPaintCache().getFontSize(level);
                break;
        }
        setupPaints(paintSize);
        // Truncated to int; for example a context width of 2.7 becomes 2, and all stroke-based
        // dimensions below scale from that 2.
        this.strokeWidth = (int) this.context.getStrokeWidth(level);
        switch (this.type) {
            case SUMMATION:
            case PRODUCT:
            case EMPTY:
            case TEXT:
                return;
            // With strokeWidth 2 the integral is pinned to 40 by 60 pixels, plus horizontal symbol
            // padding on both sides.
            case INTEGRAL:
                int symbolPadding = this.context.getDimension(EvalContext.DimensionKind.HOR_SYMBOL_PADDING, getSizeLevel());
                setFixedWidth(this.strokeWidth * 20);
                setFixedHeight(this.strokeWidth * 30);
                setPadding(symbolPadding, 0, symbolPadding, 0);
                return;
            // The rule gets no padding and a height of three strokes, e.g. 6 pixels for
            // strokeWidth 2; its width comes from the measure spec or the text clamps.
            case HORIZONTAL_LINE:
                setPadding(0, 0, 0, 0);
                setFixedHeight(this.strokeWidth * 3);
                return;
            case LEFT_PARENTHESES:
            case LEFT_SQR_BRACKET:
            case RIGHT_PARENTHESES:
            case RIGHT_SQR_BRACKET:
            case LEFT_CURLY_BRACE:
            case RIGHT_CURLY_BRACE:
                // the bracket padding is looked up but not applied; brackets get no padding
                this.context.getDimension(EvalContext.DimensionKind.HOR_BRACKET_PADDING, getSizeLevel());
            // Brackets fall through to here, so they and the slash both end with all padding
            // cleared.
            case SLASH:
                setPadding(0, 0, 0, 0);
                return;
            // The width is half the measured width of a space in the current paint, e.g. a
            // 10-pixel space gives 5.
            case HAFT_SPACE:
                setFixedWidth((int) (this.textPaint.measureText(" ") / 2.0f));
                return;
            default:
                int padding = this.context.getDimension(EvalContext.DimensionKind.HOR_SYMBOL_PADDING, getSizeLevel());
                setPadding(padding, 0, padding, 0);
                return;
        }
    }

    private void drawOverlay(Canvas canvas) {
    }

    /**
     * Draws the text at alpha 150 and then outlines the whole content rectangle at the same alpha.
     * The text paint's earlier alpha is saved and put back after the text is drawn.
     */
    private void drawBlockAndText(Canvas canvas) {
        int alpha = this.textPaint.getAlpha();
        this.textPaint.setAlpha(150);
        Paint.FontMetrics fontMetrics = this.context.getPaintCache().getFontMetrics(this.textPaint);
        canvas.drawText(this.text, 0, this.text.length(), this.bounds.left, this.bounds.bottom - fontMetrics.descent, this.textPaint);
        this.textPaint.setAlpha(alpha);
        this.strokePaint.setAlpha(150);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.bounds, this.strokePaint);
    }

    /**
     * A point drawn with a stroke four strokes wide gives a dot centred in the content area.
     */
    private void drawDot(Canvas canvas) {
        this.strokePaint.setStrokeWidth((float) (this.strokeWidth * 4));
        canvas.drawPoint(this.bounds.centerX(), this.bounds.centerY(), this.strokePaint);
    }

    /**
     * Outlines a rectangle that spans the full width but is inset two strokes from the top and
     * from the bottom, drawn at alpha 150.
     */
    private void drawEmptyBlock(Canvas canvas) {
        float inset = this.context.getStrokeWidth(getSizeLevel()) * 2;
        this.strokePaint.setAlpha(150);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.top + inset);
        this.path.lineTo(this.bounds.right, this.bounds.top + inset);
        this.path.lineTo(this.bounds.right, this.bounds.bottom - inset);
        this.path.lineTo(this.bounds.left, this.bounds.bottom - inset);
        this.path.close();
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * The line runs across the full content width at its vertical centre; the fixed height set in
     * updateStrokeSize leaves room around it.
     */
    private void drawHorizontalLine(Canvas canvas) {
        this.strokePaint.setStrokeWidth((float) this.strokeWidth);
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.centerY());
        this.path.lineTo(this.bounds.right, this.bounds.centerY());
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Builds a filled integral sign from straight segments and arcs. The unit is a tenth of the
     * content width; the upper half rises from just left of centre to a hook whose end is a
     * near-full circle, and the lower half repeats this turned about the centre.
     */
    private void drawIntegral(Canvas canvas) {
        float stroke = (float) this.strokeWidth;
        float width = this.bounds.width() / 10.0f;
        // Stroke width zero with FILL means only the enclosed area is painted; draw resets style
        // and width at the start of the next call.
        this.strokePaint.setStrokeWidth(0.0f);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.path.reset();
        float centerX = this.bounds.centerX() + (5.0f * width);
        this.path.moveTo(this.bounds.centerX() - (1.5f * stroke), this.bounds.centerY());
        this.path.lineTo(this.bounds.centerX(), this.bounds.top + (4.0f * width));
        this.arcBounds.set(this.bounds.centerX() - (0.05f * stroke), this.bounds.top, (1.2f * stroke) + centerX, this.bounds.top + (10.0f * width));
        this.path.arcTo(this.arcBounds, 200.0f, 115.0f);
        this.arcBounds.set(centerX - (2.0f * width), this.bounds.top + (0.9f * width), centerX, this.bounds.top + (width * 3.0f));
        this.path.arcTo(this.arcBounds, 0.0f, 359.0f);
        this.arcBounds.set((3.0f * stroke) + this.bounds.centerX(), this.bounds.top + stroke, centerX - (stroke * 0.0f), this.bounds.top + (5.0f * width));
        this.path.arcTo(this.arcBounds, -30.0f, -140.0f);
        this.path.lineTo(this.bounds.centerX() + (1.5f * stroke), this.bounds.centerY());
        // Centre for the lower hook, five width units left of centre, matching the upper hook five
        // units to the right.
        float centerX2 = this.bounds.centerX() - (5.0f * width);
        this.path.lineTo(this.bounds.centerX(), this.bounds.bottom - (4.0f * width));
        this.arcBounds.set((centerX2 - (stroke * 1.2f)), this.bounds.bottom - (10.0f * width), this.bounds.centerX() + (0.05f * stroke), this.bounds.bottom);
        this.path.arcTo(this.arcBounds, 20.0f, 115.0f);
        this.arcBounds.set(centerX2, this.bounds.bottom - (width * 3.0f), (2.0f * width) + centerX2, this.bounds.bottom - (0.9f * width));
        this.path.arcTo(this.arcBounds, 180.0f, 359.0f);
        this.arcBounds.set((stroke * 0.0f) + centerX2, this.bounds.bottom - (5.0f * width), this.bounds.centerX() - (stroke * 3.0f), this.bounds.bottom - stroke);
        this.path.arcTo(this.arcBounds, 150.0f, -140.0f);
        this.path.close();
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Draws the brace as four arcs whose radius is half the content width, joined by vertical
     * lines: from the top-right curve down to a point on the left edge at mid height, then back
     * out to the bottom-right curve. rewind clears the shared path before it is rebuilt.
     */
    private void drawLeftCurlyBrace(Canvas canvas) {
        this.path.rewind();
        float width = this.bounds.width() / 2.0f;
        this.path.arcTo(new RectF(this.bounds.right - width, this.bounds.top, this.bounds.right + width, this.bounds.top + (2.0f * width)), (float) Math.toDegrees(4.71238898038469d), -90.0f, false);
        this.path.lineTo(this.bounds.centerX(), this.bounds.centerY() - width);
        this.path.arcTo(new RectF(this.bounds.left - width, this.bounds.centerY() - (2.0f * width), this.bounds.left + width, this.bounds.centerY()), 0.0f, 90.0f, false);
        this.path.arcTo(new RectF(this.bounds.left - width, this.bounds.centerY(), this.bounds.left + width, (2.0f * width) + this.bounds.centerY()), (float) Math.toDegrees(4.71238898038469d), 90.0f, false);
        this.path.lineTo(this.bounds.centerX(), this.bounds.bottom - width);
        this.path.arcTo(new RectF(this.bounds.right - width, this.bounds.bottom - (2.0f * width), this.bounds.right + width, this.bounds.bottom), 180.0f, -90.0f, false);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Moves the bounds right by 30 percent of their width before drawing the left half of the
     * oval, so the arc sits nearer the middle of the box. Since draw resets the bounds every call,
     * the shift never adds up.
     */
    private void drawLeftParenthesis(Canvas canvas) {
        this.bounds.offset(this.bounds.width() * 0.3f, 0.0f);
        canvas.drawArc(this.bounds, 90.0f, 180.0f, false, this.strokePaint);
    }

    /**
     * A vertical bar on the centre line with short arms reaching to the right edge at the top and
     * bottom.
     */
    private void drawLeftSquareBracket(Canvas canvas) {
        canvas.drawLine(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, this.strokePaint);
        canvas.drawLine(this.bounds.centerX(), this.bounds.top, this.bounds.right, this.bounds.top, this.strokePaint);
        canvas.drawLine(this.bounds.centerX(), this.bounds.bottom, this.bounds.right, this.bounds.bottom, this.strokePaint);
    }

    private void drawMinus(Canvas canvas) {
        canvas.drawLine(this.bounds.left, this.bounds.centerY(), this.bounds.right, this.bounds.centerY(), this.strokePaint);
    }

    /**
     * Each arm spans the full width and rises or falls by half the smaller side. For bounds 20
     * wide and 30 high, min is 10, so the first arm runs from 10 above centre on the left to 10
     * below centre on the right.
     */
    private void drawMultiply(Canvas canvas) {
        float min = Math.min(this.bounds.width(), this.bounds.height()) / 2.0f;
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.centerY() - min);
        this.path.lineTo(this.bounds.right, this.bounds.centerY() + min);
        this.path.moveTo(this.bounds.right, this.bounds.centerY() - min);
        this.path.lineTo(this.bounds.left, this.bounds.centerY() + min);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * A circle sized by half the smaller side, crossed by a line from the top-right corner to the
     * bottom-left corner of the content area.
     */
    private void drawNullSign(Canvas canvas) {
        this.path.reset();
        this.path.addCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, Path.Direction.CW);
        this.path.moveTo(this.bounds.right, this.bounds.top);
        this.path.lineTo(this.bounds.left, this.bounds.bottom);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Both arms use half the width, so the vertical arm is as long as the horizontal one whatever
     * the height.
     */
    private void drawPlus(Canvas canvas) {
        float width = this.bounds.width() / 2.0f;
        canvas.drawLine(this.bounds.centerX() - width, this.bounds.centerY(), this.bounds.centerX() + width, this.bounds.centerY(), this.strokePaint);
        canvas.drawLine(this.bounds.centerX(), this.bounds.centerY() - width, this.bounds.centerX(), this.bounds.centerY() + width, this.strokePaint);
    }

    /**
     * Filled Π outline: the top bar is one stroke thick and each leg lies two strokes in from its
     * edge, widening to a five-stroke foot at the bottom. With strokeWidth 2, the left leg's inner
     * edge is 6 pixels in and its foot ends 10 pixels in.
     */
    private void drawProduct(Canvas canvas) {
        int threeStrokes = 3 * this.strokeWidth;
        int fiveStrokes = 5 * this.strokeWidth;
        this.strokePaint.setStrokeWidth(0.0f);
        this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.top);
        this.path.lineTo(this.bounds.left + this.strokeWidth, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.left + this.strokeWidth, this.bounds.bottom - this.strokeWidth);
        this.path.lineTo(this.bounds.left, this.bounds.bottom);
        this.path.lineTo(this.bounds.left + fiveStrokes, this.bounds.bottom);
        this.path.lineTo(this.bounds.left + threeStrokes, this.bounds.bottom - this.strokeWidth);
        this.path.lineTo(this.bounds.left + threeStrokes, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.right - threeStrokes, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.right - threeStrokes, this.bounds.bottom - this.strokeWidth);
        this.path.lineTo(this.bounds.right - fiveStrokes, this.bounds.bottom);
        this.path.lineTo(this.bounds.right, this.bounds.bottom);
        this.path.lineTo(this.bounds.right - this.strokeWidth, this.bounds.bottom - this.strokeWidth);
        this.path.lineTo(this.bounds.right - this.strokeWidth, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.right, this.bounds.top);
        this.path.close();
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Shaft along the vertical centre; the two head strokes reach back and away by a quarter of
     * the width each.
     */
    private void drawRightArrow(Canvas canvas) {
        float width = this.bounds.width() / 4.0f;
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.centerY());
        this.path.lineTo(this.bounds.right, this.bounds.centerY());
        this.path.moveTo(this.bounds.right - width, this.bounds.centerY() - width);
        this.path.lineTo(this.bounds.right, this.bounds.centerY());
        this.path.lineTo(this.bounds.right - width, this.bounds.centerY() + width);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Mirrors the canvas horizontally about the view's centre and reuses the left-brace path; save
     * and restore keep the flip out of later drawing.
     */
    private void drawRightCurlyBrace(Canvas canvas) {
        canvas.save();
        mirrorCanvas(canvas);
        drawLeftCurlyBrace(canvas);
        canvas.restore();
    }

    /**
     * Moves the bounds left by 30 percent of the width before drawing the right half of the oval,
     * mirroring drawLeftParenthesis.
     */
    private void drawRightParenthesis(Canvas canvas) {
        this.bounds.offset(-this.bounds.width() * 0.3f, 0.0f);
        canvas.drawArc(this.bounds, -90.0f, 180.0f, false, this.strokePaint);
    }

    private void drawRightSquareBracket(Canvas canvas) {
        canvas.drawLine(this.bounds.centerX(), this.bounds.top, this.bounds.centerX(), this.bounds.bottom, this.strokePaint);
        canvas.drawLine(this.bounds.centerX(), this.bounds.top, this.bounds.left, this.bounds.top, this.strokePaint);
        canvas.drawLine(this.bounds.centerX(), this.bounds.bottom, this.bounds.left, this.bounds.bottom, this.strokePaint);
    }

    /**
     * Each end is inset by one stroke, so the stroke's caps stay inside the content area.
     */
    private void drawSlash(Canvas canvas) {
        canvas.drawLine(this.bounds.left + this.strokeWidth, this.bounds.bottom - this.strokeWidth, this.bounds.right - this.strokeWidth, this.bounds.top + this.strokeWidth, this.strokePaint);
    }

    private void drawSummation(Canvas canvas) {
        // Filled Σ outline: the diagonals meet at the centre, the right-hand serifs are four
        // strokes tall, and half a stroke bevels their inner corners.
        float halfStroke = ((float) this.strokeWidth) / 2.0f;
        // With strokeWidth 2 these are 4, 8 and 6 pixels, and halfStroke is 1.
        int twoStrokes = 2 * this.strokeWidth;
        int fourStrokes = 4 * this.strokeWidth;
        int threeStrokes = 3 * this.strokeWidth;
        this.strokePaint.setStrokeWidth(0.0f);
        this.strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.path.reset();
        this.path.moveTo(this.bounds.left, this.bounds.top);
        this.path.lineTo(this.bounds.left, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.centerX(), this.bounds.centerY());
        this.path.lineTo(this.bounds.left, this.bounds.bottom - this.strokeWidth);
        this.path.lineTo(this.bounds.left, this.bounds.bottom);
        this.path.lineTo(this.bounds.right - this.strokeWidth, this.bounds.bottom);
        this.path.lineTo(this.bounds.right, this.bounds.bottom - fourStrokes);
        this.path.lineTo(this.bounds.right - halfStroke, (this.bounds.bottom - fourStrokes) - halfStroke);
        this.path.lineTo(this.bounds.right - twoStrokes, this.bounds.bottom - twoStrokes);
        this.path.lineTo((this.bounds.left + twoStrokes) + halfStroke, this.bounds.bottom - twoStrokes);
        this.path.lineTo(this.bounds.centerX() + twoStrokes, this.bounds.centerY() - this.strokeWidth);
        this.path.lineTo(this.bounds.left + threeStrokes, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.right - threeStrokes, this.bounds.top + this.strokeWidth);
        this.path.lineTo(this.bounds.right - halfStroke, (this.bounds.top + fourStrokes) + halfStroke);
        this.path.lineTo(this.bounds.right, this.bounds.top + fourStrokes);
        this.path.lineTo(this.bounds.right - this.strokeWidth, this.bounds.top);
        this.path.close();
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * The baseline is placed at the content bottom minus the font descent, so descenders end at
     * the bottom edge.
     */
    private void drawText(Canvas canvas) {
        Paint.FontMetrics fontMetrics = this.context.getPaintCache().getFontMetrics(this.textPaint);
        canvas.drawText(this.text, 0, this.text.length(), this.bounds.left, this.bounds.bottom - fontMetrics.descent, this.textPaint);
    }

    /**
     * Uses the stroke width and STROKE style that draw sets before dispatching.
     */
    private void drawVerticalLine(Canvas canvas) {
        this.path.reset();
        this.path.moveTo(this.bounds.centerX(), this.bounds.top);
        this.path.lineTo(this.bounds.centerX(), this.bounds.bottom);
        canvas.drawPath(this.path, this.strokePaint);
    }

    /**
     * Flips x about the centre of the whole view, padding included, not just the content
     * rectangle.
     */
    private void mirrorCanvas(Canvas canvas) {
        canvas.scale(-1.0f, 1.0f, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
    }

    private int getBottomPadding() {
        return getPaddingBottom();
    }

    private int getLeftPadding() {
        return getPaddingLeft();
    }

    private int getRightPadding() {
        return getPaddingRight();
    }

    private int getTopPadding() {
        return getPaddingTop();
    }

    /**
     * Text height plus top and bottom padding, clamped to maxHeight, then raised to minHeight and
     * to the view's minimum height. For a 40-pixel text height with 4 pixels of padding each side
     * and no fixed height, the result is 48.
     */
    private int computeHeight() {
        return Math.max(Math.max(Math.min(this.context.getPaintCache().getTextHeight(this.textPaint) + (getTopPadding() + getBottomPadding()), this.maxHeight), this.minHeight), getMinimumHeight());
    }

    public String getText() {
        return this.text;
    }

    /**
     * Only stores the type; the paints, padding and fixed sizes that depend on it change at the
     * next refreshStyle or invalidate.
     */
    public final void setType(ElementType2 elementType2) {
        this.type = elementType2;
    }

    public void setBaseline(Integer num) {
        this.baseline = num;
    }

    @Override
    public void draw(Canvas canvas) {
        // The content rectangle is rebuilt here before any routine reads it, which undoes the
        // offsets the parenthesis routines applied last time.
        super.draw(canvas);
        this.bounds.set((float) getPaddingLeft(), (float) getPaddingTop(), (float) (getWidth() - getPaddingRight()), (float) (getHeight() - getPaddingBottom()));
        // A non-negative getIndex() value is used as the alpha of both paints before the shape is
        // drawn.
        if (getIndex() >= 0) {
            this.strokePaint.setAlpha(getIndex());
            this.textPaint.setAlpha(getIndex());
        }
        // Drawing routines change the stroke style and width (fill for Σ, Π and the integral, a
        // wide stroke for the dot), so both are reset to a plain stroke before each dispatch.
        // HAFT_SPACE draws nothing, and neither does EMPTY, because no case matches them.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth((float) this.strokeWidth);
        switch (this.type) {
            case SUMMATION:
                drawSummation(canvas);
                break;
            case INTEGRAL:
                drawIntegral(canvas);
                break;
            case PRODUCT:
                drawProduct(canvas);
                break;
            case TEXT:
                drawText(canvas);
                break;
            case HORIZONTAL_LINE:
                drawHorizontalLine(canvas);
                break;
            case LEFT_PARENTHESES:
                drawLeftParenthesis(canvas);
                break;
            case LEFT_SQR_BRACKET:
                drawLeftSquareBracket(canvas);
                break;
            case RIGHT_PARENTHESES:
                drawRightParenthesis(canvas);
                break;
            case RIGHT_SQR_BRACKET:
                drawRightSquareBracket(canvas);
                break;
            case LEFT_CURLY_BRACE:
                drawLeftCurlyBrace(canvas);
                break;
            case RIGHT_CURLY_BRACE:
                drawRightCurlyBrace(canvas);
                break;
            case SLASH:
                drawSlash(canvas);
                break;
            case EMPTY_BLOCK:
                drawEmptyBlock(canvas);
                break;
            case BLOCK_AND_TEXT:
                drawBlockAndText(canvas);
                break;
            case PLUS:
                drawPlus(canvas);
                break;
            case MINUS:
                drawMinus(canvas);
                break;
            case MULTIPLY:
                drawMultiply(canvas);
                break;
            case DOT:
                drawDot(canvas);
                break;
            case VERTICAL_LINE:
                drawVerticalLine(canvas);
                break;
            case RIGHT_ARROW:
                drawRightArrow(canvas);
                break;
            case NULL_SIGN:
                drawNullSign(canvas);
                break;
        }
        drawOverlay(canvas);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int textWidth;
        if (widthMode != View.MeasureSpec.EXACTLY) {
            textWidth = Math.max(Math.max(Math.min((int) this.textPaint.measureText(this.text, 0, this.text.length()) + (getLeftPadding() + getRightPadding()), this.maxWidth), this.minWidth), getMinimumWidth());
            if (widthMode == View.MeasureSpec.AT_MOST) {
                textWidth = Math.min(widthSize, textWidth);
            }
        } else {
            textWidth = widthSize;
        }
        if (heightMode != View.MeasureSpec.EXACTLY) {
            int computeHeight = computeHeight();
            if (heightMode == View.MeasureSpec.AT_MOST) {
                heightSize = Math.min(computeHeight, heightSize);
            } else {
                heightSize = computeHeight;
            }
        }
        setMeasuredSize(textWidth, heightSize);
    }

    /**
     * Pins both width clamps to one value, so any non-exact measure yields this width unless the
     * view minimum width is larger.
     */
    public void setFixedWidth(int fixedWidth) {
        this.minWidth = fixedWidth;
        this.maxWidth = fixedWidth;
    }

    /**
     * Each invalidate also rebuilds the paints and sizes through refreshStyle.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        refreshStyle();
    }

    @Override
    public void refreshStyle() {
        // The inherited margin value is passed on as the size level used for font size, stroke
        // width and big-symbol metrics.
        super.refreshStyle();
        updateStrokeSize(margin);
    }

    @Override
    public Token node() {
        return this.formula;
    }

    /**
     * Without an explicit baseline, returns the middle of the content area, (height − bottom
     * padding + top padding) / 2. For height 48 and padding 4 at top and bottom, that is 24.
     */
    @Override
    public int getBaseline() {
        if (this.baseline != null) {
            return this.baseline;
        }
        return ((getMeasuredHeight() - getPaddingBottom()) + getPaddingTop()) / 2;
    }

    @Override
    public String toString() {
        String str = " type=";
        String str2 = " text=";
        String str3 = " ";
        if (this.formula != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(super.toString());
            stringBuilder.append(str);
            stringBuilder.append(this.type);
            stringBuilder.append(str2);
            stringBuilder.append(this.text);
            stringBuilder.append(str3);
            stringBuilder.append(this.formula);
            stringBuilder.append(str3);
            stringBuilder.append(this.formula.getType());
            return stringBuilder.toString();
        }
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(super.toString());
        stringBuilder2.append(str);
        stringBuilder2.append(this.type);
        stringBuilder2.append(str2);
        stringBuilder2.append(this.text);
        return stringBuilder2.toString();
    }

    public ElementType2 getType() {
        return this.type;
    }
}
