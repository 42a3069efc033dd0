package qualatra.keymap3;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.StringReader;

/**
 * Secondary legends here are lower-case words. Keys without a secondary function pass an empty
 * string rather than null.
 */
class KeyMapper implements LabelSource {
    public String encodedKeyName = "X19fSlJPZkNFaUV4";
    private String encodedSuffix = "X19fc1JBVFU=";
    protected StringIndexOutOfBoundsException errorSlot;
    protected Void voidSlot;
    protected StringBuilder buffer;
    private IOException lastError;

    public KeyMapper() {}

    private ClassCircularityError newCircularityError() {return null;}
    public ThreadLocal threadLocal() {return null;}
    public StringReader stringReader() {return null;}
    public RandomAccessFile randomAccessFile() {return null;}

    // Maps a key's view id to its legends (main, shifted); null for keys without a label.
    @Override
    public ButtonLabel getLabel(int buttonResId) {
        // Each call builds a new ButtonLabel and nothing is cached, so the settings read below
        // apply from the next lookup on.
        switch (buttonResId){
            case 2131361820: return new ButtonLabel(2131954655, "");
            case 2131361829: return new ButtonLabel(2131954660, "reset");
            case 2131361838: return new ButtonLabel(2131954639, "complex");
            case 2131361839: return new ButtonLabel("mode", "quit");
            case 2131361842: return new ButtonLabel(2131954784, "constants");
            case 2131361906: return new ButtonLabel(2131954726, "num-solv");
            case 2131361933: return new ButtonLabel(2131954806, 2131954731);
            case 2131361997: return new ButtonLabel(2131954678, "poly-solv");
            case 2131362068: return new ButtonLabel(2131954667, "randint");
            case 2131362078: return new ButtonLabel(2131954652, "");
            case 2131362163: return new ButtonLabel(2131954644, 2131954821);
            // The up-key legend is read from CalcSettings under "key_up" on every call, with the
            // literal id handed to getIntOr alongside the key.
            case 2131362172: return new ButtonLabel(CalcSettings.getIntOr("key_up", 2131954823));
            case 2131362175: return new ButtonLabel(2131954791, 2131954800);
            case 2131362233: return new ButtonLabel(2131954795, "algebra");
            // Single-argument form: the key gets a main legend only.
            case 2131362246: return new ButtonLabel(2131230859);
            case 2131362249: return new ButtonLabel("clear");
            case 2131362259: return new ButtonLabel(2131954787, 2131954801);
            case 2131362321: return new ButtonLabel(2131954632, "op");
            case 2131362325: return new ButtonLabel(2131954797, "set op");
            case 2131362335: return new ButtonLabel("ln log", "n_d/dx");
            case 2131362345: return new ButtonLabel("\u25c4\u25ba\u2248", "f\u25c4\u25bad");
            case 2131362351: return new ButtonLabel("2nd", "");
            case 2131362375: return new ButtonLabel(2131954798, "answer");
            case 2131362376: return new ButtonLabel(2131954657, "");
            // This is the only key given three legends here, and its second and third are both
            // empty.
            case 2131362412: return new ButtonLabel(2131954803, "", "");
            case 2131362439: return new ButtonLabel(2131954664, "n_\u222bdx");
            case 2131362485: return new ButtonLabel("math", "matrix");
            case 2131362492: return new ButtonLabel("enter", "=");
            case 2131362511: return new ButtonLabel(2131954729, 2131954728);
            case 2131362512: return new ButtonLabel(2131231374);
            case 2131362589: return new ButtonLabel("EE", "vector");
            case 2131362602: return new ButtonLabel(2131954734, "sys-solv");
            case 2131362713: return new ButtonLabel(2131954653, "");
            case 2131362761: return new ButtonLabel(2131954656, "a b/c");
            case 2131362762: return new ButtonLabel("table", "");
            case 2131362772: return new ButtonLabel(2131954615, "recall");
            case 2131362786: return new ButtonLabel(2131954650, "convert");
            case 2131362830: return new ButtonLabel(2131954658, "");
            case 2131362974: return new ButtonLabel("data", "stat-reg");
            case 2131363059: return new ButtonLabel(2131954659, "");
            case 2131363078: return new ButtonLabel(2131954839, "clear-var");
            // Same per-call settings read as key_up, under "key_down".
            case 2131363079: return new ButtonLabel(CalcSettings.getIntOr("key_down", 2131954662));
            case 2131363086: return new ButtonLabel("\u232b del", "");
            case 2131363092: return new ButtonLabel(2131954654, "");
            // Unknown ids yield null rather than an empty label, so callers must null-check before
            // using the result.
            default: return null;
        }
    }
}
