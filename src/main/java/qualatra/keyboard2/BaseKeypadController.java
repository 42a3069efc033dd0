package qualatra.keyboard2;

import android.view.View;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.multibutton.MultiButtonView;

/**
 * A keypad built on the keys of {@link KeypadController}: a subclass changes the keys whose
 * bind method it overrides, and every other key keeps the commands KeypadController gives it.
 * A bind method of this class gives its key those commands.
 */
public abstract class BaseKeypadController extends KeypadController {
    public BaseKeypadController(BaseKeyboardFragment keyboardFragment) {
        super(keyboardFragment);
    }

    @Override
    public void onViewTouched(final View parentView, final int id) {
        switch (id) {
            case 2131363074:
                bindDigitKeys(parentView.findViewById(id));
                break;
            case 2131362602:
                bindFormatKeys(parentView.findViewById(id));
                break;
            case 2131362220:
                bindLogKeys(parentView.findViewById(id));
                break;
            case 2131362163:
                // The decimal point key keeps its own commands; the hook binds what a keypad adds
                // with it (the natural keypad: the π keys).
                super.onViewTouched(parentView, id);
                bindSecondaryKeys(parentView);
                break;
            case 2131362375:
                bindHexKeys(parentView.findViewById(id));
                break;
            case 2131362399:
                bindBaseKeys(parentView.findViewById(id));
                break;
            case 2131362357:
                bindBracketKeys(parentView.findViewById(id));
                break;
            case 2131362546:
                bindNegateKeys(parentView.findViewById(id));
                break;
            case 2131363134:
                bindAlphaKeys(parentView.findViewById(id));
                break;
            case 2131361820:
                bindPiKeys(parentView);
                bindSignKeys(parentView);
                break;
            case 2131362436:
                bindAbsKeys(parentView.findViewById(id));
                break;
            case 2131362088:
                bindRoundKeys(parentView.findViewById(id));
                break;
            case 2131362335:
                bindShiftKeys(parentView.findViewById(id));
                break;
            case 2131362511:
                bindPercentKeys(parentView);
                break;
            default:
                super.onViewTouched(parentView, id);
        }
    }

    /**
     * Gives the key the commands KeypadController binds to a key of its id. KeypadController's
     * own bind method is called where it has one, so an override in a subclass that binds
     * through this class does not come back here.
     */
    private void bindAsKeypad(MultiButtonView button) {
        if (button == null) {
            return;
        }
        switch (button.getId()) {
            case 2131361842: super.bindSpecialKeys(button); break;
            case 2131362088: super.bindRoundKeys(button); break;
            case 2131362220: super.bindLogKeys(button); break;
            case 2131362321: super.bindEditKeys(button); break;
            case 2131362357: super.bindBracketKeys(button); break;
            case 2131362365: super.bindPrefixKeys(button); break;
            case 2131362375: super.bindHexKeys(button); break;
            case 2131362399: super.bindBaseKeys(button); break;
            case 2131362436: super.bindAbsKeys(button); break;
            case 2131362546: super.bindNegateKeys(button); break;
            case 2131363074: super.bindDigitKeys(button); break;
            case 2131363134: super.bindAlphaKeys(button); break;
            default: super.onViewTouched((View) button, button.getId());
        }
    }

    public void bindFormatKeys(MultiButtonView button) {
        bindAsKeypad(button);
    }

    public void bindSecondaryKeys(View rootView) {
        super.onViewTouched(rootView, 2131362163);
    }

    public void bindShiftKeys(MultiButtonView button) {
        bindAsKeypad(button);
    }

    public void bindClearKeys(MultiButtonView button) {
        bindAsKeypad(button);
    }

    public void bindPercentKeys(View rootView) {
        super.bindConstantKeys(rootView);
    }

    /**
     * What ScientificButtonPanel's methods of these names override. KeypadController's own are
     * private, so the 8 and − keys keep its commands; nothing calls these.
     */
    public void bindDisplayTextKey(View rootView) {
    }

    public void bindEndKeys(View rootView) {
    }
}
