/*
 * An Android View that turns touch, scroll and pinch input into mouse-style and wheel events for
 * listeners registered through the add methods, where CompositeListener.combine folds repeated
 * registrations into a single field. Drawing runs from onDraw into the overridable paint hook, and
 * repaint only asks Android to redraw later. The active pointer id is state shared between the
 * touch handler and the inner ScaleListener: a single-finger press sets it, and release, cancel or
 * a pinch that passes its span threshold resets it, which stops move and release events for that
 * touch. Property-change firing copies changeSupport under objectLock and then fires outside the
 * lock.
 */
package weldatec.awt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import qualatra.canvas.AbstractCanvas;
import qualatra.canvas.AndroidCanvas;
import qualatra.canvas.Point;
import qualatra.listener.ItemListener;
import qualatra.listener.ListenerBase;
import qualatra.listener.MouseButtonListener;
import qualatra.listener.MouseMoveListener;
import qualatra.event.MouseWheelEvent;

import weldatec.awt.event.MouseEvent;

import java.beans.PropertyChangeSupport;

/**
 * Generic Android based component implementation that can receive click/touch events.
 */
public class Component extends View {

    /**
     * Set once any listener has been registered.
     */
    public boolean hasListeners = false;

    /**
     * Each dispatch field starts null and holds either the one listener added or the combined
     * result of several; the touch and scroll handlers test for null before sending anything.
     */
    public transient ListenerBase clickListener;
    public transient MouseButtonListener buttonListener;
    public transient MouseMoveListener motionListener;
    public transient ItemListener wheelListener;

    /**
     * getBounds refreshes and returns this same instance on every call, so a caller holding it
     * sees it change on the next call.
     */
    public Rectangle bounds = new Rectangle(0, 0, 0, 0);
    /**
     * Guards reads of changeSupport in firePropertyChange and getPropertyChangeListeners.
     */
    public transient Object objectLock = new Object();

    /**
     * Created by setup in every constructor, so it is never null when onTouchEvent passes it each
     * enabled touch event.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Holds the pointer id of the current single-finger press, or INVALID_POINTER_ID when no press
     * is tracked; ScaleListener also resets it.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Each of the three View constructors calls setup so that the scale detector exists before any
     * touch arrives.
     */
    public Component(Context context) {
        super(context);
        setup(context);
    }

    public Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public Component(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(context));
    }

    /**
     * Synchronized on this component; a null argument returns early, so hasListeners changes only
     * when a real listener is added, and the three add methods below follow the same pattern.
     */
    public synchronized void addClickListener(ListenerBase i) {
        if (i == null) {
            return;
        }
        clickListener = qualatra.listener.CompositeListener.combine(clickListener, i);
        hasListeners = true;
    }

    public synchronized void addButtonListener(MouseButtonListener i) {
        if (i == null) {
            return;
        }
        buttonListener = qualatra.listener.CompositeListener.combine(buttonListener, i);
        hasListeners = true;
    }

    public synchronized void addMotionListener(MouseMoveListener i) {
        if (i == null) {
            return;
        }
        motionListener = qualatra.listener.CompositeListener.combine(motionListener, i);
        hasListeners = true;
    }

    public synchronized void addWheelListener(ItemListener i) {
        if (i == null) {
            return;
        }
        wheelListener = qualatra.listener.CompositeListener.combine(wheelListener, i);
        hasListeners = true;
    }

    /**
     * Null means no property listeners: firing does nothing and getPropertyChangeListeners returns
     * an empty array.
     */
    public PropertyChangeSupport changeSupport;

    /**
     * The field is copied under the lock and the listeners are called outside it. The call returns
     * early when both values are non-null and equal, for example 5 and 5, but two nulls are passed
     * on to changeSupport.
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        final PropertyChangeSupport changeSupport;
        synchronized (getObjectLock()) {
            changeSupport = this.changeSupport;
        }
        if (changeSupport == null || oldValue != null && newValue != null && oldValue.equals(newValue)) {
            return;
        }
        changeSupport.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Empty hook that onDraw calls on every draw pass with a fresh AndroidCanvas around the
     * Android canvas.
     */
    public void paint(AbstractCanvas g) {
    }

    /**
     * The position comes from View's left and top, which are relative to the parent, and the size
     * from the laid-out width and height.
     */
    public Rectangle getBounds() {
        bounds.setFrame(getLeft(), getTop(), getWidth(), getHeight());
        return bounds;
    }

    /**
     * getLocationOnScreen fills the array with the screen x then y of this view's top-left corner.
     */
    public Point getPointOnScreen() {
        int[] coords = new int[2];

        super.getLocationOnScreen(coords);

        return new Point(coords[0], coords[1]);
    }

    public Object getObjectLock() {
        return objectLock;
    }

    public java.beans.PropertyChangeListener[] getPropertyChangeListeners() {
        synchronized (getObjectLock()) {
            if (changeSupport == null) {
                return new java.beans.PropertyChangeListener[0];
            }
            return changeSupport.getPropertyChangeListeners();
        }
    }

    /**
     * Because invalidate only schedules a redraw, paint runs on a later draw pass and not inside
     * this call.
     */
    public void repaint() {
        // Android equivalent of a repaint request
        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new wrapper is built on every frame, which is why the allocation lint is suppressed.
        AndroidCanvas myCanvas = new AndroidCanvas(canvas);
        paint(myCanvas);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onGenericMotionEvent(event);
        }
        boolean handled = false;
        // The wheel step is -1 when the vertical scroll axis is negative and 1 otherwise, so a
        // delta of -0.5 gives -1 and a delta of 0 gives 1; pinch steps use the same event id.
        if (event.getAction() == MotionEvent.ACTION_SCROLL) {
            float wheelDelta = event.getAxisValue(MotionEvent.AXIS_VSCROLL);

            if (wheelListener != null) {
                MouseWheelEvent wheelEvent = new MouseWheelEvent(this, 507, System.currentTimeMillis(), 0, (int) event.getX(), (int) event.getY(),
                        0, false, 0, 1, wheelDelta < 0 ? -1 : 1);
                wheelListener.onItemChanged(wheelEvent);
            }
            handled |= true;
        }
        // Every generic motion event on an enabled component is reported as handled, including
        // events that are not scroll events, so none of them reach the superclass.
        return handled || true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        // The detector sees each event before the switch, so a pinch can clear activePointerId
        // before the move and release cases read it.
        scaleDetector.onTouchEvent(event);
        // getAction keeps the pointer-index bits, so second-finger down and up events match no
        // case and fall through to the final return.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press is tracked only for a single pointer with a button listener present.
                // Returning true anyway keeps Android sending the rest of the gesture to this
                // view.
                if (event.getPointerCount() == 1 && buttonListener != null) {
                    activePointerId = event.getPointerId(0);
                    MouseEvent mouseEvent = new MouseEvent(this, 501, System.currentTimeMillis(), 0, (int) event.getX(0), (int) event.getY(0), 0, false, 1);
                    buttonListener.onMousePressed(mouseEvent);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release is sent only for a tracked pointer that is still in the event. The id
                // is reset whether or not it was found, so a later up or cancel does not fire a
                // second release; cancel is reported the same way as up.
                if (activePointerId != MotionEvent.INVALID_POINTER_ID && buttonListener != null && event.getPointerCount() == 1) {
                    int actionIndex = event.findPointerIndex(activePointerId);
                    if (actionIndex >= 0) {
                        MouseEvent mouseEvent = new MouseEvent(this, 502, System.currentTimeMillis(), 0, (int) event.getX(actionIndex), (int) event.getY(actionIndex), 0, false, 1);
                        buttonListener.onMouseReleased(mouseEvent);
                    }
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // After a pinch reset, or when no press was tracked, the id is invalid and
                // findPointerIndex finds no match, so no move event is sent.
                if (motionListener != null && event.getPointerCount() == 1) {
                    int actionIndex = event.findPointerIndex(activePointerId);
                    if (actionIndex >= 0) {
                        MouseEvent mouseEvent = new MouseEvent(this, 506, System.currentTimeMillis(), 0, (int) event.getX(actionIndex), (int) event.getY(actionIndex), 0, false, 1);
                        motionListener.onMouseMoved(mouseEvent);
                    }
                }
                return true;
        }
        // Every other action on an enabled component is also consumed.
        return true;
    }

    public void setBackground(Color col) {
        // Color supplies a packed ARGB int, which is the form setBackgroundColor takes.
        int bg = col.getArgb();
        setBackgroundColor(bg);
    }

    /**
     * The scale listener, used for handling multi-finger scale gestures.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        /**
         * The minimum span change, 5 dp converted to pixels for this display; at a density of 2.0
         * that is 10 px.
         */
        public float spanThreshold;
        public float lastSpan;

        public ScaleListener(Context context) {
            spanThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
        }

        /**
         * Strictly greater than the threshold: with lastSpan 200 and a threshold of 10, a current
         * span of 208 is ignored and 211 counts.
         */
        public final boolean isSpanChanged(ScaleGestureDetector detector) {
            float currentSpan = detector.getCurrentSpan();
            return Math.abs(lastSpan - currentSpan) > spanThreshold;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Spreading the fingers (scale factor above 1) gives a step of -1, while pinching in
            // or a factor of exactly 1 gives 1. lastSpan moves only when a step is sent, so small
            // changes add up until they pass the threshold.
            if (isSpanChanged(detector)) {
                float scaleFactor = detector.getScaleFactor();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();

                if (wheelListener != null) {
                    MouseWheelEvent wheelEvent = new MouseWheelEvent(Component.this, 507, System.currentTimeMillis(), 0, (int) focusX, (int) focusY,
                            0, false, 0, 1, scaleFactor > 1 ? -1 : 1);
                    wheelListener.onItemChanged(wheelEvent);
                }
                // Save span for later checks...
                lastSpan = detector.getCurrentSpan();
                // Cancel any running gesture.
                activePointerId = MotionEvent.INVALID_POINTER_ID;

            }
            // Returning true makes the detector take the next scale factor relative to this event.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Save span for later checks...
            lastSpan = detector.getCurrentSpan();
            // Returning true lets the detector go on and deliver onScale calls for this gesture.
            return true;
        }
    }
}
