/*
 * Extends the support library's nested scroll view so that one registered listener hears about
 * every scroll offset change after the parent class has handled it. The three constructors match
 * the usual inflation entry points, and the class also carries two fixed string fields.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ListeningNestedScrollView extends NestedScrollView {

    public ScrollChangeListener scrollListener = null;

    public String lookupKeyA = "X19fVWhQdXNhalRYZGg=";

    public String lookupKeyB = "X19faVFZRHdE";

    public ListeningNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListeningNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListeningNestedScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional, and with none set, scrolling behaves exactly like the parent
        // class.
        if (scrollListener != null) scrollListener.onScrolled(l, t, oldl, oldt);
    }

    public void setScrollChangeListener(ScrollChangeListener scrollListener) {
        // Passing null removes the current listener, because only one listener is kept at a time.
        this.scrollListener = scrollListener;
    }
}
