package qualatra.layout;

import android.graphics.Canvas;
import android.graphics.Paint;

import qualatra.text.EvalContext;

import java.util.List;

/**
 * A row of a {@link ColumnLayout}: its cells stand side by side, each as wide as its column.
 */
public class TableNode extends RowBox {
    private boolean gridVisible = true;

    public TableNode(EvalContext context, List<LayoutBox> cells) {
        super(context, cells);
    }

    public void setGridVisible(boolean gridVisible) {
        this.gridVisible = gridVisible;
    }

    /** Makes each cell at least as wide as its column. */
    void setColumnWidths(int[] widths) {
        for (int i = 0; i < getChildCount() && i < widths.length; i++) {
            getChild(i).setMinimumWidth(widths[i]);
        }
    }

    /** The natural width of each cell, measured without limits. */
    int[] measureCells() {
        int unspecified = MeasureSpecs.MeasureSpec.makeMeasureSpec(0, MeasureSpecs.MeasureSpec.UNSPECIFIED);
        int[] widths = new int[getChildCount()];
        for (int i = 0; i < widths.length; i++) {
            LayoutBox cell = getChild(i);
            cell.setMinimumWidth(0);
            cell.measure(unspecified, unspecified);
            widths[i] = cell.getMeasuredWidth();
        }
        return widths;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!gridVisible) {
            return;
        }
        Paint paint = context.getPaintCache().getStrokePaint(margin);
        paint.setAlpha(80);
        for (int i = 1; i < getChildCount(); i++) {
            float x = getChild(i).getLeft();
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    /** The place of a cell in its row. */
    public static class LayoutParams extends ViewState.CellLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
