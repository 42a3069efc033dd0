package qualatra.layout;

import android.graphics.Canvas;

import qualatra.text.EvalContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A box that holds other boxes, measures them within its own space and draws them at their
 * places. A null child is an empty gap.
 */
public abstract class LinearGroup extends LayoutBox {
    /** Where the group sits against its neighbours in a {@link RowBox}. */
    protected PlacementMode overflow = PlacementMode.NONE;
    /** The length of the content along the group's direction, set while measuring. */
    protected int totalLength;
    private final List<LayoutBox> children = new ArrayList<>();
    private int baselineChildIndex = -1;
    private int gravity = -1;

    public LinearGroup(EvalContext context) {
        super(context);
    }

    public LinearGroup(EvalContext context, List<? extends LayoutBox> nodes) {
        super(context);
        addAllChildren(nodes);
    }

    public void addChild(LayoutBox child) {
        addChildAt(children.size(), child);
    }

    public void addChildAt(int index, LayoutBox child) {
        children.add(index, child);
        if (child != null) {
            child.setParent(this);
        }
    }

    public void addAllChildren(List<? extends LayoutBox> nodes) {
        for (LayoutBox node : nodes) {
            addChild(node);
        }
    }

    public LayoutBox getChild(int index) {
        return children.get(index);
    }

    /** The child at the index, or null for a gap or an index past the end. */
    public LayoutBox getChildView(int index) {
        return index < children.size() ? children.get(index) : null;
    }

    public int getChildCount() {
        return children.size();
    }

    public int countChildren() {
        return children.size();
    }

    /** The room a gap (a null child) takes. */
    public int getChildGap(int index) {
        return 0;
    }

    public void setOverflow(PlacementMode overflow) {
        this.overflow = overflow;
    }

    public void setBaselineChildIndex(int baselineChildIndex) {
        this.baselineChildIndex = baselineChildIndex;
    }

    public int getBaselineChildIndex() {
        return baselineChildIndex;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    @Override
    public void setMargin(int level) {
        super.setMargin(level);
        for (LayoutBox child : children) {
            if (child != null) {
                child.setMargin(getMargin());
            }
        }
    }

    @Override
    public void refreshStyle() {
        for (LayoutBox child : children) {
            if (child != null) {
                child.refreshStyle();
            }
        }
        super.refreshStyle();
    }

    @Override
    public void prepareLayout() {
        for (LayoutBox child : children) {
            if (child != null) {
                child.prepareLayout();
            }
        }
    }

    @Override
    public void invalidate() {
        for (LayoutBox child : children) {
            if (child != null) {
                child.invalidate();
            }
        }
    }

    @Override
    public void onReset() {
        for (LayoutBox child : children) {
            if (child != null) {
                child.onReset();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (LayoutBox child : children) {
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
        }
    }

    /** Measures a child at the given position; see {@link #placeChild}. */
    protected void layoutChild(LayoutBox child, int index, int widthMeasureSpec, int widthUsed,
                               int heightMeasureSpec, int heightUsed) {
        placeChild(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
    }

    /** Measures a child within this group's spec, less the padding, its margins and the space used. */
    protected void placeChild(LayoutBox child, int widthMeasureSpec, int widthUsed,
                              int heightMeasureSpec, int heightUsed) {
        ChildMeasureSpecs.LayoutParams lp = child.getLayoutParams();
        int horizontal = getPaddingLeft() + getPaddingRight() + widthUsed;
        int vertical = getPaddingTop() + getPaddingBottom() + heightUsed;
        if (lp instanceof ChildMeasureSpecs.MarginLayoutParams) {
            ChildMeasureSpecs.MarginLayoutParams mlp = (ChildMeasureSpecs.MarginLayoutParams) lp;
            horizontal += mlp.leftMargin + mlp.rightMargin;
            vertical += mlp.topMargin + mlp.bottomMargin;
        }
        child.measure(ChildMeasureSpecs.getChildMeasureSpec(widthMeasureSpec, horizontal, lp.width),
                ChildMeasureSpecs.getChildMeasureSpec(heightMeasureSpec, vertical, lp.height));
    }
}
