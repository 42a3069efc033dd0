/*
 * Measures and positions a horizontal row of formula boxes, aligning each on a shared baseline or,
 * for LinearGroup children, by the placement they carry. onMeasure delegates to measureRow, which
 * measures every child, sums the widths and derives the row's ascent and descent from each child's
 * placement relative to its neighbours. It then resolves its own size, resizes below-next children
 * and remeasures match-parent ones against the final height. onLayout walks the children left to
 * right, tracking the previous child's top, bottom and baseline, then runs fix-up passes for
 * children placed relative to their next neighbour; getBaseline applies similar ascent rules.
 */
package qualatra.layout;

import android.graphics.Rect;

import qualatra.text.EvalContext;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal {@link LinearGroup} that lays out its children using their
 * baseline information and their {@link PlacementMode}.
 */
public class RowBox extends LinearGroup implements NodeSource {

    /**
     * Token returned by node(); stays null until setMathContext is called.
     */
    private Token mathContext;

    /**
     * Scratch rectangles reused by every onLayout call: childRect holds the margin box before
     * gravity, and resultRect holds the bounds passed to child.layout.
     */
    private final Rect childRect = new Rect();
    private final Rect resultRect = new Rect();

    public RowBox(EvalContext context) {
        this(context, new ArrayList<LayoutBox>());
    }

    public RowBox(EvalContext context, List<LayoutBox> nodes) {
        super(context,nodes);
    }

    /**
     * Returns the child size, limited to the space between the previous
     * element's baseline and its bottom.
     */
    private int shiftAboveLimit(int childSize, int childBaseline,
                                int rowSize, int
                                        rowBaseline) {
        // Returns the smaller of childSize and the space below the previous baseline, rowSize -
        // rowBaseline. With rowSize 20 and rowBaseline 15 the space is 5, so a 30-high child
        // yields 5 and a 4-high child yields 4.
        int shiftCount = Math.max(0, childSize - (rowSize - rowBaseline));
        return childSize - shiftCount;
    }

    /**
     * Must run after setMeasuredSize, since it reads this row's measured height and remeasures
     * each visible MATCH_PARENT-height child to exactly that height.
     */
    private void remeasureMatchChildren(int count, int widthMeasureSpec, int
            maxAscent) {
        final int myHeight = getMeasuredHeight();
        final int heightSize =
                MeasureSpecs.MeasureSpec.makeMeasureSpec(myHeight, MeasureSpecs.MeasureSpec.EXACTLY);
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChildView(index);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            final ChildMeasureSpecs.LayoutParams lp =
                    (ParamsHolder.LayoutParams) child.getLayoutParams();
            if (lp.height == ChildMeasureSpecs.LayoutParams.MATCH_PARENT) {
                // Temporarily force children to reuse their old measured
                // width
                final int oldWidth = lp.width;
                lp.width = child.getMeasuredWidth();
                // Remeasure with the row's exact height
                placeChild(child, widthMeasureSpec, 0, heightSize,
                        0);
                lp.width = oldWidth;
                // Text children are given maxAscent, the row-wide ascent from measureRow, as their
                // baseline.
                if (child instanceof FormulaTextView) {
                    ((FormulaTextView) child).setBaseline(maxAscent);
                }
            }
        }
    }

    /**
     * Only LinearGroup children carry a placement; every other box is treated as NONE and sits on
     * the row's baseline.
     */
    private PlacementMode getPlacement(LayoutBox child) {
        if (child instanceof LinearGroup) {
            return ((LinearGroup) child).overflow;
        } else {
            return PlacementMode.NONE;
        }
    }

    private void measureRow(int widthMeasureSpec, int heightMeasureSpec) {
        // totalLength is reset here and grows only by the gaps of null children in the first pass.
        totalLength = 0;

        int selfWidth = MeasureSpecs.MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpecs.MeasureSpec.getSize(heightMeasureSpec);

        final int count = countChildren();

        final int heightMode =
                MeasureSpecs.MeasureSpec.getMode(heightMeasureSpec);
        final int widthMode = MeasureSpecs.MeasureSpec.getMode(widthMeasureSpec);
        int measuredState = 0;

        int maxAscent = 0;
        int maxDescent = 0;
        boolean needBelowNextPass = false;
        boolean needMatchParentPass = false;
        int usedWidth = 0;
        int aboveBaseline = 0;
        int aboveBaselineHeight = 0;

        // initial measurement pass for all children
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChildView(index);
            if (child == null) {
                // child was space
                totalLength += getChildGap(index);
                continue;
            } else if (child.getVisibility() == GONE) {
                // child is GONE
                continue;
            }
            // Every visible child is measured before any size math, so the second pass can read
            // measured widths, heights and baselines, including those of the next child.
            layoutChild(child, index, widthMeasureSpec, 0,
                    heightMeasureSpec, 0);
            measuredState |= child.getMeasuredState();
        }

        // aboveBaseline and aboveBaselineHeight carry the last child that reached the end of this
        // loop; skipped children leave them unchanged.
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChild(index);
            final PlacementMode placement = getPlacement(child);
            if (child.getVisibility() == GONE) {
                // child is GONE
                continue;
            }

            // Below-next children add neither width nor ascent or descent, and they do not become
            // the previous child for the one after them.
            if (placement == PlacementMode.BELOW_THE_NEXT) {
                needBelowNextPass = true;
                // this child drops below the line, so don't include it in
                // the measured width
                continue;
            }

            final ParamsHolder.LayoutParams lp =
                    (ParamsHolder.LayoutParams) child.getLayoutParams();
            // Sum size
            usedWidth +=
                    child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // When the height is not exact, a MATCH_PARENT child counts toward the width but not
            // toward ascent or descent, and it is not recorded as the previous child.
            if (heightMode != MeasureSpecs.MeasureSpec.EXACTLY && lp.height == ChildMeasureSpecs.LayoutParams.MATCH_PARENT) {
                // This child needs to be laid out after we determine the row's
                // ascent+descent.
                needMatchParentPass = true;
                continue;
            }

            final int baseline = child.getBaseline();
            final int childHeight = child.getMeasuredHeight();
            // Example: a previous baseline of 10 with a child of height 12 and baseline 9 gives
            // computeOffset 9, so ascent 19 and descent -7. A 30-high child gives offset 20,
            // ascent 30 and descent 0.
            if (placement == PlacementMode.TOP_OF_PREVIOUS) {
                final int ascentShift = aboveBaseline + computeOffset(baseline,
                        childHeight, aboveBaseline);
                maxAscent = Math.max(maxAscent, ascentShift);
                maxDescent =
                        Math.max(maxDescent, childHeight - ascentShift);
            } else if (placement == PlacementMode.BELOW_THE_PREVIOUS) {
                // ascentShift minus the previous child's space below its baseline is never
                // positive, so this child cannot raise maxAscent. Its descent is that space plus
                // its height minus ascentShift: a previous child 20 high with baseline 15 and a
                // 12-high child give 5 + 12 - 5 = 12.
                final int ascentShift = shiftAboveLimit(childHeight, baseline,
                        aboveBaselineHeight, aboveBaseline);
                maxAscent = Math.max(maxAscent,
                        ascentShift - (aboveBaselineHeight - aboveBaseline));
                maxDescent = Math.max(maxDescent, aboveBaselineHeight -
                        aboveBaseline + childHeight - ascentShift);
            } else if (placement == PlacementMode.TOP_OF_NEXT && index +
                    1 < getChildCount()) {
                // Measure this child against the next element's baseline
                final LayoutBox next = getChild(index + 1);
                // Only a visible WRAP_CONTENT next sibling counts; otherwise this child adds no
                // ascent or descent at all.
                if (next.getVisibility() != GONE &&
                        next.getLayoutParams().height == ChildMeasureSpecs.LayoutParams.WRAP_CONTENT) {
                    final int nextBaseline = next.getBaseline();
                    final int ascentShift =
                            nextBaseline + computeOffset(baseline,
                                    childHeight, nextBaseline);
                    maxAscent = Math.max(maxAscent, ascentShift);
                    maxDescent = Math.max(maxDescent,
                            childHeight - ascentShift);
                }
            } else {
                // NONE children, and a TOP_OF_NEXT child that is last in the row, simply extend
                // the ascent above and the descent below the baseline.
                maxAscent = Math.max(maxAscent, baseline);
                maxDescent = Math.max(maxDescent, childHeight - baseline);
            }
            aboveBaseline = baseline;
            aboveBaselineHeight = childHeight;
        }

        if (heightMode != MeasureSpecs.MeasureSpec.EXACTLY) {
            // Descent pass may need it
            final int maxHeight =
                    Math.max(maxAscent + maxDescent + getPaddingTop() +
                            getPaddingBottom(), getMinimumHeight());
            // Example: ascent 14, descent 6 and padding 2 + 2 give 24; under AT_MOST 20 the row
            // takes 20, and under any other mode it takes 24.
            if (heightMode == MeasureSpecs.MeasureSpec.AT_MOST) {
                selfHeight = Math.min(maxHeight, selfHeight);
            } else {
                selfHeight = maxHeight;
            }
        }

        // Width descent pass
        if (widthMode != MeasureSpecs.MeasureSpec.EXACTLY) {
            // Account for width padding but not child margins,
            // which have been counted during the child measure pass
            final int maxWidth =
                    Math.max(usedWidth + getPaddingLeft() + getPaddingRight(),
                            getMinimumWidth());
            // Same rule as for height: AT_MOST caps the content width at the spec size, and any
            // other mode takes the content width as it is.
            if (widthMode ==
                    MeasureSpecs.MeasureSpec.AT_MOST) {
                selfWidth = Math.min(maxWidth, selfWidth);
            } else {
                selfWidth = maxWidth;
            }
        }

        setMeasuredSize(
                MeasureSpecs.resolveSizeAndState(selfWidth, widthMeasureSpec,
                        measuredState),
                MeasureSpecs.resolveSizeAndState(selfHeight, heightMeasureSpec,
                        measuredState << 16));

        if (needBelowNextPass) {
            // redistribute any space for elements that line up with the bottom
            // of their neighbors
            for (int index = 0; index + 1 < count; index++) {
                final LayoutBox child = getChild(index);
                final LayoutBox next = getChild(index + 1);
                if (getPlacement(child) != PlacementMode
                        .BELOW_THE_NEXT || child.getVisibility() == GONE || next
                        .getVisibility() == GONE || next.getLayoutParams()
                        .height != ChildMeasureSpecs.LayoutParams.WRAP_CONTENT) {
                    continue;
                }

                final ChildMeasureSpecs.LayoutParams lp =
                        (ParamsHolder.LayoutParams) child.getLayoutParams();

                // Example: a row height of 40 and a next child 25 high leave 15, so this child's
                // params become 15 high and as wide as the next child; a result of 0 or less
                // changes nothing. Only the params are written here; no remeasure follows in this
                // method.
                final int remainingHeight = selfHeight -
                        next.getMeasuredHeight();
                if (remainingHeight > 0) {
                    // Give the child the height left below its next neighbor
                    // and the neighbor's width.
                    lp.height = remainingHeight;
                    lp.width = next.getMeasuredWidth();
                }
            }
        }

        // Runs last because it needs the measured height set just above and maxAscent from the
        // second pass.
        if (needMatchParentPass) {
            remeasureMatchChildren(count, widthMeasureSpec, maxAscent);
        }

    }

    /**
     * Returns childBaseline plus max(0, childHeight - childBaseline - limitBaseline):
     * childBaseline 6, height 8 and limit 10 give 0 + 6 = 6, while height 20 gives 4 + 6 = 10.
     */
    private int computeOffset(int childBaseline, int childHeight, int
            limitBaseline) {
        int offset = Math.max(0, childHeight - childBaseline - limitBaseline);
        return offset + childBaseline;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        // Positions are in this row's own coordinates: top and bot are the padded vertical bounds,
        // and the previous-child tracking starts at the row baseline with a zero anchor.
        int top = getPaddingTop();
        int bot = b - t - getPaddingBottom();
        int baseline = getBaseline();
        int start = getPaddingLeft();
        int lastTop = baseline, lastBot = baseline, lastAnchor = 0;

        boolean placeAbove = false;
        boolean placeBelow = false;
        for (int index = 0; index < count; index++) {
            final LayoutBox child = getChild(index);
            final PlacementMode placement = getPlacement(child);
            if (child.getVisibility() == GONE) {
                // child is GONE
                continue;
            }

            final ParamsHolder.LayoutParams lp =
                    (ParamsHolder.LayoutParams) child.getLayoutParams();

            final int width = child.getMeasuredWidth();
            // The horizontal slot spans both margins, and start advances to its right edge, so
            // each laid-out child begins after the previous child's right margin.
            childRect.left = start + lp.leftMargin;
            childRect.right = start + lp.leftMargin + width + lp.rightMargin;

            final int height = child.getMeasuredHeight();
            if (lp.height == ChildMeasureSpecs.LayoutParams.MATCH_PARENT) {
                // MATCH_PARENT elements fill the row's height
                childRect.top = top + lp.topMargin;
                childRect.bottom = bot - lp.bottomMargin;
            } else {
                final int anchor = child.getBaseline();
                switch (placement) {
                    // Placed at the bottom for now; the placeBelow pass further down moves it
                    // under its next sibling once that sibling has bounds.
                    case BELOW_THE_NEXT:
                        placeBelow = true;
                        childRect.top = bot - height;
                        break;
                    case TOP_OF_PREVIOUS:
                        // Example: a previous top of 10 with anchor 8 and a 12-high child with
                        // baseline 9 give offset max(0, 12 - 9 - 8) + 9 = 9, so a top of 1 before
                        // margins.
                        childRect.top = lastTop - computeOffset(anchor, height,
                                lastAnchor) - lp.topMargin;
                        lastAnchor = anchor;
                        break;
                    case TOP_OF_NEXT:
                        // Provisional spot on the row baseline; the placeAbove pass repositions it
                        // against the next child's final top.
                        placeAbove = true;
                        childRect.top = baseline - anchor - lp.topMargin;
                        lastAnchor = anchor;
                        break;
                    case BELOW_THE_PREVIOUS:
                        // The top is the previous bottom minus min(height, space below the
                        // previous baseline), so a child taller than that space starts at the
                        // previous child's baseline.
                        childRect.top = lastBot - shiftAboveLimit(height,
                                anchor, lastBot - lastTop, lastAnchor);
                        lastAnchor = anchor;
                        break;
                    case NONE:
                    default:
                        childRect.top = baseline - anchor - lp.topMargin;
                        lastAnchor = anchor;
                        break;
                }
                childRect.bottom = childRect.top + height + lp.bottomMargin;
            }

            LayoutGravity.applyGravitySimple(lp.gravity, width, height,
                    childRect, resultRect);
            child.layout(resultRect.left, resultRect.top, resultRect.right,
                    resultRect.bottom);
            // A below-next child leaves start, lastTop and lastBot untouched, so the next child
            // takes the same horizontal slot and is placed against the child before it.
            if (placement != PlacementMode.BELOW_THE_NEXT) {
                lastTop = resultRect.top;
                lastBot = resultRect.bottom;
                start = childRect.right;
            }
        }

        // Runs after the main loop because it needs each next sibling's final top.
        if (placeAbove) {
            for (int index = 0; index + 1 < count; index++) {
                final LayoutBox child = getChild(index);
                final ParamsHolder.LayoutParams lp =
                        (ParamsHolder.LayoutParams) child.getLayoutParams();
                final LayoutBox next = getChild(index + 1);
                if (getPlacement(child) != PlacementMode.TOP_OF_NEXT || child.getVisibility() == GONE ||
                        lp.height != ChildMeasureSpecs.LayoutParams.WRAP_CONTENT || next.getVisibility() == GONE ||
                        next.getLayoutParams().height != ChildMeasureSpecs.LayoutParams.WRAP_CONTENT) {
                    continue;
                }

                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();

                final int anchor = child.getBaseline();
                final int nextAnchor = next.getBaseline();
                final int childExtraAbove = computeOffset(anchor, height,
                        nextAnchor);

                childRect.left = child.getLeft();
                childRect.right = child.getRight();
                // Example: a next top of 20 with baseline 10 and an 8-high child with baseline 6
                // give offset 6, so a top of 14 before margins.
                childRect.top = next.getTop() - childExtraAbove - lp.topMargin;
                childRect.bottom = childRect.top + height + lp.bottomMargin;

                LayoutGravity.applyGravitySimple(lp.gravity, width, height,
                        childRect, resultRect);
                child.layout(resultRect.left, resultRect.top, resultRect.right,
                        resultRect.bottom);
            }
        }

        if (placeBelow) {
            for (int index = 0; index + 1 < count; index++) {
                final LayoutBox child = getChild(index);
                final LayoutBox next = getChild(index + 1);
                if (getPlacement(child) != PlacementMode.BELOW_THE_NEXT || child.getVisibility() == GONE ||
                        next.getVisibility() == GONE || next.getLayoutParams().height != ChildMeasureSpecs.LayoutParams.WRAP_CONTENT) {
                    continue;
                }
                // The child fills the strip under its next sibling, from the sibling's bottom to
                // the row's padded bottom and across the sibling's width; gravity is not applied
                // here.
                resultRect.left = next.getLeft();
                resultRect.right = next.getRight();
                resultRect.top = next.getBottom();
                resultRect.bottom = bot;

                child.layout(resultRect.left, resultRect.top, resultRect.right,
                        resultRect.bottom);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        measureRow(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onReset() {
        // Resetting recurses through every child, so the whole subtree is reset between the '+'
        // prefix and the line break.
        System.out.print("+" + getClass().getSimpleName());
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).onReset();
        }
        System.out.println();
    }

    @Override
    public Token node() {
        return mathContext;
    }

    @Override
    public int getBaseline() {
        // Stays -1 when no child contributes, that is when every child is GONE, below-placed or
        // itself reports -1.
        int baseline = -1;
        int lastBaseline = 0;
        int anchor;
        for (int index = 0; index < getChildCount(); index++) {
            final LayoutBox child = getChild(index);
            final PlacementMode placement = getPlacement(child);
            if (child.getVisibility() == GONE || placement == PlacementMode
                    .BELOW_THE_NEXT || placement == PlacementMode
                    .BELOW_THE_PREVIOUS) {
                continue;
            }

            anchor = child.getBaseline();
            if (anchor == -1) {
                continue;
            }

            // Padding top is added in every branch, so the result is measured from this row's top
            // edge. Unlike measureRow, TOP_OF_NEXT here requires only a visible next child, not a
            // WRAP_CONTENT one.
            if (placement == PlacementMode.TOP_OF_PREVIOUS) {
                baseline =
                        Math.max(baseline, lastBaseline + computeOffset(anchor, child.getMeasuredHeight()
                                , lastBaseline) + getPaddingTop());
            } else if (placement == PlacementMode.TOP_OF_NEXT && index +
                    1 < getChildCount()) {
                final LayoutBox next = getChild(index + 1);
                if (next.getVisibility() != GONE) {
                    final int nextBaseline = next.getBaseline();
                    baseline = Math.max(baseline,
                            nextBaseline + computeOffset(anchor, child
                                            .getMeasuredHeight(),
                                    nextBaseline) + getPaddingTop());
                }
            } else {
                baseline = Math.max(baseline, getPaddingTop() + anchor);
            }
            // Only children that reach this point become the previous child for a following
            // TOP_OF_PREVIOUS child.
            lastBaseline = anchor;
        }

        return baseline;
    }

    public void setMathContext(Token mathContext) {
        this.mathContext = mathContext;
    }
}
