package qualatra.buttons;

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

    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int id) {
        switch (id) {
            case 2131361820: return new ButtonLabel("RESET", "HYP");
            case 2131361829: return new ButtonLabel("PAGE", "RAD");
            case 2131361842: return new ButtonLabel("CLR M", "CLR D");
            case 2131361906: return new ButtonLabel("M+", "MC");
            case 2131361933: return new ButtonLabel("DEG", "NEXT");
            case 2131361997: return new ButtonLabel("%", "x\u207b\u00b9");
            case 2131362064: return new ButtonLabel("=");
            case 2131362078: return new ButtonLabel(".", "CPLX");
            case 2131362163: return new ButtonLabel("(\u2212)", "FLO");
            case 2131362172: return new ButtonLabel("CLOSE");
            case 2131362175: return new ButtonLabel("e", "i");
            case 2131362233: return new ButtonLabel("EVAL", "PASTE");
            case 2131362246: return new ButtonLabel("HOLD");
            case 2131362249: return new ButtonLabel("NUM", "ENG");
            case 2131362259: return new ButtonLabel("CE");
            case 2131362321: return new ButtonLabel("FORMAT", "COPY");
            case 2131362325: return new ButtonLabel("ZOOM+");
            case 2131362341: return new ButtonLabel("FUNC");
            case 2131362351: return new ButtonLabel("ENTER");
            case 2131362376: return new ButtonLabel("M\u2212", "SHIFT");
            case 2131362412: return new ButtonLabel("STO", "MODE");
            case 2131362492: return new ButtonLabel("EQN", "EQN");
            case 2131362495: return new ButtonLabel("CANCEL");
            case 2131362511: return new ButtonLabel("DEC", "CLR ALL");
            case 2131362512: return new ButtonLabel("APPLY");
            case 2131362546: return new ButtonLabel("STEP\u25b2", "STEP\u25bc");
            case 2131362559: return new ButtonLabel("ABOUT");
            case 2131362602: return new ButtonLabel("x\u00b2", "\u221a");
            case 2131362664: return new ButtonLabel("Details");
            case 2131362706: return new ButtonLabel("TOOLS");
            case 2131362713: return new ButtonLabel("\u03c0", "TRIG");
            case 2131362720: return new ButtonLabel("VAR");
            case 2131362737: return new ButtonLabel("<");
            case 2131362761: return new ButtonLabel("UNDO", "REDO");
            case 2131362786: return new ButtonLabel("CLR LAST", "NEW");
            case 2131362823: return new ButtonLabel("DATA");
            case 2131362830: return new ButtonLabel("SET", "TRACE");
            case 2131362968: return new ButtonLabel("MODE");
            case 2131363027: return new ButtonLabel("ZOOM\u2212", "SCI");
            case 2131363059: return new ButtonLabel("( )", "LOCK");
            case 2131363068: return new ButtonLabel("HIST", "RADIX");
            case 2131363074: return new ButtonLabel("MR", "\u232b");
            case 2131363079: return new ButtonLabel("MENU");
            case 2131363086: return new ButtonLabel("PAUSE");
            case 2131363092: return new ButtonLabel("VIEW", "GRID");
            case 2131363095: return new ButtonLabel("BASE");
            case 2131363110: return new ButtonLabel("RAD");
            default: return null;
        }
    }
}
