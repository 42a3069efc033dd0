/*
 * Extends JComponent with no members of its own; each constructor forwards its arguments unchanged
 * to the JComponent constructor of the same shape.
 */
package fenrovel.swing;

import android.content.Context;
import android.util.AttributeSet;

public class JLabel
        extends JComponent {
    public JLabel(Context context) {
        super(context);
    }

    public JLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public JLabel(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
