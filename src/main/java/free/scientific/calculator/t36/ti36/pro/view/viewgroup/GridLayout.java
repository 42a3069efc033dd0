/*
 * Custom view group that places each child that is not gone into the next cell of a grid, filling
 * row by row. The row and column counts are read once from layout attributes. onLayout divides the
 * padded area evenly, insets each child by its margins, and measures a child again with exact
 * sizes only when its cell size differs from its current measurement. Children must carry margin
 * layout parameters, and the param overrides supply these for inflated, added and converted views.
 */
package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out its visible children in equally sized cells of a fixed grid.
 */
public class GridLayout extends ViewGroup {

    /**
     * Read from the columnCount attribute at construction, defaulting to 1. It is used as a
     * divisor in onLayout, so a value of 0 ends layout with an arithmetic exception.
     */
    public final int columnCount;

    public final int rowCount;

    public String lookupKey = "X19fQ3N1bGI=";

    public GridLayout(Context context) {
        this(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0x00);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.rowCount, android.R.attr.columnCount },
                defStyle, 0x00
        );

        // The indices follow the order of the attribute array: 0 is rowCount and 1 is columnCount,
        // each defaulting to one cell.
        rowCount = ta.getInt(0, 0x01);
        columnCount = ta.getInt(1, 0x01);

        // The typed array is recycled only after both counts have been copied into the int fields.
        ta.recycle();
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only margin params are accepted, because onLayout casts every child's params to
        // MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false lets children show their pressed state at once instead of after a delay.
        return false;
    }

    public int getColumns() {
        return columnCount;
    }

    public int getRows() {
        return rowCount;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        // Integer division drops the remainder: an inner width of 1000 pixels over 3 columns gives
        // 333-pixel columns and leaves 1 pixel unused at the right.
        final int columnWidth = Math.round(r - l - paddingLeft - paddingRight) / columnCount;
        final int rowHeight = Math.round(b - t - paddingTop - paddingBottom) / rowCount;

        int colNum = 0x00;
        int rowNum = 0x00;

        for (int ii = 0x00; ii < getChildCount(); ii++) {
            final View child = getChildAt(ii);

            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                //Get top
                int childTop = lp.topMargin + paddingTop + (rowNum * rowHeight);
                // The cell is rowHeight tall from the row's top, and both margins are taken out of
                // it. For example, rowHeight 100 with top and bottom margins of 5 gives a child 90
                // pixels tall that starts 5 pixels into the row.
                int childBottom = childTop - lp.topMargin - lp.bottomMargin + rowHeight;

                //Get left
                int childLeft = lp.leftMargin + paddingLeft + (colNum * columnWidth);
                int childRight = childLeft - lp.leftMargin - lp.rightMargin + columnWidth;

                final int childWidth = childRight - childLeft;
                final int childHeight = childBottom - childTop;

                // Skipping the measure when the sizes already match avoids extra measure passes on
                // repeated layouts.
                if (childWidth != child.getMeasuredWidth() || childHeight != child.getMeasuredHeight()) {
                    //measure the child with exact dimensions if the available width/height does not match the current width/height
                    child.measure(
                            MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    );
                }

                child.layout(childLeft, childTop, childRight, childBottom);
                colNum++;
                // When colNum reaches columnCount, the row advances and the column wraps to 0. The
                // row wraps modulo rowCount, so extra children reuse cells from the top. With 3
                // columns and 2 rows, the seventh visible child lands back at row 0, column 0.
                rowNum = (rowNum + (colNum / columnCount)) % rowCount;
                colNum %= columnCount;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures the grid itself from its own specs, and children are sized later
        // in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
