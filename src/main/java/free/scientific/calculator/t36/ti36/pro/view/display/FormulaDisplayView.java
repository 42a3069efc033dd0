/*
 * Renders a token expression as a tree of layout boxes and draws a vertical cursor line inside it.
 * setExpression turns the token list into a RowBox, using formatting copied from displayConfig,
 * and stores it in formula. onMeasure and onLayout then size and place that box, and
 * drawExpression draws it shifted by the padding before drawCursor. drawCursor finds the cursor
 * position by walking the box tree with findCursorBounds, matching each box's token index against
 * the cursor index. Font changes rebuild the boxes through relayoutFormula, and a stack overflow
 * from deep nesting is shown as a toast instead of crashing.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Toast;

import qualatra.calc.view.Cursor2;
import qualatra.check.TokenListUtils;
import qualatra.common.ErrorReporter;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.formula.DisplayFlag;
import qualatra.formula.ExpressionFormatter;
import qualatra.collect.TermList;
import qualatra.layout.LayoutBox;
import qualatra.layout.LinearGroup;
import qualatra.layout.NodeSource;
import qualatra.layout.RowBox;
import qualatra.radix.NumberBase;
import qualatra.text.CsvFormat;
import qualatra.text.EvalContext;
import qualatra.text.TextPaintCache;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import qualatra.view2.ScrollController;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class FormulaDisplayView extends BaseExpressionView {
    /**
     * Root of the laid-out formula. It is null until setExpression builds it and null again after
     * refreshView, so every draw, measure and layout path checks for null first.
     */
    public LinearGroup formula = null;

    public FormulaDisplayView(Context context) {
        super(context);
    }

    public FormulaDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormulaDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void clearDisplay() {
        // Only acts when a formula exists, invalidating both the box tree and the view so the next
        // draw repaints the current tree.
        LinearGroup linearGroup = this.formula;
        if (linearGroup != null) {
            linearGroup.invalidate();
            invalidate();
        }
    }

    @Override
    public void setButtons(Token[] tokens) {
        // Marks each expression token as an error when its temporary id matches one of the given
        // tokens. A null array skips the marking but still redraws.
        if (tokens != null) {
            for (Token token : tokens) {
                // Matching is by temporary id rather than identity, and the nested loops make this
                // one comparison per pair of passed and expression tokens.
                for (Token token2 : this.expression) {
                    if (token2.getTemporaryId() == token.getTemporaryId()) {
                        token2.setError(true);
                    }
                }
            }
        }
        clearDisplay();
    }

    @Override
    public void setExpression(TermList terms, EnumSet<DisplayFlag> enumSet, Map<String, TermList> map) {
        try {
            // The token list is stored first because the node builder below reads it back through
            // getExpression().
            setExpression(terms);
            EvalContext evalContext = textRenderer;
            // A null variable map becomes an empty one, so setVariables always receives a map.
            if (map == null) {
                map = new HashMap<>();
            }
            evalContext.setVariables(map);
            // The display configuration is copied into the shared format before the nodes are
            // built, so the new boxes pick up the current settings.
            CsvFormat format = evalContext.getFormat();
            format.setEscapeChar(this.displayConfig.getEscapeChar());
            format.setDelimiter(this.displayConfig.getDelimiter());
            format.setCommentMarker(this.displayConfig.getCommentMarker());
            format.setQuoteChar(this.displayConfig.getQuoteChar());
            format.setCommentChar(this.displayConfig.getCommentChar());
            format.setTrimmed(this.displayConfig.isTrimmed());
            // The unit digit counts per base feed four separate format settings: decimal sets
            // minimum digits, binary sets pad width, octal sets margin and hexadecimal sets
            // spacing.
            format.setMinDigits(this.displayConfig.getUnitDigits(NumberBase.DECIMAL));
            format.setPadWidth(this.displayConfig.getUnitDigits(NumberBase.BINARY));
            format.setMargin(this.displayConfig.getUnitDigits(NumberBase.OCTAL));
            format.setSpacing(this.displayConfig.getUnitDigits(NumberBase.HEXADECIMAL));
            // Builds nodes from the stored expression with the given flags and wraps them in one
            // row box. Margin reset, prepareLayout and refreshStyle run in the same order that
            // relayoutFormula uses.
            RowBox row = new RowBox(evalContext, ExpressionFormatter.buildNodesWithFlags(evalContext, getExpression(), enumSet));
            row.setMargin(0);
            row.prepareLayout();
            row.refreshStyle();
            setFormula(row);
            // Restarts the blink cycle and flags a scroll to the cursor for the next draw, but
            // only while the cursor is visible.
            if (isCursorVisible()) {
                cancelBlink();
                scheduleBlink();
                setNeedsScrollToCursor();
            }
            requestLayout();
            invalidate();
        } catch (Exception e) {
            Logger.warn("class_ezBLYRcKtM_tdrIVwKWwxFIkWlGHnb", "display: ", e);
            ErrorReporter.reportError(e);
            UiUtils.showToastResource(getContext(), R.string.error_display, Toast.LENGTH_LONG);
        }
    }

    /**
     * Draws the cursor as one stroke from its top down to its top plus its height. The stroke
     * paint is picked by the cursor's padding.
     */
    public final void drawCursor(Canvas canvas) {
        if (this.cursor.isEnabled() && this.cursor.isVisible()) {
            // Indices are reassigned on every draw, so each token's index matches its current list
            // position before it is compared with the cursor index.
            TokenListUtils.assignIndices(this.expression);
            moveCursorSkippingHidden(false);
            Cursor2 findCursorBounds = findCursorBounds(this.formula, 0, 0, 0);
            Cursor2 cursor = getCursor();
            // When no box matches, the cursor keeps the position it had before.
            if (findCursorBounds != null) {
                cursor.setPosition(findCursorBounds.getPositionX(), findCursorBounds.getPositionY());
                cursor.setHeight(findCursorBounds.getHeight());
                cursor.setPadding(findCursorBounds.getPadding());
            }
            this.clipPath.reset();
            this.clipPath.moveTo(cursor.getPositionX(), cursor.getPositionY());
            this.clipPath.lineTo(cursor.getPositionX(), cursor.getPositionY() + cursor.getHeight());
            canvas.drawPath(this.clipPath, this.textRenderer.getPaintCache().getStrokePaint(cursor.getPadding()));
        }
    }

    /**
     * Locates the cursor bounds inside the given group, recursing into nested groups.
     */
    public final Cursor2 findCursorBounds(LinearGroup linearGroup, int offsetX, int offsetY, int parentY) {
        // With no group or an empty expression, the final return gives a cursor one line high at
        // the origin.
        if (linearGroup != null && !this.expression.isEmpty()) {
            // A pending state, when set, replaces the whole search.
            Cursor2 cursor2 = this.pendingState;
            if (cursor2 != null) {
                return cursor2;
            }
            // Index 0 means before the first token, so the cursor sits at the group's left offset,
            // centred on its baseline. With baseline 30 and line height 20, the top is 30 - 10 =
            // 20.
            if (this.cursorIndex == 0) {
                int lineHeight = textRenderer.getPaintCache().getLineHeight();
                int baseline = linearGroup.getBaseline();
                return new Cursor2(offsetX, baseline - lineHeight / 2, lineHeight);
            }
            for (int index = 0; index < linearGroup.getChildCount(); index++) {
                LayoutBox layoutBaseBox = linearGroup.getChild(index);
                NodeSource source;
                if (layoutBaseBox instanceof NodeSource && (source = (NodeSource) layoutBaseBox).node() != null) {
                    Token token = source.node();
                    // The cursor stands after the token whose index is one less than the cursor
                    // index, so its x is that box's right edge plus the accumulated offset.
                    if (token != null && token.getIndex() + 1 == getCursorIndex()) {
                        // After a superscript close, the cursor is centred on the parent group's
                        // baseline instead of on the raised box, which puts it back on the
                        // surrounding text line. parentY shifts that baseline into this coordinate
                        // space.
                        if (token.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                            LinearGroup parent = linearGroup.getParent();
                            int lineHeight2 = textRenderer.getPaintCache().getLineHeight();
                            return new Cursor2(offsetX + layoutBaseBox.getRight(), ((parent != null ? parent.getBaseline() : 0) + parentY) - (lineHeight2 / 2), lineHeight2, layoutBaseBox.getMargin());
                        }
                        return new Cursor2(offsetX + layoutBaseBox.getRight(), offsetY + layoutBaseBox.getTop(), layoutBaseBox.getMeasuredHeight(), layoutBaseBox.getMargin());
                    }
                } else if (layoutBaseBox instanceof LinearGroup) {
                    // Nested groups are searched with their left and top added to the offsets, and
                    // the current offsetY becomes the child's parentY. The first match found wins.
                    Cursor2 childBounds = findCursorBounds((LinearGroup) layoutBaseBox, offsetX + layoutBaseBox.getLeft(), offsetY + layoutBaseBox.getTop(), offsetY);
                    if (childBounds != null) {
                        return childBounds;
                    }
                }
            }
            // Null means no token in this group matched, and the caller moves on or keeps the old
            // cursor position.
            return null;
        }
        return new Cursor2(0, 0, textRenderer.getPaintCache().getLineHeight());
    }

    /**
     * Re-runs box preparation after font changes. Layout and a redraw are requested even when
     * there is no formula.
     */
    public final void relayoutFormula() {
        LayoutBox box = this.formula;
        if (box != null) {
            try {
                box.setMargin(0);
                this.formula.prepareLayout();
                this.formula.refreshStyle();
            } catch (StackOverflowError e) {
                UiUtils.showToastResource(getContext(), R.string.error_expression_too_deep, Toast.LENGTH_LONG);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void refreshView() {
        // Clears the tokens and drops the formula, so measuring falls back to one line of height
        // and findCursorBounds returns the origin.
        super.refreshView();
        this.expression.clear();
        this.formula = null;
        requestLayout();
        invalidate();
    }

    @Override
    public void drawExpression(Canvas canvas) {
        try {
            // Content is drawn in padding-shifted coordinates, the same space that
            // findCursorBounds positions use. The shift is reversed after the cursor is drawn.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            LinearGroup linearGroup = this.formula;
            if (linearGroup != null) {
                try {
                    linearGroup.draw(canvas);
                } catch (StackOverflowError e) {
                    // On overflow the method returns before the cursor is drawn.
                    UiUtils.showToastResource(getContext(), R.string.error_expression_too_deep, Toast.LENGTH_LONG);
                    return;
                }
            }
            drawCursor(canvas);
            canvas.translate(-getPaddingLeft(), -getPaddingTop());
        } catch (Exception e2) {
            Logger.logException(e2);
        }
    }

    public LinearGroup getFormulaView() {
        return this.formula;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        System.currentTimeMillis();
        LayoutBox box = this.formula;
        if (box != null) {
            try {
                // The box is laid out with the same bounds that onLayout received.
                box.layout(left, top, right, bottom);
            } catch (StackOverflowError e) {
                UiUtils.showToastResource(getContext(), R.string.error_expression_too_deep, Toast.LENGTH_LONG);
                return;
            }
        }
        System.currentTimeMillis();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        System.currentTimeMillis();
        LayoutBox box = this.formula;
        if (box != null) {
            try {
                // Measuring the formula first gives the measured size that the content calculation
                // below uses. On overflow the default View measurement is applied instead.
                box.measure(widthMeasureSpec, heightMeasureSpec);
            } catch (StackOverflowError e) {
                UiUtils.showToastResource(getContext(), R.string.error_expression_too_deep, Toast.LENGTH_LONG);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        TextPaintCache paintCache = this.textRenderer.getPaintCache();
        // Width comes from content: at least one space plus padding, more if the formula is wider.
        // A space of 8, padding 4+4 and a formula of 100 give 108. Under AT_MOST mode,
        // an offered 90 caps it to 90.
        if (widthMode != MeasureSpec.EXACTLY) {
            int desiredWidth = (int) (paintCache.getTextPaint().measureText(" ") + getPaddingLeft() + getPaddingRight());
            LayoutBox widthBox = this.formula;
            if (widthBox != null) {
                desiredWidth = Math.max(desiredWidth, widthBox.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            }
            widthSize = widthMode == MeasureSpec.AT_MOST ? Math.min(desiredWidth, widthSize) : desiredWidth;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            int desiredHeight = paintCache.getLineHeight() + getPaddingTop() + getPaddingBottom();
            LayoutBox heightBox = this.formula;
            if (heightBox != null) {
                desiredHeight = Math.max(desiredHeight, heightBox.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
            }
            heightSize = heightMode == MeasureSpec.AT_MOST ? Math.min(desiredHeight, heightSize) : desiredHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
        System.currentTimeMillis();
    }

    /**
     * Scrolling, gestures and zoom are ignored at this level. GestureDisplayView overrides these
     * setters to keep the values.
     */
    @Override
    public void setScrollView(ScrollController scrollContainer) {
    }

    @Override
    public void showExpression(TermList terms) {
        // The default display uses the formatter's default flags and no variables.
        setExpression(terms, ExpressionFormatter.DEFAULT_FLAGS, null);
    }

    @Override
    public void setBase(NumberBase base) {
        // Changes the number base in the shared format, then rebuilds the display from a new list
        // of the current tokens so the new base is applied.
        this.textRenderer.getFormat().setNumberBase(base);
        showExpression(new TermList(getExpression()));
    }

    @Override
    public void setEnableGestureDetector(boolean enabled) {
    }

    public void setFormula(LinearGroup linearGroup) {
        this.formula = linearGroup;
    }

    @Override
    public void setTextSize(float size) {
        // The superclass call comes first, so the new size is in place before the boxes are
        // restyled.
        super.setTextSize(size);
        relayoutFormula();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        relayoutFormula();
    }

    @Override
    public void setZoomEnable(boolean enabled) {
    }

    @Override
    public String toString() {
        // Prints the formula tree when one exists, and otherwise the default View string.
        LinearGroup linearGroup = this.formula;
        if (linearGroup != null) {
            return linearGroup.toString();
        }
        return super.toString();
    }
}
