/*
 * Extends the keyboard commands with the state and editing primitives a host must supply, and
 * turns many commands into calls on those primitives. A default body usually forwards to one
 * narrower abstract method: a fixed insert such as insertDigit7, insertToken with a token from
 * OperatorFactory2 or BracketFactory, or insertFunction with a function from FunctionFactory. Many
 * names from other keypad models are aliases that land on the same few calls. Some defaults run an
 * action and then return false, while others return the delegate's result, so the boolean a key
 * sees depends on which alias it calls. Evaluation runs from evaluate through computeStepwise to
 * runWithListeners.
 */
package qualatra.keyboard;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.annotation.KeyHandler;
import qualatra.multibutton.ButtonMode;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.clipboard2.ExpressionClipboardManager;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.export2.LatexExporter;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Function2;
import qualatra.graphing.GraphSettings;
import qualatra.history4.HistoryList;
import qualatra.history4.ResultItem;
import qualatra.menu6.TrigLogFunctions;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.theme.Theme;
import qualatra.token2.Token;

import qualatra.functions2.FunctionFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.rule.BracketFactory;
import qualatra.graphing.CalculatorSettings;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import java.util.List;

/** Host of the keyboard: its commands plus the state the keyboard reads and writes. */
public interface KeyboardHost extends KeyboardControls {
    /**
     * These commands are re-declared abstract, so they get no default here. Each concrete class
     * implementing this interface must provide a body for them, directly or through a superclass.
     */
    @Override
    boolean toggleSign();

    @Override
    boolean clearMemory();

    @Override
    boolean insertAbs();

    @Override
    boolean moveCursorLeft();

    /**
     * The default converts nothing and reports false.
     */
    default boolean convertToFraction() {
        return false;
    }

    @Override
    boolean moveCursorRight();

    /**
     * No default in this interface reads the button mode. Its meaning comes entirely from the
     * implementation.
     */
    ButtonMode getButtonMode();

    /**
     * The default is empty, so vertical cursor moves do nothing unless a host overrides this.
     * moveUp and moveDown call these two methods and then return false.
     */
    default void moveCursorUp() {
    }

    /**
     * The square root goes through insertRoot, and this returns its result. sqrtValue and onSqrt
     * reach the same call.
     */
    default boolean insertSqrt() {
        return insertRoot();
    }

    /**
     * The function is built by name with FunctionFactory.createFunction and handed to
     * insertFunction. The other name-built functions below follow the same two steps: Not, And,
     * Or, Xor, Log2, Det, Mean, Median and the rest.
     */
    default boolean insertCubeRoot() {
        return insertFunction(FunctionFactory.createFunction("CubeRoot"));
    }

    /**
     * Empty, like moveCursorUp.
     */
    default void moveCursorDown() {
    }

    /**
     * This types the equals token through insertEqual and does not compute anything.
     * onEqualsClick, by contrast, calls evaluate. inputEqual reaches this same insertEqual.
     */
    default boolean insertEquals() {
        return insertEqual();
    }

    /**
     * Inserts the power operator alone. computePower, inputPower, raiseToPower and pressPowerKey
     * all route to the same insertPowerOperator.
     */
    default boolean insertPower() {
        return insertPowerOperator();
    }

    /**
     * Uses the one-step insertDigit2Block, not a power operator followed by a digit as insertCube
     * does. By default, insertPowerOfTwo, square, onSquare and pressSquareKey all end up here.
     */
    default boolean insertSquare() {
        return insertDigit2Block();
    }

    @Override
    boolean insertFraction();

    /**
     * Memory recall is toggleRecall. memoryRecall, recallFromMemory, checkFlag and recall() reach
     * it as well.
     */
    default boolean recallMemory() {
        return toggleRecall();
    }

    /**
     * Same call as insertUserFunction and setFunctionList: the function and its argument names go
     * unchanged to insertFunctionWithParams.
     */
    default boolean insertFunctionWithArguments(Function2 function, List<String> arguments) {
        return insertFunctionWithParams(function, arguments);
    }

    /**
     * The order of the two steps matters: the power operator is typed first and the digit 3 after
     * it. The power operator's boolean is dropped; the result reported is insertDigit3's. onCubic
     * calls this method.
     */
    default boolean insertCube() {
        insertPowerOperator();
        return insertDigit3();
    }

    /** The EE key: × 10^□, with the cursor in the exponent. */
    default boolean insertScientificE() {
        // insertTimesTenPower returns nothing, so this key always reports false. pressExpKey
        // passes on the same false.
        insertTimesTenPower();
        return false;
    }

    void insertTimesTenPower();

    @Override
    boolean insertFactorial();

    /**
     * Both cursor-positioning defaults are empty, so a host without its own editor ignores
     * selection ranges and absolute positions. moveCursor() with no argument is a different
     * overload; it moves the cursor right.
     */
    default void setSelection(int start, int end) {
    }

    default void moveCursor(int position) {
    }

    @Override
    boolean insertPermutation();

    @Override
    boolean insertCombination();

    @Override
    boolean insertModulo();

    /**
     * The view is ignored and copying is exactly copyResult. Both copyValue overloads and onCopy
     * make the same call.
     */
    default void onCopyClick(View view) {
        copyResult();
    }

    /**
     * Empty by default. pasteValue, by contrast, asks the CalcView to load its saved items.
     */
    default void onPasteClick(View view) {
    }

    @Override
    boolean insertIntegral();

    /**
     * moveCursorToStart's boolean is dropped because this command is void. moveCursorEnd does the
     * same with moveCursorToEnd.
     */
    default void moveCursorHome() {
        moveCursorToStart();
    }

    /**
     * Hyperbolic functions and their inverses come from dedicated FunctionFactory creators such as
     * createSinh and createArcTanh, not from creation by name.
     */
    default boolean insertSinh() {
        return insertFunction(FunctionFactory.createSinh());
    }

    /**
     * The default host has no memory: nothing is added and false is returned. memoryAdd inherits
     * this behaviour.
     */
    default boolean addToMemory() {
        return false;
    }

    /**
     * The view is ignored. backspace, deleteChar, deleteDigit, deleteBackward and
     * onRollingKeypadDropPressed all reach the same backspaceOrRecall. delete and
     * deleteBeforeCursor call moveCursorLeft instead.
     */
    default boolean onDeleteClick(View view) {
        return backspaceOrRecall();
    }

    default boolean insertCosh() {
        return insertFunction(FunctionFactory.createCosh());
    }

    default void moveCursorEnd() {
        moveCursorToEnd();
    }

    @Override
    void openHistory();

    /** SETUP: the calculator's settings screen. */
    default void openSettings() {
        // With no CalcView attached, getThemeState returns null and the key does nothing.
        // getThemeState is called once for the check and again for the call.
        if (getThemeState() != null) {
            getThemeState().openSettings();
        }
    }

    /**
     * Abstract input reset behind several aliases: clearEntry, clearInput, clearBase,
     * resetDisplayValue, moveLeft and reset. It is separate from clearAll, which onClearClick,
     * clear, startNew, startNewSession, resetAll and wipe reach.
     */
    boolean resetInput();

    @Override
    boolean insertPi();

    default boolean insertNot() {
        return insertFunction(FunctionFactory.createFunction("Not"));
    }

    /**
     * The screen openers for constants, the unit converter, functions, the matrix editor, the
     * graph, the table and statistics are empty by default. Aliases that call them, such as
     * showGraph or onMat, therefore do nothing and just return false.
     */
    default void openConstants() {
    }

    @Override
    boolean insertArcSin();

    default boolean insertAnd() {
        return insertFunction(FunctionFactory.createFunction("And"));
    }

    default boolean insertTanh() {
        return insertFunction(FunctionFactory.createTanh());
    }

    default boolean insertOr() {
        return insertFunction(FunctionFactory.createFunction("Or"));
    }

    default boolean insertXor() {
        return insertFunction(FunctionFactory.createFunction("Xor"));
    }

    /**
     * An alias of insertSquare, so the x² key and the power-of-two key type the same block.
     */
    default boolean insertPowerOfTwo() {
        return insertSquare();
    }

    /**
     * Overloads are chosen at compile time by the declared type of the argument. A Bundle runs
     * restoreFromBundle, while the GraphSettings overload below is empty.
     */
    default void restoreState(Bundle state) {
        restoreFromBundle(state);
    }

    /** Restores what a screen keeps in the settings; the plain keyboard keeps nothing there. */
    default void restoreState(qualatra.graphing.GraphSettings settings) {
    }

    /** Whether the digit keys are blocked; a keyboard that blocks none answers false. */
    default boolean isDigitBlocked() {
        return false;
    }

    /** Whether the keyboard takes hexadecimal digits; only the base-N screen can. */
    default boolean isHexMode() {
        return false;
    }

    default void openUnitConverter() {
    }

    @Override
    boolean insertPercent();

    default boolean insertGcd() {
        return insertFunction(FunctionFactory.createGcd());
    }

    @Override
    boolean insertSum();

    default void openFunctions() {
    }

    default boolean insertLog() {
        return insertLog10();
    }

    /**
     * Empty by default, as is hideKeyboard.
     */
    default void showKeyboard() {
    }

    default boolean insertArcSinh() {
        return insertFunction(FunctionFactory.createArcSinh());
    }

    default boolean insertArcCosh() {
        return insertFunction(FunctionFactory.createArcCosh());
    }

    default boolean insertArcTanh() {
        return insertFunction(FunctionFactory.createArcTanh());
    }

    /**
     * The degree unit is an OperatorFactory2 operator token placed by insertToken. insertRadians
     * and insertGradians use the matching factory methods, and insertDegrees and onDegree are
     * aliases of this method.
     */
    default boolean insertDegreeSign() {
        return insertToken(OperatorFactory2.degreeOperator());
    }

    /**
     * Both conversions type a token rather than converting a value. Polar goes to insertPolarXY,
     * reached from rectToPolar, showPolarForm, onPol and onPolar. Rectangular goes to insertRect,
     * reached from polarToRect, showRectangularForm and onRect.
     */
    default boolean convertToPolar() {
        return insertPolarXY();
    }

    default boolean convertToRectangular() {
        return insertRect();
    }

    default void openMatrixEditor() {
    }

    default boolean toggleHighlighting() {
        return false;
    }

    /**
     * Alias of isEditMode.
     */
    default boolean isEditing() {
        return isEditMode();
    }

    /**
     * The listeners are dropped and the no-argument insertCos runs, so nothing passed here is
     * notified.
     */
    @Override
    default boolean insertCos(Calculation.ExecutionListener... listeners) {
        return insertCos();
    }

    default boolean insertLcm() {
        return insertFunction(FunctionFactory.createLcm());
    }

    /**
     * Closes with insertParenthesisClose, the same call that insertRightParen and
     * inputCloseParenthesis make. insertLeftBracket, by contrast, types nothing and returns false.
     */
    default boolean insertRightBracket() {
        return insertParenthesisClose();
    }

    @Override
    boolean insertRound();

    @Override
    boolean insertVariableU();

    /**
     * Types the argument separator. inputComma and commitEdit are aliases of the same call.
     */
    default boolean insertComma() {
        return insertSeparator();
    }

    /**
     * Alias of updateKeyboard. applyTheme(), refreshLayout and applySettings call the same method.
     */
    default void updateViews() {
        updateKeyboard();
    }

    @Override
    boolean insertFloor();

    default void onUndoClick(View view) {
        undo();
    }

    /**
     * Returns false and calls nothing. redo is a separate command with its own empty default.
     */
    default boolean onRedoClick(View view) {
        return false;
    }

    /**
     * insertCeil is void, so the key reports false. insertFloor, by contrast, is abstract and
     * returns its own result.
     */
    default boolean insertCeiling() {
        insertCeil();
        return false;
    }

    /**
     * The view is ignored. Clearing is whatever clearAll does, and its result is returned.
     */
    default boolean onClearClick(View view) {
        return clearAll();
    }

    @Override
    @KeyHandler
    default boolean onLongClick(View view, ViewHandler<Boolean, KeyboardHost> handler) {
        // The view and the handler go unchanged to onViewLongClick. handleLongClick does the same,
        // so both return one result.
        return onViewLongClick(view, handler);
    }

    @Override
    boolean insertRandom();

    @Override
    boolean insertDerivative();

    default void onModeClick(View view) {
    }

    /**
     * The EvalAction is passed to setDisplayState as it is.
     */
    default void performEvalAction(EvalAction action) {
        setDisplayState(action);
    }

    @Override
    boolean insertTenPower();

    default boolean insertLog2() {
        return insertFunction(FunctionFactory.createFunction("Log2"));
    }

    /**
     * A logarithm with a chosen base is typed through insertTwoPartCase. onLogBase calls this
     * method.
     */
    default boolean insertLogBase() {
        return insertTwoPartCase();
    }

    @Override
    boolean insertNthRoot();

    /**
     * insertImaginaryUnit and insertI type the imaginary unit through insertImaginary.
     * onImaginaryConst calls insertImaginary directly.
     */
    default boolean insertImaginaryUnit() {
        return insertImaginary();
    }

    @Override
    boolean insertConjugate();

    /**
     * The editor goes to ignoreSave. This default neither puts values into the editor nor commits
     * it.
     */
    default void savePreferences(SharedPreferences.Editor editor) {
        ignoreSave(editor);
    }

    default boolean insertArgument() {
        return insertArg();
    }

    /**
     * One call cycles the angle unit. onDegKey, nextAngleUnit, openDegrees, toggleDegreeMode,
     * toggleDegreesMode and toggleUnit make the same call and return false.
     */
    default void toggleAngleUnit() {
        cycleAngleUnit();
    }

    default boolean insertRealPart() {
        return insertFunction(FunctionFactory.createRe());
    }

    default boolean insertImaginaryPart() {
        return insertFunction(FunctionFactory.createIm());
    }

    @Override
    default boolean insertMatrix() {
        // The matrix key types a fixed 3 by 3 template (3 columns, 3 rows) and reports false,
        // because insertMatrix(int, int) is void. onMatrixNormalKey reaches this method;
        // setIntPair passes its own sizes instead.
        insertMatrix(3, 3);
        return false;
    }

    /**
     * Can return null when no CalcView is attached. openSettings, copyResult, onIntegerAltKey,
     * pasteValue and showHelp check for null and then do nothing.
     */
    CalcActivityBase.CalcView getThemeState();

    @Override
    default boolean insertVector() {
        // Types a fixed 3-element vector and reports false. setInt passes any size instead, and
        // selectVectorView reaches this method.
        insertVector(3);
        return false;
    }

    default boolean insertDeterminant() {
        return insertFunction(FunctionFactory.createFunction("Det"));
    }

    /**
     * These click handlers ignore the view and return false in this interface: onFunctionClick,
     * onVariableClick, onConstantClick, onOperatorClick, onSymbolClick, onNumberClick and
     * onCursorClick.
     */
    default boolean onFunctionClick(View view) {
        return false;
    }

    /**
     * Replaces the whole expression with the given terms. getPreferenceState returns
     * getExpression, so the two form a save-and-restore pair. setPendingCallback also calls
     * replaceExpression.
     */
    default void setPreferenceState(TermList terms) {
        replaceExpression(terms);
    }

    @Override
    boolean insertDecimalPoint();

    default boolean insertTranspose() {
        return insertFunction(FunctionFactory.createFunction("Transpose"));
    }

    /**
     * No default in this interface calls this multi-token insert.
     */
    boolean insertTokens(Token... tokens);

    void refresh();

    @Override
    boolean insertTan();

    default boolean insertMean() {
        return insertFunction(FunctionFactory.createFunction("Mean"));
    }

    @Override
    boolean insertProduct();

    @Override
    boolean insertLimit();

    @Override
    boolean insertSolve();

    /**
     * Flips the shift state through toggleShiftMode; onSecondKey and pressSecond do the same.
     * isShifted and getModeState read the state back through isShiftMode.
     */
    default void toggleShift() {
        toggleShiftMode();
    }

    default boolean onVariableClick(View view) {
        return false;
    }

    @Override
    boolean insertVariableY();

    default void onMenuClick(View view) {
    }

    /** x⁻¹: the power block ^(−1) after the operand. */
    default boolean insertReciprocal() {
        return insertSubtractDigit1();
    }

    /**
     * Attaches the CalcView with attachPresenter. setListener makes the same call and returns
     * false.
     */
    default void setThemeState(CalcActivityBase.CalcView view) {
        attachPresenter(view);
    }

    /**
     * toggleAlphaMode is void, so this reports false; onSecondShiftKey and pressAlphaMod do the
     * same. toggleLock switches a separate alpha lock through toggleLockAlpha.
     */
    default boolean toggleAlpha() {
        toggleAlphaMode();
        return false;
    }

    /**
     * Empty by default, and isHyperbolic also reports false.
     */
    default void toggleHyperbolic() {
    }

    default boolean onConstantClick(View view) {
        return false;
    }

    default boolean onOperatorClick(View view) {
        return false;
    }

    default boolean insertDegrees() {
        return insertDegreeSign();
    }

    void insertDegreeMinuteSecond();

    /**
     * insertDegreeMinuteSecond is void, so the key reports false. insertTimeUnit makes the same
     * call.
     */
    default boolean insertDegreesMinutesSeconds() {
        insertDegreeMinuteSecond();
        return false;
    }

    default boolean onSymbolClick(View view) {
        return false;
    }

    /**
     * e raised to a power comes from insertEulerPower. onMemoryShiftKey calls this method, and
     * onEx calls insertEulerPower directly.
     */
    default boolean insertExp() {
        return insertEulerPower();
    }

    default boolean insertRadians() {
        return insertToken(OperatorFactory2.radianOperator());
    }

    default boolean insertGradians() {
        return insertToken(OperatorFactory2.gradianOperator());
    }

    /** M-: the computing screen subtracts the result from M (memorySubtract). */
    default boolean subtractFromMemory() {
        // With only the defaults in this interface, this yields false and changes nothing, because
        // memorySubtract's body returns false. A host has to override memorySubtract for M- to
        // act.
        return memorySubtract();
    }

    /**
     * resetInput's boolean is dropped because reset is void.
     */
    default void reset() {
        resetInput();
    }

    /**
     * Empties the list returned by getHistoryStore. getHistory is a separate accessor that this
     * method does not touch. onHistoryShiftKey calls clearHistory.
     */
    default void clearHistory() {
        getHistoryStore().clear();
    }

    default boolean insertStandardDeviation() {
        return insertFunction(FunctionFactory.createFunction("StandardDeviation"));
    }

    default boolean insertVariance() {
        return insertFunction(FunctionFactory.createFunction("Variance"));
    }

    default boolean insertMedian() {
        return insertFunction(FunctionFactory.createFunction("Median"));
    }

    @Override
    boolean insertArcTan();

    @Override
    boolean insertEuler();

    default boolean insertSecant() {
        return insertFunction(FunctionFactory.createSec());
    }

    /**
     * Empty by default.
     */
    default void applyGraphSettings(GraphSettings settings) {
    }

    default boolean insertCosecant() {
        return insertFunction(FunctionFactory.createCsc());
    }

    default void openGraph() {
    }

    /**
     * Cotangent is typed through insertCot, and insertArcCotangent goes through insertArcCot.
     */
    default boolean insertCotangent() {
        return insertCot();
    }

    default TermList getPreferenceState() {
        return getExpression();
    }

    default boolean onNumberClick(View view) {
        return false;
    }

    default void openTable() {
    }

    default void openStatistics() {
    }

    /**
     * Calls redraw and drops its boolean. resetView returns that boolean instead.
     */
    default void invalidate() {
        redraw();
    }

    /**
     * Copy: the shown result (getLastResult) goes to the clipboard with its LaTeX text, as the
     * display's and the history's copy actions store an expression.
     */
    default void copyResult() {
        // Nothing is copied when there is no last result or no CalcView. Otherwise one call stores
        // the result's expression twice, once as the expression and once as the text LatexExporter
        // makes from it, with the CalcView's activity. A toast from the copied_to_clipboard string
        // follows.
        final Result result = getLastResult();
        if (result != null && getThemeState() != null) {
            ExpressionClipboardManager.getInstance().store(getThemeState().getActivity(), result.getExpression(), new LatexExporter().convert(result.getExpression()));
            UiUtils.showToastResource(getThemeState().getActivity(), R.string.copied_to_clipboard, 0);
        }
    }

    @Override
    boolean insertArcCos();

    default boolean insertSign() {
        return insertFunction(FunctionFactory.createFunction("Sign"));
    }

    /**
     * Empty listener. The abstract onPreferenceChanged takes the same parameters but is a
     * different method that a host must implement.
     */
    default void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    /**
     * The opening parenthesis is a BracketFactory token placed by insertToken.
     * inputOpenParenthesis and onHistoryKey call this method.
     */
    default boolean insertLeftParen() {
        return insertToken(BracketFactory.newParenthesisOpen());
    }

    default void onHistoryClick(View view) {
        openHistory();
    }

    /**
     * Ans is typed by insertAnsVariable. pressAnsKey calls this method, and onAns calls
     * insertAnsVariable directly.
     */
    default boolean insertAnswer() {
        return insertAnsVariable();
    }

    default boolean insertMax() {
        return insertFunction(FunctionFactory.createFunction("Max"));
    }

    default boolean insertMin() {
        return insertFunction(FunctionFactory.createFunction("Min"));
    }

    /**
     * The single-token entry point. These aliases take a Token, call this method and return its
     * result unchanged: insertExpression, insertOperator, insertSymbol, insertTerm, insertValue,
     * insertVariable, onOperator, recallVariable and setToken.
     */
    boolean insertToken(Token token);

    default boolean insertIntegerPart() {
        return insertFunction(FunctionFactory.createFunction("IntegerPart"));
    }

    default boolean insertFractionalPart() {
        return insertFunction(FunctionFactory.createFunction("FractionalPart"));
    }

    default boolean insertPrimeFactors() {
        return insertFunction(FunctionFactory.createFactor());
    }

    @Override
    boolean insertQuotient();

    @Override
    boolean insertVariableX();

    /**
     * The remainder key builds a function named Mod. insertModulo is a separate abstract command,
     * reached from onMod and pressMod.
     */
    default boolean insertRemainder() {
        return insertFunction(FunctionFactory.createFunction("Mod"));
    }

    /**
     * Get history store.
     */
    HistoryList<ResultItem> getHistoryStore();

    HistoryList<ResultItem> getHistory();

    @Override
    boolean insertDivide();

    default boolean onCursorClick(View view) {
        return false;
    }

    @Override
    boolean insertMultiply();

    /**
     * Saving is abstract, while restoring a Bundle defaults to restoreFromBundle. An
     * implementation's saveState and restoreFromBundle therefore have to agree on the Bundle's
     * contents.
     */
    void saveState(Bundle state);

    @Override
    boolean insertSubtract();

    /**
     * Empty by default. onUndoClick and onUndo call this, so undo does nothing unless a host
     * overrides it.
     */
    default void undo() {
    }

    default boolean insertInverse() {
        return insertFunction(FunctionFactory.createFunction("Inverse"));
    }

    default void redo() {
    }

    /**
     * Alias of insertPlus, as is inputPlus.
     */
    default boolean insertAdd() {
        return insertPlus();
    }

    /**
     * Abstract insert for a prepared Function2. The name-built and factory-built functions above
     * end here, and so do dispatchCommand, setFunction, showFunction and applySolver.
     */
    boolean insertFunction(Function2 function);

    /**
     * Maps 0 to 9 onto the ten fixed methods; for example, insertDigit(7) calls insertDigit7 and
     * returns its result. Any other value types nothing and throws IllegalArgumentException. For
     * 10 the message is "Not a digit: 10"; negative values such as -1 are rejected the same way.
     */
    default boolean insertDigit(int digit) {
        switch (digit) {
            case 0: return insertDigit0();
            case 1: return insertDigit1();
            case 2: return insertDigit2();
            case 3: return insertDigit3();
            case 4: return insertDigit4();
            case 5: return insertDigit5();
            case 6: return insertDigit6();
            case 7: return insertDigit7();
            case 8: return insertDigit8();
            case 9: return insertDigit9();
            default: throw new IllegalArgumentException("Not a digit: " + digit);
        }
    }

    /**
     * Types nothing and returns false. insertLeftBrace, insertRightBrace, insertSemicolon and
     * insertSpace do the same.
     */
    default boolean insertLeftBracket() {
        return false;
    }

    default void deleteBackward() {
        backspaceOrRecall();
    }

    @Override
    boolean clearAll();

    default boolean insertRightParen() {
        return insertParenthesisClose();
    }

    default boolean insertLeftBrace() {
        return false;
    }

    /**
     * Evaluates, then reports false whatever evaluate returned. apply, confirmInput, enter,
     * execute, finish, onEnter and showResult follow the same shape. handleTrigger, by contrast,
     * returns evaluate's result.
     */
    default boolean onEqualsClick(View view) {
        evaluate();
        return false;
    }

    default boolean insertRightBrace() {
        return false;
    }

    default boolean insertSemicolon() {
        return false;
    }

    /**
     * The last result, as a Result.
     */
    Result getLastResult();

    default boolean insertSpace() {
        return false;
    }

    default boolean insertArcCotangent() {
        return insertArcCot();
    }

    @Override
    boolean insertLn();

    // The keys and screens that BaseCalculatorListener answers.
    boolean openComplexCatalog(View anchorView);

    boolean insertDigit2Block();

    boolean insertDigit2();

    /**
     * The parameters are columns, then rows. insertMatrix() passes 3, 3; setIntPair(a, b) passes a
     * as columns and b as rows.
     */
    void insertMatrix(int columns, int rows);

    boolean insertDigit0();

    boolean toggleLogging(View anchorView);

    boolean mergeSelection();

    boolean insertVariableC();

    boolean insertTwoPartCase();

    boolean insertVariableA();

    void insertIm();

    boolean insertNamedFromDigitZero(View view);

    boolean insertDigit7();

    boolean insertSubtractDigit1();

    void insertRandInt();

    void onViewAttached(View view);

    void replaceExpression(TermList action);

    boolean insertPowerOperator();

    /**
     * Runs the computation with the given listeners. computeStepwise passes its arguments through,
     * and when evaluate calls it they form an empty array.
     */
    boolean runWithListeners(Calculation.ExecutionListener... listeners);

    boolean insertPolarXY();

    boolean insertEulerPower();

    boolean insertDigit4();

    boolean insertVariableS();

    boolean showHintB(View view);

    /**
     * A call with no arguments binds to this overload rather than to the varargs
     * insertCos(listeners).
     */
    boolean insertCos();

    boolean insertDigit8();

    boolean insertVariableE();

    void clearLastResult();

    boolean insertVariableR();

    boolean insertPlus();

    boolean insertUnaryOperation();

    boolean insertSin();

    boolean ignoreFunctionKey();

    void insertRandomRealSymbol();

    void onViewReleased(View view);

    boolean insertAnsVariable();

    void insertInfinity();

    boolean insertVariableZ();

    boolean insertVariableF();

    boolean insertVariableM();

    void loadMetricConversion();

    boolean insertVariableD();

    boolean openItemList(View view);

    boolean insertDigit1();

    boolean insertParenthesisClose();

    boolean insertVariableV();

    boolean insertDigit3();

    boolean wrapWithBrackets();

    boolean isEvalResult();

    void toggleAlphaMode();

    boolean insertDigit5();

    boolean insertCot();

    boolean insertArcCot();

    boolean insertImaginary();

    boolean insertTwoPartTail();

    boolean insertDigit9();

    boolean insertParenthesisPair();

    void loadConstantsData();

    boolean insertLog10();

    boolean insertListBlock();

    void insertPowerBlock();

    boolean insertVariableT();

    void openUserCatalog(View view);

    boolean insertBinaryPair();

    boolean insertDigit6();

    void insertCeil();

    boolean showTip1(View view);

    void negate();

    void restoreFromBundle(Bundle savedState);

    void resetDisplayStateNormal();

    boolean insertDigit3Block();

    boolean backspaceOrRecall();

    boolean openLinearAlgebraCatalog(View view);

    boolean ignoreKeyUp();

    boolean ignoreAnnotation();

    boolean insertTemplateCase();

    void insertPrime();

    boolean clearOrResetAll();

    boolean insertVariableB();

    boolean toggleRecall();

    void loadDefaultJson();

    void toggleLockAlpha();

    void ignoreSave(SharedPreferences.Editor editor);

    boolean onViewPreview(View view);

    void setDisplayState(EvalAction displayState);

    boolean isEditMode();

    boolean teardownKeyboardButtons();

    boolean insertFunctionWithParams(Function2 fn, List<String> params);

    void onViewLongTouch(View view);

    void toggleShiftMode();

    boolean onViewLongClick(View view, ViewHandler<Boolean, KeyboardHost> runnable);

    boolean insertVariableMValue();

    void insertVector(int vectorDim);

    void attachPresenter(CalcActivityBase.CalcView presenter);

    void insertDivisors();

    boolean insertDigit8Key();

    boolean deleteForwardOrRecall();

    boolean insertTwoPartTailTemplate();

    boolean ignoreSecondFunctionKey();

    void onViewFocused(View view);

    boolean onViewLongPress(View view);

    void loadScientificConstants();

    boolean insertEqual();

    boolean moveCursorToStart();

    boolean moveCursorToEnd();

    boolean requestInfo();

    boolean insertListClose();

    boolean showHintC(View view);

    void updateKeyboard();

    boolean insertRect();

    boolean ignoreKeyDown();

    boolean insertSeparator();

    boolean insertNegativeSign();

    void applyTheme(Theme theme);

    void showUnavailable();

    boolean clearVariables();

    TermList getExpression();

    boolean openNumberCatalog(View view);

    void cycleAngleUnit();

    void restoreDisplay();

    void enterStoreMode();

    boolean insertIntegerDivide();

    void onPreferenceChanged(SharedPreferences preferences, String key);

    boolean insertRoot();

    void onViewDetached(View view);

    boolean insertPrimeSign();

    boolean redraw();

    boolean showUnavailableMessage();

    boolean insertAngleSign();

    boolean insertRe();

    boolean insertPiecewise(int count);

    boolean ignoreMenuKey();

    boolean ignoreModeKey();

    boolean insertArg();

    // Keys of the other keypad models. Those with no job in this keyboard do nothing.
    default void advance() {
    }

    /**
     * Evaluates and then reports false, whatever evaluate returned.
     */
    default boolean apply() {
        evaluate();
        return false;
    }

    /** The fx-580's (−) key (KeypadController.pressNegativeKey): the negative sign, as the fx-570's. */
    default boolean pressNegativeKey() {
        return insertNegativeSign();
    }

    default boolean applyLogarithm() {
        return insertLog();
    }

    /**
     * The settings argument is not read. The keyboard is refreshed through updateKeyboard and
     * false is returned.
     */
    default boolean applySettings(CalculatorSettings a) {
        updateKeyboard();
        return false;
    }

    default boolean backspace() {
        return backspaceOrRecall();
    }

    /**
     * beginEdit, cancelEdit, cancelOperation, cancelSession and checkPermission take no action and
     * return false.
     */
    default boolean beginEdit() {
        return false;
    }

    default boolean cancelEdit() {
        return false;
    }

    default boolean cancelOperation() {
        return false;
    }

    default boolean cancelSession() {
        return false;
    }

    default boolean checkPermission() {
        return false;
    }

    default boolean clear() {
        return clearAll();
    }

    /** The 6 key (KeypadController.pressKey6): types 6; the base-N screen checks it against its base. */
    default boolean pressKey6() {
        return insertDigit6();
    }

    default boolean clearBase() {
        return resetInput();
    }

    void clearDisplay();

    default boolean clearEntry() {
        return resetInput();
    }

    default boolean clearInput() {
        return resetInput();
    }

    /**
     * clearLastResult is void, so the key reports false.
     */
    default boolean clearLast() {
        clearLastResult();
        return false;
    }

    /** SHIFT of the fx keypads' key 2131362088 (KeypadController; legend 10ˣ, as on the TI-84's same key). */
    default boolean pressTenPowerKey() {
        return insertTenPower();
    }

    default void clearSelection() {
    }

    default boolean closeAll() {
        return false;
    }

    /** The ( key's ALPHA (legend X on the default keypad): types X. */
    default boolean pressAlphaXKey() {
        return insertVariableX();
    }

    default boolean closeDrawer() {
        return false;
    }

    /** The 7 key (KeypadController.pressKey7): types 7; the base-N screen checks it against its base. */
    default boolean pressKey7() {
        return insertDigit7();
    }

    default boolean closePanel() {
        return false;
    }

    default boolean closeSecondary() {
        return false;
    }

    default boolean collapsePanel() {
        return false;
    }

    /** SHIFT of the fx keypads' ) key (KeypadController R.id.right_paren; legend ","). */
    default boolean commitEdit() {
        return insertSeparator();
    }

    default boolean completeExport() {
        return false;
    }

    default boolean completeInit() {
        return false;
    }

    default boolean completeLoad() {
        return false;
    }

    default boolean computeAbs() {
        return insertAbs();
    }

    default boolean computePower() {
        return insertPowerOperator();
    }

    default boolean computeRoot() {
        return insertRoot();
    }

    /** The fx-580's key R.id.kp_abs_keys, SHIFT (legend Abs): types Abs. */
    default boolean confirmExit() {
        return insertAbs();
    }

    default boolean confirmInput() {
        evaluate();
        return false;
    }

    default boolean convertBase() {
        // Passes null as the view, so openNumberCatalog must work without an anchor view when it
        // is reached from here.
        return openNumberCatalog(null);
    }

    default boolean convertValue(View a) {
        return false;
    }

    default boolean copyValue() {
        copyResult();
        return false;
    }

    default boolean copyValue(View a) {
        copyResult();
        return false;
    }

    /**
     * Calls moveCursorLeft and returns its result, as deleteBeforeCursor does. deleteChar and
     * deleteDigit call backspaceOrRecall instead.
     */
    default boolean delete() {
        return moveCursorLeft();
    }

    default boolean deleteChar() {
        return backspaceOrRecall();
    }

    default boolean deleteDigit() {
        return backspaceOrRecall();
    }

    /** ALPHA of the fx keypads' ÷ key (KeypadController R.id.comma; legend Int÷). */
    default boolean dismissPanel() {
        return insertIntegerDivide();
    }

    default boolean dismissResult() {
        return false;
    }

    default boolean dispatchCommand(Function2 a) {
        return insertFunction(a);
    }

    default boolean endEdit() {
        return false;
    }

    default boolean enter() {
        evaluate();
        return false;
    }

    /** The fx-580's Ans key (KeypadController.pressAnsKey): Ans, as the fx-570's. */
    default boolean pressAnsKey() {
        return insertAnswer();
    }

    default boolean enterNumber() {
        return false;
    }

    /** The EE key (KeypadController.pressExpKey): × 10^□; the base-N screen's B key. */
    default boolean pressExpKey() {
        return insertScientificE();
    }

    default boolean evaluateExpression() {
        evaluate();
        return false;
    }

    default boolean evaluateNow() {
        evaluate();
        return false;
    }

    /** The 5 key (KeypadController.pressKey5): types 5; the base-N screen checks it against its base. */
    default boolean pressKey5() {
        return insertDigit5();
    }

    default boolean flushQueue() {
        return false;
    }

    /**
     * openGraph is empty by default. This method, onGraphCurrentExpr and showGraph() therefore do
     * nothing and return false unless openGraph is overridden.
     */
    default boolean graphCurrentInput() {
        openGraph();
        return false;
    }

    default boolean handleLongClick(View a, ViewHandler<Boolean, KeyboardHost> b) {
        return onViewLongClick(a, b);
    }

    /** The = / Enter key (KeypadLayout's "enter", view R.id.kp_m_button): the screen computes its input. */
    default boolean handleTrigger() {
        // Unlike enter or confirmInput, this passes evaluate's result back instead of replacing it
        // with false.
        return evaluate();
    }

    default boolean hideSecondary() {
        return false;
    }

    /**
     * The input* family maps one-to-one onto inserts and returns each result unchanged. inputOne
     * goes to insertDigit1 and so on for the other digits; inputDecimalPlace goes to
     * insertDecimalPoint; inputDivide and inputMultiply go to the operator commands.
     */
    default boolean inputCloseParenthesis() {
        return insertParenthesisClose();
    }

    default boolean inputComma() {
        return insertSeparator();
    }

    default boolean inputDecimalPlace() {
        return insertDecimalPoint();
    }

    default boolean inputDivide() {
        return insertDivide();
    }

    default boolean inputEight() {
        return insertDigit8();
    }

    default boolean inputEqual() {
        return insertEqual();
    }

    default boolean inputFive() {
        return insertDigit5();
    }

    default boolean inputFour() {
        return insertDigit4();
    }

    default boolean inputFraction() {
        return insertFraction();
    }

    default boolean inputMultiply() {
        return insertMultiply();
    }

    default boolean inputNine() {
        return insertDigit9();
    }

    default boolean inputOne() {
        return insertDigit1();
    }

    default boolean inputOpenParenthesis() {
        return insertLeftParen();
    }

    default boolean inputPlus() {
        return insertPlus();
    }

    default boolean inputPower() {
        return insertPowerOperator();
    }

    default boolean inputSeven() {
        return insertDigit7();
    }

    default boolean inputSix() {
        return insertDigit6();
    }

    default boolean inputSubtract() {
        return insertSubtract();
    }

    default boolean inputThree() {
        return insertDigit3();
    }

    default boolean inputTwo() {
        return insertDigit2();
    }

    default boolean inputZero() {
        return insertDigit0();
    }

    default boolean insertAngleSymbol() {
        return insertAngleSign();
    }

    default boolean insertCloseList() {
        return insertListClose();
    }

    /**
     * Types nothing and returns false; onColon does the same.
     */
    default boolean insertColon() {
        return false;
    }

    default boolean insertConj() {
        return insertConjugate();
    }

    /** The 8 key (KeypadController.pressKey8): types 8; the base-N screen checks it against its base. */
    default boolean pressKey8() {
        return insertDigit8();
    }

    /** The x² key (KeypadController.pressSquareKey); the base-N screen's DEC key. */
    default boolean pressSquareKey() {
        return insertDigit2Block();
    }

    default boolean insertDot() {
        return insertDecimalPoint();
    }

    default boolean insertE() {
        return insertEuler();
    }

    default boolean insertExpression(Token a) {
        return insertToken(a);
    }

    default boolean insertI() {
        return insertImaginaryUnit();
    }

    default boolean insertImag() {
        return insertImaginaryPart();
    }

    /**
     * Types nothing and returns false.
     */
    default boolean insertLabel() {
        return false;
    }

    /**
     * A mixed fraction uses the same insertFraction as the plain fraction key and inputFraction.
     */
    default boolean insertMixedFraction() {
        return insertFraction();
    }

    /**
     * Lists open with insertListBlock and close with insertListClose. insertOpenList and
     * onOpenList are the opening aliases; insertCloseList and onCloseList are the closing ones.
     */
    default boolean insertOpenList() {
        return insertListBlock();
    }

    default boolean insertOperator(Token a) {
        return insertToken(a);
    }

    default boolean insertReal() {
        return insertRealPart();
    }

    default boolean insertSummation() {
        return insertSum();
    }

    default boolean insertSymbol(Token a) {
        return insertToken(a);
    }

    default boolean insertTerm(Token a) {
        return insertToken(a);
    }

    default boolean insertUserFunction(Function2 a, List<String> b) {
        return insertFunctionWithParams(a, b);
    }

    default boolean insertValue(Token a) {
        return insertToken(a);
    }

    default boolean insertVariable(Token a) {
        return insertToken(a);
    }

    /** The fx-580's log key R.id.kp_log_keys, SHIFT (legend log): types log. */
    default boolean invertLog() {
        return insertLog10();
    }

    /**
     * These mode flags return false here: base-N, engine, floating, grid, hyperbolic, locked,
     * numeric, paused, sci and trig.
     */
    default boolean isBaseOn() {
        return false;
    }

    default boolean isComplex() {
        // Read straight from getPreferences with no null check. getPreferences must therefore
        // return a config whenever isComplex, isDecimal, isDegree, isRadMode or isTrace runs.
        return getPreferences().isComplexMode();
    }

    default boolean isDecimal() {
        // Decimal means "not fraction mode": when isFractionMode is true, this returns false.
        return !getPreferences().isFractionMode();
    }

    default boolean isDegree() {
        // isDegree and isRadMode each compare the unit with one constant. For any other unit, or
        // null, both return false, so at most one of them is true.
        return getPreferences().getAngleUnit() == AngleUnit.DEGREE;
    }

    default boolean isEngineOn() {
        return false;
    }

    default boolean isFloating() {
        return false;
    }

    default boolean isGrid() {
        return false;
    }

    default boolean isHyperbolic() {
        return false;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isNumeric() {
        return false;
    }

    default boolean isPaused() {
        return false;
    }

    default boolean isRadMode() {
        return getPreferences().getAngleUnit() == AngleUnit.RADIAN;
    }

    default boolean isSciMode() {
        return false;
    }

    default boolean isShifted() {
        return isShiftMode();
    }

    default boolean isTrace() {
        return getPreferences().isTrace();
    }

    default boolean isTrigMode() {
        return false;
    }

    default boolean keepOpen() {
        return false;
    }

    default boolean markSelection() {
        return false;
    }

    /**
     * Forwards to addToMemory, whose default returns false with no effect.
     */
    default boolean memoryAdd() {
        return addToMemory();
    }

    default boolean memoryClear() {
        return clearMemory();
    }

    default boolean memoryRecall() {
        return recallMemory();
    }

    /** M-; a screen without a memory ignores it. */
    default boolean memorySubtract() {
        return false;
    }

    /**
     * moveCursorDown and moveCursorUp are void, so moveDown and moveUp report false. Both cursor
     * methods are empty by default.
     */
    default boolean moveDown() {
        moveCursorDown();
        return false;
    }

    default boolean moveLeft() {
        // Calls resetInput and returns its result rather than moving the cursor. moveRight, by
        // contrast, calls moveCursorRight.
        return resetInput();
    }

    default boolean moveRight() {
        return moveCursorRight();
    }

    default boolean moveUp() {
        moveCursorUp();
        return false;
    }

    default boolean nextAngleUnit() {
        cycleAngleUnit();
        return false;
    }

    default boolean nextPage() {
        return false;
    }

    /**
     * Many of the on* keys from here down return the result of the insert they call unchanged.
     * Those that run a void action, such as onCopy or onDegKey, return false instead.
     */
    default boolean onAbs() {
        return insertAbs();
    }

    default boolean onAng() {
        return insertAngleSign();
    }

    /**
     * Takes no action and returns false.
     */
    default boolean onAngShift() {
        return false;
    }

    default boolean onAns() {
        return insertAnsVariable();
    }

    default boolean onArcCos() {
        return insertArcCos();
    }

    default boolean onArcSin() {
        return insertArcSin();
    }

    default boolean onArcTan() {
        return insertArcTan();
    }

    default boolean onCbrt() {
        return insertCubeRoot();
    }

    default boolean onCloseList() {
        return insertListClose();
    }

    default boolean onColon() {
        return false;
    }

    default boolean onCoordMode() {
        return false;
    }

    default boolean onCoordModeShift() {
        return false;
    }

    default boolean onCopy() {
        copyResult();
        return false;
    }

    default boolean onCos() {
        return insertCos();
    }

    default boolean onCubic() {
        return insertCube();
    }

    /**
     * These view-taking keys ignore the view and return false: onCujKey, onCulKey, onJotKey,
     * onWujKey, onXinKey, onYoutKey and onZutKey.
     */
    default boolean onCujKey(View a) {
        return false;
    }

    default boolean onCulKey(View a) {
        return false;
    }

    default boolean onDegKey() {
        cycleAngleUnit();
        return false;
    }

    default boolean onDegShiftKey() {
        return false;
    }

    default boolean onDegree() {
        return insertDegreeSign();
    }

    default boolean onDerivative() {
        return insertDerivative();
    }

    /** The TI-30's cos key (KeyMap: the legend of the key that KeypadBinder binds it to). */
    default boolean onEngKey() {
        return insertCos();
    }

    default boolean onEngShiftKey() {
        return false;
    }

    default boolean onEnter() {
        evaluate();
        return false;
    }

    default boolean onEulerConst() {
        return insertEuler();
    }

    default boolean onEx() {
        return insertEulerPower();
    }

    default boolean onFactorial() {
        return insertFactorial();
    }

    default boolean onGcd() {
        return insertGcd();
    }

    default boolean onGraphCurrentExpr() {
        openGraph();
        return false;
    }

    /** The TI-30's ( key (KeyMap: the legend of the key that KeypadBinder binds it to). */
    default boolean onHistoryKey() {
        return insertLeftParen();
    }

    /**
     * Empties history through clearHistory and reports false.
     */
    default boolean onHistoryShiftKey() {
        clearHistory();
        return false;
    }

    default boolean onHyperTangentInverseAltShiftKey() {
        return insertArcTanh();
    }

    default boolean onImaginaryConst() {
        return insertImaginary();
    }

    default boolean onInputFormatKey() {
        return false;
    }

    default boolean onInputKey() {
        return false;
    }

    /** The TI-36's ◄►≈ key (KeyMapper 2131362345: ◄►≈, f◄►d), its decimal key and the TI-30's ◄► key: the number-format dialog. */
    default boolean onIntegerAltKey(View a) {
        // The view is not read. With a CalcView attached, this calls its evaluateCurrent; without
        // one it does nothing. The result is false either way, and onPieKey forwards its view to
        // this method.
        if (getThemeState() != null) {
            getThemeState().evaluateCurrent();
        }
        return false;
    }

    default boolean onIntegral() {
        return insertIntegral();
    }

    default boolean onJotKey(View a) {
        return false;
    }

    default boolean onKey1View14Pressed() {
        return false;
    }

    /** The TI-34's % key (AltKeyMap R.id.kp_view_0488). */
    default boolean onKey2View31Pressed() {
        return insertPercent();
    }

    default boolean onKey2View44Pressed() {
        return false;
    }

    default boolean onLcm() {
        return insertLcm();
    }

    default boolean onLn() {
        return insertLn();
    }

    default boolean onLog10() {
        return insertLog10();
    }

    default boolean onLogBase() {
        return insertLogBase();
    }

    /** The TI-30's sin key (KeyMap: the legend of the key that KeypadBinder binds it to). */
    default boolean onLogKey() {
        return insertSin();
    }

    default boolean onLogShiftKey() {
        return insertTenPower();
    }

    /**
     * openMatrixEditor is empty by default. showMatrixInsertDialog and selectMatrixView call it as
     * well.
     */
    default boolean onMat() {
        openMatrixEditor();
        return false;
    }

    default boolean onMatShift() {
        return false;
    }

    /**
     * Reaches insertMatrix(), so it types the fixed 3 by 3 template and returns false.
     */
    default boolean onMatrixNormalKey() {
        return insertMatrix();
    }

    default boolean onMemoryShiftKey() {
        return insertExp();
    }

    default boolean onMod() {
        return insertModulo();
    }

    /** The TI-30's tan key (KeyMap: the legend of the key that KeypadBinder binds it to). */
    default boolean onMoveKey() {
        return insertTan();
    }

    default boolean onMoveShiftKey() {
        return false;
    }

    default boolean onNcr() {
        return insertCombination();
    }

    default boolean onNormalCommand() {
        return false;
    }

    default boolean onNpr() {
        return insertPermutation();
    }

    default boolean onNthRoot() {
        return insertNthRoot();
    }

    default boolean onOpenList() {
        return insertListBlock();
    }

    default boolean onOperator(Token a) {
        return insertToken(a);
    }

    /**
     * Returns false without pasting, unlike pasteValue.
     */
    default boolean onPaste() {
        return false;
    }

    default boolean onPercent() {
        return insertPercent();
    }

    default boolean onPi() {
        return insertPi();
    }

    default boolean onPiKey() {
        return insertPi();
    }

    default boolean onPieKey(View a) {
        return onIntegerAltKey(a);
    }

    default boolean onPol() {
        return insertPolarXY();
    }

    default boolean onPolar() {
        return insertPolarXY();
    }

    default boolean onProduct() {
        return insertProduct();
    }

    default boolean onQuotient() {
        return insertQuotient();
    }

    default boolean onRect() {
        return insertRect();
    }

    default boolean onRollingKeypadDropPressed() {
        return backspaceOrRecall();
    }

    default boolean onRollingKeypadLogShiftPressed() {
        return insertTenPower();
    }

    default boolean onRollingKeypadSharePressed(View a) {
        return false;
    }

    /**
     * onSecondKey flips shift and onSecondShiftKey flips alpha. Both report false.
     */
    default boolean onSecondKey() {
        toggleShiftMode();
        return false;
    }

    default boolean onSecondShiftKey() {
        toggleAlphaMode();
        return false;
    }

    default boolean onSees() {
        return false;
    }

    default boolean onSeesShift() {
        return false;
    }

    /** The TI-30's ÷ key (KeyMap: the legend of the key that KeypadBinder binds it to). */
    default boolean onSideKey() {
        return insertDivide();
    }

    default boolean onSin() {
        return insertSin();
    }

    default boolean onSinKey(View a) {
        return insertSin();
    }

    default boolean onSolveKey() {
        return insertSolve();
    }

    default boolean onSqrt() {
        return insertSqrt();
    }

    default boolean onSquare() {
        return insertSquare();
    }

    default boolean onSum() {
        return insertSum();
    }

    default boolean onSwitchShiftKey() {
        return insertTenPower();
    }

    default boolean onTKey() {
        return insertVariableT();
    }

    default boolean onTan() {
        return insertTan();
    }

    default boolean onTangentShiftKey() {
        return insertArcTan();
    }

    default boolean onUndo() {
        undo();
        return false;
    }

    default boolean onUtilityKey() {
        return false;
    }

    /**
     * onVariableA through onVariableY each call the insertVariable method for the same letter and
     * return its result.
     */
    default boolean onVariableA() {
        return insertVariableA();
    }

    default boolean onVariableB() {
        return insertVariableB();
    }

    default boolean onVariableC() {
        return insertVariableC();
    }

    default boolean onVariableD() {
        return insertVariableD();
    }

    default boolean onVariableE() {
        return insertVariableE();
    }

    default boolean onVariableF() {
        return insertVariableF();
    }

    default boolean onVariableM() {
        return insertVariableM();
    }

    default boolean onVariableT() {
        return insertVariableT();
    }

    default boolean onVariableU() {
        return insertVariableU();
    }

    default boolean onVariableV() {
        return insertVariableV();
    }

    default boolean onVariableX() {
        return insertVariableX();
    }

    default boolean onVariableY() {
        return insertVariableY();
    }

    default boolean onWujKey(View a) {
        return false;
    }

    default boolean onXinKey(View a) {
        return false;
    }

    default boolean onYoutKey(View a) {
        return false;
    }

    default boolean onZutKey(View a) {
        return false;
    }

    default boolean openDegrees() {
        cycleAngleUnit();
        return false;
    }

    default boolean openGraphMenu(View a) {
        return false;
    }

    default boolean openMenu() {
        return false;
    }

    default boolean openMenu(View a) {
        return false;
    }

    default boolean openPanelMenu(View a) {
        return false;
    }

    /** The ^ key (KeypadController.pressPowerKey); the base-N screen's HEX key. */
    default boolean pressPowerKey() {
        return insertPowerOperator();
    }

    /** Paste: the calculator inserts the copied expression (CalcView.loadSavedItems). */
    default boolean pasteValue() {
        // With no CalcView attached this does nothing. It returns false either way, and neither
        // onPaste nor onPasteClick calls it.
        if (getThemeState() != null) {
            getThemeState().loadSavedItems();
        }
        return false;
    }

    default boolean pauseAnimation() {
        return false;
    }

    default boolean pauseSession() {
        return false;
    }

    default boolean percent() {
        return insertPercent();
    }

    default boolean performFirstAction() {
        return false;
    }

    default boolean performSecondAction() {
        return false;
    }

    default boolean polarToRect() {
        return convertToRectangular();
    }

    default boolean pressAlphaMod() {
        toggleAlphaMode();
        return false;
    }

    /** The mod key of the base-N keypad: the modulo operator. */
    default boolean pressMod() {
        return insertModulo();
    }

    /** SHIFT on the mod key of the base-N keypad (legend Int÷): integer division. */
    default boolean pressE() {
        return insertIntegerDivide();
    }

    // The other letter keys of the base-N keypad (ScientificButtonPanel); a screen without them
    // ignores the key.
    default boolean pressD() {
        return false;
    }

    default boolean pressF() {
        return false;
    }

    default boolean pressG() {
        return false;
    }

    default boolean pressH() {
        return false;
    }

    default boolean pressI() {
        return false;
    }

    default boolean pressJ() {
        return false;
    }

    default boolean pressN() {
        return false;
    }

    default boolean pressEnd() {
        return false;
    }

    default boolean pressShiftEnd() {
        return false;
    }

    default boolean pressSecond() {
        toggleShiftMode();
        return false;
    }

    default boolean pushUndo() {
        return false;
    }

    default boolean raiseToPower() {
        return insertPowerOperator();
    }

    default boolean recallFromMemory() {
        return recallMemory();
    }

    /** The command of key R.id.multi_view_del, DEL (BaseCalculatorListener.onClick: moveCursorLeft, which deletes the token before the cursor). */
    default boolean deleteBeforeCursor() {
        return moveCursorLeft();
    }

    default boolean recallVariable(Token a) {
        return insertToken(a);
    }

    default boolean reciprocal() {
        return insertReciprocal();
    }

    default boolean recordValue() {
        return false;
    }

    default boolean rectToPolar() {
        return convertToPolar();
    }

    default boolean refreshLayout() {
        updateKeyboard();
        return false;
    }

    default boolean pressExpShiftKey() {
        return false;
    }

    default boolean repeatAction() {
        return false;
    }

    /** The ( key's SHIFT (legend log on the default keypad): types log. */
    default boolean pressShiftLogKey() {
        return insertLog10();
    }

    default boolean resetDisplayValue() {
        return resetInput();
    }

    /** The 2 key (KeypadController.pressKey2): types 2; the base-N screen checks it against its base. */
    default boolean pressKey2() {
        return insertDigit2();
    }

    default boolean resetMemory() {
        return clearMemory();
    }

    /** The 3 key (KeypadController.pressKey3): types 3; the base-N screen checks it against its base. */
    default boolean pressKey3() {
        return insertDigit3();
    }

    /**
     * resetState and enableInput both restore the display state through resetDisplayStateNormal.
     */
    default void resetState() {
        resetDisplayStateNormal();
    }

    default boolean resetToggles() {
        return false;
    }

    default boolean resetView() {
        return redraw();
    }

    /** SHIFT of the fx keypads' DRG key (KeypadController R.id.kp_buttond_rad_dt; legend π). */
    default boolean resumeSession() {
        return insertPi();
    }

    default boolean roundValue() {
        return insertRound();
    }

    default boolean saveGraph() {
        return false;
    }

    default boolean selectOperator() {
        return false;
    }

    /**
     * The view is not read, and openStatistics is empty by default.
     */
    default boolean selectStatView(View a) {
        openStatistics();
        return false;
    }

    /** FUNC: the user-function menu. */
    default void selectView(View a) {
        openUserCatalog(a);
    }

    default boolean setFormat() {
        return false;
    }

    default boolean setFunction(Function2 a) {
        return insertFunction(a);
    }

    default boolean setFunctionList(Function2 a, List<String> b) {
        return insertFunctionWithParams(a, b);
    }

    /**
     * The value becomes the vector size: setInt(4) asks insertVector for a 4-element vector. The
     * method returns false.
     */
    default boolean setInt(int a) {
        insertVector(a);
        return false;
    }

    /**
     * setIntPair(2, 3) calls insertMatrix(2, 3), which by its parameter names means 2 columns and
     * 3 rows. The method returns false.
     */
    default boolean setIntPair(int a, int b) {
        insertMatrix(a, b);
        return false;
    }

    default boolean setListener(CalcActivityBase.CalcView a) {
        attachPresenter(a);
        return false;
    }

    default boolean setPendingCallback(TermList a) {
        replaceExpression(a);
        return false;
    }

    default boolean setToken(Token a) {
        return insertToken(a);
    }

    default boolean shiftBase() {
        return false;
    }

    default boolean showDisplayMenu(View a) {
        return false;
    }

    /** The fx-580's log key 2131362546: types log, as the fx-570's log key does. */
    default boolean pressLogKey() {
        return insertLog10();
    }

    default boolean showFunction(Function2 a) {
        return insertFunction(a);
    }

    default boolean showGraph() {
        openGraph();
        return false;
    }

    /** Help: the help documents (CalcView.openDocument). */
    default boolean showHelp() {
        if (getThemeState() != null) {
            getThemeState().openDocument();
        }
        return false;
    }

    default boolean showHint() {
        return false;
    }

    default boolean showHistory() {
        openHistory();
        return false;
    }

    /** The fx-580's log key R.id.kp_log_keys: the LOG/LN menu at the key, as CalcKeyHandler.openTrigLogMenu shows it. */
    default boolean showLogMenu(View a) {
        // UiUtils.disableTemporarily runs on the key view before the menu is built. Each press
        // creates a new TrigLogFunctions from getThemeState and shows it with this host and the
        // view as its anchor.
        UiUtils.disableTemporarily(a);
        new TrigLogFunctions(getThemeState()).show(this, a);
        return false;
    }

    default boolean showMatrixInsertDialog() {
        openMatrixEditor();
        return false;
    }

    default boolean showPolarForm() {
        return convertToPolar();
    }

    default boolean showRectangularForm() {
        return convertToRectangular();
    }

    default boolean showResult() {
        evaluate();
        return false;
    }

    default boolean sqrtValue() {
        return insertSqrt();
    }

    default boolean square() {
        return insertSquare();
    }

    default boolean startNew() {
        return clearAll();
    }

    default boolean startNewSession() {
        return clearAll();
    }

    default boolean startSearch() {
        return false;
    }

    default boolean startTimer() {
        return false;
    }

    default boolean stepDown() {
        return false;
    }

    default boolean stepUp() {
        return false;
    }

    default boolean stopAnimation() {
        return false;
    }

    default boolean stopTimer() {
        return false;
    }

    /** The sin key (KeypadController.pressSinKey): types sin; the base-N screen's D key. */
    default boolean pressSinKey() {
        return insertSin();
    }

    /**
     * enterStoreMode is void, so the key reports false.
     */
    default boolean storeValue() {
        enterStoreMode();
        return false;
    }

    default boolean swapRegisters() {
        return false;
    }

    /**
     * insertBinaryPair's result is returned unchanged.
     */
    default boolean swapValues() {
        return insertBinaryPair();
    }

    default boolean switchDigitMode() {
        return false;
    }

    /** ALPHA of the fx keypads' key R.id.kp_display_keys (KeypadController; legend t). */
    default boolean takeExponent() {
        return insertVariableT();
    }

    default boolean takeRoot() {
        return insertNthRoot();
    }

    default boolean toggleAbsolute() {
        return insertAbs();
    }

    /** SHIFT of the fx keypads' ^ key (KeypadController R.id.kp_power_key; legend π). */
    default boolean toggleAudio() {
        return insertPi();
    }

    /** The brackets key (ButtonCommands' "( )"): inserts brackets, as insertBracket does. */
    default boolean toggleBrackets() {
        return insertBracket();
    }

    /** The fx-580's tan key (KeypadController.pressTanKey): tan, as the fx-570's. */
    default boolean pressTanKey() {
        return insertTan();
    }

    default boolean toggleHistory() {
        openHistory();
        return false;
    }

    default boolean toggleMode() {
        return false;
    }

    default boolean toggleRadix() {
        return false;
    }

    /** The cos key (KeypadController.pressCosKey): types cos; the base-N screen's E key. */
    default boolean pressCosKey() {
        return insertCos();
    }

    /** The 9 key (KeypadController.pressKey9): types 9; the base-N screen checks it against its base. */
    default boolean pressKey9() {
        return insertDigit9();
    }

    /** The ) key's ALPHA (legend X on the fx-580) and STORE: types X. */
    default boolean undoEdit() {
        return insertVariableX();
    }

    default boolean zoomIn() {
        return false;
    }

    default boolean zoomOut() {
        return false;
    }

    /**
     * Empty by default, as is showKeyboard.
     */
    @Override
    default void hideKeyboard() {
    }

    /**
     * The = / EXE / ENTER key: computes the expression of this screen (computeStepwise). Returns
     * what the computation returns.
     */
    @Override
    default boolean evaluate() {
        // Many aliases call evaluate and discard this result, returning false instead.
        return computeStepwise();
    }

    // ---- commands of the computing screens (ComputeScreen, SolverScreen, MatrixEditor) ----
    // A keyboard screen without the command ignores the key: the boolean ones return false.

    /**
     * Computes the expression of this screen and shows the result; the listeners, when given,
     * take the result instead of the display. A screen without its own computation runs
     * runWithListeners (the TABLE screen's execute).
     */
    default boolean computeStepwise(Calculation.ExecutionListener... listeners) {
        // When no listeners are given, Java passes an empty array. evaluate() therefore ends as
        // runWithListeners with zero listeners.
        return runWithListeners(listeners);
    }

    /** Starts an iteration: its first section is computed; each later compute key walks the next. */
    default void begin(java.util.Iterator<?> blocks) {
        // This default never reads the iterator; it runs computeStepwise once with no listeners.
        computeStepwise();
    }

    /** Computes the expression again, as it stands. */
    default boolean computeCurrentExpression() {
        // Same call as evaluate.
        return computeStepwise();
    }

    /**
     * From computeSimplify to insertNumberToken these commands take no default action. The boolean
     * ones return false, and the void ones, computeFactor and evaluateFunction, are empty.
     */
    default boolean computeSimplify() {
        return false;
    }

    default boolean computeExpand() {
        return false;
    }

    default boolean computeDerivative() {
        return false;
    }

    default boolean computeIntegral() {
        return false;
    }

    default boolean computeCompare() {
        return false;
    }

    default boolean computeApproximate() {
        return false;
    }

    default boolean computeAndTrack() {
        return false;
    }

    default void computeFactor() {
    }

    default boolean startIteration() {
        return false;
    }

    default void evaluateFunction() {
    }

    default boolean fetchNumericResult() {
        return false;
    }

    default boolean applyPendingResult() {
        return false;
    }

    default boolean insertNumberToken() {
        return false;
    }

    /** The up key of the computing screens (brings back the last cleared expression). */
    default boolean popUndo() {
        return false;
    }

    /** The down key of the computing screens (as popUndo, with the cursor at the end). */
    default boolean popUndoAndMove() {
        return false;
    }

    /** AC: clears the expression and the result. */
    default boolean resetAll() {
        return clearAll();
    }

    /** Called after a deletion; a screen that shows something for an empty input resets it. */
    default void resetIfEmpty() {
    }

    /** The degree-minute-second key outside a result: inserts the DMS sign. */
    default boolean insertTimeUnit() {
        insertDegreeMinuteSecond();
        return false;
    }

    /**
     * openMenuDialog and the matrix, distribution, result-format and alternate menus return false.
     * The catalog openers after them are empty and ignore the view.
     */
    default boolean openMenuDialog() {
        return false;
    }

    default boolean showMatrixDialog() {
        return false;
    }

    default boolean showMatrixMenu(View view) {
        return false;
    }

    default boolean showDistributionMenu(View view) {
        return false;
    }

    default boolean toggleResultFormat(View view) {
        return false;
    }

    default boolean openAlternateMenu(View view) {
        return false;
    }

    default void showPolynomialCatalog(View view) {
    }

    default void showAlgebraCatalog(View view) {
    }

    default void showFunctionCatalog(View view) {
    }

    default void showCombinatoricsCatalog(View view) {
    }

    default void showStatisticsCommands(View view) {
    }

    /**
     * getCalcView returns getThemeState, so it can also be null. getCurrentExpression returns
     * getExpression.
     */
    default CalcActivityBase.CalcView getCalcView() {
        return getThemeState();
    }

    default TermList getCurrentExpression() {
        return getExpression();
    }

    /**
     * The shift state is read by isShifted and getModeState and changed by toggleShiftMode.
     */
    boolean isShiftMode();

    default boolean getModeState() {
        return isShiftMode();
    }

    default boolean alphaSwap() {
        return false;
    }

    default boolean applyOffset() {
        return false;
    }

    default boolean applyOperator() {
        return false;
    }

    default boolean applySolver(Function2 a) {
        return insertFunction(a);
    }

    /** The default keypad's Abs key, SHIFT (legend RCL): recall, as the TI-84's RCL. */
    default boolean checkFlag() {
        return toggleRecall();
    }

    /**
     * Calls clearVariables and returns its result.
     */
    default boolean clearList() {
        return clearVariables();
    }

    default boolean enterNumeric() {
        return false;
    }

    default boolean execute() {
        evaluate();
        return false;
    }

    default boolean executePrA() {
        return false;
    }

    default boolean executePrB() {
        return false;
    }

    default boolean executePrHex() {
        return false;
    }

    default boolean executePrMem() {
        return false;
    }

    default boolean executePrS() {
        return false;
    }

    default boolean executePrUsr() {
        return false;
    }

    default boolean finish() {
        evaluate();
        return false;
    }

    /** The default keypad's (−) key, SHIFT (legend log): types log. */
    default boolean insert() {
        return insertLog10();
    }

    default boolean insertBracket() {
        return insertParenthesisPair();
    }

    default boolean openMathCatalog(View a) {
        return false;
    }

    /**
     * Returns false, so in this default a caller sees the memory as not empty.
     */
    default boolean isMemoryEmpty() {
        return false;
    }

    /**
     * The natural keypad's command on key R.id.kp_tan_key, whose legend is "tan" on every keypad:
     * inserts tan.
     */
    default boolean pressTanKey(View a) {
        // Both pressTanKey overloads call insertTan; this one does not read the view.
        return insertTan();
    }

    default boolean kill() {
        return false;
    }

    /**
     * The natural keypad's command on key R.id.n6, whose legend is "6": inserts the digit 6.
     */
    default boolean navigateHistory() {
        return insertDigit6();
    }

    default boolean onGammaAlpha() {
        return false;
    }

    default boolean onGammaShift() {
        return false;
    }

    default boolean onKeyStroke() {
        return false;
    }

    /**
     * The natural keypad's command on key R.id.kp_abs_keys, whose legend is "Abs" on every keypad:
     * inserts Abs.
     */
    default boolean open() {
        return insertAbs();
    }

    /**
     * The natural keypad's command on key R.id.kp_pie_keys, whose legend is "π" on every keypad (and on
     * the activity's twin button): inserts π.
     */
    default boolean recall(View a) {
        // recall(View) types π, while recall() below calls toggleRecall. Which runs depends only
        // on whether a View argument is passed.
        return insertPi();
    }

    default boolean resetIndex() {
        return false;
    }

    default boolean resetTimer() {
        return false;
    }

    default boolean selectMatrixView(View a) {
        openMatrixEditor();
        return false;
    }

    default boolean selectVectorView(View a) {
        // The view is not read. insertVector() types a 3-element vector and returns false, so this
        // method does too.
        return insertVector();
    }

    default boolean shiftSwap() {
        return false;
    }

    default boolean swapY() {
        return false;
    }

    default boolean toggleDegreeMode() {
        cycleAngleUnit();
        return false;
    }

    default boolean toggleDegreesMode() {
        cycleAngleUnit();
        return false;
    }

    default boolean toggleGroup() {
        return false;
    }

    default boolean toggleIMode() {
        return false;
    }

    default boolean toggleListMode() {
        return false;
    }

    /**
     * toggleLockAlpha is void, so the key reports false.
     */
    default boolean toggleLock() {
        toggleLockAlpha();
        return false;
    }

    default boolean toggleMatrixMode() {
        return false;
    }

    default boolean toggleR1Mode() {
        return false;
    }

    default boolean toggleRound() {
        return insertRound();
    }

    default boolean toggleUnit() {
        cycleAngleUnit();
        return false;
    }

    default boolean validateExpression() {
        evaluate();
        return false;
    }

    default boolean wipe() {
        return clearAll();
    }

    /**
     * This no-argument overload only refreshes the keyboard. applyTheme(Theme) is the abstract
     * overload that takes a theme.
     */
    default void applyTheme() {
        updateKeyboard();
    }

    /**
     * Moves the cursor right and drops moveCursorRight's boolean. moveCursor(int), by contrast, is
     * empty by default.
     */
    default void moveCursor() {
        moveCursorRight();
    }

    default boolean recall() {
        return toggleRecall();
    }

    /**
     * The view is ignored. showGraph() calls openGraph, which is empty by default, and returns
     * false.
     */
    default boolean showGraph(View view) {
        return showGraph();
    }

    /** The evaluation settings the keys work with. */
    EvaluateConfig getPreferences();

    /**
     * No default in this interface calls refreshDisplay or refresh. redraw is the refresh reached
     * through invalidate and resetView.
     */
    void refreshDisplay();

    default void enableInput() {
        resetDisplayStateNormal();
    }

    /** Keys the TI keyboards hand on to their base; the first commit holds no body for them. */
    default boolean onBackNavigation() {
        return false;
    }

    /**
     * onToggleView and onCancelSelection take no action and return false.
     */
    default boolean onToggleView(View view) {
        return false;
    }

    default boolean onCancelSelection() {
        return false;
    }
}
