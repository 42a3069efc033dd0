package qualatra.keypad;

import android.annotation.SuppressLint;

import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.ui3.ButtonLabel;
import qualatra.keyboard2.KeyboardLabelProvider;

import java.math.BigInteger;

/**
 * Maps view IDs to ButtonLabel resources for this keypad. Any ID not listed in the switch falls
 * back to the base provider.
 */
public class KeypadLabels extends KeyboardLabelProvider {

    protected BigInteger accumulator;
    public ClassFormatError formatErrorSlot;
    private NegativeArraySizeException negativeSizeError;
    private UnsupportedOperationException cachedError;
    private String encodedTag = "X19faElLTE9Q";
    public String encodedLabel = "X19fZEx5UE94dFk=";

    private ExceptionInInitializerError resolveError() {
        return null;
    }

    private Number resolveNumber() {
        return null;
    }

    public KeypadLabels(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public ButtonLabel getLabel(int _viewId) {
        switch(_viewId) {
            case 2131361842:
                return new ButtonLabel(2131954784, 2131954668, 2131954838);
            case 2131361933:
                return new ButtonLabel(2131954806, 2131954731, 2131954670);
            case 2131362088:
                return new ButtonLabel(2131954701, 2131954820);
            case 2131362220:
                return new ButtonLabel(2131954721, 2131954790, 2131954827);
            case 2131362321:
                return new ButtonLabel(2131954632, 2131954821, 2131954840);
            case 2131362345:
                return new ButtonLabel(2131954641, 2131954642, 2131954841);
            // This reuses the base provider's label for a different key instead of a label defined
            // in this switch.
            case 2131362357:
                return super.getLabel(2131362399);
            // This goes through super, so it gets the base label for 2131362357, not the remapped
            // label from the case above.
            case 2131362365:
                return super.getLabel(2131362357);
            case 2131362375:
                return new ButtonLabel(2131954798, 2131954700, 2131954825);
            case 2131362399:
                return new ButtonLabel(2131954608, "", "");
            case 2131362436:
                return new ButtonLabel(2131954614, 2131954610, 2131954595);
            case 2131362511:
                return new ButtonLabel(2131954729, 2131954681, 2131954679);
            case 2131362546:
                return new ButtonLabel(2131954838, 2131954730, 2131954714);
            case 2131363074:
                return new ButtonLabel(2131954824, 2131954801, 2131954832);
            // the second π key (bound outside the default package)
            case 2131362204:
                return new ButtonLabel(2131954641);
            case 2131363134:
                return new ButtonLabel(2131954688, 2131954805, 2131954636);
        }
        return super.getLabel(_viewId);
    }
}
