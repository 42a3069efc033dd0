/*
 * Declares the commands a keyboard can call on its host: typing digits, operators, functions and
 * symbols, moving the cursor, memory and history actions, undo and redo, and opening screens. The
 * interface is package-private. KeyboardHost extends it, re-declares some of these methods
 * abstract and gives many others default bodies. Boolean methods return a result to the key that
 * called them; void methods return nothing.
 */
package qualatra.keyboard;

import android.view.View;

import qualatra.annotation.KeyHandler;
import qualatra.config.Calculation;
import qualatra.functional.ViewHandler;

/** Commands the keyboard buttons trigger on their host. */
interface KeyboardControls {
    boolean toggleSign();
    boolean clearMemory();
    boolean insertAbs();
    boolean moveCursorLeft();
    boolean convertToFraction();
    boolean moveCursorRight();
    void moveCursorUp();
    boolean insertSqrt();
    boolean insertCubeRoot();
    void moveCursorDown();
    boolean insertEquals();
    boolean insertPower();
    boolean insertSquare();
    boolean insertFraction();
    boolean recallMemory();
    boolean insertCube();
    boolean insertScientificE();
    boolean insertFactorial();
    boolean insertPermutation();
    boolean insertCombination();
    boolean insertModulo();
    /**
     * KeyboardHost's defaults for onCopyClick, onPasteClick, onDeleteClick, onClearClick and
     * onUndoClick never read this View parameter.
     */
    void onCopyClick(View view);
    void onPasteClick(View view);
    boolean insertIntegral();
    void moveCursorHome();
    boolean insertSinh();
    boolean addToMemory();
    boolean onDeleteClick(View view);
    boolean insertCosh();
    void moveCursorEnd();
    void openHistory();
    void openSettings();
    boolean insertPi();
    boolean insertNot();
    void openConstants();
    boolean insertArcSin();
    boolean insertAnd();
    boolean insertTanh();
    boolean insertOr();
    boolean insertXor();
    boolean insertPowerOfTwo();
    void openUnitConverter();
    boolean insertPercent();
    boolean insertGcd();
    boolean insertSum();
    void openFunctions();
    boolean insertLog();
    void hideKeyboard();
    void showKeyboard();
    boolean insertArcSinh();
    boolean insertArcCosh();
    boolean insertArcTanh();
    boolean insertDegreeSign();
    boolean convertToPolar();
    boolean convertToRectangular();
    void openMatrixEditor();
    boolean toggleHighlighting();
    /**
     * The listeners are optional. KeyboardHost's default drops them and runs its no-argument
     * insertCos. A call written with no arguments binds to that fixed-arity overload rather than
     * to this one, because Java picks a non-varargs match first.
     */
    boolean insertCos(Calculation.ExecutionListener... listeners);
    boolean insertLcm();
    boolean insertRightBracket();
    /**
     * KeyboardHost computes this through computeStepwise, which calls runWithListeners, and
     * returns that result.
     */
    boolean evaluate();
    boolean insertRound();
    boolean insertVariableU();
    boolean insertComma();
    boolean insertFloor();
    void onUndoClick(View view);
    boolean onRedoClick(View view);
    boolean insertCeiling();
    boolean onClearClick(View view);

    /**
     * The handler is typed with KeyboardHost, which extends this interface. KeyboardHost's default
     * passes the view and the handler unchanged to onViewLongClick.
     */
    @KeyHandler
    boolean onLongClick(View view, ViewHandler<Boolean, KeyboardHost> handler);

    boolean insertRandom();
    boolean insertDerivative();
    void onModeClick(View view);
    boolean insertTenPower();
    boolean insertLog2();
    boolean insertLogBase();
    boolean insertNthRoot();
    boolean insertImaginaryUnit();
    boolean insertConjugate();
    boolean insertArgument();
    void toggleAngleUnit();
    boolean insertRealPart();
    boolean insertImaginaryPart();
    boolean insertMatrix();
    boolean insertVector();
    boolean insertDeterminant();
    boolean onFunctionClick(View view);
    boolean insertDecimalPoint();
    boolean insertTranspose();
    boolean insertTan();
    boolean insertMean();
    boolean insertProduct();
    boolean insertLimit();
    boolean insertSolve();
    void toggleShift();
    boolean onVariableClick(View view);
    boolean insertVariableY();
    void onMenuClick(View view);
    boolean insertReciprocal();
    boolean toggleAlpha();
    void toggleHyperbolic();
    boolean onConstantClick(View view);
    boolean onOperatorClick(View view);
    boolean insertDegrees();
    boolean insertDegreesMinutesSeconds();
    boolean onSymbolClick(View view);
    boolean insertExp();
    boolean insertRadians();
    boolean insertGradians();
    boolean subtractFromMemory();
    void clearHistory();
    boolean insertStandardDeviation();
    boolean insertVariance();
    boolean insertMedian();
    boolean insertArcTan();
    boolean insertEuler();
    boolean insertSecant();
    boolean insertCosecant();
    void openGraph();
    boolean insertCotangent();
    boolean onNumberClick(View view);
    void openTable();
    void openStatistics();
    void copyResult();
    boolean insertArcCos();
    boolean insertSign();
    /**
     * This returns boolean, while View.OnClickListener.onClick returns void. No class can
     * therefore implement both this interface and that listener.
     */
    boolean onClick(View v);
    boolean insertLeftParen();
    void onHistoryClick(View view);
    boolean insertAnswer();
    boolean insertMax();
    boolean insertMin();
    boolean insertIntegerPart();
    boolean insertFractionalPart();
    boolean insertPrimeFactors();
    boolean insertQuotient();
    boolean insertVariableX();
    boolean insertRemainder();
    boolean insertDivide();
    boolean onCursorClick(View view);
    boolean insertMultiply();
    boolean insertSubtract();
    void undo();
    boolean insertInverse();
    void redo();
    boolean insertAdd();
    /**
     * KeyboardHost's default accepts only 0 to 9 and throws IllegalArgumentException for any other
     * value.
     */
    boolean insertDigit(int digit);
    boolean insertLeftBracket();
    /**
     * deleteBackward is void and onDeleteClick returns a boolean. KeyboardHost sends both to
     * backspaceOrRecall.
     */
    void deleteBackward();
    boolean clearAll();
    boolean insertRightParen();
    boolean insertLeftBrace();
    boolean onEqualsClick(View view);
    boolean insertRightBrace();
    boolean insertSemicolon();
    boolean insertSpace();
    boolean insertArcCotangent();
    boolean insertLn();
}
