/*
 * Handles keypad input for the base-N calculator screen, which does binary, octal, decimal and
 * hexadecimal integer arithmetic at a chosen bit width. Digit keys first ask the current base
 * whether it accepts the digit, then insert a token at the cursor. Every refreshDisplay also runs
 * a preview evaluation through the presenter. changeBase converts the expression through the
 * presenter and records the new base in this object and in the document store. Clicks go first to
 * result-screen handling, then to history recall, then to the key's own command. Base and bit
 * width are saved to and restored from a Bundle under "base" and "bitsize".
 */
package qualatra.basen;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.multibutton.MultiButtonView;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config.ExecutionListeners;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.graphing.GraphSettings;
import qualatra.history4.ResultItem;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.CalculatorMode;
import qualatra.operator3.BitOperators;
import qualatra.operator3.OperatorFactory;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.token.TokenFactory;

public class BaseNCalculatorFragment extends BaseCalculatorListener<CalcActivityBase.CalcScreen, CalculationHost.Evaluator> implements BaseNCommands {
    /**
     * Bit width shown in the status text by reset; replaced by changeBase (from the store),
     * setBitSize, restoreState and restoreBaseState.
     */
    private BaseConverter.BitWidth bitSize = BaseConverter.BitWidth.BIT_32;
    /**
     * Current base: it decides which digits are accepted and is passed as both source and target
     * base to every evaluation.
     */
    private NumberBase base = NumberBase.DECIMAL;


    /**
     * These three accessors all return the same display field; the anonymous listeners below reach
     * the display through them.
     */
    public static CalcActivityBase.CalcScreen displayForResult(BaseNCalculatorFragment fragment) {
        return fragment.display;
    }

    public static CalcActivityBase.CalcScreen displayForCursor(BaseNCalculatorFragment fragment) {
        return fragment.display;
    }

    public static CalcActivityBase.CalcScreen displayForPreview(BaseNCalculatorFragment fragment) {
        return fragment.display;
    }

    /**
     * Runs only when the document store has auto-evaluate on; source and target base are both the
     * current base, so the preview stays in the base being typed. Errors are ignored, so an
     * incomplete expression leaves the old preview in place, and a success shows the result and
     * records it as the last result.
     */
    private void dispatchEvaluation() {
        if (this.presenter.getDocumentStore().isAutoEvaluate()) {
            this.presenter.evaluate(expression, base, base, new Calculation.ExecutionListener() {
                @Override
                public void onError(Exception exception) {
                }

                @Override
                public void onSuccess(Result result) {
                    displayForPreview(BaseNCalculatorFragment.this).displayResult(result);
                    setLastResult(result);
                }
            });
        }
    }

    /**
     * Called only while a result is shown; returning true consumes the click, and returning false
     * lets onClick or handleLongClick go on to the key's normal command.
     */
    @SuppressLint("NonConstantResourceId")
    private boolean handleButtonClick(int id) {
        // For a disabled key, the else branch empties the expression and puts the cursor at 0, so
        // the key starts new input instead of editing the shown result.
        if (isButtonEnabled(id)) {
            switch (id) {
                case R.id.kp_power_key:
                case R.id.kp_button_e_e:
                case R.id.kp_symbol_keys:
                case R.id.kp_log_keys:
                case R.id.kp_display_keys:
                case R.id.kp_pie_keys:
                case R.id.kp_second_key:
                case R.id.kp_base_keys:
                case R.id.kp_m_button:
                case R.id.kp_square_key:
                case R.id.kp_alpha_key:
                    // These keys return before the eval action is reset, so the shown result and
                    // its state stay while the key does its own work.
                    return false;
                case R.id.kp_left_button:
                case R.id.kp_right_button:
                    // Passes press=true so that history recall works even though the shown
                    // expression is not empty.
                    return handleOperatorClick(id, true);
                case R.id.kp_up_button:
                    // Up puts the cursor after the last token, e.g. index 5 for a five-token
                    // expression, then clears the result and returns to normal editing.
                    display.setCursorIndex(expression.size());
                    display.setCursorEnable(true);
                    display.refreshDisplay();
                    display.setResult(new TermList());
                    setLastResult(null);
                    setEvalAction(EvalAction.NORMAL);
                    return true;
                case R.id.kp_abs_keys:
                    break;
                case R.id.kp_down_button:
                    // Down does the same with the cursor before the first token.
                    display.setCursorIndex(0);
                    display.setCursorEnable(true);
                    display.refreshDisplay();
                    display.setResult(new TermList());
                    setLastResult(null);
                    setEvalAction(EvalAction.NORMAL);
                    return true;
                default:
                    display.setCursorEnable(true);
                    // Any other enabled key clears the expression, so typing after a result starts
                    // new input.
                    resetIfEmpty();
                    clearExpression();
                    break;
            }
        } else {
            resetIfEmpty();
            expression.clear();
            getDisplay().setCursorIndex(0);
        }
        // Each path that breaks out of the switch ends here: normal editing, and false so the key
        // is still processed.
        setEvalAction(EvalAction.NORMAL);
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    private boolean handleOperatorClick(int id, boolean press) {
        if ((expression.size() == 0 || press) && getHistory() != null && getHistory().size() > 0) {
            ResultItem item;
            switch (id) {
                case R.id.kp_left_button:
                    item = getHistory().first();
                    break;
                case R.id.kp_right_button:
                    item = getHistory().last();
                    break;
                default:
                    return false;
            }
            // The recalled item is shown with its result, copied into the input and marked
            // EVAL_RESULT, so the next key is handled by handleButtonClick.
            showResult(item.getExpression(), item.getResult());
            display.setCursorEnable(false);
            setInputExpression(item.getExpression());
            setEvalAction(EvalAction.EVAL_RESULT);
            return true;
        }
        return false;
    }

    /**
     * Returns a deep copy so the caller cannot change the live expression; evaluateWithCallback
     * passes this method as a supplier.
     */
    public TermList getCurrentExpression() {
        return expression.deepCopy();
    }

    @Override
    public boolean allowsFractions() {
        return false;
    }

    @Override
    public boolean insertNor() {
        // The binary bit operators call skipFunctionSuffix before appending; insertNot and
        // insertMod append without it.
        skipFunctionSuffix();
        appendToken(OperatorFactory.norOperator());
        return false;
    }

    @Override
    public boolean insertShiftRight() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.shiftRightOperator());
        return false;
    }

    @Override
    public boolean inputDigitA() {
        // A rejected digit leaves the expression unchanged but still refreshes, which also re-runs
        // the preview.
        if (!base.acceptsDigit('A')) {
            refreshDisplay();
            return false;
        }
        int position = getCursorPosition();
        // Inserts at the cursor and then moves the cursor past the token: with the cursor at 2 in
        // a three-token list, the token goes to index 2 and the cursor to 3.
        expression.add(position, TokenFactory.digitA());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public void onDisplayReset() {

    }

    @Override
    public boolean inputDigit6() {
        if (!base.acceptsDigit('6')) {
            refreshDisplay();
            return false;
        }
        // After the base check, the superclass method does the insertion; digits 0 to 9 all follow
        // this pattern.
        super.insertDigit6();
        return false;
    }

    /** The keypad's 6 key (KeypadController.pressKey6) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey6() {
        return inputDigit6();
    }

    @Override
    public void onDisplayCleared() {

    }

    @Override
    public boolean isDigitBlocked() {
        return false;
    }

    @Override
    public boolean inputDigit3() {
        if (!base.acceptsDigit('3')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit3();
        return false;
    }

    /** The keypad's 3 key (KeypadController.pressKey3) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey3() {
        return inputDigit3();
    }

    @Override
    public synchronized boolean changeBase(NumberBase from, NumberBase to) {
        try {
            final BaseConverter.BitWidth bitWidth = presenter.getDocumentStore().getBitWidth();
            bitSize = bitWidth;
            // BaseNEngine.convert returns an empty list when conversion fails, so in that case the
            // input is replaced by nothing.
            final TermList converted = presenter.convert(expression, from, to, bitWidth);

            setInputExpression(converted);
            // The converted input is shown with an empty result, and the cursor goes to its end.
            showResult(getInputExpression(), new TermList());
            display.setCursorIndex(getInputExpression().size());
            base = to;
            presenter.getDocumentStore().setBase(to);
            refreshDisplay();
            reset();
        } catch (Exception e) {
            getThemeState().handleError(e);
        }
        return true;
    }

    @Override
    public boolean inputHexF() {
        // inputDigitF does the base check, so F is rejected wherever the base does not accept it.
        inputDigitF();
        return false;
    }

    /** The keypad's F key (R.id.kp_tan_key, ScientificButtonPanel.bindFormatKeys: pressD). */
    @Override
    public boolean pressD() {
        return inputHexF();
    }

    @Override
    public boolean isSignToggleable() {
        return false;
    }

    @Override
    public boolean isMemoryEnabled() {
        return false;
    }

    @Override
    public boolean evaluateCurrent() {
        super.isDigitBlocked();
        return false;
    }


    @Override
    public boolean insertUnsignedShiftRight() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.unsignedShiftRightOperator());
        return false;
    }

    @Override
    public boolean isHexMode() {
        // Calls switchToHex, so this call changes the base to hexadecimal and returns changeBase's
        // result, which is true.
        return switchToHex();
    }


    @Override
    public void onNumberChanged() {

    }

    @Override
    public boolean isBinaryDigitBlocked() {
        return false;
    }

    @Override
    public boolean switchToOctal() {
        return changeBase(base, NumberBase.OCTAL);
    }

    @Override
    public boolean inputDigitF() {
        if (!base.acceptsDigit('F')) {
            refreshDisplay();
            return false;
        }

        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitF());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertAnd() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.andOperator());
        return false;
    }

    @Override
    public boolean isSpaceBlocked() {
        return false;
    }


    @Override
    public void onInputChanged() {

    }

    @Override
    public boolean insertNot() {
        // Appended without skipFunctionSuffix, unlike the binary bit operators.
        appendToken(OperatorFactory.notOperator());
        return false;
    }

    @Override
    public boolean inputDigit7() {
        if (!base.acceptsDigit('7')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit7();
        return false;
    }

    /** The keypad's 7 key (KeypadController.pressKey7) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey7() {
        return inputDigit7();
    }


    @Override
    public boolean onDecimalKey() {
        // The decimal key inserts the rotate-left function.
        return insertRotateLeft();
    }

    @Override
    public boolean isDotBlocked() {
        return false;
    }

    @Override
    public boolean isNegateBlocked() {
        return false;
    }

    @Override
    public void saveBaseState(Bundle outState) {
        super.saveState(outState);
        outState.putString("base", base.name());
        outState.putString("bitsize", bitSize.name());
    }

    @Override
    public boolean isPercentBlocked() {
        return false;
    }

    @Override
    public boolean isRootBlocked() {
        return false;
    }

    @Override
    public boolean selectDecimal() {
        return switchToDecimal();
    }

    @Override
    public boolean inputDigit4() {
        if (!base.acceptsDigit('4')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit4();
        return false;
    }

    @Override
    public boolean isEqualsBlocked() {
        return false;
    }

    @Override
    public boolean isClearBlocked() {
        return false;
    }

    @Override
    public boolean insertNand() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.nandOperator());
        return false;
    }

    @Override
    public boolean selectBinary() {
        return switchToBinary();
    }

    @Override
    public boolean isBackspaceBlocked() {
        return false;
    }

    @Override
    public boolean switchToDecimal() {
        return changeBase(base, NumberBase.DECIMAL);
    }

    /** The DEC key (R.id.kp_square_key, KeypadController.pressSquareKey; ButtonLabelMapper's label, kept by handleButtonClick). */
    @Override
    public boolean pressSquareKey() {
        return switchToDecimal();
    }

    @Override
    public boolean evaluateWithCallback(Calculation.ExecutionListener... listeners) {
        presenter.evaluate(expression, base, base, ExecutionListeners.wrap(
                this::getCurrentExpression, new Calculation.ExecutionListener() {
                    @Override
                    public void onError(Exception exception) {
                        getThemeState().handleError(exception);
                        for (Calculation.ExecutionListener listener : listeners) {
                            listener.onError(exception);
                        }
                    }

                    @Override
                    public void onSuccess(Result result) {
                        displayForResult(BaseNCalculatorFragment.this).displayResult(result);
                        displayForCursor(BaseNCalculatorFragment.this).setCursorEnable(false);

                        setLastResult(result);

                        showResultInfo(result);
                        onResultShown(result);
                        setEvalAction(EvalAction.EVAL_RESULT);
                        for (Calculation.ExecutionListener listener : listeners) {
                            listener.onSuccess(result);
                        }
                    }
                }
        ));

        return true;
    }

    @Override
    public boolean switchToBinary() {
        return changeBase(base, NumberBase.BINARY);
    }

    @Override
    public boolean inputSign() {
        // Inserts the answer-variable token at the cursor and advances the cursor.
        expression.add(getCursorPosition(), SpecialSymbols.ansVariable());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertXor() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.xorOperator());
        return false;
    }

    @Override
    public boolean inputDigitE() {
        insertDigitE();
        return false;
    }

    /** The keypad's E key (R.id.kp_cos_key, KeypadController.pressCosKey). */
    @Override
    public boolean pressCosKey() {
        return inputDigitE();
    }

    @Override
    public boolean inputDigit8() {
        if (!base.acceptsDigit('8')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit8();
        return false;
    }

    /** The keypad's 8 key (KeypadController.pressKey8) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey8() {
        return inputDigit8();
    }

    @Override
    public boolean isMemoryClearBlocked() {
        return false;
    }

    @Override
    public boolean inputDigitC(View v) {
        insertDigitC();
        return false;
    }

    /** The keypad's C key (R.id.kp_log_keys, KeypadController.showLogMenu). */
    @Override
    public boolean showLogMenu(View v) {
        return inputDigitC(v);
    }

    @Override
    public boolean insertRotateRight() {
        appendFunction(BitOperators.rotateRightOperator());
        return false;
    }

    @Override
    public boolean handleLongClick(View view, ViewHandler<Boolean, KeyboardHost> handler) {
        if (isShowingResult()) {
            if (handleButtonClick(view.getId())) {
                return true;
            }
        }
        if (handleOperatorClick(view.getId(), false)) {
            return true;
        }
        if (!handler.handle(this, view)) {
            resetModes();
        }
        reset();
        return false;
    }

    @Override
    public boolean isParenBlocked() {
        return false;
    }

    @Override
    public boolean isConstantBlocked() {
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean isButtonEnabled(int id) {
        if (super.isButtonEnabled(id)) {
            return true;
        }
        switch (id) {
            case R.id.kp_power_key:
            case R.id.kp_symbol_keys:
            case R.id.kp_display_keys:
            case R.id.kp_square_key:
            case R.id.kp_alpha_keys:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean inputDigitB() {
        if (!base.acceptsDigit('B')) {
            refreshDisplay();
            return false;
        }

        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitB());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isFunctionBlocked() {
        return false;
    }

    @Override
    public void saveSettings(SharedPreferences.Editor editor) {
        // Only the base goes to preferences; the bit width goes to the document store through
        // setBitSize.
        super.ignoreSave(editor);
        editor.putString("base", base.name()).apply();
    }

    @Override
    public boolean isShiftBlocked() {
        return false;
    }

    @Override
    public boolean inputDigitD() {
        insertDigitD();
        return false;
    }

    /** The keypad's D key (R.id.kp_sin_key, KeypadController.pressSinKey). */
    @Override
    public boolean pressSinKey() {
        return inputDigitD();
    }

    @Override
    public boolean isMemoryRecallBlocked() {
        return false;
    }

    @Override
    public boolean isStoreBlocked() {
        return false;
    }

    @Override
    public CalculatorMode createSettings() {
        return CalculatorMode.BASE_N;
    }

    @Override
    public boolean isViewHandled(View view) {
        return false;
    }

    @Override
    public boolean evaluateSuper() {
        super.isHexMode();
        return false;
    }


    @Override
    public boolean switchToHex() {
        return changeBase(base, NumberBase.HEXADECIMAL);
    }

    /** The HEX key (R.id.kp_power_key, KeypadController.pressPowerKey; ButtonLabelMapper's label, kept by handleButtonClick). */
    @Override
    public boolean pressPowerKey() {
        return switchToHex();
    }

    @Override
    public boolean inputDigit5() {
        if (!base.acceptsDigit('5')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit5();
        return false;
    }

    /** The keypad's 5 key (KeypadController.pressKey5) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey5() {
        return inputDigit5();
    }

    @Override
    public boolean isAngleBlocked() {
        return false;
    }

    @Override
    public boolean onShiftRightKey() {
        return insertShiftRight();
    }

    @Override
    public boolean isClickHandled(View view) {
        return false;
    }

    @Override
    public boolean insertDigitC() {
        if (!base.acceptsDigit('C')) {
            refreshDisplay();
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitC());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean inputDigit2() {
        if (!base.acceptsDigit('2')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit2();
        return false;
    }

    /** The keypad's 2 key (KeypadController.pressKey2) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey2() {
        return inputDigit2();
    }

    @Override
    public void onCancel() {
        // Cancel inserts the digit A, with the same base check as the A key.
        inputDigitA();
    }

    /** The keypad's A key (R.id.kp_cursor_keys, KeypadController.pressNegativeKey). */
    @Override
    public boolean pressNegativeKey() {
        onCancel();
        return false;
    }

    @Override
    public boolean insertOr() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.orOperator());
        return false;
    }

    @Override
    public boolean isLongClickHandled(View view) {
        return false;
    }

    @Override
    public boolean isLogBlocked() {
        return false;
    }

    @Override
    public boolean insertDigitD() {
        if (!base.acceptsDigit('D')) {
            refreshDisplay();
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitD());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertXnor() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.xnorOperator());
        return false;
    }

    @Override
    public boolean inputDigit1() {
        if (!base.acceptsDigit('1')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit1();
        return false;
    }

    @Override
    public void reset() {
        super.reset();
        display.setStatusText(base.name() + " " + bitSize.getBits() + " bits signed");
    }

    @Override
    public boolean isExpBlocked() {
        return false;
    }

    @Override
    public boolean isPiBlocked() {
        return false;
    }

    @Override
    public boolean inputDigit9() {
        if (!base.acceptsDigit('9')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit9();
        return false;
    }

    /** The keypad's 9 key (KeypadController.pressKey9) is checked against the base as the other digits are. */
    @Override
    public boolean pressKey9() {
        return inputDigit9();
    }

    @Override
    public void restoreState(GraphSettings values) {
        super.restoreState(values);
        try {
            base = values.getBase();
            bitSize = values.getBitWidth();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean inputDecimal() {
        super.insertDecimalPoint();
        return false;
    }


    @Override
    public void onPaused() {

    }

    @Override
    public boolean insertRotateLeft() {
        appendFunction(BitOperators.rotateLeftOperator());
        return false;
    }


    @Override
    public void onStopped() {

    }


    @Override
    public void onDestroyed() {

    }

    @Override
    public boolean isSquareBlocked() {
        return false;
    }

    @Override
    public boolean isReciprocalBlocked() {
        return false;
    }

    @Override
    public boolean onClick(View view) {
        // Result-screen handling comes only while a result is shown and may consume the click;
        // history recall is tried next.
        if (isShowingResult() && handleButtonClick(view.getId())) {
            return true;
        }
        if (handleOperatorClick(view.getId(), false)) {
            return true;
        }
        // Multi-function buttons run their command on this object, and modes are reset when the
        // command reports false; other views go to the superclass.
        if (view instanceof MultiButtonView) {
            if (!((MultiButtonView) view).runCommand(this)) {
                resetModes();
            }
        } else {
            super.onClick(view);
        }
        return false;
    }

    @Override
    public boolean insertMod() {
        appendToken(OperatorFactory.modOperator());
        return false;
    }

    @Override
    public boolean isModBlocked() {
        return false;
    }

    @Override
    public boolean inputDecimalAlt() {
        // The alternate decimal key inputs the digit B, checked against the base.
        return inputDigitB();
    }

    /** The keypad's B key (R.id.kp_button_e_e, KeypadController.pressExpKey). */
    @Override
    public boolean pressExpKey() {
        return inputDecimalAlt();
    }

    @Override
    public boolean insertShiftLeft() {
        skipFunctionSuffix();
        appendToken(OperatorFactory.shiftLeftOperator());
        return false;
    }

    @Override
    public boolean onRotateRightKey() {
        return insertRotateRight();
    }

    @Override
    public boolean isXorBlocked() {
        return false;
    }

    @Override
    public boolean isAndBlocked() {
        return false;
    }

    @Override
    public boolean isOrBlocked() {
        return false;
    }

    @Override
    public void restoreBaseState(Bundle outState) {
        super.restoreFromBundle(outState);
        if (outState.containsKey("base")) {
            try {
                base = NumberBase.valueOf(outState.getString("base"));
                bitSize = BaseConverter.BitWidth.valueOf(outState.getString("bitsize"));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void showResultInfo(Result result) {
        // Passes the result's own expression, the result and the document store to
        // SpecialSymbols.shiftAnswers.
        SpecialSymbols.shiftAnswers(result.getExpression(), result, presenter.getDocumentStore());
    }

    @Override
    public boolean setBitSize(BaseConverter.BitWidth width) {
        presenter.getDocumentStore().setBitWidth(width);
        bitSize = width;
        refreshDisplay();
        reset();
        return false;
    }

    @Override
    public boolean isNotBlocked() {
        return false;
    }


    @Override
    public void onDetached() {

    }

    @Override
    public boolean insertDigitE() {
        if (!base.acceptsDigit('E')) {
            refreshDisplay();
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitE());
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
        return false;
    }


    @Override
    public boolean onLongClick(View v) {
        // A long click inserts the shift-left operator.
        return insertShiftLeft();
    }

    @Override
    public void refreshDisplay() {
        // Because every refresh calls dispatchEvaluation, each accepted or rejected key press
        // previews the expression when auto-evaluate is on.
        super.refreshDisplay();
        dispatchEvaluation();

    }

    @Override
    public boolean isShiftOpBlocked() {
        return false;
    }

    @Override
    public boolean switchToOctalMode() {
        return switchToOctal();
    }

    @Override
    public boolean inputDigit0() {
        if (!base.acceptsDigit('0')) {
            refreshDisplay();
            return false;
        }
        super.insertDigit0();
        return false;
    }


}
