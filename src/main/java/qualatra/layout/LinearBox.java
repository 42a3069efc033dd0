/*
 * Stacks children vertically. onMeasure sums their heights, margins and gap room into totalLength
 * while tracking the widest child that does not fill the width, then measures the filling children
 * again at the width it resolved. onLayout walks the children in the same order to place each one
 * across by gravity. getBaseline reads the baselineChildTop recorded in onMeasure, so it holds
 * only after measuring.
 */
package qualatra.layout;

import android.graphics.Rect;

import qualatra.text.EvalContext;

import java.util.List;

/**
 * A column: its children stand one under the other, each placed across by the group's gravity
 * (or its own). The baseline is the one of the child at the baseline index.
 */
public class LinearBox extends LinearGroup {
    /**
     * The top of the baseline child, measured from this box's top edge and set in onMeasure; it
     * stays at the top padding when no visible child has the baseline index.
     */
    private int baselineChildTop;
    private final Rect childRect = new Rect();
    private final Rect resultRect = new Rect();

    public LinearBox(EvalContext context) {
        super(context);
    }

    public LinearBox(EvalContext context, List<? extends LayoutBox> nodes) {
        super(context, nodes);
    }

    private static int marginTop(ChildMeasureSpecs.LayoutParams lp) {
        return lp instanceof ChildMeasureSpecs.MarginLayoutParams ? ((ChildMeasureSpecs.MarginLayoutParams) lp).topMargin : 0;
    }

    private static int marginBottom(ChildMeasureSpecs.LayoutParams lp) {
        return lp instanceof ChildMeasureSpecs.MarginLayoutParams ? ((ChildMeasureSpecs.MarginLayoutParams) lp).bottomMargin : 0;
    }

    private static int marginsAcross(ChildMeasureSpecs.LayoutParams lp) {
        if (lp instanceof ChildMeasureSpecs.MarginLayoutParams) {
            ChildMeasureSpecs.MarginLayoutParams mlp = (ChildMeasureSpecs.MarginLayoutParams) lp;
            return mlp.leftMargin + mlp.rightMargin;
        }
        return 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These values accumulate during a pass, so each measure starts them afresh.
        totalLength = 0;
        int maxWidth = 0;
        int state = 0;
        baselineChildTop = getPaddingTop();
        final int count = countChildren();
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChildView(index);
            if (child == null) {
                totalLength += getChildGap(index);
                continue;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Taken before this child's height is added, so it is the child's top; with top
            // padding 4 and earlier children 10 and 12 high, it is 26.
            if (index == getBaselineChildIndex()) {
                baselineChildTop = getPaddingTop() + totalLength;
            }
            // No width is used because the children stand one under another; the height taken so
            // far shrinks the space left for this child.
            layoutChild(child, index, widthMeasureSpec, 0, heightMeasureSpec, totalLength);
            final ChildMeasureSpecs.LayoutParams lp = child.getLayoutParams();
            totalLength += child.getMeasuredHeight() + marginTop(lp) + marginBottom(lp);
            // A child that fills the width takes the width of the others, so it does not count.
            if (lp.width != ChildMeasureSpecs.LayoutParams.MATCH_PARENT) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + marginsAcross(lp));
            }
            // The too-small bits of all the children are merged; the height bits are shifted back
            // into the top byte when the height is resolved.
            state |= child.getMeasuredState();
        }
        int width = Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height = Math.max(totalLength + getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        setMeasuredSize(MeasureSpecs.resolveSizeAndState(width, widthMeasureSpec, state),
                MeasureSpecs.resolveSizeAndState(height, heightMeasureSpec, state << 16));
        // Second pass: each filling child is measured exactly to the resolved inner width less its
        // side margins, floored at 0, and keeps its height from the first pass.
        final int inner = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChildView(index);
            if (child != null && child.getVisibility() != GONE
                    && child.getLayoutParams().width == ChildMeasureSpecs.LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpecs.MeasureSpec.makeMeasureSpec(Math.max(0, inner - marginsAcross(child.getLayoutParams())),
                        MeasureSpecs.MeasureSpec.EXACTLY),
                        MeasureSpecs.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpecs.MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        final int width = r - l;
        final int count = countChildren();
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChildView(index);
            if (child == null) {
                y += getChildGap(index);
                continue;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            final ChildMeasureSpecs.LayoutParams lp = child.getLayoutParams();
            // A child's own gravity comes first and the group's is the fallback; when both are -1,
            // the child sits at the left padding edge.
            int childGravity = lp instanceof ParamsHolder.LayoutParams ? ((ParamsHolder.LayoutParams) lp).gravity : -1;
            if (childGravity == -1) {
                childGravity = getGravity();
            }
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            y += marginTop(lp);
            childRect.set(getPaddingLeft(), y, width - getPaddingRight(), y + childHeight);
            if (childGravity == -1) {
                resultRect.set(childRect.left, y, childRect.left + childWidth, y + childHeight);
            } else {
                LayoutGravity.applyGravitySimple(childGravity, childWidth, childHeight, childRect, resultRect);
            }
            child.layout(resultRect.left, resultRect.top, resultRect.right, resultRect.bottom);
            y += childHeight + marginBottom(lp);
        }
    }

    @Override
    public int getBaseline() {
        int index = getBaselineChildIndex();
        // The result is -1 when the index is unset, out of range or a gap, or when the child has
        // no baseline.
        if (index < 0 || index >= countChildren() || getChildView(index) == null) {
            return -1;
        }
        LayoutBox child = getChild(index);
        int childBaseline = child.getBaseline();
        if (childBaseline == -1) {
            return -1;
        }
        // The top margin is added here because baselineChildTop was taken before it: a top of 26,
        // a margin of 2 and a child baseline of 9 give 37.
        return baselineChildTop + marginTop(child.getLayoutParams()) + childBaseline;
    }
}
