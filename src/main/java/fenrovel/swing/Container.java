/*
 * Declares a Container view that extends Component, adds a public string field tag, and passes
 * each of its three constructors straight to the matching Component constructor.
 */
package fenrovel.swing;

import android.content.Context;
import android.util.AttributeSet;

import weldatec.awt.Component;

public class Container
        extends Component {
    public String  tag="X19fU1dqZ1BMRmtqb011";
    public Container(Context context) {
        super(context);
    }

    public Container(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Container(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }
}
