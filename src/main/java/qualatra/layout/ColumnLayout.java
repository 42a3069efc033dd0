package qualatra.layout;

import qualatra.text.EvalContext;

import java.util.List;

/**
 * The rows of a matrix or a list of cases, one under the other, with their cells lined up in
 * columns as wide as the widest cell of each.
 */
public class ColumnLayout extends LinearBox {

    public ColumnLayout(EvalContext context, List<LayoutBox> rows) {
        super(context, rows);
        setGravity(1);
        setBaselineChildIndex(-1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] widths = new int[0];
        for (int i = 0; i < getChildCount(); i++) {
            if (getChild(i) instanceof TableNode) {
                int[] cells = ((TableNode) getChild(i)).measureCells();
                if (cells.length > widths.length) {
                    widths = java.util.Arrays.copyOf(widths, cells.length);
                }
                for (int c = 0; c < cells.length; c++) {
                    widths[c] = Math.max(widths[c], cells[c]);
                }
            }
        }
        int total = getPaddingLeft() + getPaddingRight();
        for (int width : widths) {
            total += width;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChild(i) instanceof TableNode) {
                ((TableNode) getChild(i)).setColumnWidths(widths);
            }
        }
        // The rows fill the width of the column (their CellParams), so the column is as wide as
        // its cells side by side; without this it measured 0 wide and squeezed every cell.
        setMinimumWidth(total);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The middle of the column, so that it sits centred on the row's line. */
    @Override
    public int getBaseline() {
        return getMeasuredHeight() / 2 + context.getPaintCache().getLineHeight() / 4;
    }
}
