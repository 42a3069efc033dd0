/*
 * Turns a held key into repeated clicks: onTouch starts a main-thread timer on touch-down and
 * stop() cancels it on lift or cancel, with downView as the shared state that tells the timer a
 * press is active. With initialInterval 400 and normalInterval 100, clicks fire at 0, 400, 500,
 * 600 ms and so on.
 */
package qualatra.touch;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats a key while it is held: the click fires on touch-down, again after initialInterval ms
 * and then every normalInterval ms until the finger lifts or the touch is cancelled. Every touch
 * event is handed on to the touch listener first (key feedback).
 */
public class RepeatTouchListener implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private final View.OnTouchListener touchListener;
    private View downView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (downView == null) {
                return;
            }
            // Reposts before clicking, so the next repeat is already queued at normalInterval; a
            // view that became disabled ends the repeat and releases the press.
            if (downView.isEnabled()) {
                handler.postDelayed(this, normalInterval);
                clickListener.onClick(downView);
            } else {
                stop();
            }
        }
    };

    public RepeatTouchListener(int initialInterval, int normalInterval, View.OnClickListener clickListener,
                               View.OnTouchListener touchListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException("null click listener");
        }
        // Zero is allowed and repeats as soon as the looper gets to the runnable.
        if (initialInterval < 0 || normalInterval < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
        this.touchListener = touchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears a repeat left from an earlier touch, so two timers never run at once.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                downView = view;
                downView.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                return true;
            // Moves are not consumed and do not stop the timer.
            default:
                return false;
        }
    }

    /**
     * Can run more than once; the null check skips the unpress when no press is active.
     */
    private void stop() {
        handler.removeCallbacks(repeat);
        if (downView != null) {
            downView.setPressed(false);
            downView = null;
        }
    }
}
