/*
 * Maps each keypad view id to its legends: a ButtonLabel with the normal legend and, where the key
 * has one, the shifted legend. The lookup is a fixed switch, so the legend depends only on the id,
 * and ids outside it give null.
 */
package qualatra.buttons;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

/**
 * Key legends of the keypad that ButtonCommands binds: each key's legends (normal, shift) name
 * the commands that ButtonCommands binds to its id; null for ids it binds no command to.
 */
public class TextResolver implements LabelSource {
    public TextResolver(BaseKeyboardFragment fragment) {
    }

    /**
     * Lint warns about switching on R.id values because they are not constants in library modules;
     * the annotation silences that warning for this switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int id) {
        switch (id) {
            // A two-string label holds the normal legend first and the shifted legend second, e.g.
            // RESET normally and HYP with shift.
            case R.id.n1: return new ButtonLabel("RESET", "HYP");
            case R.id.n: return new ButtonLabel("PAGE", "RAD");
            case R.id.left_paren: return new ButtonLabel("CLR M", "CLR D");
            case R.id.kp_sin_key: return new ButtonLabel("M+", "MC");
            case R.id.kp_power_key: return new ButtonLabel("DEG", "NEXT");
            case R.id.kp_cos_key: return new ButtonLabel("%", "x\u207b\u00b9");
            // A one-string label has no shifted legend.
            case R.id.base_0110: return new ButtonLabel("=");
            case R.id.n5: return new ButtonLabel(".", "CPLX");
            case R.id.kp_decimal_key: return new ButtonLabel("(\u2212)", "FLO");
            case R.id.kp_left_button: return new ButtonLabel("CLOSE");
            case R.id.kp_delete_keys: return new ButtonLabel("e", "i");
            case R.id.multi_view_sub: return new ButtonLabel("EVAL", "PASTE");
            case R.id.kp_up_button: return new ButtonLabel("HOLD");
            case R.id.kp_clear_key: return new ButtonLabel("NUM", "ENG");
            case R.id.comma: return new ButtonLabel("CE");
            case R.id.right_paren: return new ButtonLabel("FORMAT", "COPY");
            case R.id.multi_view_fact: return new ButtonLabel("ZOOM+");
            case R.id.cmds_0225: return new ButtonLabel("FUNC");
            case R.id.kp_second_key: return new ButtonLabel("ENTER");
            case R.id.n6: return new ButtonLabel("M\u2212", "SHIFT");
            case R.id.multi_view_add: return new ButtonLabel("STO", "MODE");
            // Both legends are the same here, so the key reads EQN with or without shift.
            case R.id.kp_m_button: return new ButtonLabel("EQN", "EQN");
            case R.id.cmds_02bf: return new ButtonLabel("CANCEL");
            case R.id.kp_square_key: return new ButtonLabel("DEC", "CLR ALL");
            case R.id.kp_down_button: return new ButtonLabel("APPLY");
            case R.id.kp_negate_keys: return new ButtonLabel("STEP\u25b2", "STEP\u25bc");
            case R.id.digits_button_02ff: return new ButtonLabel("ABOUT");
            case R.id.kp_tan_key: return new ButtonLabel("x\u00b2", "\u221a");
            case R.id.cmds_0368: return new ButtonLabel("Details");
            case R.id.cmds_0392: return new ButtonLabel("TOOLS");
            case R.id.kp_four_key: return new ButtonLabel("\u03c0", "TRIG");
            case R.id.cmds_03a0: return new ButtonLabel("VAR");
            case R.id.cmds_03b1: return new ButtonLabel("<");
            case R.id.n7: return new ButtonLabel("UNDO", "REDO");
            case R.id.kp_button_e: return new ButtonLabel("CLR LAST", "NEW");
            case R.id.angle_0407: return new ButtonLabel("DATA");
            case R.id.n3: return new ButtonLabel("SET", "TRACE");
            // MODE is also the shifted legend of multi_view_add, so two keys carry this text.
            case R.id.cmds_0498: return new ButtonLabel("MODE");
            case R.id.key_04d3: return new ButtonLabel("ZOOM\u2212", "SCI");
            case R.id.n2: return new ButtonLabel("( )", "LOCK");
            case R.id.kp_printer_keys: return new ButtonLabel("HIST", "RADIX");
            case R.id.kp_digit_keys: return new ButtonLabel("MR", "\u232b");
            case R.id.kp_right_button: return new ButtonLabel("MENU");
            case R.id.multi_view_del: return new ButtonLabel("PAUSE");
            case R.id.kp_utility_keys: return new ButtonLabel("VIEW", "GRID");
            case R.id.dot_button_0517: return new ButtonLabel("BASE");
            // RAD is also the shifted legend of n.
            case R.id.angle_0526: return new ButtonLabel("RAD");
            // Any id that is not listed gives null, so a caller that reads the label without
            // checking for null throws NullPointerException.
            default: return null;
        }
    }
}
