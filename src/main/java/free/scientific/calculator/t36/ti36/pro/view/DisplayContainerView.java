package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The panels of a display: each new panel is appended below the earlier ones.
 */
public class DisplayContainerView extends ResultListView {
    public DisplayContainerView(Context context) {
        super(context);
    }

    public DisplayContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewGroup createPanel() {
        return newEntryView();
    }

    public void clearPanels() {
        clearEntries();
    }
}
