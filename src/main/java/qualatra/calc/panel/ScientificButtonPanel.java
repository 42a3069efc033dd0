/*
 * Handlers reach the calculator through resolveModel, which casts the KeyboardHost to
 * BaseNCalculatorFragment, except triggerMod and triggerAlphaMod, which call the host directly.
 * Keys found with findViewById are skipped when the layout lacks them, and keys passed in are
 * skipped when null. The constructor installs ButtonLabelMapper as the label resolver, so labels
 * and commands key off the same view ids.
 */
package qualatra.calc.panel;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.basen.BaseNCalculatorFragment;
import qualatra.radix.BaseConverter;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard2.BaseKeypadController;

import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds each multi-mode key to its NORMAL, SHIFT and ALPHA commands and registers it with the
 * controller. The ids passed to findViewById match cases in ButtonLabelMapper. For example,
 * R.id.n3 is labeled "32bit" there, and its SHIFT command here sets BIT_32.
 */
public class ScientificButtonPanel extends BaseKeypadController {
    public String labelText = "X19faldURFdLYUk=";

    /**
     * Java requires super(fragment) to run first, so any resolver the superclass constructor sets
     * is replaced afterwards by the mapper.
     */
    public ScientificButtonPanel(BaseKeyboardFragment fragment) {
        super(fragment);
        stringResolver = new ButtonLabelMapper();
    }

    /**
     * The trigger* handlers discard any model result and return false. The query* and
     * setBitWidth* handlers pass the model's Boolean back to the caller.
     */
    private Boolean triggerPressF(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressF();
        return false;
    }

    /**
     * Passes pressD's result through unchanged; bound as NORMAL in bindFormatKeys.
     */
    private Boolean queryPressD(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).pressD();
    }

    /**
     * Static because it uses only the host: no resolveModel cast happens, so this handler works
     * even when the host is not a BaseNCalculatorFragment.
     */
    private static Boolean triggerMod(KeyboardHost keyboard, View host) {
        keyboard.pressMod();
        return false;
    }

    private Boolean triggerPressE(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressE();
        return false;
    }

    private static Boolean triggerAlphaMod(KeyboardHost keyboard, View host) {
        keyboard.pressAlphaMod();
        return false;
    }

    private Boolean triggerDigit4(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).inputDigit4();
        return false;
    }

    /**
     * Hands BIT_64 to the model and returns its answer; bound as SHIFT on kp_four_key, whose
     * caption in ButtonLabelMapper is '64bit'.
     */
    private Boolean setBitWidth64(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).setBitSize(BaseConverter.BitWidth.BIT_64);
    }

    private Boolean queryPressJ(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).pressJ();
    }

    private Boolean triggerPressG(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressG();
        return false;
    }

    private Boolean queryPressH(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).pressH();
    }

    private Boolean triggerDigit1(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).inputDigit1();
        return false;
    }

    /**
     * BIT_8 here backs SHIFT on n1, captioned '8bit' in ButtonLabelMapper.
     */
    private Boolean setBitWidth8(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).setBitSize(BaseConverter.BitWidth.BIT_8);
    }

    private Boolean queryPressN(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).pressN();
    }

    private Boolean triggerPressI(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressI();
        return false;
    }

    private Boolean triggerEnd(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressEnd();
        return false;
    }

    private Boolean triggerShiftEnd(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).pressShiftEnd();
        return false;
    }

    private Boolean triggerShiftBlockCheck(KeyboardHost keyboard, View host) {
        // isShiftBlocked's result is dropped, so the ALPHA command on kp_printer_keys reports
        // false whatever the check finds; only the call's side effects, if any, remain.
        resolveModel(keyboard).isShiftBlocked();
        return false;
    }

    private Boolean triggerDigit3(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).inputDigit3();
        return false;
    }

    private Boolean setBitWidth32(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).setBitSize(BaseConverter.BitWidth.BIT_32);
    }

    private Boolean triggerDigit2(KeyboardHost keyboard, View host) {
        resolveModel(keyboard).inputDigit2();
        return false;
    }

    /**
     * BIT_16 backs SHIFT on n2, captioned '16bit'.
     */
    private Boolean setBitWidth16(KeyboardHost keyboard, View host) {
        return resolveModel(keyboard).setBitSize(BaseConverter.BitWidth.BIT_16);
    }

    @Override
    public void bindDisplayTools(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerDigit3(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> setBitWidth32(keyboard, v)));
        MultiButtonView multiButton = rootView.findViewById(R.id.n3);
        // findViewById returns null when the layout has no n3 view; the key is then neither given
        // commands nor registered, and no error is raised.
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindPrinterKeys(View rootView) {
        // This binder targets n2: NORMAL enters digit 2 and SHIFT sets a 16-bit width.
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerDigit2(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> setBitWidth16(keyboard, v)));
        MultiButtonView multiButton = rootView.findViewById(R.id.n2);
        if (multiButton != null) {
            // Every binder sets commands before calling registerButton, so the controller always
            // receives a view whose command list is already in place.
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindFormatKeys(MultiButtonView multiButton) {
        // Unlike the rootView-based binders, this one receives the view from the caller, so the
        // caller decides which key gets pressD and pressF; a null view is ignored.
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            // NORMAL returns pressD's Boolean to the caller, while SHIFT always returns false.
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> queryPressD(keyboard, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> triggerPressF(keyboard, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindDisplayTextKey(View rootView) {
        // The lookup comes before the list is built, so a missing comma view returns early without
        // allocating anything.
        MultiButtonView multiButton = rootView.findViewById(R.id.comma);
        if (multiButton == null) {
            return;
        }
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerMod(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> triggerPressE(keyboard, v)));
        // ALPHA goes to the host's pressAlphaMod, like NORMAL's pressMod, skipping the model cast.
        buttons.add(new ButtonDescriptor(ButtonMode.ALPHA, (keyboard, v) -> triggerAlphaMod(keyboard, v)));
        multiButton.setCommands(buttons);
        // Only a CommandAutofitTextView gets its text replaced with AppGlobals' button text, after
        // commands are set and before registration; other MultiButtonView types keep their
        // existing text.
        if (multiButton instanceof CommandAutofitTextView) {
            String displayText = AppGlobals.getInstance().getButtonText();
            ((CommandAutofitTextView) multiButton).setText(displayText);
        }
        registerButton(multiButton);
    }

    @Override
    public void bindAnswerKeys(View rootView) {
        // Targets kp_four_key: NORMAL enters digit 4 and SHIFT sets a 64-bit width.
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerDigit4(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> setBitWidth64(keyboard, v)));
        MultiButtonView multiButton = rootView.findViewById(R.id.kp_four_key);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindShiftKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            // NORMAL passes pressJ's Boolean back, and SHIFT runs pressG and returns false; the
            // caller supplies the view.
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> queryPressJ(keyboard, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> triggerPressG(keyboard, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindNegateKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            // Only a NORMAL command is given, so this key has no SHIFT or ALPHA descriptor.
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> queryPressH(keyboard, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindSignKeys(View rootView) {
        // Targets n1: NORMAL enters digit 1 and SHIFT sets an 8-bit width.
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerDigit1(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> setBitWidth8(keyboard, v)));
        MultiButtonView multiButton = rootView.findViewById(R.id.n1);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindRoundKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            // NORMAL returns pressN's result; SHIFT runs pressI and returns false.
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> queryPressN(keyboard, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> triggerPressI(keyboard, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindEndKeys(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        // NORMAL and SHIFT go to pressEnd and pressShiftEnd, both reporting false.
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (keyboard, v) -> triggerEnd(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (keyboard, v) -> triggerShiftEnd(keyboard, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.ALPHA, (keyboard, v) -> triggerShiftBlockCheck(keyboard, v)));
        // One of three keys with an ALPHA command. R.id.kp_printer_keys also fills all three slots in
        // ButtonLabelMapper.
        MultiButtonView multiButton = rootView.findViewById(R.id.kp_printer_keys);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    private StringBuffer createLabelBuffer() {
        return null;
    }

    @Override
    public BaseNCalculatorFragment resolveModel(KeyboardHost keyboard) {
        return (BaseNCalculatorFragment) keyboard;
    }

    public BigDecimal decimalLimit;
}
