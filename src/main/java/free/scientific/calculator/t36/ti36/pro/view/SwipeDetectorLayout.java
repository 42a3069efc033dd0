/*
 * A LinearLayout that watches touches in onInterceptTouchEvent and turns horizontal and vertical
 * drags into CursorCallbacks calls. It never claims the gesture itself, because it always returns
 * the superclass result. While enabled and given a listener, a move past the threshold on one axis
 * fires one callback and resets the origin, so a long drag fires repeatedly. The state moves from
 * IDLE to DRAGGING on multi-touch or an overlarge jump. Up or cancel sets RELEASED, and RELEASED
 * becomes IDLE again after a move past the threshold.
 */
package free.scientific.calculator.t36.ti36.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import qualatra.calc.view.CursorCallbacks;

/**
 * A layout that detects horizontal and vertical swipe gestures and reports them to a listener.
 */
public class SwipeDetectorLayout extends LinearLayout {
  /**
   * Marks fields holding one of IDLE, RELEASED or DRAGGING.
   */
  public @interface State {
  }

  private static final int IDLE = 0;
  private static final int RELEASED = 1;
  private static final int DRAGGING = 2;
  /**
   * The 50 is replaced in every constructor by initThreshold.
   */
  public float swipeThreshold = 50;
  public float downX;
  public float downY;

  public boolean gestureEnabled = false;
  @State public int touchState = IDLE;

  public CursorCallbacks scrollListener;

  public SwipeDetectorLayout(Context context) {
    super(context);
    initThreshold();
  }

  public SwipeDetectorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initThreshold();
  }

  public SwipeDetectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initThreshold();
  }

  public final void initThreshold() {
    // 25dp converted to pixels, e.g. 50px at a density of 2.
    swipeThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
        getResources().getDisplayMetrics());
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    if (gestureEnabled && scrollListener != null) {
      int action = event.getAction();
      // DRAGGING is only left through up or cancel, so extra fingers disable swipes for the rest
      // of the gesture.
      if (event.getPointerCount() > 1) {
        // cancel any active swipe gesture when more than one pointer is on the screen
        touchState = DRAGGING;
      }
      switch (action) {
        // Down only records the origin and leaves the state as it was, so swipes after a release
        // start only once RELEASED turns back into IDLE.
        case MotionEvent.ACTION_DOWN:
          downX = event.getX();
          downY = event.getY();
          break;

        case MotionEvent.ACTION_UP:
          touchState = RELEASED;
          break;

        case MotionEvent.ACTION_CANCEL:
          touchState = RELEASED;
          break;

        case MotionEvent.ACTION_MOVE:
          if (touchState == IDLE) { // ready for swipe
            float xDifference = event.getX() - downX;
            // A jump of more than twice the threshold in one move, e.g. over 100px at 50px, is
            // treated as a drag and stops swipe detection until release.
            if (Math.abs(xDifference) > swipeThreshold * 2) {
              touchState = DRAGGING;
              break;
            }
            // if swipe horizontal
            if (Math.abs(xDifference) > swipeThreshold) {
              if (xDifference > 0) {
                scrollListener.onCursorShown();
              } else {
                scrollListener.onCursorStart();
              }
              // reset to continue swiping
              downX = event.getX();
              downY = event.getY();
              break;
            }

            float yDifference = event.getY() - downY;
            if (Math.abs(yDifference) > swipeThreshold) {
              if (yDifference > 0) {
                scrollListener.onCursorBlink();
              } else {
                scrollListener.onCursorHidden();
              }
              // reset to continue swiping
              downY = event.getY();
              downX = event.getX();
            }
          } else if (touchState == RELEASED) {
            // The distance is measured from the last recorded origin, which a new down event
            // overwrites.
            if (Math.abs(event.getX() - downX) >= swipeThreshold ||
                Math.abs(event.getY() - downY) >= swipeThreshold) {
              touchState = IDLE; // treat this as a new swipe
            }
          }
          break;
      }
    }
    // In a ViewGroup, move events reach this method only while a child is handling the gesture
    // that started with the down event.
    return super.onInterceptTouchEvent(event);
  }

  public void setGestureEnable(boolean enabled) {
    this.gestureEnabled = enabled;
  }

  public void setOnScrollListener(CursorCallbacks listener) {
    this.scrollListener = listener;
  }
}
