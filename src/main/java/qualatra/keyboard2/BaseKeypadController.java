package qualatra.keyboard2;

import free.scientific.calculator.t36.ti36.pro.R;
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
            case R.id.kp_digit_keys:
                bindDigitKeys(parentView.findViewById(id));
                break;
            case R.id.kp_tan_key:
                bindFormatKeys(parentView.findViewById(id));
                break;
            case R.id.kp_log_keys:
                bindLogKeys(parentView.findViewById(id));
                break;
            case R.id.kp_decimal_key:
                // The decimal point key keeps its own commands; the hook binds what a keypad adds
                // with it (the natural keypad: the π keys).
                super.onViewTouched(parentView, id);
                bindSecondaryKeys(parentView);
                break;
            case R.id.kp_cursor_keys:
                bindHexKeys(parentView.findViewById(id));
                break;
            case R.id.kp_base_keys:
                bindBaseKeys(parentView.findViewById(id));
                break;
            case R.id.kp_bracket_keys:
                bindBracketKeys(parentView.findViewById(id));
                break;
            case R.id.kp_negate_keys:
                bindNegateKeys(parentView.findViewById(id));
                break;
            case R.id.kp_alpha_keys:
                bindAlphaKeys(parentView.findViewById(id));
                break;
            case R.id.n1:
                bindPiKeys(parentView);
                bindSignKeys(parentView);
                break;
            case R.id.kp_abs_keys:
                bindAbsKeys(parentView.findViewById(id));
                break;
            case R.id.kp_symbol_keys:
                bindRoundKeys(parentView.findViewById(id));
                break;
            case R.id.kp_display_keys:
                bindShiftKeys(parentView.findViewById(id));
                break;
            case R.id.kp_square_key:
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
            case R.id.left_paren: super.bindSpecialKeys(button); break;
            case R.id.kp_symbol_keys: super.bindRoundKeys(button); break;
            case R.id.kp_log_keys: super.bindLogKeys(button); break;
            case R.id.right_paren: super.bindEditKeys(button); break;
            case R.id.kp_bracket_keys: super.bindBracketKeys(button); break;
            case R.id.kp_inverse_key: super.bindPrefixKeys(button); break;
            case R.id.kp_cursor_keys: super.bindHexKeys(button); break;
            case R.id.kp_base_keys: super.bindBaseKeys(button); break;
            case R.id.kp_abs_keys: super.bindAbsKeys(button); break;
            case R.id.kp_negate_keys: super.bindNegateKeys(button); break;
            case R.id.kp_digit_keys: super.bindDigitKeys(button); break;
            case R.id.kp_alpha_keys: super.bindAlphaKeys(button); break;
            default: super.onViewTouched((View) button, button.getId());
        }
    }

    public void bindFormatKeys(MultiButtonView button) {
        bindAsKeypad(button);
    }

    public void bindSecondaryKeys(View rootView) {
        super.onViewTouched(rootView, R.id.kp_decimal_key);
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
