/*
 * Builds keypad legends for a graphing-calculator layout. getLabel takes a key's view id and
 * returns a new ButtonLabel made from literal text, string resources or drawable ids. The
 * constructor creates a CalculatorSettings once, and getLabel queries it on each call for the
 * xtθn, 3 and comma keys, so those legends follow the current settings instead of being fixed. Ids
 * with no case give null, and callers must handle that.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;

import qualatra.settings.ShortcutLabel;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.GraphSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.ObjectStreamException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;

public class KeyLabelProvider implements LabelSource {
    private final Context context;
    /**
     * Typed as GraphSettings but always holds the CalculatorSettings made in the constructor from
     * the same context. Every later getLabel call reads shift direction and divide symbol from it.
     */
    private final GraphSettings keyState;
    protected String encodedLabel = "X19fdWJ2d1Fs";
    private NullPointerException nullPointerSlot;
    private StringIndexOutOfBoundsException indexErrorSlot;
    public ObjectStreamException streamErrorSlot;

    private Byte byteValue() {return null;}
    private DoubleBuffer doubleBuffer() {return null;}
    public ReadOnlyBufferException readOnlyBufferError() {return null;}

    /**
     * Settings are built here, so the context must already be usable when the provider is created.
     * Rebuilding the provider is not needed to pick up setting changes, because they are read at
     * lookup time.
     */
    public KeyLabelProvider(Context context) {
        this.context = context;
        keyState = new CalculatorSettings(context);
    }

    // Maps a key's view id to its legends (main, 2nd, alpha); null for keys without a label.
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int buttonResId) {
        // Each case allocates a fresh ButtonLabel, so two calls with the same id return distinct
        // objects. The arguments mix strings, resource ids and drawables through ButtonLabel's
        // overloads, with one, two or three legends depending on the key.
        switch (buttonResId){
            case R.id.kp_zoom_key: return new ButtonLabel("ZOOM", "FORMAT", "MTRX");
            case R.id.n1: return new ButtonLabel(R.string.key_popup_main_0bdf, "L1", "y");
            // Passes an explicit null alpha legend, as the stat and memory keys also do. The mode,
            // vars and alpha keys use the two-argument form instead.
            case R.id.n: return new ButtonLabel(R.string.key_zero_main_0be4, "CATALOG", null);
            case R.id.kp_mode_key: return new ButtonLabel("MODE", "Quit");
            case R.id.left_paren: return new ButtonLabel(R.string.key_open_paren_main_0c60, "{", "k");
            case R.id.kp_sin_key: return new ButtonLabel(R.string.key_label_0c25, R.string.key_label_0bef, "e");
            case R.id.kp_vars_key: return new ButtonLabel("VARS", "Distr");
            case R.id.kp_power_key: return new ButtonLabel("^", R.string.key_label_0bce, "h");
            // The second and alpha legends exclude each other. SHIFT_X puts n/d only in the second
            // slot, ALPHA_X puts it only in the third, and any other direction leaves both null.
            // For example, ALPHA_X yields (xtθn, null, n/d).
            case R.id.kp_layout_keys: return new ButtonLabel("xt\u03b8n", keyState.getShiftDirection() == ShortcutLabel.SHIFT_X ? "n/d" : null, keyState.getShiftDirection() == ShortcutLabel.ALPHA_X ? "n/d" : null);
            case R.id.kp_cos_key: return new ButtonLabel(R.string.key_label_0bf5, R.string.key_label_0bed, "f");
            case R.id.n5: return new ButtonLabel(R.string.key_function_row_main_0bdc, "L5", "u");
            case R.id.kp_symbol_keys: return new ButtonLabel(R.string.key_label_0c0c, R.string.key_label_0c84, "n");
            case R.id.kp_decimal_key: return new ButtonLabel(R.string.key_decimal_main_0bd4, R.string.key_label_0bcc, R.string.key_label_0bea);
            case R.id.kp_left_button: return new ButtonLabel(R.string.key_left_main_0c87);
            case R.id.kp_program_key: return new ButtonLabel("PRGM", "CONV", "c");
            case R.id.multi_view_sub: return new ButtonLabel(R.string.key_minus_main_0c6b, R.string.key_label_0bc6, "w");
            // The up and down arrows use one-argument drawable labels, while the left and right
            // arrows use one-argument string resources.
            case R.id.kp_up_button: return new ButtonLabel(R.drawable.key_icon_008b);
            case R.id.kp_clear_key: return new ButtonLabel("CLEAR");
            // The main legend is whatever getDivideSymbol returns at call time, so a changed
            // divide-symbol setting shows on the very next lookup.
            case R.id.comma: return new ButtonLabel(keyState.getDivideSymbol(), R.string.key_label_0bca, "m");
            case R.id.right_paren: return new ButtonLabel(R.string.key_close_paren_main_0bc8, R.string.key_label_0bc7, "l");
            case R.id.multi_view_fact: return new ButtonLabel(R.string.key_solve_main_0c6d, R.string.key_label_0c5f, "r");
            case R.id.kp_display_keys: return new ButtonLabel(R.string.key_label_0c0b, R.string.key_label_0be7, "s");
            case R.id.kp_second_key: return new ButtonLabel("2ND");
            case R.id.kp_inverse_key: return new ButtonLabel(R.string.key_label_0c21, "Matrix", "d");
            case R.id.kp_cursor_keys: return new ButtonLabel(R.string.key_label_0c6e, R.string.key_digit_main_0c88, "%");
            case R.id.n6: return new ButtonLabel(R.string.key_six_main_0be1, "L6", "v");
            case R.id.kp_trace_key: return new ButtonLabel("FUNC", "CALC", "YVAR");
            case R.id.multi_view_add: return new ButtonLabel(R.string.key_plus_main_0c73, "MEMORY", null);
            case R.id.kp_math_key: return new ButtonLabel("MATH", "Test", "a");
            case R.id.kp_m_button: return new ButtonLabel(R.string.key_label_0ba8, "Entry", R.string.key_label_0c27);
            case R.id.kp_square_key: return new ButtonLabel(R.string.key_delete_second_0c29, R.string.key_label_0c28, "i");
            case R.id.kp_down_button: return new ButtonLabel(R.drawable.key_icon_028e);
            case R.id.kp_insert_row: return new ButtonLabel("GRAPH", "TABLE", "CONST");
            case R.id.kp_comma_key: return new ButtonLabel(R.string.key_close_paren_second_0c85, R.string.key_label_0c86, "j");
            case R.id.kp_alpha_key: return new ButtonLabel(R.string.key_view_002c_main_0b9d, "A-LOCK");
            case R.id.kp_tan_key: return new ButtonLabel(R.string.key_label_0c2d, R.string.key_label_0bf0, "g");
            case R.id.kp_letter_row: return new ButtonLabel("Y=", "STATPLOT", "F1");
            case R.id.kp_four_key: return new ButtonLabel(R.string.key_four_main_0bdd, "L4", "t");
            case R.id.n7: return new ButtonLabel(R.string.key_seven_main_0be0, "U", "o");
            case R.id.kp_store_key: return new ButtonLabel(R.string.key_label_0bb8, R.string.key_label_0bb2, "x");
            case R.id.kp_button_e: return new ButtonLabel(R.string.key_button_e_main_0bda, "V", "p");
            // Only the alpha slot depends on shift state here. ALPHA_3 gives n/d, anything else
            // gives null, and the second legend L3 never changes.
            case R.id.n3: return new ButtonLabel("3", "L3", keyState.getShiftDirection() == ShortcutLabel.ALPHA_3 ? "n/d" : null);
            case R.id.kp_stat_key: return new ButtonLabel("STAT", "List", null);
            case R.id.kp_input_keys: return new ButtonLabel("WINDOW", "TBLSET", "FUNC");
            case R.id.kp_apps_key: return new ButtonLabel("APPS", "Angle", "b");
            case R.id.n2: return new ButtonLabel(R.string.key_two_main_0be3, "L2", "z");
            case R.id.kp_right_button: return new ButtonLabel(R.string.key_right_main_0be6);
            case R.id.multi_view_del: return new ButtonLabel("\u232b DEL");
            case R.id.kp_utility_keys: return new ButtonLabel(R.string.key_utility_main_0bde, "W", "q");
            // Any id not listed falls through to null, including keys added to a layout without a
            // matching case here.
            default: return null;
        }
    }
}
