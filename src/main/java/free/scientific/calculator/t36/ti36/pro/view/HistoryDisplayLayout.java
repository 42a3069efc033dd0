package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The history of the home display: finished entries stay above the one being edited.
 */
public class HistoryDisplayLayout extends ResultListView {
    public HistoryDisplayLayout(Context context) {
        super(context);
    }

    public HistoryDisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroup createEntryView() {
        return newEntryView();
    }
}
