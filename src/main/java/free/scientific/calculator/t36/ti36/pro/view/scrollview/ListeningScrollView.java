/*
 * Extends the platform vertical scroll view to implement the ScrollController contract, forward
 * scroll changes to an optional listener and stay out of multi-touch gestures while zoom is
 * enabled. On each layout it switches between software rendering and the layer type captured at
 * construction, depending on how wide the view is compared with the screen.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import qualatra.view2.ScrollController;

public class ListeningScrollView extends ScrollView implements ScrollController {

    public boolean zoomEnabled = true;

    public ScrollChangeListener scrollListener = null;

    public String lookupKey = "X19fcmJrbklmbFBQQURr";

    /**
     * This field is final, so each of the three constructors must assign it, and each does so
     * right after its super call.
     */
    public final int initialLayerType;

    public ListeningScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Remember the layer type to restore it for narrow content
        initialLayerType = getLayerType();
    }

    public ListeningScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Remember the layer type to restore it for narrow content
        initialLayerType = getLayerType();
    }

    public ListeningScrollView(Context context) {
        super(context);

        // Remember the layer type to restore it for narrow content
        initialLayerType = getLayerType();
    }

    @Override
    public void fullScroll2(int verticalDirection, int horizontalDirection) {
        // Only the vertical direction applies to this scroll view, and the horizontal argument is
        // ignored.
        fullScroll(verticalDirection);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) scrollListener.onScrolled(l, t, oldl, oldt);
    }

    @Override
    public boolean containsChild(View childRect) {
        for (int ii = 0; ii < getChildCount(); ii++) {
            // Matches direct children by identity only, so deeper descendants return false.
            if (getChildAt(ii) == childRect) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With zoom on, two or more pointers are never intercepted, which leaves pinches to the
        // children. With zoom off, multi-touch goes through the normal scroll logic.
        if (zoomEnabled && ev.getPointerCount() >= 2) return false;
        // Any exception from the parent's interception is swallowed and treated as not
        // intercepting.
        try{return super.onInterceptTouchEvent(ev);} catch (Exception e){return false;}
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Views wider than a third of the screen are rendered in software
        if ((getWidth() * 3) > dm.widthPixels){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else{
            setLayerType(initialLayerType, null);
        }
    }

    public void setEnableZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setScrollChangeListener(ScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
