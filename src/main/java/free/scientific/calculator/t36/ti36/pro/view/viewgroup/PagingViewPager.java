/*
 * View pager whose swiping can be switched off. While disabled it neither intercepts nor handles
 * touch events, so dragging stops changing pages, and it behaves normally once enabled again.
 */
package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingViewPager extends ViewPager {
    public boolean enabled = true;

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagingViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit skips the parent call entirely when paging is disabled, so no drag
        // tracking starts.
        return this.enabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.enabled && super.onTouchEvent(event);
    }

    public void setPagingEnable(boolean enabled) {
        // The flag is checked on every touch event, so a change applies to the next event.
        this.enabled = enabled;
    }
}
