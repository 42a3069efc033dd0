/*
 * Extends the platform horizontal scroll view to implement the ScrollController contract, and it
 * renders in software from construction on. It refuses to intercept touches for multi-touch while
 * zoom is enabled. It also refuses whenever the first child's measured width does not reach past
 * the visible right edge, so touches then pass to the children.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import qualatra.view2.ScrollController;

public class ZoomHorizontalScrollView extends HorizontalScrollView implements ScrollController {

    public boolean zoomEnabled = true;

    public String lookupKey = "X19fTmxDdUFndA==";

    public ZoomHorizontalScrollView(Context context) {
        super(context);
        // Each constructor sets software rendering, so every instance starts in that mode
        // whichever inflation path created it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    public ZoomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    public ZoomHorizontalScrollView(Context context,
                                    AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void fullScroll2(int verticalDirection, int horizontalDirection) {
        try {
            // Only the horizontal direction applies here, and any exception from the scroll is
            // silently dropped.
            fullScroll(horizontalDirection);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean containsChild(View childRect) {
        for (int ii = 0; ii < getChildCount(); ii++) {
            if (getChildAt(ii) == childRect) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pinches with two or more pointers go to the children while zoom is on.
        if (zoomEnabled && ev.getPointerCount() >= 2) return false;
        // Horizontal scroll view tries to catch touch events even if the child is smaller
        // and has no where left to scroll. We ignore the event in these cases.
        if (getChildAt(0).getMeasuredWidth() < getScrollX() + getWidth()) {
            // Example: a child 500 pixels wide at scroll 0 inside a view 600 pixels wide gives 500
            // < 600, so the event is not intercepted.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Turning zoom off lets multi-touch events reach the width check and the parent's
     * interception.
     */
    public void setEnableZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
