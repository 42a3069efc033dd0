package qualatra.keymap3;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;

/**
 * This maps each key view id to its label. The same id can carry a different second function in
 * AltKeyMap: 2131362078 gives "poly-solv" here and "convert" there.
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
        // Each case label must be a distinct constant. A repeated id would not compile, so every
        // key has exactly one entry.
        switch (id) {
            case 2131361820:
                // With two arguments, the first is the primary label and the second the
                // second-function label. Each can be a resource id or literal text.
                return new ButtonLabel(2131954655, "n_\u222bdx");
            case 2131361829:
                return new ButtonLabel(2131954660, "reset");
            case 2131361839:
                return new ButtonLabel("mode", "quit");
            case 2131361842:
                return new ButtonLabel(2131954784, "%");
            case 2131361906:
                return new ButtonLabel(2131954725, 2131954671);
            case 2131361933:
                return new ButtonLabel(2131954806, 2131954731);
            case 2131361997:
                return new ButtonLabel(2131954677, 2131954669);
            case 2131362078:
                return new ButtonLabel(2131954652, "poly-solv");
            case 2131362163:
                return new ButtonLabel(2131954644, 2131954821);
            case 2131362172:
                // This label is looked up through CalcSettings under "key_up" each time this id is
                // requested, with 2131954823 passed as the fallback.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", 2131954823));
            case 2131362175:
                return new ButtonLabel("n/d", "U n/d");
            case 2131362209:
                // The label text carries HTML tags such as sup and small, so whatever draws it
                // must read it as markup rather than plain text.
                return new ButtonLabel("log", "10<sup><small>x</small></sup>");
            case 2131362233:
                return new ButtonLabel(2131954795, "complex");
            case 2131362246:
                return new ButtonLabel(2131230859);
            case 2131362249:
                return new ButtonLabel("clear");
            case 2131362259:
                return new ButtonLabel(2131954787, "set op");
            case 2131362321:
                return new ButtonLabel(2131954632, "\u25ba%");
            case 2131362325:
                // An empty second label leaves this key with no visible second function. It is
                // still a label, not a missing one.
                return new ButtonLabel(2131954797, "");
            case 2131362335:
                return new ButtonLabel("ln", "<b><i>e</i></b><sup><small>x</small></sup></b>");
            case 2131362345:
                return new ButtonLabel("\u25c4\u25ba", "");
            case 2131362351:
                // A single argument gives the key only a primary label.
                return new ButtonLabel("2nd");
            case 2131362365:
                return new ButtonLabel(2131954721, "math");
            case 2131362375:
                return new ButtonLabel(2131954798, "ans");
            case 2131362376:
                return new ButtonLabel(2131954657, "sys-solv");
            case 2131362412:
                return new ButtonLabel(2131954803, 2131954636);
            case 2131362492:
                return new ButtonLabel("enter", "op");
            case 2131362511:
                return new ButtonLabel(2131954729, 2131954728);
            case 2131362512:
                return new ButtonLabel(2131231374);
            case 2131362589:
                return new ButtonLabel("\u00d710<sup><i>n</i></sup>", "n/d\u25c4\u25baUn/d");
            case 2131362602:
                return new ButtonLabel(2131954733, 2131954672);
            case 2131362713:
                return new ButtonLabel(2131954653, "num-solv");
            case 2131362761:
                return new ButtonLabel(2131954656, "matrix");
            case 2131362762:
                return new ButtonLabel("table", "f\u25c4\u25bad");
            case 2131362772:
                return new ButtonLabel(2131954615, "recall");
            case 2131362786:
                return new ButtonLabel(2131954650, "vector");
            case 2131362830:
                return new ButtonLabel(2131954658, "algebra");
            case 2131362974:
                return new ButtonLabel("data", "stat-reg");
            case 2131363059:
                return new ButtonLabel(2131954659, "n_d/dx");
            case 2131363078:
                return new ButtonLabel(2131954839, "clear-var");
            case 2131363079:
                // This label is looked up through CalcSettings under "key_down" on every request,
                // with 2131954662 passed as the fallback.
                return new ButtonLabel(CalcSettings.getIntOr("key_down", 2131954662));
            case 2131363086:
                return new ButtonLabel("\u232b del");
            case 2131363092:
                return new ButtonLabel(2131954654, "table");
            case 2131363144:
                return new ButtonLabel(2131954638, "hyp");
            case 2131363147:
                return new ButtonLabel("prb", "angle");
            default:
                break;
        }
        // Any id without a case returns null, so callers must handle a key with no label.
        return null;
    }
}
