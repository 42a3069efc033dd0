/*
 * Declares how a keyboard is chosen and built: a layout resource per KeyboardType or a default
 * layout, the current and detected type, and a ViewActionListener created for a fragment in a
 * given Mode.
 */
package qualatra.keyboard;

import qualatra.calculator.presenter.KeyboardType;
import qualatra.modes.Mode;
import qualatra.ui3.ViewActionListener;

interface KeyboardProvider {
    int getLayoutRes(KeyboardType keyboardType);
    ViewActionListener createKeyboard(BaseKeyboardFragment baseKeyboardFragment, Mode mode);

    int getDefaultLayoutRes();

    KeyboardType getKeyboardType();

    KeyboardType detectLayout();
}
