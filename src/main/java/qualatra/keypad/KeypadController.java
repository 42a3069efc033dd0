/*
 * Binds each multi-mode keypad button to its commands. A binder builds a list of ButtonDescriptor
 * entries, one per ButtonMode (NORMAL, SHIFT, ALPHA, STORE), gives it to the button and then calls
 * refreshLabel on that button. Each descriptor points at a private handler that gets the model
 * through resolveModel, using the KeyboardHost passed in at press time, and calls one model
 * method. bindPiKeys and bindPercentKeys run the base binding first and then replace only the
 * ALPHA command. bindShiftKeys and bindRoundKeys pass straight on to other base binders.
 */
package qualatra.keypad;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard2.BaseKeypadController;
import qualatra.expr5.SpecialSymbols;
import qualatra.listutil.ListFilter2;
import qualatra.calculator.presenter.CalcSettings;

import java.util.ArrayList;

public class KeypadController extends BaseKeypadController {

    /**
     * Hands the fragment to the base class, then stores a KeypadLabels built on the same fragment
     * in the inherited stringResolver field.
     */
    public KeypadController(BaseKeyboardFragment fragment) {
        super(fragment);
        stringResolver = new KeypadLabels(fragment);
    }

    @Override
    public void bindDigitKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            ButtonDescriptor descriptor = new ButtonDescriptor(ButtonMode.NORMAL, this::handleTimerReset);
            descriptors.add(descriptor);
            descriptor = new ButtonDescriptor(ButtonMode.SHIFT, this::handleOffset);
            descriptors.add(descriptor);
            descriptor = new ButtonDescriptor(ButtonMode.ALPHA, this::handleIndexReset);
            descriptors.add(descriptor);
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindFormatKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressTanKey));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindLogKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleNextPage));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleKeyStroke));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::handleAlphaClear));
            descriptors.add(new ButtonDescriptor(ButtonMode.STORE, this::handleShiftClear));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindSecondaryKeys(View _rootView) {
        // _rootView is used directly, so it must not be null; the same holds for the getContext
        // call further down.
        final MultiButtonView _alphaButton = _rootView.findViewById(R.id.kp_pie_keys);
        if (_alphaButton != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::isViewActive));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::handleAlphaToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.STORE, this::handleStoreToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::isFinishEnabled));
            _alphaButton.setCommands(descriptors);
            refreshLabel(_alphaButton);
        }
        // This button is looked up through getActivity() rather than the root view, so
        // getActivity() must be non-null here. It is bound only when CalcSettings.isDefaultPackage
        // returns false for the root view's context; otherwise its commands are left as they were.
        final MultiButtonView _b = getActivity().findViewById(R.id.kp_activity_button);
        if (_b != null && !CalcSettings.isDefaultPackage(_rootView.getContext())) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            // Same model call, recall(view), as the NORMAL command of kp_pie_keys above.
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::isRecallEnabled));
            _b.setCommands(descriptors);
            refreshLabel(_b);
        }
    }

    @Override
    public void bindHexKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::isDegreeMode));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleInsertAction));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::handleCursorAction));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindBaseKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::isOperatorEnabled));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleLockToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::isNumericEntry));
            descriptors.add(new ButtonDescriptor(ButtonMode.STORE, this::isStoreNumeric));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindShiftKeys(MultiButtonView _b) {
        super.bindFormatKeys(_b);
    }

    @Override
    public void bindBracketKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::isExpressionValid));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleNegate));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindNegateKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleFunctionKey));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleShiftSwap));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::handleAlphaSwap));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindClearKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleHistoryNav));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleSignToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::isBracketEnabled));
            descriptors.add(new ButtonDescriptor(ButtonMode.STORE, this::isStoreBracketEnabled));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindAlphaKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleUnitToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::handleYSwap));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::handleGroupToggle));
            descriptors.add(new ButtonDescriptor(ButtonMode.STORE, this::handleGroupAlt));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindPiKeys(View _rootView) {
        super.bindPiKeys(_rootView);
        final MultiButtonView _b = _rootView.findViewById(R.id.kp_power_key);
        if (_b != null) {
            // 移除已有的 ALPHA 命令，再添加新的
            new ListFilter2<>(_b.getCommands()).removeMatching(_bd -> isAlphaCommand(_bd));
            // The new ALPHA command calls the model's no-argument pressTanKey and always returns
            // false.
            _b.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::handleFormatToggle));
            refreshLabel(_b);
        }
    }

    @Override
    public void bindAbsKeys(MultiButtonView _button) {
        if (_button != null) {
            ArrayList<ButtonDescriptor> descriptors = new ArrayList<>();
            descriptors.add(new ButtonDescriptor(ButtonMode.NORMAL, this::handleOpen));
            descriptors.add(new ButtonDescriptor(ButtonMode.SHIFT, this::isFlagSet));
            descriptors.add(new ButtonDescriptor(ButtonMode.ALPHA, this::isMemoryEmpty));
            _button.setCommands(descriptors);
            refreshLabel(_button);
        }
    }

    @Override
    public void bindRoundKeys(MultiButtonView _b) {
        super.bindShiftKeys(_b);
    }

    @Override
    public void bindPercentKeys(View _rootView) {
        super.bindPercentKeys(_rootView);
        final MultiButtonView _b = _rootView.findViewById(R.id.kp_square_key);
        if (_b != null) {
            // 移除已有的 ALPHA 命令，再添加新的
            new ListFilter2<>(_b.getCommands()).removeMatching(_bd -> isAlphaTrigger(_bd));
            _b.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, this::handleWipe));
            refreshLabel(_b);
        }
    }

    /**
     * Differs from handleFormatToggle: this one passes the view to the one-argument pressTanKey
     * and returns its result, while that one calls the no-argument form and returns false.
     */
    private Boolean pressTanKey(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).pressTanKey(_view);
    }

    /** NORMAL command of key R.id.kp_digit_keys, the Ans key (its label; the TI keymaps put Ans on their (−) key with it). */
    private Boolean handleTimerReset(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).insertAnswer();
        return false;
    }

    /**
     * Like every handler here, it resolves the model from the host on each press instead of
     * keeping a reference. This one returns the model's result, so the button receives whatever
     * enterNumeric reports.
     */
    private Boolean isNumericEntry(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).enterNumeric();
    }

    private Boolean isExpressionValid(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).validateExpression();
    }

    private Boolean handleAlphaSwap(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).alphaSwap();
        return false;
    }

    private Boolean isFlagSet(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).checkFlag();
    }

    /** NORMAL command of key R.id.kp_log_keys, the x⁻¹ key (its label; the TI keymaps use that label for their x⁻¹ key). */
    private Boolean handleNextPage(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).insertReciprocal();
        return false;
    }

    private Boolean handleShiftClear(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).clearInput();
        return false;
    }

    /**
     * Bound to kp_activity_button. It has the same body as isViewActive, which is bound to NORMAL
     * on kp_pie_keys.
     */
    private Boolean isRecallEnabled(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).recall(_view);
    }

    private Boolean isBracketEnabled(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).insertBracket();
    }

    private Boolean handleFunctionKey(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).insertSymbol(SpecialSymbols.variableX());
        return false;
    }

    private Boolean handleShiftSwap(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).shiftSwap();
        return false;
    }

    private Boolean isOperatorEnabled(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).applyOperator();
    }

    /** NORMAL command of key R.id.kp_cursor_keys, the (−) key (its label; the TI keymaps type a negative sign on it). */
    private Boolean isDegreeMode(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).insertNegativeSign();
    }

    private Boolean handleOffset(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).applyOffset();
        return false;
    }

    /**
     * Same body as isBracketEnabled. This one is bound to STORE in bindClearKeys; that one is
     * bound to ALPHA.
     */
    private Boolean isStoreBracketEnabled(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).insertBracket();
    }

    /**
     * Same body as isNumericEntry, but bound to STORE in bindBaseKeys instead of ALPHA.
     */
    private Boolean isStoreNumeric(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).enterNumeric();
    }

    private Boolean isFinishEnabled(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).finish();
    }

    private Boolean handleIndexReset(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).resetIndex();
        return false;
    }

    private Boolean handleUnitToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleUnit();
        return false;
    }

    private Boolean handleYSwap(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).swapY();
        return false;
    }

    private Boolean handleKeyStroke(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).onKeyStroke();
        return false;
    }

    private Boolean handleSignToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleSign();
        return false;
    }

    private Boolean handleAlphaClear(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).clearInput();
        return false;
    }

    private Boolean isViewActive(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).recall(_view);
    }

    private Boolean handleGroupToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleGroup();
        return false;
    }

    private Boolean handleAlphaToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleAlpha();
        return false;
    }

    private Boolean handleGroupAlt(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleGroup();
        return false;
    }

    private Boolean handleHistoryNav(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).navigateHistory();
        return false;
    }

    private Boolean handleStoreToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleAlpha();
        return false;
    }

    private Boolean handleInsertAction(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).insert();
        return false;
    }

    private Boolean handleNegate(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).negate();
        return false;
    }

    private Boolean handleCursorAction(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).moveCursor();
        return false;
    }

    private Boolean handleLockToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).toggleLock();
        return false;
    }

    /**
     * Matches on mode alone, so every ALPHA descriptor on the key is removed, whichever handler it
     * held. getMode() must not return null, or equals throws.
     */
    private static boolean isAlphaCommand(ButtonDescriptor _command) {
        return _command.getMode().equals(ButtonMode.ALPHA);
    }

    private Boolean handleFormatToggle(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).pressTanKey();
        return false;
    }

    /**
     * The only handler in this class that returns the constant true instead of false or a model
     * result.
     */
    private Boolean handleOpen(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).open();
        return true;
    }

    private Boolean isMemoryEmpty(KeyboardHost _lifecycle, View _view) {
        return resolveModel(_lifecycle).isMemoryEmpty();
    }

    /**
     * Same test as isAlphaCommand; it is used for kp_square_key in bindPercentKeys.
     */
    private static boolean isAlphaTrigger(ButtonDescriptor _command) {
        return _command.getMode().equals(ButtonMode.ALPHA);
    }

    private Boolean handleWipe(KeyboardHost _lifecycle, View _view) {
        resolveModel(_lifecycle).wipe();
        return false;
    }
}
