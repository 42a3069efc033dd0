/*
 * Lists the commands and state queries of the base-N calculator screen, on top of KeyboardHost.
 * BaseNCalculatorFragment implements it, and the default methods send the keyboard's pressN,
 * pressJ and computeStepwise to the base and evaluation commands. Most commands return a boolean,
 * and in the fragment almost all return false; changeBase and evaluateWithCallback return true.
 */
package qualatra.basen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.config.Calculation;
import qualatra.graphing.GraphSettings;
import qualatra.keyboard.KeyboardHost;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;

public interface BaseNCommands extends KeyboardHost {

    boolean insertNor();

    boolean insertShiftRight();

    /**
     * Converts the current expression from one base to the other and makes the target base
     * current; the fragment's version reports failures to the theme's error handler instead of
     * throwing.
     */
    boolean changeBase(NumberBase from, NumberBase to);

    boolean switchToOctal();

    boolean insertAnd();

    boolean insertNot();

    boolean insertNand();

    boolean switchToDecimal();

    boolean insertXor();

    boolean insertRotateRight();

    boolean switchToHex();

    boolean insertOr();

    boolean insertXnor();

    boolean insertRotateLeft();

    boolean insertMod();

    boolean insertShiftLeft();

    boolean switchToBinary();

    /**
     * Sets the width used by later conversions and evaluations; the expression already entered is
     * not converted.
     */
    boolean setBitSize(BaseConverter.BitWidth bits);

    // The BIN and OCT keys of the base-N keypad (ScientificButtonPanel); DEC and HEX are
    // BaseNCalculatorFragment.pressSquareKey and pressPowerKey.
    @Override
    default boolean pressN() {
        return switchToBinary();
    }

    @Override
    default boolean pressJ() {
        return switchToOctal();
    }


    // The base-N screen's own keys and states (BaseNCalculatorFragment; ScientificButtonPanel presses them).
    boolean allowsFractions();
    boolean evaluateCurrent();
    boolean evaluateSuper();
    /**
     * Evaluates in the current base and notifies each given listener after the screen's own
     * success or error handling.
     */
    boolean evaluateWithCallback(Calculation.ExecutionListener... listeners);

    /** The = key's computation (computeStepwise) is the base-N screen's own evaluation. */
    @Override
    default boolean computeStepwise(Calculation.ExecutionListener... listeners) {
        return evaluateWithCallback(listeners);
    }
    boolean inputDecimal();
    boolean inputDecimalAlt();
    boolean inputDigit0();
    boolean inputDigit1();
    boolean inputDigit2();
    boolean inputDigit3();
    boolean inputDigit4();
    boolean inputDigit5();
    boolean inputDigit6();
    boolean inputDigit7();
    boolean inputDigit8();
    boolean inputDigit9();
    boolean inputDigitA();
    boolean inputDigitB();
    /**
     * Only the C digit input takes the view of the pressed key; the fragment does not read it.
     */
    boolean inputDigitC(View v);
    boolean inputDigitD();
    boolean inputDigitE();
    boolean inputDigitF();
    boolean inputHexF();
    /**
     * In the fragment this inserts the answer variable at the cursor rather than changing a sign.
     */
    boolean inputSign();
    boolean insertDigitC();
    boolean insertDigitD();
    boolean insertDigitE();
    boolean insertUnsignedShiftRight();
    boolean isAndBlocked();
    boolean isAngleBlocked();
    boolean isBackspaceBlocked();
    boolean isBinaryDigitBlocked();
    boolean isClearBlocked();
    boolean isClickHandled(View view);
    boolean isConstantBlocked();
    boolean isDigitBlocked();
    boolean isDotBlocked();
    boolean isEqualsBlocked();
    boolean isExpBlocked();
    boolean isFunctionBlocked();
    boolean isHexMode();
    boolean isLogBlocked();
    boolean isLongClickHandled(View view);
    boolean isMemoryClearBlocked();
    boolean isMemoryEnabled();
    boolean isMemoryRecallBlocked();
    boolean isModBlocked();
    boolean isNegateBlocked();
    boolean isNotBlocked();
    boolean isOrBlocked();
    boolean isParenBlocked();
    boolean isPercentBlocked();
    boolean isPiBlocked();
    boolean isReciprocalBlocked();
    boolean isRootBlocked();
    boolean isShiftBlocked();
    boolean isShiftOpBlocked();
    boolean isSignToggleable();
    boolean isSpaceBlocked();
    boolean isSquareBlocked();
    boolean isStoreBlocked();
    boolean isViewHandled(View view);
    boolean isXorBlocked();
    boolean onDecimalKey();
    boolean onLongClick(View v);
    boolean onRotateRightKey();
    boolean onShiftRightKey();
    boolean selectBinary();
    boolean selectDecimal();
    boolean switchToOctalMode();
    /**
     * In the fragment, cancel inputs the digit A.
     */
    void onCancel();
    void onDestroyed();
    void onDetached();
    void onDisplayCleared();
    void onDisplayReset();
    void onInputChanged();
    void onNumberChanged();
    void onPaused();
    void onStopped();
    /**
     * Pairs with saveBaseState, which writes the "base" and "bitsize" keys.
     */
    void restoreBaseState(Bundle outState);
    /**
     * Restores base and bit width from GraphSettings, ignoring errors while reading them.
     */
    void restoreState(GraphSettings values);
    void saveBaseState(Bundle outState);
    void saveSettings(SharedPreferences.Editor editor);
}
