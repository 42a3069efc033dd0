package qualatra.keyboard2;

import android.annotation.SuppressLint;

import qualatra.calculator.presenter.CalcSettings;
import qualatra.clipboard.HtmlUtil;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

/**
 * Supplies button labels by id. A label registered in CalcSettings.handlers wins, then the
 * built-in table below, otherwise null.
 */
public class KeyboardLabelProvider implements LabelSource {
    private static final String TAG = "KeyboardLabelProvider";

    private BaseKeyboardFragment settings;

    public KeyboardLabelProvider(BaseKeyboardFragment settings) {
        super();
        this.settings = settings;
    }

    /**
     * Builds a new ButtonLabel on each call, so labels that read settings follow the values
     * current at call time.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int id) {
        // registered labels take precedence over the built-in ones
        ButtonLabel pr = CalcSettings.handlers.get(id);
        if (pr != null) return pr;
        switch (id) {
            case 2131361812:
                return new ButtonLabel(2131954763, 2131954762, 2131954831);
            case 2131361820:
                return new ButtonLabel(2131954655, 2131954779, null);
            case 2131361829:
                return new ButtonLabel(2131954660, 2131954598, 2131954609);
            // Both ids share one label.
            case 2131361836:
            case 2131362593:
                return new ButtonLabel(2131954589);
            case 2131361842:
                return new ButtonLabel(2131954784, 2131954801, 2131954670);
            case 2131361906:
                return new ButtonLabel(2131954725, 2131954671, 2131954828);
            case 2131361933:
                return new ButtonLabel(2131954806, 2131954731);
            case 2131361997:
                return new ButtonLabel(2131954677, 2131954669, 2131954829);
            case 2131361999:
                return new ButtonLabel(2131954661, 2131954713, 2131954826);
            case 2131362078:
                return new ButtonLabel(2131954652, 2131954780);
            case 2131362088:
                return new ButtonLabel(2131954700, 2131954820);
            case 2131362128:
                // The label text is HTML and renders in italics.
                return new ButtonLabel(HtmlUtil.fromHtml("<i>2nd</i>"));
            case 2131362163:
                return new ButtonLabel(2131954644, 2131954717, 2131954716);
            case 2131362172:
                // Reads "key_up" from CalcSettings on every call, passing the literal as the
                // alternative.
                return new ButtonLabel(CalcSettings.getIntOr("key_up", 2131954823));
            case 2131362175:
                return new ButtonLabel(2131231317, 2131954775, 2131954807);
            case 2131362220:
                return new ButtonLabel(2131954774, 2131954668, 2131954827);
            case 2131362233:
                return new ButtonLabel(2131954795, 2131954720, 2131954690);
            case 2131362246:
                return new ButtonLabel(2131230859);
            case 2131362249:
                // settings.getSettings() must be non-null for this id. Alternate mode selects the
                // three-argument form (read as the swap-label preference, isSwapped).
                if (settings.getSettings().isSwapped())
                    return new ButtonLabel(2131954593, 2131954594, null);
                else
                    return new ButtonLabel(2131954593);
            case 2131362259:
                // Calls equals on the operator, so getDivideSymbol() must not return null here. Any
                // divide symbol other than "/" picks the second label.
                if (settings.getSettings().getDivideSymbol().equals("/"))
                    return new ButtonLabel(2131954810, 2131954786, 2131954695);
                else
                    return new ButtonLabel(2131954787, 2131954786, 2131954695);
            case 2131362321:
                return new ButtonLabel(2131954632, 2131954821, 2131954838);
            case 2131362325:
                return new ButtonLabel(2131954797, 2131954802, 2131954692);
            case 2131362335:
                return new ButtonLabel(2131954699, 2131954663, "t");
            case 2131362345:
                return new ButtonLabel(2131954641, 2131954642, 2131954840);
            case 2131362351:
            case 2131362595:
                return new ButtonLabel(2131954611);
            case 2131362357:
                return new ButtonLabel(2131954709, 2131954682, 2131954666);
            case 2131362365:
                return new ButtonLabel(2131954721, 2131954790, null);
            case 2131362375:
                return new ButtonLabel(2131954798, 2131954805, 2131954825);
            case 2131362376:
                return new ButtonLabel(2131954657, "FUNC", 2131954605);
            case 2131362399:
                return new ButtonLabel(2131954590, 2131954613, 2131954789);
            case 2131362412:
                return new ButtonLabel(2131954803, 2131954710, 2131954675);
            case 2131362436:
                return new ButtonLabel(2131954610, 2131954614, 2131954595);
            case 2131362492:
                return new ButtonLabel(2131954789, 2131954606);
            case 2131362511:
                return new ButtonLabel(2131954729, 2131954681);
            case 2131362512:
                return new ButtonLabel(2131231374);
            case 2131362546:
                return new ButtonLabel(2131954701, 2131954730, 2131954714);
            case 2131362589:
                return new ButtonLabel(2131954665, 2131954638, 2131954634);
            case 2131362602:
                return new ButtonLabel(2131954733, 2131954672, 2131954830);
            case 2131362713:
                return new ButtonLabel(2131954653, 2131954778, "");
            case 2131362761:
                return new ButtonLabel(2131954656, 2131954596);
            case 2131362786:
                return new ButtonLabel(2131954650, 2131954597);
            case 2131362830:
                return new ButtonLabel(2131954658, 2131954773);
            case 2131363020:
                return new ButtonLabel(HtmlUtil.fromHtml("<i>1st</i>"));
            case 2131363025:
                return new ButtonLabel(2131954607);
            case 2131363059:
                return new ButtonLabel(2131954659, 2131954777, null);
            case 2131363068:
                return new ButtonLabel(2131231312, 2131954674, 2131954796);
            case 2131363074:
                return new ButtonLabel(2131954824, null, 2131954832);
            case 2131363079:
                return new ButtonLabel(CalcSettings.getIntOr("key_down", 2131954662));
            case 2131363086:
                return new ButtonLabel(2131954599);
            case 2131363092:
                return new ButtonLabel(2131954654, 2131954697, 2131954637);
            case 2131363134:
                return new ButtonLabel(2131954688, 2131954636, 2131954679);
        }
        // Ids neither registered nor listed give null, which callers must handle.
        return null;
    }


}
