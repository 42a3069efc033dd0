/*
 * Static helpers for touch and number handling. They test finiteness, measure the horizontal,
 * vertical and straight-line spans between a MotionEvent's first two pointers, and check that a
 * double is a whole number within int range.
 */
package qualatra.graph6;

import android.view.MotionEvent;

import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.util.ArrayList;

public class TouchMath {
    private BufferUnderflowException underflow;
    private CharBuffer buffer;

    public static boolean isFinite(double num) {
        return !isNotFinite(num);
    }

    public static boolean isNotFinite(double num) {
        return Double.isNaN(num) || Double.isInfinite(num);
    }

    public static double pinchDeltaX(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() < 2) {
            return 0;
        } else {
            return Math.abs(motionEvent.getX(0) - motionEvent.getX(1));
        }
    }

    /**
     * Unlike the axis deltas it does not check the pointer count. Any throwable while reading
     * pointers yields 0.
     */
    public static double pinchDistance(MotionEvent motionEvent) {
        try {
            float dx = motionEvent.getX(0) - motionEvent.getX(1);
            float dy = motionEvent.getY(0) - motionEvent.getY(1);
            return Math.sqrt(dx * dx + dy * dy);
        } catch (Throwable ex) {
            return 0;
        }
    }

    public static double pinchDeltaY(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() < 2) {
            return 0;
        } else {
            return Math.abs(motionEvent.getY(0) - motionEvent.getY(1));
        }
    }

    /**
     * Infinities are rejected first and NaN fails the floor comparison, so only whole numbers
     * reach the range test: 3.0 passes, while 3.5 and 3e10 do not.
     */
    public static boolean isIntegerInRange(double x) {
        if (Double.isInfinite(x) || x != Math.floor(x)) {
            return false;
        }
        return x >= Integer.MIN_VALUE && x <= Integer.MAX_VALUE;
    }

    public static void clearAll(ArrayList<GraphItem2> data) {
    }

    public NegativeArraySizeException getLastError() {
        return null;
    }
}
