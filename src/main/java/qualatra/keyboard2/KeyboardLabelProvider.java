/*
 * Maps a keypad button id to the ButtonLabel shown on that button. getLabel first asks
 * CalcSettings.handlers for a label registered under the id and returns it unchanged; otherwise it
 * switches over the layout ids and builds a label from string resources, drawables, HTML text or
 * literals. Only the clear and comma keys read the keyboard fragment's settings, and an id with no
 * case gets null.
 */
package qualatra.keyboard2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.clipboard.HtmlUtil;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

public class KeyboardLabelProvider implements LabelSource {
    private static final String TAG = "KeyboardLabelProvider";

    /**
     * Read only by the clear and comma cases, so a null fragment given to the constructor fails
     * only when one of those two ids is requested.
     */
    private BaseKeyboardFragment settings;

    public KeyboardLabelProvider(BaseKeyboardFragment settings) {
        super();
        this.settings = settings;
    }

    /**
     * Each call for a built-in id allocates a new ButtonLabel, so callers comparing labels by
     * identity see a different object on every call.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int id) {
        // registered labels take precedence over the built-in ones
        ButtonLabel pr = CalcSettings.handlers.get(id);
        // A non-null registered label returns before the switch, so a case added below has no
        // effect for an id that also has a handler.
        if (pr != null) return pr;
        switch (id) {
            case R.id.kp_power_keys:
                return new ButtonLabel(R.string.key_label_0c4b, R.string.key_label_0c4a, R.string.key_label_0c8f);
            case R.id.n1:
                // The explicit null keeps the three-argument form with nothing in the last
                // position, unlike two-argument cases such as n5; n2 and kp_inverse_key do the
                // same.
                return new ButtonLabel(R.string.key_popup_main_0bdf, R.string.key_label_0c5b, null);
            case R.id.n:
                return new ButtonLabel(R.string.key_zero_main_0be4, R.string.key_label_0ba6, R.string.key_label_0bb1);
            // Two ids fall through to one shared single-argument label; kp_second_key and
            // kp_view_0323 are paired the same way.
            case R.id.kp_view_002c:
            case R.id.kp_alpha_key:
                return new ButtonLabel(R.string.key_view_002c_main_0b9d);
            case R.id.left_paren:
                return new ButtonLabel(R.string.key_open_paren_main_0c60, R.string.key_label_0c71, R.string.key_label_0bee);
            case R.id.kp_sin_key:
                return new ButtonLabel(R.string.key_label_0c25, R.string.key_label_0bef, R.string.key_label_0c8c);
            case R.id.kp_power_key:
                return new ButtonLabel(R.string.key_label_0c76, R.string.key_printer_alpha_0c2b);
            case R.id.kp_cos_key:
                return new ButtonLabel(R.string.key_label_0bf5, R.string.key_label_0bed, R.string.key_label_0c8d);
            case R.id.kp_button_e_e:
                return new ButtonLabel(R.string.key_label_0be5, R.string.key_label_0c19, R.string.key_label_0c8a);
            case R.id.n5:
                return new ButtonLabel(R.string.key_function_row_main_0bdc, R.string.key_label_0c5c);
            case R.id.kp_symbol_keys:
                return new ButtonLabel(R.string.key_label_0c0c, R.string.key_label_0c84);
            case R.id.kp_view_0150:
                // The text is parsed from an HTML snippet on every call instead of coming from a
                // resource; kp_refresh_button does the same with different markup.
                return new ButtonLabel(HtmlUtil.fromHtml("<i>2nd</i>"));
            case R.id.kp_decimal_key:
                return new ButtonLabel(R.string.key_decimal_main_0bd4, R.string.key_label_0c1d, R.string.key_decimal_second_0c1c);
            case R.id.kp_left_button:
                // The id comes from CalcSettings.getIntOr at call time, with this string resource
                // as its second argument, so the label can differ between calls; kp_right_button
                // reads the key_down setting the same way.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", R.string.key_left_main_0c87));
            case R.id.kp_delete_keys:
                // R.drawable and R.string constants are both plain ints, so a drawable id in the
                // first position reaches the same ButtonLabel overload as a string id; the
                // overload is picked by argument count and static types, never by resource kind.
                return new ButtonLabel(R.drawable.doc_image_1, R.string.key_label_0c57, R.string.key_label_0c77);
            case R.id.kp_log_keys:
                return new ButtonLabel(R.string.key_label_0c56, R.string.key_log_second_0bec, R.string.key_label_0c8b);
            case R.id.multi_view_sub:
                return new ButtonLabel(R.string.key_minus_main_0c6b, R.string.key_label_0c20, R.string.key_minus_second_0c02);
            case R.id.kp_up_button:
                return new ButtonLabel(R.drawable.key_icon_008b);
            case R.id.kp_clear_key:
                // settings.getSettings() must be non-null for this id. Alternate mode selects the
                // three-argument form (read as the swap-label preference, isSwapped).
                if (settings.getSettings().isSwapped())
                    return new ButtonLabel(R.string.key_clear_main_0ba1, R.string.key_label_0ba2, null);
                else
                    return new ButtonLabel(R.string.key_clear_main_0ba1);
            case R.id.comma:
                // Calls equals on the operator, so getDivideSymbol() must not return null here. Any
                // divide symbol other than "/" picks the second label.
                if (settings.getSettings().getDivideSymbol().equals("/"))
                    return new ButtonLabel(R.string.key_label_0c7a, R.string.key_label_0c62, R.string.key_divide_second_0c07);
                else
                    return new ButtonLabel(R.string.key_divide_main_0c63, R.string.key_label_0c62, R.string.key_divide_second_0c07);
            case R.id.right_paren:
                return new ButtonLabel(R.string.key_close_paren_main_0bc8, R.string.key_close_paren_second_0c85, R.string.key_label_0c96);
            case R.id.multi_view_fact:
                return new ButtonLabel(R.string.key_solve_main_0c6d, R.string.key_label_0c72, R.string.key_solve_second_0c04);
            case R.id.kp_display_keys:
                // A literal String sits in the third position here, so the overload that accepts
                // text there is used; n6 puts a literal in the second position and kp_four_key
                // passes an empty string third.
                return new ButtonLabel(R.string.key_label_0c0b, R.string.key_label_0be7, "t");
            case R.id.kp_pie_keys:
                return new ButtonLabel(R.string.key_label_0bd1, R.string.key_label_0bd2, R.string.key_label_0c98);
            case R.id.kp_second_key:
            case R.id.kp_view_0323:
                return new ButtonLabel(R.string.key_second_main_0bb3);
            case R.id.kp_bracket_keys:
                return new ButtonLabel(R.string.key_label_0c15, R.string.key_label_0bfa, R.string.key_label_0bea);
            case R.id.kp_inverse_key:
                return new ButtonLabel(R.string.key_label_0c21, R.string.key_label_0c66, null);
            case R.id.kp_cursor_keys:
                return new ButtonLabel(R.string.key_label_0c6e, R.string.key_label_0c75, R.string.key_label_0c89);
            case R.id.n6:
                return new ButtonLabel(R.string.key_six_main_0be1, "FUNC", R.string.key_label_0bad);
            case R.id.kp_base_keys:
                return new ButtonLabel(R.string.key_label_0b9e, R.string.key_label_0bb5, R.string.key_m_main_0c65);
            case R.id.multi_view_add:
                return new ButtonLabel(R.string.key_plus_main_0c73, R.string.key_label_0c16, R.string.key_plus_second_0bf3);
            case R.id.kp_abs_keys:
                return new ButtonLabel(R.string.key_label_0bb2, R.string.key_label_0bb6, R.string.key_label_0ba3);
            case R.id.kp_m_button:
                return new ButtonLabel(R.string.key_m_main_0c65, R.string.key_label_0bae);
            case R.id.kp_square_key:
                return new ButtonLabel(R.string.key_delete_second_0c29, R.string.key_delete_alpha_0bf9);
            case R.id.kp_down_button:
                return new ButtonLabel(R.drawable.key_icon_028e);
            case R.id.kp_negate_keys:
                return new ButtonLabel(R.string.key_label_0c0d, R.string.key_label_0c2a, R.string.key_label_0c1a);
            case R.id.kp_buttond_rad_dt:
                return new ButtonLabel(R.string.key_label_0be9, R.string.key_label_0bce, R.string.key_label_0bca);
            case R.id.kp_tan_key:
                return new ButtonLabel(R.string.key_label_0c2d, R.string.key_label_0bf0, R.string.key_label_0c8e);
            case R.id.kp_four_key:
                return new ButtonLabel(R.string.key_four_main_0bdd, R.string.key_label_0c5a, "");
            case R.id.n7:
                return new ButtonLabel(R.string.key_seven_main_0be0, R.string.key_label_0ba4);
            case R.id.kp_button_e:
                return new ButtonLabel(R.string.key_button_e_main_0bda, R.string.key_label_0ba5);
            case R.id.n3:
                return new ButtonLabel(R.string.key_three_main_0be2, R.string.key_label_0c55);
            case R.id.kp_refresh_button:
                return new ButtonLabel(HtmlUtil.fromHtml("<i>1st</i>"));
            case R.id.kp_equals_and_clear_alt:
                return new ButtonLabel(R.string.key_equals_and_clear_alt_main_0baf);
            case R.id.n2:
                return new ButtonLabel(R.string.key_two_main_0be3, R.string.key_label_0c59, null);
            case R.id.kp_printer_keys:
                return new ButtonLabel(R.drawable.key_icon_0250, R.string.key_printer_second_0bf2, R.string.key_label_0c6c);
            case R.id.kp_digit_keys:
                // Null fills the middle position while the first and third hold string resources.
                return new ButtonLabel(R.string.key_digit_main_0c88, null, R.string.key_label_0c90);
            case R.id.kp_right_button:
                return new ButtonLabel(CalcSettings.getIntOr("key_down", R.string.key_right_main_0be6));
            case R.id.multi_view_del:
                return new ButtonLabel(R.string.key_button_cos_main_0ba7);
            case R.id.kp_utility_keys:
                return new ButtonLabel(R.string.key_utility_main_0bde, R.string.key_label_0c09, R.string.key_label_0bcd);
            case R.id.kp_alpha_keys:
                return new ButtonLabel(R.string.key_label_0c00, R.string.key_label_0bcc, R.string.key_label_0bf7);
        }
        // Any id that is neither registered nor listed above yields null, so callers must be ready
        // for a missing label.
        return null;
    }


}
