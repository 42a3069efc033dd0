/*
 * Returns the keypad labels for the main layout. getLabel switches on a key view id and builds a
 * ButtonLabel from a primary text and an optional second-function text, each taken from a string
 * resource, a literal or a drawable. Unlisted ids give null. No field is assigned here, and the
 * two stream and buffer getters return null.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

/**
 * This maps each key view id to its label. The same id can carry a different second function in
 * AltKeyMap: R.id.n5 gives "poly-solv" here and "convert" there.
 */
public class KeyMap implements LabelSource {
    public java.io.InterruptedIOException interruptedStream() { return null; }
    private NoSuchFieldException errorOne;
    protected MappedByteBuffer mappedBuffer;
    private LinkageError linkError;
    public java.nio.LongBuffer longBuffer() { return null; }
    private java.io.FilterInputStream inputStream;

    // Primary and second-function labels for each key view id
    @Override
    public ButtonLabel getLabel(final int id) {
        // Each case returns straight away with a freshly built ButtonLabel, so no case falls
        // through and nothing is kept between calls. A caller that compares labels by identity
        // will see a new object every time.
        switch (id) {
            case R.id.n1:
                // U+222B is the integral sign, so the second text reads "n_∫dx"; AltKeyMap gives
                // n1 "algebra" instead.
                return new ButtonLabel(R.string.key_popup_main_0bdf, "n_\u222bdx");
            case R.id.n:
                return new ButtonLabel(R.string.key_zero_main_0be4, "reset");
            case R.id.kp_mode_key:
                return new ButtonLabel("mode", "quit");
            case R.id.left_paren:
                return new ButtonLabel(R.string.key_open_paren_main_0c60, "%");
            case R.id.kp_sin_key:
                // The sin, cos and tan keys take both texts from string resources. They have no
                // case in AltKeyMap, so that table returns null for them.
                return new ButtonLabel(R.string.key_label_0c25, R.string.key_label_0bef);
            case R.id.kp_power_key:
                return new ButtonLabel(R.string.key_label_0c76, R.string.key_printer_alpha_0c2b);
            case R.id.kp_cos_key:
                return new ButtonLabel(R.string.key_label_0bf5, R.string.key_label_0bed);
            case R.id.n5:
                return new ButtonLabel(R.string.key_function_row_main_0bdc, "poly-solv");
            case R.id.kp_decimal_key:
                return new ButtonLabel(R.string.key_decimal_main_0bd4, R.string.key_close_paren_second_0c85);
            case R.id.kp_left_button:
                // This label is looked up through CalcSettings under "key_up" each time this id is
                // requested, with R.string.key_left_main_0c87 passed as the fallback.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", R.string.key_left_main_0c87));
            case R.id.kp_delete_keys:
                // The second text here is "U n/d"; the same id in AltKeyMap gives "f◄►d".
                return new ButtonLabel("n/d", "U n/d");
            case R.id.kp_switch_keys:
                // The second text is 10 with an x wrapped in sup and small tags, kept as markup
                // inside the Java string.
                return new ButtonLabel("log", "10<sup><small>x</small></sup>");
            case R.id.multi_view_sub:
                return new ButtonLabel(R.string.key_minus_main_0c6b, "complex");
            case R.id.kp_up_button:
                return new ButtonLabel(R.drawable.key_icon_008b);
            case R.id.kp_clear_key:
                return new ButtonLabel("clear");
            case R.id.comma:
                return new ButtonLabel(R.string.key_divide_main_0c63, "set op");
            case R.id.right_paren:
                return new ButtonLabel(R.string.key_close_paren_main_0bc8, "\u25ba%");
            case R.id.multi_view_fact:
                return new ButtonLabel(R.string.key_solve_main_0c6d, "");
            case R.id.kp_display_keys:
                // The second text marks up e with bold, italic, superscript and small tags.
                return new ButtonLabel("ln", "<b><i>e</i></b><sup><small>x</small></sup></b>");
            case R.id.kp_pie_keys:
                return new ButtonLabel("\u25c4\u25ba", "");
            case R.id.kp_second_key:
                return new ButtonLabel("2nd");
            case R.id.kp_inverse_key:
                return new ButtonLabel(R.string.key_label_0c21, "math");
            case R.id.kp_cursor_keys:
                return new ButtonLabel(R.string.key_label_0c6e, "ans");
            case R.id.n6:
                // Here n6 gets "sys-solv"; in AltKeyMap the same key shows "table", and "sys-solv"
                // moves to kp_utility_keys.
                return new ButtonLabel(R.string.key_six_main_0be1, "sys-solv");
            case R.id.multi_view_add:
                return new ButtonLabel(R.string.key_plus_main_0c73, R.string.key_label_0bcc);
            case R.id.kp_m_button:
                // AltKeyMap passes an empty second text for enter, but this table pairs it with
                // "op".
                return new ButtonLabel("enter", "op");
            case R.id.kp_square_key:
                return new ButtonLabel(R.string.key_delete_second_0c29, R.string.key_label_0c28);
            case R.id.kp_down_button:
                return new ButtonLabel(R.drawable.key_icon_028e);
            case R.id.kp_buttond_rad_dt:
                // The primary text is ×10 with a superscript italic n. The second text joins n/d
                // and Un/d with the pointer characters U+25C4 and U+25BA.
                return new ButtonLabel("\u00d710<sup><i>n</i></sup>", "n/d\u25c4\u25baUn/d");
            case R.id.kp_tan_key:
                return new ButtonLabel(R.string.key_label_0c2d, R.string.key_label_0bf0);
            case R.id.kp_four_key:
                return new ButtonLabel(R.string.key_four_main_0bdd, "num-solv");
            case R.id.n7:
                return new ButtonLabel(R.string.key_seven_main_0be0, "matrix");
            case R.id.kp_share_keys:
                // kp_share_keys appears only in this table; its second text uses the same pointer
                // pair to form f◄►d.
                return new ButtonLabel("table", "f\u25c4\u25bad");
            case R.id.kp_store_key:
                return new ButtonLabel(R.string.key_label_0bb7, "recall");
            case R.id.kp_button_e:
                return new ButtonLabel(R.string.key_button_e_main_0bda, "vector");
            case R.id.n3:
                return new ButtonLabel(R.string.key_three_main_0be2, "algebra");
            case R.id.kp_visibility_keys:
                // Spelled "stat-reg" with a hyphen, while AltKeyMap uses "stat/reg" for the same
                // id.
                return new ButtonLabel("data", "stat-reg");
            case R.id.n2:
                return new ButtonLabel(R.string.key_two_main_0be3, "n_d/dx");
            case R.id.kp_random_keys:
                return new ButtonLabel(R.string.key_label_0c97, "clear-var");
            case R.id.kp_right_button:
                // This label is looked up through CalcSettings under "key_down" on every request,
                // with R.string.key_right_main_0be6 passed as the fallback.
                return new ButtonLabel(CalcSettings.getIntOr("key_down", R.string.key_right_main_0be6));
            case R.id.multi_view_del:
                return new ButtonLabel("\u232b del");
            case R.id.kp_utility_keys:
                return new ButtonLabel(R.string.key_utility_main_0bde, "table");
            case R.id.kp_convert_keys:
                return new ButtonLabel(R.string.key_label_0bce, "hyp");
            case R.id.kp_base_keys_054b:
                return new ButtonLabel("prb", "angle");
            default:
                break;
        }
        // Any id without a case ends here with null, including kp_view_0010, kp_math_key,
        // kp_view_0488 and kp_printer_keys, which AltKeyMap does label.
        return null;
    }
}
