/*
 * Resolves a button's view id to the label shown on it: getLabel switches over resource ids and
 * builds a new ButtonLabel from string resources, drawable resources or literal text, filling one
 * to three slots. Only getLabel has behavior; the other methods return null.
 */
package qualatra.calc.panel;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;

import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.NotSerializableException;
import java.nio.MappedByteBuffer;

// Maps a button view id to the resources shown on that button.
class ButtonLabelMapper implements LabelSource {
    private Class typeRef;

    /**
     * getLabel reads no instance state, so one mapper can serve every lookup.
     */
    public ButtonLabelMapper() {}

    /**
     * Looks up labels by view id. Each id must match the one a panel passes to findViewById for
     * that key, e.g. R.id.n2 both here and in bindPrinterKeys.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public ButtonLabel getLabel(int buttonId) {
        // Switching on R.id values needs them to be compile-time constants; the
        // NonConstantResourceId suppression silences the lint check that flags this, since R
        // fields are not final in Android library modules. Each case builds a fresh ButtonLabel,
        // so two calls for one id give distinct objects.
        switch (buttonId) {
            case R.id.kp_power_keys:
                // Three-argument form with two string resources and a null third slot, the same
                // shape as kp_log_keys and right_paren.
                return new ButtonLabel(Integer.valueOf(R.string.key_power_main_0c79), Integer.valueOf(R.string.key_power_second_0c7b), null);
            case R.id.n1:
                // The second slot is literal text rather than a resource id; ScientificButtonPanel
                // binds SHIFT on n1 to setBitWidth8, so the '8bit' caption names what SHIFT does
                // there.
                return new ButtonLabel(Integer.valueOf(R.string.key_popup_main_0bdf), "8bit", null);
            case R.id.n:
                // The one-argument form sets only the main label.
                return new ButtonLabel(Integer.valueOf(R.string.key_zero_main_0be4));
            // Two ids fall through to one case and so share the same label; the same holds for
            // R.id.kp_second_key and 2131362595.
            case R.id.kp_view_002c:
            case R.id.kp_alpha_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_view_002c_main_0b9d));
            case R.id.left_paren:
                return new ButtonLabel(Integer.valueOf(R.string.key_open_paren_main_0c60), null, null);
            case R.id.kp_sin_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_sin_main_0bd8));
            case R.id.kp_power_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_power_main_0bbd));
            case R.id.kp_cos_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_cos_main_0bd9));
            case R.id.kp_button_e_e:
                return new ButtonLabel(Integer.valueOf(R.string.key_button_e_e_main_0bd6));
            case R.id.n5:
                return new ButtonLabel(Integer.valueOf(R.string.key_function_row_main_0bdc));
            case R.id.kp_symbol_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_symbol_main_0bbb));
            case R.id.kp_decimal_key:
                // The second slot is null and a resource goes in the third, the same shape used
                // for the minus, plus and solve keys.
                return new ButtonLabel(Integer.valueOf(R.string.key_decimal_main_0bd4), null, Integer.valueOf(R.string.key_decimal_second_0c1c));
            case R.id.kp_left_button:
                return new ButtonLabel(Integer.valueOf(R.string.key_left_main_0c87));
            case R.id.kp_delete_keys:
                // The main slot takes a drawable id, so this key shows an icon, while its other
                // two slots hold string resources; kp_up_button, kp_down_button and
                // kp_printer_keys also take drawables.
                return new ButtonLabel(Integer.valueOf(R.drawable.key_icon_00bf), Integer.valueOf(R.string.key_delete_second_0c29), Integer.valueOf(R.string.key_delete_alpha_0bf9));
            // The keypad's own keys that KeypadController binds: copy (copyValue), DRG
            // (cycleAngleUnit) and AC (startNewSession).
            case R.id.kp_activity_button:
                return new ButtonLabel("copy");
            case R.id.kp_log_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_log_main_0bd7), Integer.valueOf(R.string.key_log_second_0bec), null);
            case R.id.multi_view_sub:
                return new ButtonLabel(Integer.valueOf(R.string.key_minus_main_0c6b), null, Integer.valueOf(R.string.key_minus_second_0c02));
            case R.id.kp_up_button:
                // Icon-only key: the drawable is the sole label, with no second or third text.
                return new ButtonLabel(Integer.valueOf(R.drawable.key_icon_008b));
            case R.id.kp_clear_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_clear_main_0ba1));
            case R.id.comma:
                // The comma id gets a divide resource as main with 'mod' as literal second text;
                // ScientificButtonPanel binds three commands to this id and may overwrite its text
                // with AppGlobals' button text.
                return new ButtonLabel(Integer.valueOf(R.string.key_divide_main_0c63), "mod", Integer.valueOf(R.string.key_divide_second_0c07));
            case R.id.right_paren:
                return new ButtonLabel(Integer.valueOf(R.string.key_close_paren_main_0bc8), Integer.valueOf(R.string.key_close_paren_second_0c85), null);
            case R.id.multi_view_fact:
                return new ButtonLabel(Integer.valueOf(R.string.key_solve_main_0c6d), null, Integer.valueOf(R.string.key_solve_second_0c04));
            case R.id.kp_display_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_display_main_0bbe));
            case R.id.kp_pie_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_pie_main_0c78), null, null);
            case R.id.kp_second_key:
            case R.id.kp_view_0323:
                return new ButtonLabel(Integer.valueOf(R.string.key_second_main_0bb3));
            case R.id.kp_bracket_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_bracket_main_0bc2), Integer.valueOf(R.string.key_bracket_second_0bc1), null);
            case R.id.kp_inverse_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_inverse_main_0bc4), Integer.valueOf(R.string.key_inverse_second_0bc3), null);
            case R.id.kp_cursor_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_cursor_main_0bd5));
            case R.id.n6:
                return new ButtonLabel(Integer.valueOf(R.string.key_six_main_0be1));
            case R.id.kp_base_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_base_main_0bbf), Integer.valueOf(R.string.key_base_second_0bc0), null);
            case R.id.multi_view_add:
                return new ButtonLabel(Integer.valueOf(R.string.key_plus_main_0c73), null, Integer.valueOf(R.string.key_plus_second_0bf3));
            case R.id.kp_abs_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_abs_main_0c22));
            case R.id.kp_m_button:
                return new ButtonLabel(Integer.valueOf(R.string.key_m_main_0c65));
            case R.id.kp_square_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_square_main_0bbc));
            case R.id.kp_down_button:
                return new ButtonLabel(Integer.valueOf(R.drawable.key_icon_028e));
            case R.id.kp_negate_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_negate_main_0c61));
            case R.id.kp_buttond_rad_dt:
                return new ButtonLabel(Integer.valueOf(R.string.key_label_0be9));
            case R.id.kp_tan_key:
                return new ButtonLabel(Integer.valueOf(R.string.key_tan_main_0bdb));
            case R.id.kp_setup_primary_button:
                return new ButtonLabel("AC");
            case R.id.kp_four_key:
                // '64bit' matches the SHIFT command setBitWidth64 that ScientificButtonPanel binds
                // to kp_four_key.
                return new ButtonLabel(Integer.valueOf(R.string.key_four_main_0bdd), "64bit", null);
            case R.id.n7:
                return new ButtonLabel(Integer.valueOf(R.string.key_seven_main_0be0));
            case R.id.kp_button_e:
                return new ButtonLabel(Integer.valueOf(R.string.key_button_e_main_0bda));
            case R.id.n3:
                return new ButtonLabel(Integer.valueOf(R.string.key_three_main_0be2), "32bit", null);
            case R.id.kp_equals_and_clear_alt:
                return new ButtonLabel(Integer.valueOf(R.string.key_equals_and_clear_alt_main_0baf));
            case R.id.n2:
                // '16bit' matches the SHIFT command setBitWidth16 bound to n2.
                return new ButtonLabel(Integer.valueOf(R.string.key_two_main_0be3), "16bit", null);
            case R.id.kp_printer_keys:
                // bindEndKeys in ScientificButtonPanel binds this id to pressEnd for NORMAL,
                // pressShiftEnd for SHIFT and the shift-block check for ALPHA.
                return new ButtonLabel(Integer.valueOf(R.drawable.key_icon_0250), Integer.valueOf(R.string.key_printer_second_0bf2), Integer.valueOf(R.string.key_printer_alpha_0c2b));
            case R.id.kp_digit_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_digit_main_0c88));
            case R.id.kp_right_button:
                return new ButtonLabel(Integer.valueOf(R.string.key_right_main_0be6));
            case R.id.multi_view_del:
                return new ButtonLabel(Integer.valueOf(R.string.key_button_cos_main_0ba7));
            case R.id.kp_utility_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_utility_main_0bde));
            case R.id.kp_alpha_keys:
                return new ButtonLabel(Integer.valueOf(R.string.key_alpha_main_0c23));
            // Any id with no case gets three empty strings instead of null; since every branch
            // returns a new object, callers never get null from this method.
            default:
                return new ButtonLabel("", "", "");
        }
    }
    public MappedByteBuffer createBuffer() {
        return null;
    }
    public LinkageError buildLinkageError() {
        return null;
    }
    /**
     * Math has no accessible constructor, so null is the only value this method can return.
     */
    private Math buildMath() {
        return null;
    }

    protected NotSerializableException errorState;
}
