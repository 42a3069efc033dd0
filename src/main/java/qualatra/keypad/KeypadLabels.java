/*
 * Supplies button labels by view id. getLabel maps a fixed set of keypad ids to ButtonLabel
 * objects built from one to three string resources, redirects two ids to base-class lookups of
 * other ids, and hands every other id to the base provider.
 */
package qualatra.keypad;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.ui3.ButtonLabel;
import qualatra.keyboard2.KeyboardLabelProvider;

import java.math.BigInteger;

public class KeypadLabels extends KeyboardLabelProvider {

    protected BigInteger accumulator;
    public ClassFormatError formatErrorSlot;
    private NegativeArraySizeException negativeSizeError;
    private UnsupportedOperationException cachedError;
    private String encodedTag = "X19faElLTE9Q";
    public String encodedLabel = "X19fZEx5UE94dFk=";

    private ExceptionInInitializerError resolveError() {
        return null;
    }

    private Number resolveNumber() {
        return null;
    }

    public KeypadLabels(BaseKeyboardFragment fragment) {
        // Passes the fragment straight to KeyboardLabelProvider.
        super(fragment);
    }

    /**
     * Android lint flags switch statements on R.id values because those ids are not final in
     * library modules; this annotation silences that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int _viewId) {
        switch(_viewId) {
            case R.id.left_paren:
                return new ButtonLabel(R.string.key_open_paren_main_0c60, R.string.key_log_second_0bec, R.string.key_label_0c96);
            case R.id.kp_power_key:
                return new ButtonLabel(R.string.key_label_0c76, R.string.key_printer_alpha_0c2b, R.string.key_label_0bee);
            case R.id.kp_symbol_keys:
                // Only two resources here, so this key gets a shorter label than most cases, which
                // pass three.
                return new ButtonLabel(R.string.key_label_0c0d, R.string.key_label_0c84);
            case R.id.kp_log_keys:
                return new ButtonLabel(R.string.key_label_0c21, R.string.key_label_0c66, R.string.key_label_0c8b);
            case R.id.right_paren:
                return new ButtonLabel(R.string.key_close_paren_main_0bc8, R.string.key_close_paren_second_0c85, R.string.key_label_0c98);
            case R.id.kp_pie_keys:
                return new ButtonLabel(R.string.key_label_0bd1, R.string.key_label_0bd2, R.string.key_label_0c99);
            case R.id.kp_bracket_keys:
                // Returns the base provider's label for kp_base_keys, not the one-resource label
                // built by the kp_base_keys case in this switch.
                return super.getLabel(R.id.kp_base_keys);
            // This goes through super, so it gets the base label for R.id.kp_bracket_keys, not the remapped
            // label from the case above.
            case R.id.kp_inverse_key:
                return super.getLabel(R.id.kp_bracket_keys);
            case R.id.kp_cursor_keys:
                return new ButtonLabel(R.string.key_label_0c6e, R.string.key_label_0c0c, R.string.key_label_0c89);
            case R.id.kp_base_keys:
                // Mixes one resource id with two empty strings, so the two secondary labels for
                // this key are blank.
                return new ButtonLabel(R.string.key_label_0bb0, "", "");
            case R.id.kp_abs_keys:
                return new ButtonLabel(R.string.key_label_0bb6, R.string.key_label_0bb2, R.string.key_label_0ba3);
            case R.id.kp_square_key:
                return new ButtonLabel(R.string.key_delete_second_0c29, R.string.key_delete_alpha_0bf9, R.string.key_label_0bf7);
            case R.id.kp_negate_keys:
                // The main label reuses key_label_0c96, which is also the third label of
                // left_paren.
                return new ButtonLabel(R.string.key_label_0c96, R.string.key_label_0c2a, R.string.key_label_0c1a);
            case R.id.kp_digit_keys:
                return new ButtonLabel(R.string.key_digit_main_0c88, R.string.key_label_0c71, R.string.key_label_0c90);
            // the second π key (bound outside the default package)
            case R.id.kp_activity_button:
                // Shares key_label_0bd1 with the main label of kp_pie_keys.
                return new ButtonLabel(R.string.key_label_0bd1);
            case R.id.kp_alpha_keys:
                return new ButtonLabel(R.string.key_label_0c00, R.string.key_label_0c75, R.string.key_label_0bcc);
        }
        return super.getLabel(_viewId);
    }
}
