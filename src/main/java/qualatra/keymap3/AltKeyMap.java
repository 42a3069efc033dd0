/*
 * Returns the keypad labels for the alternate layout. getLabel takes a key view id and returns a
 * ButtonLabel with the primary text and, for most keys, a second-function text. Each text is given
 * as a string resource, a literal string or a drawable. An id with no case yields null, so callers
 * must be ready for a missing label.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.nio.DoubleBuffer;

/**
 * This is a second key-to-label table with a different set of second functions. It also lists ids
 * that KeyMap lacks, such as R.id.kp_view_0010, R.id.kp_view_0251 and 2131363076.
 */
public class AltKeyMap implements LabelSource {
    /**
     * Ignores all state and returns null, so callers must not dereference the result.
     */
    public java.nio.DoubleBuffer doubleBuffer() { return null; }
    public ByteArrayInputStream byteStream() { return null; }
    public FilterReader filterReader() { return null; }

    // Primary and second-function labels for each key view id
    @Override
    public ButtonLabel getLabel(int id) {
        // Each matching case returns at once with a new ButtonLabel, so two calls for the same id
        // give two separate objects and nothing is cached. Case order has no effect because every
        // id appears only once.
        switch (id) {
            case R.id.kp_view_0010:
                // The second text joins n/d and Un/d with U+25C4 and U+25BA, the left- and
                // right-pointing pointer characters.
                return new ButtonLabel("Un/d", "n/d\u25c4\u25baUn/d");
            case R.id.n1:
                // Second functions are placed differently from KeyMap: here n1 gets "algebra",
                // while KeyMap gives n1 "n_∫dx" and puts "algebra" on n3, which has an empty
                // second text in this table.
                return new ButtonLabel(R.string.key_popup_main_0bdf, "algebra");
            case R.id.n:
                return new ButtonLabel(R.string.key_zero_main_0be4, "reset");
            case R.id.kp_mode_key:
                return new ButtonLabel("mode", "quit");
            case R.id.left_paren:
                return new ButtonLabel(R.string.key_open_paren_main_0c60, "complex");
            case R.id.kp_power_key:
                return new ButtonLabel(R.string.key_label_0c76, R.string.key_printer_alpha_0c2b);
            case R.id.n5:
                return new ButtonLabel(R.string.key_function_row_main_0bdc, "convert");
            case R.id.kp_decimal_key:
                return new ButtonLabel(R.string.key_decimal_main_0bd4, R.string.key_close_paren_second_0c85);
            case R.id.kp_left_button:
                // As in KeyMap, this label is read through CalcSettings under "key_up" with
                // R.string.key_left_main_0c87 as the fallback, so both tables follow the same setting.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", R.string.key_left_main_0c87));
            case R.id.kp_delete_keys:
                // The primary text is the same as in KeyMap's case, but the second text is "f◄►d"
                // rather than "U n/d".
                return new ButtonLabel("n/d", "f\u25c4\u25bad");
            case R.id.multi_view_sub:
                // The empty second string goes through the two-argument constructor rather than
                // the one-argument form used for clear and 2nd; KeyMap gives this key "complex".
                return new ButtonLabel(R.string.key_minus_main_0c6b, "");
            case R.id.kp_up_button:
                return new ButtonLabel(R.drawable.key_icon_008b);
            case R.id.kp_clear_key:
                return new ButtonLabel("clear");
            case R.id.comma:
                // U+00F7 is the division sign, so the second text reads "int÷".
                return new ButtonLabel(R.string.key_divide_main_0c63, "int\u00f7");
            case R.id.right_paren:
                return new ButtonLabel(R.string.key_close_paren_main_0bc8, R.string.key_label_0bcc);
            case R.id.multi_view_fact:
                return new ButtonLabel(R.string.key_solve_main_0c6d, "");
            case R.id.kp_pie_keys:
                return new ButtonLabel("\u25c4\u25ba", "");
            case R.id.kp_second_key:
                return new ButtonLabel("2nd");
            case R.id.kp_cursor_keys:
                return new ButtonLabel(R.string.key_label_0c6e, "ans");
            case R.id.n6:
                return new ButtonLabel(R.string.key_six_main_0be1, "table");
            case R.id.kp_view_0251:
                return new ButtonLabel("op1", "set op1");
            case R.id.kp_view_026a:
                return new ButtonLabel("matrix", "vector");
            case R.id.multi_view_add:
                return new ButtonLabel(R.string.key_plus_main_0c73, "");
            case R.id.kp_math_key:
                return new ButtonLabel("math", "angle");
            case R.id.kp_m_button:
                return new ButtonLabel("enter", "");
            case R.id.kp_square_key:
                return new ButtonLabel(R.string.key_delete_second_0c29, "n_\u222bdx");
            case R.id.kp_down_button:
                return new ButtonLabel(R.drawable.key_icon_028e);
            case R.id.kp_buttond_rad_dt:
                // The primary text is a multiplication sign (U+00D7) and 10, with n wrapped in sup
                // and i tags, passed as a plain string with the tags intact; KeyMap pairs it with
                // "n/d◄►Un/d" instead of "1/x".
                return new ButtonLabel("\u00d710<sup><i>n</i></sup>", "1/x");
            case R.id.kp_four_key:
                return new ButtonLabel(R.string.key_four_main_0bdd, "constants");
            case R.id.n7:
                return new ButtonLabel(R.string.key_seven_main_0be0, "num-solv");
            case R.id.kp_store_key:
                return new ButtonLabel(R.string.key_label_0bb7, "recall");
            case R.id.kp_button_e:
                return new ButtonLabel(R.string.key_button_e_main_0bda, "poly-solv");
            case R.id.n3:
                return new ButtonLabel(R.string.key_three_main_0be2, "");
            case R.id.kp_view_0488:
                return new ButtonLabel("%", "\u25ba%");
            case R.id.kp_visibility_keys:
                return new ButtonLabel("data", "stat/reg");
            case R.id.n2:
                return new ButtonLabel(R.string.key_two_main_0be3, "");
            case R.id.kp_printer_keys:
                return new ButtonLabel(R.string.key_label_0c28, "n_d/dx");
            case R.id.kp_view_0504:
                return new ButtonLabel("op2", "set op2");
            case R.id.kp_random_keys:
                return new ButtonLabel(R.string.key_label_0c97, "clear-var");
            case R.id.kp_right_button:
                // This label is read through CalcSettings under "key_down" with R.string.key_right_main_0be6 as the
                // fallback, matching KeyMap.
                return new ButtonLabel(CalcSettings.getIntOr("key_down", R.string.key_right_main_0be6));
            case R.id.multi_view_del:
                // U+232B, the erase-to-the-left symbol, comes before the word, and no second text
                // is given.
                return new ButtonLabel("\u232b del");
            case R.id.kp_utility_keys:
                return new ButtonLabel(R.string.key_utility_main_0bde, "sys-solv");
            case R.id.kp_convert_keys:
                return new ButtonLabel(R.string.key_label_0bce, "trig");
            case R.id.kp_base_keys_054b:
                return new ButtonLabel("prb", "log");
            default:
                break;
        }
        // Every id without a case ends here, including kp_sin_key, kp_cos_key, kp_tan_key,
        // kp_switch_keys, kp_display_keys, kp_inverse_key and kp_share_keys, which KeyMap does
        // label. A caller switching between the two tables must handle null for those keys.
        return null;
    }

}
