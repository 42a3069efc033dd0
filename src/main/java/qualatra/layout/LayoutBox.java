package qualatra.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import qualatra.expr5.BaseVariable;
import qualatra.text.EvalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A box of the formula layout: it is measured, placed and drawn the way a view is, with sizes
 * taken from the {@link EvalContext} at its size level ({@link #getMargin()}).
 */
public abstract class LayoutBox {
    public static final int VISIBLE = 0;
    public static final int GONE = 8;

    protected final EvalContext context;
    /** The size level: 0 for the main line, higher for exponents, limits and fractions. */
    protected int margin;
    private int leadingMargin;
    private LinearGroup parent;
    private ChildMeasureSpecs.LayoutParams layoutParams = new ParamsHolder.LayoutParams(
            ChildMeasureSpecs.LayoutParams.WRAP_CONTENT, ChildMeasureSpecs.LayoutParams.WRAP_CONTENT);
    private int left, top, right, bottom;
    private int measuredWidth, measuredHeight;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int minimumWidth, minimumHeight;
    private int visibility = VISIBLE;
    private int index = -1;
    private boolean highlighted;
    private boolean outlined;
    private final RectF outlineInsets = new RectF();
    private BaseVariable style;
    private final List<ChildCallback> listeners = new ArrayList<>();
    private final RectF area = new RectF();

    public LayoutBox(EvalContext context) {
        this.context = context;
    }

    public EvalContext getContext() {
        return context;
    }

    public final void measure(int widthMeasureSpec, int heightMeasureSpec) {
        onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** By default a box is as big as its padding and minimum size. */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredSize(
                MeasureSpecs.resolveSizeAndState(Math.max(minimumWidth, paddingLeft + paddingRight), widthMeasureSpec, 0),
                MeasureSpecs.resolveSizeAndState(Math.max(minimumHeight, paddingTop + paddingBottom), heightMeasureSpec, 0));
    }

    public final void setMeasuredSize(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    public final int getMeasuredWidth() {
        return measuredWidth & MeasureSpecs.VALUE_MASK;
    }

    public final int getMeasuredHeight() {
        return measuredHeight & MeasureSpecs.VALUE_MASK;
    }

    /** The too-small bits of the width (top byte) and of the height (shifted into the second byte). */
    public final int getMeasuredState() {
        return (measuredWidth & MeasureSpecs.MODE_MASK_ALL)
                | ((measuredHeight >> 16) & (MeasureSpecs.MODE_MASK_ALL >> 16));
    }

    public void layout(int l, int t, int r, int b) {
        boolean changed = left != l || top != t || right != r || bottom != b;
        left = l;
        top = t;
        right = r;
        bottom = b;
        onLayout(changed, l, t, r, b);
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public final int getRight() {
        return right;
    }

    public final int getBottom() {
        return bottom;
    }

    public final int getWidth() {
        return right - left;
    }

    public final int getHeight() {
        return bottom - top;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getMinimumWidth() {
        return minimumWidth;
    }

    public void setMinimumWidth(int minimumWidth) {
        this.minimumWidth = minimumWidth;
    }

    public int getMinimumHeight() {
        return minimumHeight;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public ChildMeasureSpecs.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ChildMeasureSpecs.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    /** The distance from the top to the baseline, or -1 when the box has none. */
    public int getBaseline() {
        return -1;
    }

    public LinearGroup getParent() {
        return parent;
    }

    void setParent(LinearGroup parent) {
        this.parent = parent;
    }

    public int getMargin() {
        return margin;
    }

    /** Sets the size level from the parent's; the box's own step is added. */
    public void setMargin(int level) {
        this.margin = level + leadingMargin;
    }

    /** How many size levels this box is below its parent. */
    public void setLeadingMargin(int leadingMargin) {
        this.leadingMargin = leadingMargin;
    }

    public int getSizeLevel() {
        return margin;
    }

    public int getTextSize() {
        return context.getPaintCache().getFontSize(margin);
    }

    /** The alpha that the box draws with, or -1 for opaque. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
    }

    public void setOutlineInsets(RectF insets) {
        outlineInsets.set(insets);
    }

    public void setStyle(BaseVariable style) {
        this.style = style;
    }

    public BaseVariable getStyle() {
        return style;
    }

    /** The callback runs on each {@link #refreshStyle()}, after the size level is known. */
    public void addListener(ChildCallback listener) {
        listeners.add(listener);
    }

    public void refreshStyle() {
        for (ChildCallback listener : listeners) {
            listener.onChildUpdate(this);
        }
    }

    public void prepareLayout() {
    }

    public void invalidate() {
    }

    public void onReset() {
    }

    /** Draws the highlight and the outline; subclasses draw their content after it. */
    public void draw(Canvas canvas) {
        if (!highlighted && !outlined) {
            return;
        }
        area.set(outlineInsets.left, outlineInsets.top, getWidth() - outlineInsets.right, getHeight() - outlineInsets.bottom);
        Paint paint = context.getPaintCache().getStrokePaint(margin);
        if (highlighted) {
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(40);
            canvas.drawRect(area, paint);
        }
        if (outlined) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setAlpha(255);
            canvas.drawRect(area, paint);
        }
    }
}
