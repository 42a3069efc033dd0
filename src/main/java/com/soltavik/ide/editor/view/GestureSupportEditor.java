/*
 * Adds fling scrolling and pinch zoom to the highlighting editor. A GestureDetector passes touch
 * events to this class's gesture callbacks. onDown stops a running fling, onFling starts one on a
 * Scroller, and computeScroll moves the view along it on each frame. A ScaleGestureDetector with
 * ZoomScaleListener resizes the text during a pinch. The listener sets scaleInProgress, which
 * blocks flings, scroll steps and long clicks while the pinch lasts. onLayout stores the view
 * bounds that limit a fling, and onSizeChanged notifies one listener.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Scroller;

import qualatra.editor.TextRange;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.ObjectInputStream;
import java.io.StringReader;

/**
 * Supports fling scrolling and pinch-to-zoom of the text size.
 */
public abstract class GestureSupportEditor extends HighlightEditorView
        implements GestureDetector.OnGestureListener {
    /**
     * Only the width and height are read, to limit how far a fling may scroll.
     */
    private final Rect contentRect = new Rect();
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private ScaleGestureDetector scaleDetector;
    /**
     * True from onScaleBegin to onScaleEnd.
     */
    private boolean scaleInProgress = false;
    private OnEditorSizeChangedListener sizeChangedListener;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    protected final Handler uiHandler = new Handler();

    public GestureSupportEditor(Context context) {
        // Chains to the two-argument constructor, so initGestures runs once.
        this(context, null);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures(context);
    }

    public static boolean setScaleInProgress(GestureSupportEditor editText, boolean scaleInProgress) {
        // Returns the value just assigned. The inner listener uses this method to set the flag.
        return editText.scaleInProgress = scaleInProgress;
    }

    private void initGestures(Context context) {
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ZoomScaleListener());
        this.gestureDetector = new GestureDetector(getContext(), this);
        this.scroller = new Scroller(getContext());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops any fling still running. onTouchEvent ignores the return value.
        if (scroller != null) scroller.forceFinished(true);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings are consumed without scrolling while a pinch is active.
        if (scaleInProgress) {
            return true;
        }
        if (hasFocus()) {
            clearFocus();
        }
        Layout layout = getLayout();
        if (scroller != null && layout != null) {
            // Maximum scroll is the layout size minus the view size and padding. A layout 1200
            // wide in an 800-wide view with 16 padding on each side allows 368. Velocities are
            // negated because the scroll offset moves opposite to the finger.
            int cx = layout.getWidth() - contentRect.width() - getPaddingRight() - getPaddingLeft();
            int cy = layout.getHeight() - contentRect.height() - getPaddingBottom() - getPaddingTop();
            scroller.fling(getScrollX(), getScrollY(),
                    -(int) velocityX, -(int) velocityY, 0, cx, 0, cy);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public void computeScroll() {
        // Scroll steps are skipped during a pinch so the fling does not fight the text resize.
        if (scaleInProgress) return;
        if (scroller != null) {
            if (scroller.computeScrollOffset()) {
                if (hasFocus()) {
                    clearFocus();
                }
                // scrollTo invalidates the view when the offset changes, which leads to another
                // computeScroll on the next draw until the fling ends.
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        } else {
            super.computeScroll();
        }
    }

    @Override
    public TextRange toPosition(int line, int col) {
        // EditActionSupportEditor overrides this with the real line and column mapping.
        return null;
    }

    @Override
    public int lineForOffset(int offset) {
        if (getLayout() == null) {
            // No layout exists before the first layout pass, and -1 marks that case.
            return -1;
        }
        return getLayout().getLineForOffset(offset);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        contentRect.set(left, top, right, bottom);    // store for references outside of onLayout
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Pinch zoom is tried only when there is no selection and the setting allows it. Both
            // detectors see the event before super, so TextView still handles the cursor and
            // selection.
            if (!hasSelection() && scaleDetector != null) {
                if (editorSettings.isPinchZoomEnabled()) {
                    scaleDetector.onTouchEvent(event);
                }
            }
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }
        } catch (Exception ux) {
            // gesture errors are ignored
        }
        // Exceptions from the detectors are swallowed, so this call still receives every event.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        // A long press is consumed during a pinch, so a resting finger does not start a long-click
        // action.
        if (scaleInProgress) return true;
        return super.performLongClick();
    }

    public void setOnEditorSizeChangedListener(OnEditorSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    public ObjectInputStream pendingInputStream() {
        return null;
    }

    public StringReader pendingReader() {
        return null;
    }

    public CharConversionException pendingConversionError() {
        return null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (sizeChangedListener != null) {
            // Runs after super, with the new and old sizes in pixels.
            sizeChangedListener.onEditorResized(w, h, oldw, oldh);
        }
    }

    public interface OnEditorSizeChangedListener {
        void onEditorResized(int w, int h, int oldw, int oldh);
    }

    /**
     * Real-time gesture detector for font-size scaling
     */
    public class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        protected String payloadZ = "X19fc3dkdmk=";
        private Cloneable unusedCloneable;
        /**
         * Limits in pixels: 9sp and 32sp converted with the display metrics. onScale allows up to
         * twice the upper value.
         */
        private final float minTextSize;
        private int textSize = 0;
        private float scaledTextSize = 0;
        private final float maxTextSize;
        protected ByteArrayOutputStream buffer;
        private long lastUpdateTime = 0;
        /**
         * About 16.67 ms, one frame at 60 fps.
         */
        private static final float FRAME_INTERVAL_MS = 1000f / 60.0f;
        private IndexOutOfBoundsException unusedIndexError;

        public ZoomScaleListener() {
            DisplayMetrics dsMetrics = getResources().getDisplayMetrics();
            minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, dsMetrics);
            maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, dsMetrics);
        }

        private NullPointerException pendingNullError() {
            return null;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // textSize is in pixels and is seeded in onScaleBegin. The per-event scale factor is
            // applied cumulatively to a float copy, and textSize takes its value truncated to int.
            // The upper clamp is twice maxTextSize, so 64sp.
            float newTextSize = detector.getScaleFactor() * scaledTextSize;
            // With a scaled density of 2, the floor is 18px and the cap 128px. A size of 120px
            // times a factor of 1.1 gives 132, which is clamped to 128.
            scaledTextSize = Math.max(minTextSize, Math.min(newTextSize, maxTextSize * 2));
            textSize = (int) scaledTextSize;
            updateTextSize();
            return true;
        }

        public Throwable pendingThrowable() {
            return null;
        }

        /**
         * Avoids text size calls faster than animation frame rate
         */
        private void updateTextSize() {
            long now = System.currentTimeMillis();
            // An event within one frame interval of the last applied size is skipped.
            // scaledTextSize still accumulates it, so the next applied size includes it.
            if (now - lastUpdateTime >= FRAME_INTERVAL_MS) {
                GestureSupportEditor.this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                lastUpdateTime = System.currentTimeMillis();
            }
        }

        public StringIndexOutOfBoundsException pendingIndexError() {
            return null;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The flag goes up before anything else, so flings and long clicks stop from the start
            // of the pinch.
            setScaleInProgress(GestureSupportEditor.this, true);
            // getTextSize returns pixels, matching the COMPLEX_UNIT_PX unit used in
            // updateTextSize.
            scaledTextSize = getTextSize();
            textSize = (int) scaledTextSize;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            // Clearing the flag lets flings, scroll steps and long clicks resume.
            setScaleInProgress(GestureSupportEditor.this, false);
        }

        public DataOutputStream pendingDataStream() {
            return null;
        }
    }


}
