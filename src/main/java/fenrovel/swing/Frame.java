/*
 * Extends FrameLayout with two helpers: setSize sets only the minimum width and height, which the
 * layout may exceed, and setVisible turns a boolean into the view's visibility.
 */
package fenrovel.swing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Frame
        extends FrameLayout {
    public String  caption="X19fckVwRFRReXNIWQ==";
    public Frame(Context context) {
        super(context);
    }

    public Frame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Frame(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    public void setSize(int n, int n2) {
        this.setMinimumWidth(n);
        this.setMinimumHeight(n2);
    }

    public void setVisible(boolean bl) {
        // true gives 0 (VISIBLE) and false gives 8 (GONE), so a hidden frame also gives up its
        // layout space.
        int n = bl ? 0 : 8;
        this.setVisibility(n);
    }
}
