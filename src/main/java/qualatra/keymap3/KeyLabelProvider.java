package qualatra.keymap3;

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

/**
 * Three-legend layout (main, 2nd, alpha). Unlike KeyMapper, a missing legend here is null rather
 * than an empty string.
 */
public class KeyLabelProvider implements LabelSource {
    private final Context context;
    private final GraphSettings keyState;
    protected String encodedLabel = "X19fdWJ2d1Fs";
    private NullPointerException nullPointerSlot;
    private StringIndexOutOfBoundsException indexErrorSlot;
    public ObjectStreamException streamErrorSlot;

    private Byte byteValue() {return null;}
    private DoubleBuffer doubleBuffer() {return null;}
    public ReadOnlyBufferException readOnlyBufferError() {return null;}

    public KeyLabelProvider(Context context) {
        this.context = context;
        // keyState is built once from the context and kept for the provider's lifetime. Its
        // getters are queried on every getLabel call, so shift-direction and divide-symbol changes
        // show up without recreating the provider.
        keyState = new CalculatorSettings(context);
    }

    // Maps a key's view id to its legends (main, 2nd, alpha); null for keys without a label.
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int buttonResId) {
        // No caching: every call returns a new ButtonLabel built from the current keyState values.
        switch (buttonResId){
            case 2131361811: return new ButtonLabel("ZOOM", "FORMAT", "MTRX");
            case 2131361820: return new ButtonLabel(2131954655, "L1", "y");
            // CATALOG has no alpha legend, so the third slot is passed as an explicit null.
            case 2131361829: return new ButtonLabel(2131954660, "CATALOG", null);
            case 2131361839: return new ButtonLabel("MODE", "Quit");
            case 2131361842: return new ButtonLabel(2131954784, "{", "k");
            case 2131361906: return new ButtonLabel(2131954725, 2131954671, "e");
            case 2131361920: return new ButtonLabel("VARS", "Distr");
            case 2131361933: return new ButtonLabel("^", 2131954638, "h");
            // "n/d" lands in at most one slot. It goes in the 2nd slot when the shift direction is
            // SHIFT_X, in the alpha slot when it is ALPHA_X, and in neither otherwise.
            // getShiftDirection is called once per slot.
            case 2131361937: return new ButtonLabel("xt\u03b8n", keyState.getShiftDirection() == ShortcutLabel.SHIFT_X ? "n/d" : null, keyState.getShiftDirection() == ShortcutLabel.ALPHA_X ? "n/d" : null);
            case 2131361997: return new ButtonLabel(2131954677, 2131954669, "f");
            case 2131362078: return new ButtonLabel(2131954652, "L5", "u");
            case 2131362088: return new ButtonLabel(2131954700, 2131954820, "n");
            case 2131362163: return new ButtonLabel(2131954644, 2131954636, 2131954666);
            case 2131362172: return new ButtonLabel(2131954823);
            case 2131362210: return new ButtonLabel("PRGM", "CONV", "c");
            case 2131362233: return new ButtonLabel(2131954795, 2131954630, "w");
            case 2131362246: return new ButtonLabel(2131230859);
            case 2131362249: return new ButtonLabel("CLEAR");
            // The main legend is keyState's divide symbol, evaluated on each lookup.
            case 2131362259: return new ButtonLabel(keyState.getDivideSymbol(), 2131954634, "m");
            case 2131362321: return new ButtonLabel(2131954632, 2131954631, "l");
            case 2131362325: return new ButtonLabel(2131954797, 2131954783, "r");
            case 2131362335: return new ButtonLabel(2131954699, 2131954663, "s");
            case 2131362351: return new ButtonLabel("2ND");
            case 2131362365: return new ButtonLabel(2131954721, "Matrix", "d");
            case 2131362375: return new ButtonLabel(2131954798, 2131954824, "%");
            case 2131362376: return new ButtonLabel(2131954657, "L6", "v");
            case 2131362389: return new ButtonLabel("FUNC", "CALC", "YVAR");
            case 2131362412: return new ButtonLabel(2131954803, "MEMORY", null);
            case 2131362485: return new ButtonLabel("MATH", "Test", "a");
            case 2131362492: return new ButtonLabel(2131954600, "Entry", 2131954727);
            case 2131362511: return new ButtonLabel(2131954729, 2131954728, "i");
            case 2131362512: return new ButtonLabel(2131231374);
            case 2131362514: return new ButtonLabel("GRAPH", "TABLE", "CONST");
            case 2131362544: return new ButtonLabel(2131954821, 2131954822, "j");
            case 2131362593: return new ButtonLabel(2131954589, "A-LOCK");
            case 2131362602: return new ButtonLabel(2131954733, 2131954672, "g");
            case 2131362697: return new ButtonLabel("Y=", "STATPLOT", "F1");
            case 2131362713: return new ButtonLabel(2131954653, "L4", "t");
            case 2131362761: return new ButtonLabel(2131954656, "U", "o");
            case 2131362772: return new ButtonLabel(2131954616, 2131954610, "x");
            case 2131362786: return new ButtonLabel(2131954650, "V", "p");
            // Only the alpha slot can carry "n/d" here, when the shift direction is ALPHA_3;
            // otherwise it is null.
            case 2131362830: return new ButtonLabel("3", "L3", keyState.getShiftDirection() == ShortcutLabel.ALPHA_3 ? "n/d" : null);
            case 2131362837: return new ButtonLabel("STAT", "List", null);
            case 2131363001: return new ButtonLabel("WINDOW", "TBLSET", "FUNC");
            case 2131363024: return new ButtonLabel("APPS", "Angle", "b");
            case 2131363059: return new ButtonLabel(2131954659, "L2", "z");
            case 2131363079: return new ButtonLabel(2131954662);
            case 2131363086: return new ButtonLabel("\u232b DEL");
            case 2131363092: return new ButtonLabel(2131954654, "W", "q");
            // Ids outside this table return null, including ids KeyMapper does map, such as
            // 2131361838.
            default: return null;
        }
    }
}
