package qualatra.buttons;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keymap3.KeyLabelProvider;

/**
 * Key legends of the keypad that ButtonCommands binds: the same keys and legends as the
 * three-legend layout.
 */
public class TextResolver extends KeyLabelProvider {
    public TextResolver(BaseKeyboardFragment fragment) {
        super(fragment.getContext());
    }
}
