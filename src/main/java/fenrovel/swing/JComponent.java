/*
 * Extends Container with no members of its own; each of its three constructors forwards the
 * context, attributes and style argument to the matching Container constructor.
 */
package fenrovel.swing;

import android.content.Context;
import android.util.AttributeSet;

public class JComponent
        extends Container {
    public JComponent(Context context) {
        super(context);
    }

    public JComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public JComponent(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
