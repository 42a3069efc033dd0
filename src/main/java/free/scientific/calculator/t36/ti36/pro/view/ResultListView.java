package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.BaseExpressionView;

/**
 * A vertical list of expression entries: each entry is inflated from {@link #getEntryLayout()},
 * appended at the end and returned so that the caller can look up its displays.
 */
public class ResultListView extends LinearLayout {
    private float textSize = -1;

    public ResultListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ResultListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getEntryLayout() {
        return R.layout.view_display_entry;
    }

    public void clearEntries() {
        removeAllViews();
    }

    public ViewGroup newEntryView() {
        ViewGroup entry = (ViewGroup) LayoutInflater.from(getContext()).inflate(getEntryLayout(), this, false);
        addView(entry);
        if (textSize > 0) {
            applyTextSize(entry, textSize);
        }
        return entry;
    }

    /**
     * Sets the text size of every expression display in the list, and of the entries added later.
     */
    public void setTextSize(float size) {
        textSize = size;
        applyTextSize(this, size);
    }

    private static void applyTextSize(View view, float size) {
        if (view instanceof BaseExpressionView) {
            ((BaseExpressionView) view).setTextSize(size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i), size);
            }
        }
    }
}
