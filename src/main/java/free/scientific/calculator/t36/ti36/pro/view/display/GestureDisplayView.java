/*
 * Adds touch handling to the formula display: taps move the cursor to the nearest token, long
 * presses open a popup menu unless a listener consumes them, and pinches rescale the text. Touch
 * events reach the gesture detector only when the view is interactive and gestures are enabled,
 * and reach the scale detector only when zoom is enabled. Cursor changes set scrollPending, and
 * the next onDraw scrolls the attached ScrollController so the cursor stays in view.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import qualatra.calc.view.Cursor2;
import qualatra.cursor.CursorDisplay;
import androidx.core.view.GestureDetectorCompat;
import qualatra.layout.LayoutBox;
import qualatra.layout.LinearGroup;
import qualatra.layout.FormulaTextView;
import qualatra.text.EvalContext;
import qualatra.token2.Token;
import qualatra.util6.PointSegment;
import qualatra.view2.ScrollController;

public class GestureDisplayView extends FormulaDisplayView implements CursorDisplay, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Held here rather than passed to View, because setOnClickListener is overridden. It is called
     * on every single tap.
     */
    public OnClickListener clickListener;
    public GestureDetectorCompat gestureDetector;
    public boolean gestureEnabled = true;
    public OnLongClickListener longClickListener;
    public ScaleGestureDetector scaleDetector;
    public ScrollController scrollContainer;
    /**
     * Set by setNeedsScrollToCursor and cleared after the next draw, so the scroll uses the cursor
     * position computed during that draw.
     */
    public boolean scrollPending = false;
    /**
     * Zoom is off by default, and pinches are ignored until setZoomEnable(true).
     */
    public boolean zoomEnabled = Boolean.FALSE;

    public GestureDisplayView(Context context) {
        super(context);
        initGestures(context, null);
    }

    public GestureDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context, attrs);
    }

    public GestureDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestures(context, attrs);
    }

    public final void moveCursorToTouch(MotionEvent motionEvent) {
        // Without a formula there is nothing to hit, so the tap is ignored.
        if (this.formula == null) {
            return;
        }
        // Touch coordinates are converted into the padding-shifted space that the boxes are laid
        // out in.
        int x = (int) (motionEvent.getX() - getPaddingLeft());
        int y = (int) (motionEvent.getY() - getPaddingTop());
        // A tap to the right of the formula puts the cursor at the end, at an index equal to the
        // token count.
        if (((float) x) > this.formula.getMeasuredWidth()) {
            this.cursorIndex = this.expression.size();
        } else {
            // nearest[0] starts at the maximum so any real distance beats it. nearest[1] stays -1
            // when no token can take the cursor, and the cursor is then left where it was.
            int[] nearest = new int[3];
            nearest[0] = Integer.MAX_VALUE;
            nearest[1] = -1;
            findClosestCursorIndex(this.formula, 0, 0, x, y, nearest);
            if (nearest[1] != -1) {
                // The cursor goes after the nearest token, matching the index+1 rule in
                // findCursorBounds.
                setCursorIndex(nearest[1] + 1);
            }
        }
        cancelBlink();
        scheduleBlink();
        invalidate();
    }

    public final void initGestures(Context context, AttributeSet attrs) {
        this.gestureDetector = new GestureDetectorCompat(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
        // Non-interactive views are not made focusable.
        if (isInteractive()) {
            setFocusable(true);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true on down lets the detector go on to report taps and long presses for this
        // touch.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scrolling happens after super.onDraw, so it uses the cursor position that drawCursor has
        // just updated.
        if (this.scrollPending) {
            scrollToCursor();
            this.scrollPending = false;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        OnLongClickListener onLongClickListener = this.longClickListener;
        // The menu opens only when no listener is set or the listener returns false, and only
        // while the view is enabled. Menu errors are printed and swallowed.
        if (onLongClickListener == null || !onLongClickListener.onLongClick(this)) {
            if (isEnabled()) {
                try {
                    showPopupMenu();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        if (this.gestureEnabled) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // The new size is the current text size times the pinch factor, truncated to an int,
            // so 20 × 1.1 gives 22. The word size is stored first so that setTextSize reads the
            // same value back.
            float size = this.textRenderer.getDimension(EvalContext.DimensionKind.TEXT_SIZE) * scaleFactor;
            this.displayConfig.setWordSize((int) size);
            setTextSize(this.displayConfig.getWordSize());
            invalidate();
        }
        // Always reports the event as handled so the detector keeps tracking the gesture.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Measurement is requested again once the pinch ends, after the text size has changed.
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(this);
        }
        if (isCursorVisible()) {
            moveCursorToTouch(motionEvent);
        }
        return true;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Non-interactive views fall back to default View touch handling.
        if (!isInteractive()) {
            return super.onTouchEvent(motionEvent);
        }
        if (this.zoomEnabled) {
            // The scale detector sees the event first, but its result does not affect the return
            // value.
            this.scaleDetector.onTouchEvent(motionEvent);
        }
        return this.gestureEnabled ? this.gestureDetector.onTouchEvent(motionEvent) : super.onTouchEvent(motionEvent);
    }

    @Override
    public void setEnableGestureDetector(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    @Override
    public void setNeedsScrollToCursor() {
        this.scrollPending = true;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.longClickListener = onLongClickListener;
    }

    @Override
    public void setScrollView(ScrollController scrollController) {
        this.scrollContainer = scrollController;
    }

    @Override
    public void setZoomEnable(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    /**
     * Finds the token nearest to the touch point; nearest[0] holds the best distance,
     * nearest[1] the index of that token.
     */
    public final void findClosestCursorIndex(LinearGroup linearGroup, int offsetX, int offsetY, int touchX, int touchY, int[] nearest) {
        // Only text tokens that the cursor can stand before or after count. Distance is measured to the vertical
        // segment through each box's center, with offsets added for nested groups.
        for (int index = 0; index < linearGroup.getChildCount(); index++) {
            LayoutBox layoutBaseBox = linearGroup.getChild(index);
            if (layoutBaseBox instanceof LinearGroup) {
                findClosestCursorIndex((LinearGroup) layoutBaseBox, offsetX + layoutBaseBox.getLeft(), offsetY + layoutBaseBox.getTop(), touchX, touchY, nearest);
            } else if (layoutBaseBox instanceof FormulaTextView) {
                Token token = ((FormulaTextView) layoutBaseBox).node();
                if (token != null && (token.isCursorBefore() || token.isCursorAfter())) {
                    double distance = PointSegment.pointSegmentDistance(offsetX + layoutBaseBox.getLeft() + layoutBaseBox.getWidth() / 2.0F, offsetY + layoutBaseBox.getTop(), offsetX + layoutBaseBox.getLeft() + layoutBaseBox.getWidth() / 2.0F, offsetY + layoutBaseBox.getBottom(), touchX, touchY);
                    // A distance replaces the best only when it is strictly smaller, so on ties
                    // the earlier token in tree order is kept.
                    if (nearest[0] > distance) {
                        nearest[0] = (int) distance;
                        nearest[1] = token.getIndex();
                    }
                }
            }
        }
    }

    /**
     * Scrolls the container only when the cursor's x lies outside the span from scrollX to scrollX
     * plus the view's visible width.
     */
    public final void scrollToCursor() {
        boolean outOfView;
        Cursor2 cursor = getCursor();
        int positionX = cursor.getPositionX();
        // A disabled cursor or a missing container means no scroll.
        if (cursor.isEnabled()) {
            ScrollController scrollController = this.scrollContainer;
            if (scrollController != null) {
                int scrollX = scrollController.getScrollX();
                Rect rect = new Rect();
                // The visible width comes from the on-screen rectangle, not from the full view
                // width.
                getGlobalVisibleRect(rect);
                if (positionX < scrollX) {
                    outOfView = true;
                } else {
                    outOfView = positionX > scrollX + rect.width();
                }
                if (outOfView) {
                    // Scrolling left leaves a third of the width before the cursor, clamped at 0:
                    // x 50 with width 300 gives 0. Scrolling right leaves a third of the width after it.
                    this.scrollContainer.smoothScrollTo(positionX < scrollX ? Math.max(0, positionX - (rect.width() / 3)) : positionX - (rect.width() * 2 / 3), getScrollY());
                }
            }
        }
    }
}
