package qualatra.cache4;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard2.KeypadController;

/**
 * The unit converter's keypad: the common keys of the keypad controller and no others.
 */
public class ActionCache extends KeypadController {
    public ActionCache(BaseKeyboardFragment fragment) {
        super(fragment);
    }
}
