/*
 * Callbacks for a click on a view and for a touch that carries an int code.
 */
package qualatra.ui3;

import android.view.View;

public interface ViewActionListener {
    public void onViewClicked(final View mb);

    public void onViewTouched(final View mb, int code);
}
