/*
 * Linear layout that can block touch input for its whole subtree. While disabled it intercepts
 * every touch event, so the children stop receiving them, and when enabled it defers to the normal
 * interception.
 */
package free.scientific.calculator.t36.ti36.pro.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DisableLinearLayout extends LinearLayout {

    /**
     * Defaults to false, so touches reach the children until setDisable(true) is called.
     */
    public boolean disabled;

    public String lookupKeyA = "X19fV19YcUpo";

    public String lookupKeyB = "X19fZkRJdFRnTw==";

    public String lookupKeyC = "X19fUURRUUQ=";

    public DisableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DisableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableLinearLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disabled) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setDisable(boolean disabled) {
        // The flag is read on each interception, so a change takes effect with the next touch
        // event.
        this.disabled = disabled;
    }
}
