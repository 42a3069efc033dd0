/*
 * Routes named key actions to a keyboard screen. A binder calls an action, the action makes one
 * call on the KeyboardHost it was built with, and it returns that call's boolean. Actions whose
 * host call gives no answer that is passed on return false, as do the actions that make no host
 * call at all. The host is the only state: of() sets it once and every action reads it, so the
 * class keeps no per-key state and the order of calls matters only to the host. Two actions also
 * read the host as PrimaryViewCallbacks to open screens that it offers.
 */
package qualatra.keymap3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.callbacks.PrimaryViewCallbacks;
import qualatra.keyboard.KeyboardHost;
import qualatra.rule.BracketToken;
import qualatra.token3.VectorToken;

/**
 * The key actions of the TI keypad models (KeyBinder: TI-84, KeypadBinder: TI-30, KeypadBinder2:
 * TI-34, KeypadBinder3: TI-36) in terms of the keyboard screen they act on. Each action returns
 * what the keyboard screen returns, or false. An action's name need not tell its job: the TI-30's
 * actions (KeypadBinder) do what the legend of the key that binds them says (KeyMap: onRecallKey is
 * on the 7 key, onNavKey on enter, ...).
 *
 * <p>The actions whose key the first commit names only by its position (onKey1View02Pressed ...)
 * or by a menu this app does not have (TI-84 program, draw, zoom menus ...) do nothing and
 * return false.
 */
public final class TiKeyActions {
    /**
     * The only field. The constructor is private and the class final, so instances come only from
     * of().
     */
    private final KeyboardHost host;

    private TiKeyActions(KeyboardHost host) {
        this.host = host;
    }

    /** The actions on this keyboard screen; a null screen throws NullPointerException on use. */
    public static TiKeyActions of(KeyboardHost host) {
        return new TiKeyActions(host);
    }

    // ---- keys with a counterpart on the keyboard screen ----

    public boolean dismissAll() {
        // The host's answer is passed through unchanged, as in every action that returns a host
        // call.
        return host.closeAll();
    }

    public boolean inputArcCos() {
        return host.insertArcCos();
    }

    public boolean inputArcTan() {
        return host.insertArcTan();
    }

    public boolean inputCloseParen() {
        return host.insertRightParen();
    }

    public boolean inputColon() {
        return host.insertColon();
    }

    public boolean inputCos() {
        return host.insertCos();
    }

    public boolean inputDecimalPoint() {
        return host.insertDecimalPoint();
    }

    public boolean inputExp() {
        return host.insertExp();
    }

    public boolean inputExponent() {
        return host.insertScientificE();
    }

    public boolean inputImaginary() {
        return host.insertImaginaryUnit();
    }

    public boolean inputInverse() {
        return host.insertReciprocal();
    }

    public boolean inputLn() {
        return host.insertLn();
    }

    public boolean inputLog() {
        return host.insertLog();
    }

    public boolean inputMinus() {
        return host.insertSubtract();
    }

    public boolean inputNegative() {
        return host.insertNegativeSign();
    }

    public boolean inputOpenParen() {
        return host.insertLeftParen();
    }

    public boolean inputPi() {
        return host.insertPi();
    }

    public boolean inputSquare() {
        return host.insertSquare();
    }

    public boolean inputSquareRoot() {
        return host.insertSqrt();
    }

    public boolean inputTan() {
        return host.insertTan();
    }

    public boolean inputTenPower() {
        return host.insertTenPower();
    }

    /** Inserts the sequence token followed by its opening bracket. */
    public boolean insertWithPrefix(VectorToken sequence, BracketToken bracket) {
        return host.insertTokens(sequence, bracket);
    }

    /**
     * Whatever the toggle does, this action returns false, as does every action here that makes
     * its host call as a statement.
     */
    public boolean onAlphaNumberKey() {
        host.toggleAlphaMode();
        return false;
    }

    public boolean onAlphaNumberShiftKey() {
        host.toggleLockAlpha();
        return false;
    }

    /**
     * The digits 0 to 9 are entered through insertDigit by onSquareKey, onUndoKey, onConstantKey,
     * onAngleKey, onSignKey, onEditKey, onPowerKey, onRecallKey, onMenuKey and onClearAllKey, in
     * that order. Changing one of these moves a digit on every keypad that binds it.
     */
    public boolean onAngleKey() {
        return host.insertDigit(3);
    }

    /**
     * Toggles shift mode, just as toggleSecond does; the answer itself is entered by
     * onTrigShiftKey.
     */
    public boolean onAnswerKey() {
        host.toggleShiftMode();
        return false;
    }

    /**
     * The View argument is not read, here or in any other action that takes one; the result is
     * that of inputTenPower.
     */
    public boolean onAntiLogaNKey(View view) {
        return host.insertTenPower();
    }

    /**
     * Enters a subtraction, the same as inputMinus.
     */
    public boolean onBracketKey() {
        return host.insertSubtract();
    }

    public boolean onClearAllKey() {
        return host.insertDigit(9);
    }

    public boolean onClearEntryKey() {
        return host.clearEntry();
    }

    /**
     * onClearEntryShiftKey and onClearShiftKey both call clearAll, while onClearKey and onParenKey
     * both call clearOrResetAll.
     */
    public boolean onClearEntryShiftKey() {
        return host.clearAll();
    }

    public boolean onClearKey() {
        return host.clearOrResetAll();
    }

    public boolean onClearShiftKey() {
        return host.clearAll();
    }

    public boolean onCoTangentAltKey() {
        return host.insertCotangent();
    }

    public boolean onConstantKey() {
        return host.insertDigit(2);
    }

    /**
     * Enters π, as inputPi and onGraphShiftKey also do.
     */
    public boolean onConvertKey() {
        return host.insertPi();
    }

    public boolean onConvertShiftKey(View view) {
        host.toggleHyperbolic();
        return false;
    }

    public boolean onDecimalNumberKey() {
        // The host is given a null view, so its onIntegerAltKey must accept null here.
        return host.onIntegerAltKey(null);
    }

    public boolean onDecimalNumberShiftKey() {
        return host.convertToFraction();
    }

    public boolean onDecimalPointKey(View view) {
        return host.insertDecimalPoint();
    }

    public boolean onDecimalPointShiftKey(View view) {
        return host.insertComma();
    }

    public boolean onDeleteKey() {
        // Enters a fraction, the same as onDivisionShiftKey; deleting is done by onSnapKey and
        // onSymbolKey.
        return host.insertFraction();
    }

    public boolean onDivisionKey() {
        return host.insertDivide();
    }

    public boolean onDivisionShiftKey(View view) {
        return host.insertFraction();
    }

    public boolean onEditKey() {
        return host.insertDigit(5);
    }

    public boolean onEqualKey(View view) {
        // Opens the settings just as openModeScreen does; evaluation is done by onNavKey alone.
        host.openSettings();
        return false;
    }

    public boolean onEulerNumberAltKey() {
        return host.insertEuler();
    }

    public boolean onEulerNumberShiftKey(View view) {
        return host.insertEulerPower();
    }

    public boolean onExponentialKey(View view) {
        // The same call as inputExponent; the shifted action calls insertExp, as inputExp does.
        return host.insertScientificE();
    }

    public boolean onExponentialShiftKey(View view) {
        return host.insertExp();
    }

    public boolean onFactorialKey() {
        return host.insertFactorial();
    }

    public boolean onFloatKey() {
        // The only action in this class that enters a plus.
        return host.insertPlus();
    }

    public boolean onGraphKey() {
        // Enters the power operator, as onLogaNShiftKey also does.
        return host.insertPowerOperator();
    }

    public boolean onGraphShiftKey() {
        return host.insertPi();
    }

    public boolean onHyperCosineInverseKey() {
        return host.insertArcCosh();
    }

    public boolean onHyperCosineKey() {
        return host.insertCosh();
    }

    public boolean onHyperSineAltKey() {
        return host.insertSinh();
    }

    public boolean onHyperSineInverseAltKey(View view) {
        return host.insertArcSinh();
    }

    public boolean onHyperSineInverseAltShiftKey() {
        // The alt and alt-shift inverse hyperbolic sine actions make the same call.
        return host.insertArcSinh();
    }

    public boolean onHyperSineKey() {
        return host.insertSinh();
    }

    public boolean onHyperTangentInverseAltKey() {
        return host.insertArcTanh();
    }

    public boolean onHyperTangentInverseKey() {
        return host.insertArcTanh();
    }

    public boolean onHyperTangentInverseShiftKey() {
        // The shifted action enters the plain tanh while the unshifted ones enter its inverse;
        // onTangentInverseKey and onTangentInverseShiftKey pair arctan and tan the same way.
        return host.insertTanh();
    }

    public boolean onIntegerKey(View view) {
        return host.insertIntegerPart();
    }

    public boolean onIntegerShiftKey(View view) {
        return host.insertFractionalPart();
    }

    public boolean onInvertKey() {
        return host.insertReciprocal();
    }

    public boolean onLoga2AltKey() {
        return host.insertLog2();
    }

    public boolean onLoga2AltShiftKey() {
        // All three log-base-2 actions enter the same token, and only the shifted onLoga2ShiftKey
        // enters a power of two.
        return host.insertLog2();
    }

    public boolean onLoga2Key() {
        return host.insertLog2();
    }

    public boolean onLoga2ShiftKey(View view) {
        return host.insertPowerOfTwo();
    }

    public boolean onLogaNAltKey() {
        return host.insertLogBase();
    }

    public boolean onLogaNKey() {
        return host.insertLogBase();
    }

    public boolean onLogaNShiftKey(View view) {
        return host.insertPowerOperator();
    }

    public boolean onMemoryKey() {
        // Enters ln, as the natural logarithm actions do; memory is handled by onMemoryListKey,
        // onMemoryListShiftKey and the two memory-minus actions.
        return host.insertLn();
    }

    public boolean onMemoryListKey() {
        return host.recallMemory();
    }

    public boolean onMemoryListShiftKey() {
        return host.clearMemory();
    }

    public boolean onMemoryMinusAltKey() {
        return host.subtractFromMemory();
    }

    public boolean onMemoryMinusAltShiftKey(View view) {
        // The shifted memory-minus action adds to memory, while the unshifted one subtracts.
        return host.addToMemory();
    }

    public boolean onMenuKey() {
        return host.insertDigit(8);
    }

    /** The TI-36's × key (KeyMapper R.id.multi_view_fact: ×, set op). */
    public boolean onModulusKey() {
        return host.insertMultiply();
    }

    public boolean onNaturalLogarithmAltKey() {
        return host.insertLn();
    }

    public boolean onNaturalLogarithmKey(View view) {
        return host.insertLn();
    }

    public boolean onNaturalLogarithmShiftKey() {
        return host.insertEulerPower();
    }

    public boolean onParenKey() {
        return host.clearOrResetAll();
    }

    public boolean onPercentKey() {
        return host.insertPercent();
    }

    public boolean onPiShiftKey() {
        return host.insertEuler();
    }

    /** The TI-30's ◀ key (KeyMap R.id.kp_down_button): steps left, as the key does on the default keypad. */
    public boolean onPlotKey() {
        return host.resetInput();
    }

    public boolean onPlusKey() {
        // Enters the reciprocal, the same as inputInverse, onInvertKey and
        // onKey2View5ShiftPressed.
        return host.insertReciprocal();
    }

    public boolean onPowerKey() {
        return host.insertDigit(6);
    }

    public boolean onRandomShiftKey() {
        return host.insertRandom();
    }

    public boolean onRecallKey() {
        return host.insertDigit(7);
    }

    public boolean onResetKey() {
        return host.insertMultiply();
    }

    public boolean onRollingKeypadAndrdPressed() {
        return host.insertAnd();
    }

    public boolean onRollingKeypadLogPressed() {
        return host.insertLog();
    }

    public boolean onRollingKeypadLparenPressed() {
        return host.insertLeftParen();
    }

    public boolean onRollingKeypadUndoPressed() {
        // undo gives no answer that is passed on, so this action returns false.
        host.undo();
        return false;
    }

    public boolean onRootKey() {
        // Enters a square, the same as inputSquare; the shifted action gives the nth root, and the
        // square root comes from inputSquareRoot.
        return host.insertSquare();
    }

    public boolean onRootShiftKey() {
        return host.insertNthRoot();
    }

    public boolean onSecantKey(View view) {
        return host.insertSecant();
    }

    public boolean onSecantShiftKey() {
        return host.insertCosecant();
    }

    public boolean onSignKey() {
        return host.insertDigit(4);
    }

    public boolean onSineKey() {
        return host.insertSin();
    }

    public boolean onSquareKey() {
        return host.insertDigit(0);
    }

    public boolean onStoreKey() {
        return host.storeValue();
    }

    public boolean onStoreShiftKey() {
        // Three different host methods recall: recallFromMemory here, recallMemory in
        // onMemoryListKey and recall in recallEntry.
        return host.recallFromMemory();
    }

    /** The TI-30's ▶ key (KeyMap R.id.kp_up_button): steps right, as the key does on the default keypad. */
    public boolean onSumKey() {
        return host.moveCursorRight();
    }

    public boolean onSumShiftKey() {
        return host.insertProduct();
    }

    public boolean onSwitchKey() {
        return host.insertLog();
    }

    public boolean onTangentInverseKey() {
        return host.insertArcTan();
    }

    public boolean onTangentInverseShiftKey() {
        return host.insertTan();
    }

    public boolean onTrigShiftKey() {
        // Enters the previous answer.
        return host.insertAnswer();
    }

    public boolean onTwoferNextPressed() {
        return host.moveCursorRight();
    }

    public boolean onTwoferPrevKeyPressed() {
        // onTwoferPrevKeyPressed and onTwoferNextPressed move the cursor left and right; onSumKey
        // moves it right as well.
        return host.moveCursorLeft();
    }

    public boolean onUndoKey() {
        return host.insertDigit(1);
    }

    public boolean onXYVariableAltKey() {
        return host.insertVariableX();
    }

    public boolean onXYVariableAltShiftKey() {
        return host.insertVariableY();
    }

    public boolean openAppsMenu(View view) {
        // Does nothing with the view or the host.
        return false;
    }

    public boolean openModeScreen(View view) {
        host.openSettings();
        return false;
    }

    public boolean openSolver(View view) {
        // Enters the solve token rather than opening a screen, and returns the host's answer.
        return host.insertSolve();
    }

    public boolean recallEntry() {
        return host.recall();
    }

    public boolean secondDown() {
        return host.moveDown();
    }

    public boolean secondUp() {
        return host.moveUp();
    }

    public boolean selectItem(View view) {
        // The view is handed on, but any answer from selectView is not returned.
        host.selectView(view);
        return false;
    }

    public boolean toggleAlphaLock() {
        // Toggles the alpha lock, as onAlphaNumberShiftKey also does.
        host.toggleLockAlpha();
        return false;
    }

    public boolean toggleAngleMode() {
        host.toggleAngleUnit();
        return false;
    }

    public boolean toggleSecond() {
        host.toggleShiftMode();
        return false;
    }

    public boolean onPiKey() {
        // Enters a closing bracket, the same as inputCloseParen.
        return host.insertRightParen();
    }

    // ---- TI-34 keys (KeypadBinder2) that share a TI-30 action with a key of AltKeyMap: the
    // legend of that key (its id now stands on the binder's key) ----

    /** "(" (its shift, complex, is the TI-30's openComplexMenu). */
    public boolean onKey1View12Pressed() {
        return host.insertLeftParen();
    }

    /** "0" (its shift, reset, is the TI-30's openMemoryMenu). */
    public boolean onKey1View41Pressed() {
        // Uses the host's own digit-0 call rather than insertDigit(0), which onSquareKey uses.
        return host.insertDigit0();
    }

    /** Shift "angle" of the math key: the keyboard screen's angle (DMS) menu. */
    public boolean onKey2View23ShiftPressed(View view) {
        ((PrimaryViewCallbacks) host).openAngleMenu(view);
        // Any answer from openAngleMenu is not passed on.
        return false;
    }

    /** Shift "1/x" of the ×10ⁿ key. */
    public boolean onKey2View5ShiftPressed() {
        return host.insertReciprocal();
    }

    /** "data" (its shift, stat/reg, is the TI-30's openStatMenu): the list editor. */
    public boolean onTwoferPlayPressed(View view) {
        // This action and onKey2View23ShiftPressed read the host as PrimaryViewCallbacks, so a
        // host that does not implement that type throws ClassCastException here. This one returns
        // the callback's answer.
        return ((PrimaryViewCallbacks) host).openListEditor(view);
    }

    // ---- keys without a known action: ignored ----

    public boolean functionThree() {
        // Like every action in this group that has no host call, it returns false and has no
        // effect.
        return false;
    }

    public boolean inputQuestionMark() {
        return false;
    }

    public boolean onButton5Key() {
        return false;
    }

    public boolean onButton6Key() {
        return false;
    }

    public boolean onCustomTestPressed() {
        return false;
    }

    public boolean onCustomTestShiftPressed(View view) {
        return false;
    }

    public boolean onFloatShiftKey() {
        return false;
    }

    public boolean onKey1View02Pressed() {
        return false;
    }

    public boolean onKey1View02ShiftPressed() {
        return false;
    }

    public boolean onKey1View11AltPressed() {
        return false;
    }

    public boolean onKey1View11AltShiftPressed() {
        return false;
    }

    public boolean onKey1View11Pressed() {
        return false;
    }

    public boolean onKey1View11ShiftPressed() {
        return false;
    }

    public boolean onKey1View14ShiftPressed() {
        return false;
    }

    public boolean onKey1View21Pressed() {
        return false;
    }

    public boolean onKey1View21ShiftPressed() {
        return false;
    }

    public boolean onKey1View43Pressed() {
        return false;
    }

    public boolean onKey1View43ShiftPressed(View view) {
        return false;
    }

    public boolean onKey2View02Pressed() {
        return false;
    }

    public boolean onKey2View02ShiftPressed(View view) {
        return false;
    }

    public boolean onKey2View12Pressed() {
        return false;
    }

    public boolean onKey2View12ShiftPressed() {
        return false;
    }

    public boolean onKey2View20Pressed() {
        return false;
    }

    public boolean onKey2View20ShiftPressed(View view) {
        return false;
    }

    public boolean onKey2View21Pressed() {
        return false;
    }

    public boolean onKey2View21ShiftPressed() {
        return false;
    }

    public boolean onKey2View41Pressed(View view) {
        return false;
    }

    public boolean onKey2View41ShiftPressed() {
        return false;
    }

    public boolean onKey2View43Pressed() {
        return false;
    }

    public boolean onKey2View44ShiftPressed() {
        return false;
    }

    public boolean onKey2ViewPressed() {
        return false;
    }

    public boolean onKey3View11Pressed() {
        return false;
    }

    public boolean onKey3View11ShiftPressed(View view) {
        return false;
    }

    public boolean onKeyView34Pressed() {
        return false;
    }

    public boolean onKeyView34ShiftPressed() {
        return false;
    }

    public boolean onLoadKey() {
        // The same call as inputDecimalPoint and onDecimalPointKey; the shifted action enters a
        // comma, as onDecimalPointShiftKey does.
        return host.insertDecimalPoint();
    }

    public boolean onLoadShiftKey() {
        return host.insertComma();
    }

    public boolean onNavKey() {
        // The only action that evaluates the expression.
        return host.evaluate();
    }

    public boolean onPaddingKey(View view) {
        return false;
    }

    public boolean onPaddingShiftKey() {
        return false;
    }

    public boolean onPlotShiftKey() {
        return false;
    }

    public boolean onRollingKeypadDrop3Pressed() {
        return false;
    }

    public boolean onRollingKeypadSelect2Pressed() {
        return false;
    }

    public boolean onRollingKeypadTabPressed() {
        return false;
    }

    public boolean onRollingKeypadTrigc3Pressed() {
        return false;
    }

    public boolean onRollingKeypadTrigc3ShiftPressed() {
        return false;
    }

    public boolean onRollingKeypadTrigf2Pressed() {
        return false;
    }

    public boolean onRollingKeypadTrigf2ShiftPressed() {
        return false;
    }

    public boolean onRollingKeypadTrigf3Pressed() {
        return false;
    }

    public boolean onRollingKeypadTrigh3Pressed() {
        return false;
    }

    public boolean onRollingKeypadTrigh3ShiftPressed() {
        return false;
    }

    public boolean onRollingKeypadTruePressed() {
        return false;
    }

    public boolean onSnapKey() {
        // Deletes backward; any answer from the host is dropped and false is returned.
        host.deleteBackward();
        return false;
    }

    /**
     * The TI-30's ▲ key (KeyMap R.id.kp_left_button): the previous history entry, as on the default keypad
     * (while editing, it deletes).
     */
    public boolean onSymbolKey() {
        return host.backspaceOrRecall();
    }

    public boolean onTrigKey() {
        // Enters the negative sign, the same as inputNegative.
        return host.insertNegativeSign();
    }

    public boolean openCalcMenu(View view) {
        return false;
    }

    public boolean openDrawMenu() {
        return false;
    }

    public boolean openFormatMenu(View view) {
        return false;
    }

    public boolean openProgramMenu(View view) {
        return false;
    }

    public boolean openVarsMenu(View view) {
        return false;
    }

    public boolean openZoomMenu(View view) {
        return false;
    }

    /**
     * Like the menu actions above it, it ignores its view and only returns false.
     */
    public boolean trace(View view) {
        return false;
    }
}
