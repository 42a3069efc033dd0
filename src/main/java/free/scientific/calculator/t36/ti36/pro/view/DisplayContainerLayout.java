/*
 * List view that holds a single active formula entry, inflated from its own row layout.
 * getContentView creates that entry the first time it is asked for, and resetLayout removes it and
 * creates a fresh one at once.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Holds the active formula display with its result; resetting drops it and starts a new one.
 */
public class DisplayContainerLayout extends ResultListView {
    private ViewGroup contentView;

    public DisplayContainerLayout(Context context) {
        super(context);
    }

    public DisplayContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getEntryLayout() {
        return R.layout.view_active_formula;
    }

    public ViewGroup getContentView() {
        if (contentView == null) {
            // Created lazily, so an entry exists only after the first call here or in resetLayout.
            contentView = newEntryView();
        }
        return contentView;
    }

    public void resetLayout() {
        clearEntries();
        // Nulling the cached entry forces getContentView to inflate a new one instead of returning
        // the view just removed.
        contentView = null;
        getContentView();
    }
}
