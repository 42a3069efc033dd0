/*
 * Extends JComponent and adds only a public footer string field; each of the three constructors
 * forwards its arguments to the matching JComponent constructor.
 */
package fenrovel.swing;

import android.content.Context;
import android.util.AttributeSet;

public class JPanel
        extends JComponent {
    public String  footer="X19fSUFoS01NZWlK";
    public JPanel(Context context) {
        super(context);
    }

    public JPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public JPanel(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
