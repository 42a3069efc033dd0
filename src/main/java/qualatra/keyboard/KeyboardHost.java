package qualatra.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.annotation.KeyHandler;
import qualatra.multibutton.ButtonMode;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Function2;
import qualatra.graphing.GraphSettings;
import qualatra.history4.ItemStore;
import qualatra.history4.ResultItem;
import qualatra.result2.Result;
import qualatra.state.EvalAction;
import qualatra.token2.Token;

import java.util.List;

/** Host of the keyboard: its commands plus the state the keyboard reads and writes. */
public interface KeyboardHost extends KeyboardControls {
    @Override
    boolean toggleSign();

    @Override
    void clearMemory();

    @Override
    boolean insertAbs();

    @Override
    void moveCursorLeft();

    @Override
    boolean convertToFraction();

    @Override
    void moveCursorRight();

    /**
     * Key commands in this package are registered per ButtonMode; this reports the host's current
     * mode.
     */
    ButtonMode getToolbarState();

    @Override
    void moveCursorUp();

    @Override
    boolean insertSqrt();

    @Override
    boolean insertCubeRoot();

    @Override
    void moveCursorDown();

    @Override
    boolean insertEquals();

    @Override
    boolean insertPower();

    @Override
    boolean insertSquare();

    @Override
    boolean insertFraction();

    @Override
    boolean recallMemory();

    /**
     * Inserts a function together with its arguments already filled in. insertFunction below
     * inserts the function alone.
     */
    boolean insertFunctionWithArguments(Function2 function, List<String> arguments);

    @Override
    boolean insertCube();

    @Override
    boolean insertScientificE();

    @Override
    boolean insertFactorial();

    /**
     * Selects the input range from start to end. moveCursor places a single caret at one position.
     */
    void setSelection(int start, int end);

    void moveCursor(int position);

    @Override
    boolean insertPermutation();

    @Override
    boolean insertCombination();

    @Override
    boolean insertModulo();

    @Override
    void onCopyClick(View view);

    @Override
    void onPasteClick(View view);

    @Override
    boolean insertIntegral();

    @Override
    void moveCursorHome();

    @Override
    boolean insertSinh();

    @Override
    boolean addToMemory();

    @Override
    boolean onDeleteClick(View view);

    @Override
    boolean insertCosh();

    @Override
    void moveCursorEnd();

    @Override
    void openHistory();

    @Override
    void openSettings();

    /**
     * Resets only the input. reset and clearAll are separate operations.
     */
    void resetInput();

    @Override
    boolean insertPi();

    @Override
    boolean insertNot();

    @Override
    void openConstants();

    @Override
    boolean insertArcSin();

    @Override
    boolean insertAnd();

    @Override
    boolean insertTanh();

    @Override
    boolean insertOr();

    @Override
    boolean insertXor();

    @Override
    boolean insertPowerOfTwo();

    /**
     * Reads back what saveState wrote into the same Bundle, so the two must agree on keys and
     * types.
     */
    void restoreState(Bundle state);

    @Override
    void openUnitConverter();

    @Override
    boolean insertPercent();

    @Override
    boolean insertGcd();

    @Override
    boolean insertSum();

    @Override
    void openFunctions();

    @Override
    boolean insertLog();

    @Override
    void showKeyboard();

    @Override
    boolean insertArcSinh();

    @Override
    boolean insertArcCosh();

    @Override
    boolean insertArcTanh();

    @Override
    boolean insertDegreeSign();

    @Override
    boolean convertToPolar();

    @Override
    boolean convertToRectangular();

    @Override
    void openMatrixEditor();

    @Override
    boolean toggleHighlighting();

    /**
     * Reports whether the input is currently being edited.
     */
    boolean isEditing();

    @Override
    boolean insertCos(Calculation.ExecutionListener... listeners);

    @Override
    boolean insertLcm();

    @Override
    boolean insertRightBracket();

    @Override
    boolean insertRound();

    @Override
    boolean insertVariableU();

    @Override
    boolean insertComma();

    /**
     * The host exposes updateViews, refresh and invalidate as three distinct redraw entry points.
     */
    void updateViews();

    @Override
    boolean insertFloor();

    @Override
    void onUndoClick(View view);

    @Override
    boolean onRedoClick(View view);

    @Override
    boolean insertCeiling();

    @Override
    boolean onClearClick(View view);

    /**
     * Redeclared with a raw ViewHandler, so implementations see the handler without its type
     * arguments.
     */
    @Override
    @KeyHandler
    boolean onLongClick(View view, ViewHandler handler);

    @Override
    boolean insertRandom();

    @Override
    boolean insertDerivative();

    @Override
    void onModeClick(View view);

    /**
     * Lets callers apply an EvalAction directly instead of going through a key command.
     */
    void performEvalAction(EvalAction action);

    @Override
    boolean insertTenPower();

    @Override
    boolean insertLog2();

    @Override
    boolean insertLogBase();

    @Override
    boolean insertNthRoot();

    @Override
    boolean insertImaginaryUnit();

    @Override
    boolean insertConjugate();

    /**
     * Writes preferences into the given editor. Whether they are committed is left to the caller.
     */
    void savePreferences(SharedPreferences.Editor editor);

    @Override
    boolean insertArgument();

    @Override
    void toggleAngleUnit();

    @Override
    boolean insertRealPart();

    @Override
    boolean insertImaginaryPart();

    @Override
    boolean insertMatrix();

    /**
     * The theme state is a CalcView. setThemeState takes the same type, so the value returned here
     * can be passed back in.
     */
    CalcActivityBase.CalcView getThemeState();

    @Override
    boolean insertVector();

    @Override
    boolean insertDeterminant();

    @Override
    boolean onFunctionClick(View view);

    /**
     * Paired with getPreferenceState; both use a TermList.
     */
    void setPreferenceState(TermList terms);

    @Override
    boolean insertDecimalPoint();

    @Override
    boolean insertTranspose();

    /**
     * Inserts several tokens in one call. insertToken handles a single token.
     */
    boolean insertTokens(Token... tokens);

    void refresh();

    @Override
    boolean insertTan();

    @Override
    boolean insertMean();

    @Override
    boolean insertProduct();

    @Override
    boolean insertLimit();

    @Override
    boolean insertSolve();

    @Override
    void toggleShift();

    @Override
    boolean onVariableClick(View view);

    @Override
    boolean insertVariableY();

    @Override
    void onMenuClick(View view);

    @Override
    boolean insertReciprocal();

    void setThemeState(CalcActivityBase.CalcView view);

    @Override
    void toggleAlpha();

    @Override
    void toggleHyperbolic();

    @Override
    boolean onConstantClick(View view);

    @Override
    boolean onOperatorClick(View view);

    @Override
    boolean insertDegrees();

    @Override
    boolean insertDegreesMinutesSeconds();

    @Override
    boolean onSymbolClick(View view);

    @Override
    boolean insertExp();

    @Override
    boolean insertRadians();

    @Override
    boolean insertGradians();

    @Override
    boolean subtractFromMemory();

    void reset();

    @Override
    void clearHistory();

    @Override
    boolean insertStandardDeviation();

    @Override
    boolean insertVariance();

    @Override
    boolean insertMedian();

    @Override
    boolean insertArcTan();

    @Override
    boolean insertEuler();

    @Override
    boolean insertSecant();

    /**
     * Applies graph settings to the host.
     */
    void applyGraphSettings(GraphSettings settings);

    @Override
    boolean insertCosecant();

    @Override
    void openGraph();

    @Override
    boolean insertCotangent();

    TermList getPreferenceState();

    @Override
    boolean onNumberClick(View view);

    @Override
    void openTable();

    @Override
    void openStatistics();

    void invalidate();

    @Override
    void copyResult();

    @Override
    boolean insertArcCos();

    @Override
    boolean insertSign();

    /**
     * Matches the signature of SharedPreferences.OnSharedPreferenceChangeListener, so the host can
     * forward change events here; key names the preference that changed.
     */
    void onSharedPreferenceChanged(SharedPreferences preferences, String key);

    @Override
    boolean insertLeftParen();

    @Override
    void onHistoryClick(View view);

    @Override
    boolean insertAnswer();

    @Override
    boolean insertMax();

    @Override
    boolean insertMin();

    boolean insertToken(Token token);

    @Override
    boolean insertIntegerPart();

    @Override
    boolean insertFractionalPart();

    @Override
    boolean insertPrimeFactors();

    @Override
    boolean insertQuotient();

    @Override
    boolean insertVariableX();

    @Override
    boolean insertRemainder();

    /**
     * Get options store.
     */
    ItemStore<ResultItem> getOptionsStore();

    @Override
    boolean insertDivide();

    @Override
    boolean onCursorClick(View view);

    @Override
    boolean insertMultiply();

    /**
     * Writes state into the Bundle for restoreState to read back later.
     */
    void saveState(Bundle state);

    @Override
    boolean insertSubtract();

    @Override
    void undo();

    @Override
    boolean insertInverse();

    @Override
    void redo();

    @Override
    boolean insertAdd();

    boolean insertFunction(Function2 function);

    @Override
    boolean insertDigit(int digit);

    @Override
    boolean insertLeftBracket();

    @Override
    void deleteBackward();

    @Override
    void clearAll();

    @Override
    boolean insertRightParen();

    @Override
    boolean insertLeftBrace();

    @Override
    boolean onEqualsClick(View view);

    @Override
    boolean insertRightBrace();

    @Override
    boolean insertSemicolon();

    /**
     * The settings state is returned as a Result.
     */
    Result getSettingsState();

    @Override
    boolean insertSpace();

    @Override
    boolean insertArcCotangent();

    @Override
    boolean insertLn();
}
