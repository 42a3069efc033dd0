package qualatra.calc.panel;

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
 * 2131362830 is labeled "32bit" there, and its SHIFT command here sets BIT_32.
 */
public class ScientificButtonPanel extends BaseKeypadController {
    public String labelText = "X19faldURFdLYUk=";

    public ScientificButtonPanel(BaseKeyboardFragment fragment) {
        super(fragment);
        // Assigned after super() returns, so the base constructor cannot see this mapper.
        stringResolver = new ButtonLabelMapper();
    }

    /**
     * The trigger* handlers discard any model result and return false. The query* and
     * setBitWidth* handlers pass the model's Boolean back to the caller.
     */
    private Boolean triggerPressF(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressF();
        return false;
    }

    private Boolean queryPressD(KeyboardHost mVM, View host) {
        return resolveModel(mVM).pressD();
    }

    /**
     * Static: calls KeyboardHost directly with no cast, so it works for any host, unlike the
     * handlers that go through resolveModel.
     */
    private static Boolean triggerMod(KeyboardHost mVM, View host) {
        mVM.pressMod();
        return false;
    }

    private Boolean triggerPressE(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressE();
        return false;
    }

    private static Boolean triggerAlphaMod(KeyboardHost mVM, View host) {
        mVM.pressAlphaMod();
        return false;
    }

    private Boolean triggerDigit4(KeyboardHost mVM, View host) {
        resolveModel(mVM).inputDigit4();
        return false;
    }

    /**
     * The four width handlers differ only in the enum passed. BIT_64 pairs with the "64bit" label
     * on 2131362713.
     */
    private Boolean setBitWidth64(KeyboardHost mVM, View host) {
        return resolveModel(mVM).setBitSize(BaseConverter.BitWidth.BIT_64);
    }

    private Boolean queryPressJ(KeyboardHost mVM, View host) {
        return resolveModel(mVM).pressJ();
    }

    private Boolean triggerPressG(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressG();
        return false;
    }

    private Boolean queryPressH(KeyboardHost mVM, View host) {
        return resolveModel(mVM).pressH();
    }

    private Boolean triggerDigit1(KeyboardHost mVM, View host) {
        resolveModel(mVM).inputDigit1();
        return false;
    }

    private Boolean setBitWidth8(KeyboardHost mVM, View host) {
        return resolveModel(mVM).setBitSize(BaseConverter.BitWidth.BIT_8);
    }

    private Boolean queryPressN(KeyboardHost mVM, View host) {
        return resolveModel(mVM).pressN();
    }

    private Boolean triggerPressI(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressI();
        return false;
    }

    private Boolean triggerEnd(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressEnd();
        return false;
    }

    private Boolean triggerShiftEnd(KeyboardHost mVM, View host) {
        resolveModel(mVM).pressShiftEnd();
        return false;
    }

    private Boolean triggerShiftBlockCheck(KeyboardHost mVM, View host) {
        resolveModel(mVM).isShiftBlocked();
        return false;
    }

    private Boolean triggerDigit3(KeyboardHost mVM, View host) {
        resolveModel(mVM).inputDigit3();
        return false;
    }

    private Boolean setBitWidth32(KeyboardHost mVM, View host) {
        return resolveModel(mVM).setBitSize(BaseConverter.BitWidth.BIT_32);
    }

    private Boolean triggerDigit2(KeyboardHost mVM, View host) {
        resolveModel(mVM).inputDigit2();
        return false;
    }

    private Boolean setBitWidth16(KeyboardHost mVM, View host) {
        return resolveModel(mVM).setBitSize(BaseConverter.BitWidth.BIT_16);
    }

    @Override
    public void bindDisplayTools(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerDigit3(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> setBitWidth32(mVM, v)));
        // If the view is missing, the commands are built but never attached, and the key stays
        // unregistered.
        MultiButtonView multiButton = rootView.findViewById(2131362830);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindPrinterKeys(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerDigit2(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> setBitWidth16(mVM, v)));
        MultiButtonView multiButton = rootView.findViewById(2131363059);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindFormatKeys(MultiButtonView multiButton) {
        // A null view is ignored, so this key is then not registered.
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> queryPressD(mVM, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> triggerPressF(mVM, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindDisplayTextKey(View rootView) {
        MultiButtonView multiButton = rootView.findViewById(2131362259);
        if (multiButton == null) {
            return;
        }
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerMod(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> triggerPressE(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.ALPHA, (mVM, v) -> triggerAlphaMod(mVM, v)));
        multiButton.setCommands(buttons);
        // Only a CommandAutofitTextView gets its text from AppGlobals; other view types skip this
        // step.
        if (multiButton instanceof CommandAutofitTextView) {
            String displayText = AppGlobals.getInstance().getButtonText();
            ((CommandAutofitTextView) multiButton).setText(displayText);
        }
        registerButton(multiButton);
    }

    @Override
    public void bindAnswerKeys(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerDigit4(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> setBitWidth64(mVM, v)));
        MultiButtonView multiButton = rootView.findViewById(2131362713);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindShiftKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> queryPressJ(mVM, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> triggerPressG(mVM, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindNegateKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            // Only NORMAL is bound; SHIFT and ALPHA presses on this key have no command here.
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> queryPressH(mVM, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindSignKeys(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerDigit1(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> setBitWidth8(mVM, v)));
        MultiButtonView multiButton = rootView.findViewById(2131361820);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindRoundKeys(MultiButtonView multiButton) {
        if (multiButton != null) {
            ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> queryPressN(mVM, v)));
            buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> triggerPressI(mVM, v)));
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    @Override
    public void bindEndKeys(View rootView) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, (mVM, v) -> triggerEnd(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.SHIFT, (mVM, v) -> triggerShiftEnd(mVM, v)));
        buttons.add(new ButtonDescriptor(ButtonMode.ALPHA, (mVM, v) -> triggerShiftBlockCheck(mVM, v)));
        // One of three keys with an ALPHA command. 2131363068 also fills all three slots in
        // ButtonLabelMapper.
        MultiButtonView multiButton = rootView.findViewById(2131363068);
        if (multiButton != null) {
            multiButton.setCommands(buttons);
            registerButton(multiButton);
        }
    }

    private StringBuffer createLabelBuffer() {
        return null;
    }

    /**
     * Unchecked downcast: a host that is not a BaseNCalculatorFragment throws ClassCastException
     * at the first handler that calls this.
     */
    @Override
    public BaseNCalculatorFragment resolveModel(KeyboardHost mVM) {
        return (BaseNCalculatorFragment) mVM;
    }

    public BigDecimal decimalLimit;
}
