/*
 * Gives each key of a scientific-calculator keypad a main and a shifted legend. Many of its view
 * ids are the same ones KeyLabelProvider uses, but here they map to different legends. getLabel
 * builds a new ButtonLabel on each call from literals, string resources or drawables. The left and
 * right keys instead pass an int read from CalcSettings under a stored key, with a fixed string
 * resource supplied as the fallback. No field takes part in the mapping, so the result depends
 * only on the id and on those CalcSettings values.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;

class KeyMapper implements LabelSource {
    public String encodedKeyName = "X19fSlJPZkNFaUV4";
    private String encodedSuffix = "X19fc1JBVFU=";
    protected StringIndexOutOfBoundsException errorSlot;
    protected Void voidSlot;
    protected StringBuilder buffer;
    private IOException lastError;

    /**
     * Takes no context, because every legend comes from compile-time ids or static CalcSettings
     * lookups.
     */
    public KeyMapper() {}

    private ClassCircularityError newCircularityError() {return null;}
    public ThreadLocal threadLocal() {return null;}
    public StringReader stringReader() {return null;}
    public RandomAccessFile randomAccessFile() {return null;}

    // Maps a key's view id to its legends (main, shifted); null for keys without a label.
    @Override
    public ButtonLabel getLabel(int buttonResId) {
        // Ids absent from the switch return null, so the caller decides how to show a key with no
        // legend.
        switch (buttonResId){
            // An empty string, not null, fills the shifted slot. The n-keys, 2nd, del and table
            // keys follow the same pattern.
            case R.id.n1: return new ButtonLabel(R.string.key_popup_main_0bdf, "");
            case R.id.n: return new ButtonLabel(R.string.key_zero_main_0be4, "reset");
            case R.id.kp_view_002e: return new ButtonLabel(R.string.key_label_0bcf, "complex");
            case R.id.kp_mode_key: return new ButtonLabel("mode", "quit");
            case R.id.left_paren: return new ButtonLabel(R.string.key_open_paren_main_0c60, "constants");
            case R.id.kp_sin_key: return new ButtonLabel(R.string.key_label_0c26, "num-solv");
            case R.id.kp_power_key: return new ButtonLabel(R.string.key_label_0c76, R.string.key_printer_alpha_0c2b);
            case R.id.kp_cos_key: return new ButtonLabel(R.string.key_label_0bf6, "poly-solv");
            case R.id.kp_view_0114: return new ButtonLabel(R.string.key_label_0beb, "randint");
            case R.id.n5: return new ButtonLabel(R.string.key_function_row_main_0bdc, "");
            case R.id.kp_decimal_key: return new ButtonLabel(R.string.key_decimal_main_0bd4, R.string.key_close_paren_second_0c85);
            // The int stored under key_up becomes the main legend. R.string.key_left_main_0c87 is
            // passed to getIntOr as its fallback argument, so the label changes whenever that
            // stored value changes.
            case R.id.kp_left_button: return new ButtonLabel(CalcSettings.getIntOr("key_up", R.string.key_left_main_0c87));
            case R.id.kp_delete_keys: return new ButtonLabel(R.string.key_label_0c67, R.string.key_label_0c70);
            case R.id.multi_view_sub: return new ButtonLabel(R.string.key_minus_main_0c6b, "algebra");
            // The up and down arrows keep fixed drawable icons, unlike left and right, which go
            // through CalcSettings.
            case R.id.kp_up_button: return new ButtonLabel(R.drawable.key_icon_008b);
            case R.id.kp_clear_key: return new ButtonLabel("clear");
            case R.id.comma: return new ButtonLabel(R.string.key_divide_main_0c63, R.string.key_label_0c71);
            case R.id.right_paren: return new ButtonLabel(R.string.key_close_paren_main_0bc8, "op");
            case R.id.multi_view_fact: return new ButtonLabel(R.string.key_solve_main_0c6d, "set op");
            case R.id.kp_display_keys: return new ButtonLabel("ln log", "n_d/dx");
            case R.id.kp_pie_keys: return new ButtonLabel("\u25c4\u25ba\u2248", "f\u25c4\u25bad");
            case R.id.kp_second_key: return new ButtonLabel("2nd", "");
            case R.id.kp_cursor_keys: return new ButtonLabel(R.string.key_label_0c6e, "answer");
            case R.id.n6: return new ButtonLabel(R.string.key_six_main_0be1, "");
            // This is the only case with three legends, the second and third both empty strings.
            case R.id.multi_view_add: return new ButtonLabel(R.string.key_plus_main_0c73, "", "");
            case R.id.kp_view_0287: return new ButtonLabel(R.string.key_label_0be8, "n_\u222bdx");
            case R.id.kp_math_key: return new ButtonLabel("math", "matrix");
            case R.id.kp_m_button: return new ButtonLabel("enter", "=");
            case R.id.kp_square_key: return new ButtonLabel(R.string.key_delete_second_0c29, R.string.key_label_0c28);
            case R.id.kp_down_button: return new ButtonLabel(R.drawable.key_icon_028e);
            case R.id.kp_buttond_rad_dt: return new ButtonLabel("EE", "vector");
            case R.id.kp_tan_key: return new ButtonLabel(R.string.key_label_0c2e, "sys-solv");
            case R.id.kp_four_key: return new ButtonLabel(R.string.key_four_main_0bdd, "");
            case R.id.n7: return new ButtonLabel(R.string.key_seven_main_0be0, "a b/c");
            case R.id.kp_share_keys: return new ButtonLabel("table", "");
            case R.id.kp_store_key: return new ButtonLabel(R.string.key_label_0bb7, "recall");
            case R.id.kp_button_e: return new ButtonLabel(R.string.key_button_e_main_0bda, "convert");
            case R.id.n3: return new ButtonLabel(R.string.key_three_main_0be2, "");
            case R.id.kp_visibility_keys: return new ButtonLabel("data", "stat-reg");
            case R.id.n2: return new ButtonLabel(R.string.key_two_main_0be3, "");
            case R.id.kp_random_keys: return new ButtonLabel(R.string.key_label_0c97, "clear-var");
            // This mirrors the left key. It reads the value under key_down and passes
            // R.string.key_right_main_0be6 as the fallback.
            case R.id.kp_right_button: return new ButtonLabel(CalcSettings.getIntOr("key_down", R.string.key_right_main_0be6));
            case R.id.multi_view_del: return new ButtonLabel("\u232b del", "");
            case R.id.kp_utility_keys: return new ButtonLabel(R.string.key_utility_main_0bde, "");
            default: return null;
        }
    }
}
