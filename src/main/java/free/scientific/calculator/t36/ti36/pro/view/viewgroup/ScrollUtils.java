package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import qualatra.view2.ScrollController;

/**
 * Utility class to assist in programmatically scrolling to a view in a scrollview.
 */
public class ScrollUtils {

    /**
     * Computes the position of the view within the content of the scroll.
     * @param scroll The wrapper that the view may be a descendant of.
     * @param view The view to create a rect for.
     * @return A rectangle at the view's position in the scroll's content.
     */
    public static Rect getRectInScroll(ScrollController scroll, View view){
        return computeRectInScroll(scroll, view);
    }

    /**
     * Tells the scrollview to scroll to a relative spot.
     * @param scroll The wrapper that the view may be a descendant of.
     * @param view The view to scroll to.
     * @param viewRect The view's position in the scroll's content, to scroll to.
     */
    public static void scrollToRect(ScrollController scroll, View view, Rect viewRect){
        smoothScrollToRect(scroll, view, viewRect);
    }

    /**
     * Walks up to the scroll's direct child and gives the view's position in that child's
     * coordinates.
     */
    public static Rect computeRectInScroll(ScrollController scroll, View childRect) {
        // The rect starts empty, so the result carries position only, with zero width and height.
        Rect rect = new Rect();
        // The view must have a ViewGroup parent; this cast and the loop rely on it.
        ViewGroup parent = (ViewGroup) childRect.getParent();
        while (!scroll.containsChild(parent) && parent.getParent() != null && parent.getParent() instanceof ViewGroup) {
            parent = (ViewGroup) parent.getParent();
        }
        parent.offsetDescendantRectToMyCoords(childRect, rect);

        return rect;
    }

    /**
     * Scrolls to the view, waiting for the next layout pass if it has no size yet.
     * @param scroll                The wrapper that the view may be a descendant of.
     * @param view                  The view to scroll to.
     */
    public static void scrollToViewWhenReady(final ScrollController scroll, final View view) {
        // Zero width or height means the view is not laid out yet, so it retries once after the
        // next layout.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // If view is not ready, do this again after the next layout.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so this listener fires only once.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollToRect(scroll, view, getRectInScroll(scroll, view));
                }
            });
        } else {
            smoothScrollToRect(scroll, view, computeRectInScroll(scroll, view));
        }
    }

    // Scroll no more than needed: align the rect with the bottom or right side in that case.
    public static void smoothScrollToRect(ScrollController scroll, View view, Rect childRelativeRect) {
        int targetScrollX = scroll.getScrollX();
        // If the view starts left of the viewport, its left edge is aligned with the viewport's
        // left.
        if (scroll.getScrollX() > childRelativeRect.left) {
            targetScrollX = childRelativeRect.left;
        } else if (scroll.getScrollX() + scroll.getWidth() < childRelativeRect.left) {
            if (view.getWidth() >= scroll.getWidth()) {
                targetScrollX = childRelativeRect.left;
            } else {
                // Scroll width 300, scrollX 0, view at 500 with width 100 gives 500 - 200 = 300,
                // so the right edges meet.
                targetScrollX = childRelativeRect.left - (scroll.getWidth() - view.getWidth());
            }
        } else {
            // Partly visible on the right: shift just enough to show its right edge; views at
            // least as wide as the viewport stay put.
            if (view.getWidth() < scroll.getWidth()
                && scroll.getScrollX() + scroll.getWidth() < childRelativeRect.left + view.getWidth()) {
                targetScrollX = childRelativeRect.left - (scroll.getWidth() - view.getWidth());
            }
        }

        // Vertical follows the same rules using top and height.
        int targetScrollY = scroll.getScrollY();
        if (scroll.getScrollY() > childRelativeRect.top) {
            targetScrollY = childRelativeRect.top;
        } else if (scroll.getScrollY() + scroll.getHeight() < childRelativeRect.top) {
            if (view.getHeight() >= scroll.getHeight()) {
                targetScrollY = childRelativeRect.top;
            } else {
                targetScrollY = childRelativeRect.top - (scroll.getHeight() - view.getHeight());
            }
        } else {
            if (view.getHeight() < scroll.getHeight()
                && scroll.getScrollY() + scroll.getHeight() < childRelativeRect.top + view.getHeight()) {
                targetScrollY = childRelativeRect.top - (scroll.getHeight() - view.getHeight());
            }
        }

        scroll.smoothScrollTo(targetScrollX, targetScrollY);
    }

}
