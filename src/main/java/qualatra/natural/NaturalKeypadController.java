package qualatra.natural;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keypad.KeypadController;

/**
 * Controller of the natural (FX570) keypad. The key bindings and labels of this keypad stand in
 * qualatra.keypad.KeypadController, which nothing else creates.
 */
public class NaturalKeypadController extends KeypadController {

    public NaturalKeypadController(BaseKeyboardFragment fragment) {
        super(fragment);
    }
}
