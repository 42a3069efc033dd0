/*
 * Result list whose entries are inflated from the result-row layout; addRow appends one row and
 * returns it, and clearChildren removes all rows.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Rows of an input display and its result display.
 */
public class ResultListLayout extends ResultListView {
    public ResultListLayout(Context context) {
        super(context);
    }

    public ResultListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getEntryLayout() {
        // Replaces the base entry layout, so every row newEntryView inflates uses this one.
        return R.layout.view_result_row;
    }

    public ViewGroup addRow() {
        return newEntryView();
    }

    public void clearChildren() {
        clearEntries();
    }
}
