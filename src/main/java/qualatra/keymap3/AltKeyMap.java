package qualatra.keymap3;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.nio.DoubleBuffer;

/**
 * This is a second key-to-label table with a different set of second functions. It also lists ids
 * that KeyMap lacks, such as 2131361808, 2131362385 and 2131363076.
 */
public class AltKeyMap implements LabelSource {
    public java.nio.DoubleBuffer doubleBuffer() { return null; }
    public ByteArrayInputStream byteStream() { return null; }
    public FilterReader filterReader() { return null; }

    // Primary and second-function labels for each key view id
    @Override
    public ButtonLabel getLabel(int id) {
        // Case labels must be distinct constants. A repeated id would not compile.
        switch (id) {
            case 2131361808:
                return new ButtonLabel("Un/d", "n/d\u25c4\u25baUn/d");
            case 2131361820:
                return new ButtonLabel(2131954655, "algebra");
            case 2131361829:
                return new ButtonLabel(2131954660, "reset");
            case 2131361839:
                return new ButtonLabel("mode", "quit");
            case 2131361842:
                return new ButtonLabel(2131954784, "complex");
            case 2131361933:
                return new ButtonLabel(2131954806, 2131954731);
            case 2131362078:
                return new ButtonLabel(2131954652, "convert");
            case 2131362163:
                return new ButtonLabel(2131954644, 2131954821);
            case 2131362172:
                // As in KeyMap, this label is read through CalcSettings under "key_up" with
                // 2131954823 as the fallback, so both tables follow the same setting.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", 2131954823));
            case 2131362175:
                return new ButtonLabel("n/d", "f\u25c4\u25bad");
            case 2131362233:
                // The empty second label leaves this key with no second function in this table,
                // while KeyMap gives the same id "complex".
                return new ButtonLabel(2131954795, "");
            case 2131362246:
                return new ButtonLabel(2131230859);
            case 2131362249:
                return new ButtonLabel("clear");
            case 2131362259:
                return new ButtonLabel(2131954787, "int\u00f7");
            case 2131362321:
                return new ButtonLabel(2131954632, 2131954636);
            case 2131362325:
                return new ButtonLabel(2131954797, "");
            case 2131362345:
                return new ButtonLabel("\u25c4\u25ba", "");
            case 2131362351:
                return new ButtonLabel("2nd");
            case 2131362375:
                return new ButtonLabel(2131954798, "ans");
            case 2131362376:
                return new ButtonLabel(2131954657, "table");
            case 2131362385:
                return new ButtonLabel("op1", "set op1");
            case 2131362410:
                return new ButtonLabel("matrix", "vector");
            case 2131362412:
                return new ButtonLabel(2131954803, "");
            case 2131362485:
                return new ButtonLabel("math", "angle");
            case 2131362492:
                return new ButtonLabel("enter", "");
            case 2131362511:
                return new ButtonLabel(2131954729, "n_\u222bdx");
            case 2131362512:
                return new ButtonLabel(2131231374);
            case 2131362589:
                // The primary label uses sup and i markup. The second label "1/x" is plain text.
                return new ButtonLabel("\u00d710<sup><i>n</i></sup>", "1/x");
            case 2131362713:
                return new ButtonLabel(2131954653, "constants");
            case 2131362761:
                return new ButtonLabel(2131954656, "num-solv");
            case 2131362772:
                return new ButtonLabel(2131954615, "recall");
            case 2131362786:
                return new ButtonLabel(2131954650, "poly-solv");
            case 2131362830:
                return new ButtonLabel(2131954658, "");
            case 2131362952:
                return new ButtonLabel("%", "\u25ba%");
            case 2131362974:
                return new ButtonLabel("data", "stat/reg");
            case 2131363059:
                return new ButtonLabel(2131954659, "");
            case 2131363068:
                return new ButtonLabel(2131954728, "n_d/dx");
            case 2131363076:
                return new ButtonLabel("op2", "set op2");
            case 2131363078:
                return new ButtonLabel(2131954839, "clear-var");
            case 2131363079:
                // This label is read through CalcSettings under "key_down" with 2131954662 as the
                // fallback, matching KeyMap.
                return new ButtonLabel(CalcSettings.getIntOr("key_down", 2131954662));
            case 2131363086:
                return new ButtonLabel("\u232b del");
            case 2131363092:
                return new ButtonLabel(2131954654, "sys-solv");
            case 2131363144:
                return new ButtonLabel(2131954638, "trig");
            case 2131363147:
                return new ButtonLabel("prb", "log");
            default:
                break;
        }
        // An id not listed returns null, so callers must handle a missing label.
        return null;
    }

}
