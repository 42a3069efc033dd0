package qualatra.calc.panel;

import android.annotation.SuppressLint;

import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.NotSerializableException;
import java.nio.MappedByteBuffer;

// Maps a button view id to the resources shown on that button.
class ButtonLabelMapper implements LabelSource {
    private Class typeRef;

    public ButtonLabelMapper() {}

    /**
     * Looks up labels by view id. Each id must match the one a panel passes to findViewById for
     * that key, e.g. 2131363059 both here and in bindPrinterKeys.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public ButtonLabel getLabel(int buttonId) {
        // Each slot takes either an Integer resource id, literal text such as "mod", or null.
        switch (buttonId) {
            case 2131361812:
                return new ButtonLabel(Integer.valueOf(2131954809), Integer.valueOf(2131954811), null);
            // The literal width texts "8bit", "16bit", "32bit" and "64bit" sit on the keys whose
            // SHIFT command in ScientificButtonPanel selects that same bit width.
            case 2131361820:
                return new ButtonLabel(Integer.valueOf(2131954655), "8bit", null);
            case 2131361829:
                return new ButtonLabel(Integer.valueOf(2131954660));
            // Two ids fall through to one case and so share the same label; the same holds for
            // 2131362351 and 2131362595.
            case 2131361836:
            case 2131362593:
                return new ButtonLabel(Integer.valueOf(2131954589));
            case 2131361842:
                return new ButtonLabel(Integer.valueOf(2131954784), null, null);
            case 2131361906:
                return new ButtonLabel(Integer.valueOf(2131954648));
            case 2131361933:
                return new ButtonLabel(Integer.valueOf(2131954621));
            case 2131361997:
                return new ButtonLabel(Integer.valueOf(2131954649));
            case 2131361999:
                return new ButtonLabel(Integer.valueOf(2131954646));
            case 2131362078:
                return new ButtonLabel(Integer.valueOf(2131954652));
            case 2131362088:
                return new ButtonLabel(Integer.valueOf(2131954619));
            case 2131362163:
                return new ButtonLabel(Integer.valueOf(2131954644), null, Integer.valueOf(2131954716));
            case 2131362172:
                return new ButtonLabel(Integer.valueOf(2131954823));
            case 2131362175:
                return new ButtonLabel(Integer.valueOf(2131230911), Integer.valueOf(2131954729), Integer.valueOf(2131954681));
            // The keypad's own keys that KeypadController binds: copy (copyValue), DRG
            // (cycleAngleUnit) and AC (startNewSession).
            case 2131362204:
                return new ButtonLabel("copy");
            case 2131362220:
                return new ButtonLabel(Integer.valueOf(2131954647), Integer.valueOf(2131954668), null);
            case 2131362233:
                return new ButtonLabel(Integer.valueOf(2131954795), null, Integer.valueOf(2131954690));
            case 2131362246:
                return new ButtonLabel(Integer.valueOf(2131230859));
            case 2131362249:
                return new ButtonLabel(Integer.valueOf(2131954593));
            case 2131362259:
                return new ButtonLabel(Integer.valueOf(2131954787), "mod", Integer.valueOf(2131954695));
            case 2131362321:
                return new ButtonLabel(Integer.valueOf(2131954632), Integer.valueOf(2131954821), null);
            case 2131362325:
                return new ButtonLabel(Integer.valueOf(2131954797), null, Integer.valueOf(2131954692));
            case 2131362335:
                return new ButtonLabel(Integer.valueOf(2131954622));
            case 2131362345:
                return new ButtonLabel(Integer.valueOf(2131954808), null, null);
            case 2131362351:
            case 2131362595:
                return new ButtonLabel(Integer.valueOf(2131954611));
            case 2131362357:
                return new ButtonLabel(Integer.valueOf(2131954626), Integer.valueOf(2131954625), null);
            case 2131362365:
                return new ButtonLabel(Integer.valueOf(2131954628), Integer.valueOf(2131954627), null);
            case 2131362375:
                return new ButtonLabel(Integer.valueOf(2131954645));
            case 2131362376:
                return new ButtonLabel(Integer.valueOf(2131954657));
            case 2131362399:
                return new ButtonLabel(Integer.valueOf(2131954623), Integer.valueOf(2131954624), null);
            case 2131362412:
                return new ButtonLabel(Integer.valueOf(2131954803), null, Integer.valueOf(2131954675));
            case 2131362436:
                return new ButtonLabel(Integer.valueOf(2131954722));
            case 2131362492:
                return new ButtonLabel(Integer.valueOf(2131954789));
            case 2131362511:
                return new ButtonLabel(Integer.valueOf(2131954620));
            case 2131362512:
                return new ButtonLabel(Integer.valueOf(2131231374));
            case 2131362546:
                return new ButtonLabel(Integer.valueOf(2131954785));
            case 2131362589:
                return new ButtonLabel(Integer.valueOf(2131954665));
            case 2131362602:
                return new ButtonLabel(Integer.valueOf(2131954651));
            case 2131362691:
                return new ButtonLabel("AC");
            case 2131362713:
                return new ButtonLabel(Integer.valueOf(2131954653), "64bit", null);
            case 2131362761:
                return new ButtonLabel(Integer.valueOf(2131954656));
            case 2131362786:
                return new ButtonLabel(Integer.valueOf(2131954650));
            case 2131362830:
                return new ButtonLabel(Integer.valueOf(2131954658), "32bit", null);
            case 2131363025:
                return new ButtonLabel(Integer.valueOf(2131954607));
            case 2131363059:
                return new ButtonLabel(Integer.valueOf(2131954659), "16bit", null);
            case 2131363068:
                return new ButtonLabel(Integer.valueOf(2131231312), Integer.valueOf(2131954674), Integer.valueOf(2131954731));
            case 2131363074:
                return new ButtonLabel(Integer.valueOf(2131954824));
            case 2131363079:
                return new ButtonLabel(Integer.valueOf(2131954662));
            case 2131363086:
                return new ButtonLabel(Integer.valueOf(2131954599));
            case 2131363092:
                return new ButtonLabel(Integer.valueOf(2131954654));
            case 2131363134:
                return new ButtonLabel(Integer.valueOf(2131954723));
            // Unknown ids get three empty strings, never null, so callers need no null check on
            // the result.
            default:
                return new ButtonLabel("", "", "");
        }
    }
    /**
     * getLabel calls none of these three methods, and each returns null.
     */
    public MappedByteBuffer createBuffer() {
        return null;
    }
    public LinkageError buildLinkageError() {
        return null;
    }
    private Math buildMath() {
        return null;
    }

    protected NotSerializableException errorState;
}
