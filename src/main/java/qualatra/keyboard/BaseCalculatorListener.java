/*
 * Turns keypad presses into edits of a token list (TermList) shown on a display, and tracks the
 * keypad modifier state and the last result. Most editing methods insert or remove tokens at the
 * display's cursor, set a new cursor index and call refreshDisplay. refreshDisplay normalizes the
 * expression, adding or dropping placeholders, leading zeros and implicit products, then redraws.
 * ButtonMode, the recall, memory and lock flags, and displayState (editing or showing a result)
 * decide how keys act, and resetModes returns to normal after a command. The state is saved to and
 * restored from an Android Bundle and a DisplaySnapshot, and history items are browsed through a
 * store made on first use. attachPresenter must run before the other methods, since nearly all of
 * them use the presenter or the display it supplies.
 */
package qualatra.keyboard;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import qualatra.bundle.BundleSerializer;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.catalog.BooleanFunctionCatalog;
import qualatra.catalog.ComplexFunctionCatalog;
import qualatra.catalog.EmptyFunctionCatalog;
import qualatra.catalog.LinearAlgebraCommands;
import qualatra.catalog.NumberFunctionCatalog;
import qualatra.catalog.UserFunctionCatalog;
import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionScanner;
import qualatra.check.ExpressionValidator;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.config.CalculationTask;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.diagnostics.Diagnostics;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.NamedConstant;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.VariableStore;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.history4.HistoryList;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.items.ItemList;
import qualatra.matrix.MatrixFactory;
import qualatra.modes.Mode;
import qualatra.operator.BaseOperator;
import qualatra.operator.InfixOperator;
import qualatra.operator.OperatorFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.result2.MatrixResult;
import qualatra.result2.PolToRecResult;
import qualatra.result2.PolarResult;
import qualatra.result2.RectToPolResult;
import qualatra.result2.Result;
import qualatra.result2.TexListResult;
import qualatra.result2.VectorResult;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.state.DisplaySnapshot;
import qualatra.state.EvalAction;
import qualatra.state.KeyboardState;
import qualatra.theme.Theme;
import qualatra.token.TokenFactory;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.SymbolFactory;
import qualatra.token2.SymbolMarker;
import qualatra.token2.Token;
import qualatra.token3.VectorTokens;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * D is the display type and P the presenter type; both are set together by attachPresenter, and
 * setDisplay can replace the display afterwards.
 */
public abstract class BaseCalculatorListener<D extends CalcActivityBase.CalcScreen, P extends CalcActivityBase.CalcView> implements KeyboardHost {
    /**
     * Set by toggleRecall; while set, the next variable key only clears it and then inserts the
     * variable as usual (see evaluateInput). resetModes clears it.
     */
    protected final AtomicBoolean recallFlag = new AtomicBoolean(false);
    private static final String TAG = "BasicListener";
    /**
     * Flipped by toggleLockAlpha and saved and restored with the rest of the state; resetModes
     * leaves it unchanged.
     */
    protected final AtomicBoolean lockAlphaFlag = new AtomicBoolean(false);
    /**
     * Set by enterStoreMode; while set, a variable key stores a value into that variable instead
     * of inserting it. resetModes clears it.
     */
    protected final AtomicBoolean memoryFlag = new AtomicBoolean(false);
    /**
     * The result currently shown, or null; showResult and the clear methods set it to null, and
     * applyResult and the calculation in evaluateInput set it.
     */
    protected Result lastResult;
    /**
     * Created on the first call to getHistoryStore and reused after that.
     */
    private HistoryList<ResultItem> historyLoader;
    /**
     * The tokens being edited; the display cursor is an insertion point into this list, from 0
     * (before the first token) to its size (after the last).
     */
    protected TermList expression;
    protected ButtonMode buttonMode;
    /**
     * EVAL_RESULT while a result is shown; in that state the cursor keys leave the result, the
     * variable keys can store it and backspace browses history instead of deleting.
     */
    protected EvalAction displayState;
    protected P presenter;
    protected D display;
    /**
     * Written by refresh and applied by restoreDisplay; it stays null until refresh runs or a
     * bundle restores it, and restoreDisplay does nothing while it is null.
     */
    private DisplaySnapshot displayInfo;

    /**
     * Starts with an empty expression in NORMAL key mode and the editing state; presenter and
     * display stay null until attachPresenter runs.
     */
    public BaseCalculatorListener() {
        this.expression = new TermList();
        this.buttonMode = ButtonMode.NORMAL;
        this.displayState = EvalAction.NORMAL;
    }

    @Override
    public void saveState(Bundle outState) {
        // These keys must match the ones read in restoreFromBundle, where "recall" also serves as
        // the marker that the bundle holds this state.
        outState.putBoolean("recall", recallFlag.get());
        outState.putBoolean("memory", memoryFlag.get());
        outState.putBoolean("lockAlpha", lockAlphaFlag.get());
        outState.putString("button_mode", buttonMode.name());
        outState.putString("display_state", this.displayState.name());
        // The serializer is built from the presenter's activity, so saving needs an attached
        // presenter.
        BundleSerializer writer = new BundleSerializer(presenter.getActivity());
        // If writing the last result fails, the failure is logged and the snapshot and expression
        // are still written.
        try {
            writer.writeExpression(outState, "last_result", lastResult);
        } catch (Exception e) {
            Logger.logException(e);
            Logger.logError(e);
        }
        writer.writeObject(outState, "display_info", displayInfo);
        writer.writeObject(outState, "expression", this.expression);
    }

    @Override
    public boolean openComplexCatalog(View anchorView) {
        new ComplexFunctionCatalog(presenter, false).show(this, anchorView);
        return false;
    }

    @Override
    public void refresh() {
        // A fresh snapshot on each call, so restoreDisplay later sees the state as it was at this
        // moment.
        displayInfo = new DisplaySnapshot();
        displayInfo.setDisplayState(displayState);
        displayInfo.setButtonMode(buttonMode);
        // A deep copy, so edits made after this call do not reach the snapshot's expression.
        displayInfo.setExpression(expression.deepCopy());
        displayInfo.setCursorPosition(getCursorPosition());
        // The display contract (CalcScreen) tells only whether there is a selection, not its
        // terms, so no selection is saved.
        displayInfo.setLastResult(lastResult);
        // The three flags are copied as plain values, so later changes to the atomic flags are not
        // reflected in the snapshot.
        displayInfo.setMemoryFlag(memoryFlag.get());
        displayInfo.setRecallFlag(recallFlag.get());
        displayInfo.setLockAlphaFlag(lockAlphaFlag.get());
    }

    @Override
    public boolean insertDerivative() {
        // The derivative template gets x as its variable and an empty (null) body. The cursor then
        // goes four tokens past the insertion point, a count tied to the token layout that
        // buildBoundedOperation produces.
        TermList seq = ExpressionBuilder.buildBoundedOperation(FunctionFactory.createDerivative(), null, TermList.of(SpecialSymbols.variableX()));
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertDigit2Block() {
        TermList seq = new TermList();
        seq.add(TokenFactory.digit2());
        insertFunctionBlock(seq);
        return false;
    }

    @Override
    public boolean insertDigit2() {
        // Digit keys insert at the cursor and let moveCursorForward advance by one and redraw; the
        // redraw runs normalizeExpression, which may add a leading zero or an implicit product
        // next to the new digit.
        expression.add(getCursorPosition(), TokenFactory.digit2());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertFloor() {
        return insertFunction(FunctionFactory.createFloor());
    }


    @Override
    public void insertMatrix(int columns, int rows) {
        // The cursor goes five tokens past the insertion point of the tokens that createMatrix
        // builds.
        TermList terms = FunctionFactory.createMatrix(columns, rows);
        int pos = getCursorPosition();
        expression.insertAll(pos, terms);
        display.setCursorIndex(pos + 5);
        refreshDisplay();
    }

    @Override
    public boolean insertDigit0() {
        expression.add(getCursorPosition(), TokenFactory.digit0());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean toggleLogging(View anchorView) {
        // Flips the document store's synthesize setting, then shows the last result again when it
        // is a TeX list, so the view reflects the new setting.
        presenter.getDocumentStore().setSynthesize(!presenter.getDocumentStore().isSynthesize());
        updateKeyboard();
        Result result = lastResult;
        if (result instanceof TexListResult) {
            presenter.showTexList((TexListResult) result);
        }
        return false;
    }

    @Override
    public boolean mergeSelection() {
        // The two operand bounds are found around the cursor; leftSide <= position <= rightSide.
        int position = getCursorPosition();
        int leftSide = ExpressionScanner.findLeftOperandStart(expression, position);
        int rightSide = ExpressionScanner.findRightOperandEnd(expression, position);
        // The right operand is cut before the left one. Cutting from position onward first keeps
        // leftSide and position valid, while cutting the left first would shift the right
        // operand's indices by the left's length.
        TermList rhs = expression.cutRange(position, rightSide);
        TermList lhs = expression.cutRange(leftSide, position);
        TermList inserted = ExpressionBuilder.buildBinaryPair(lhs, rhs);
        expression.insertAll(leftSide, inserted);
        int newPos;
        // The offsets follow the layout built by buildBinaryPair. With no left operand the cursor
        // goes to leftSide + 4. A two-token left operand with no right operand gives leftSide + 9,
        // and with both operands present it gives leftSide + 8.
        if (lhs.isEmpty()) {
            newPos = leftSide + 4;
        } else if (rhs.isEmpty()) {
            newPos = leftSide + lhs.size() + 7;
        } else {
            newPos = leftSide + lhs.size() + 6;
        }

        display.setCursorIndex(newPos);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertVariableC() {
        // Variable keys go through evaluateInput, which can store into the variable instead of
        // inserting it, depending on the recall and memory flags.
        return evaluateInput(SpecialSymbols.variableC());
    }

    @Override
    public boolean insertTwoPartCase() {
        // All three parts start empty (null); the cursor is set four tokens past the insertion
        // point.
        TermList seq = ExpressionBuilder.buildTwoPartCase(null, null, null);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertSubtract() {
        // The binary subtract operator; insertNegativeSign inserts the separate negative operator
        // instead.
        expression.add(getCursorPosition(), OperatorFactory2.subtractOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertVariableA() {
        return evaluateInput(SpecialSymbols.variableA());
    }

    @Override
    public boolean insertTan() {
        return insertFunction(FunctionFactory.createTan());
    }

    public boolean insertFunctionWithType(Function2 func, BaseVariable variable) {
        // Builds a range operation over the given variable with its body and both bounds empty
        // (null), as the sum, product and integral keys use it. The cursor goes four tokens past
        // the insertion point.
        TermList seq = ExpressionBuilder.buildRangeOperation(func, null, TermList.of(variable), null, null);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public void insertIm() {
        insertFunction(FunctionFactory.createIm());
    }

    @Override
    public boolean insertCombination() {
        // When the setting is on, moveCursorBeforeSuffix first removes a trailing infix operator,
        // so the combination operator takes its place instead of following it.
        moveCursorBeforeSuffix();
        insertToken(OperatorFactory2.combinationOperator());
        return false;
    }

    @Override
    public boolean insertNamedFromDigitZero(View view) {
        // The pressed view is disabled temporarily, then the boolean function catalog is shown
        // anchored at it.
        UiUtils.disableTemporarily(view);
        new BooleanFunctionCatalog(presenter).show(this, view);
        return false;
    }


    @Override
    public boolean insertDigit7() {
        expression.add(getCursorPosition(), TokenFactory.digit7());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertSubtractDigit1() {
        TermList seq = new TermList();
        seq.add(OperatorFactory2.subtractOperator());
        seq.add(TokenFactory.digit1());
        insertFunctionBlock(seq);
        return false;
    }

    /**
     * Inserts missing placeholder blocks, drops superfluous ones, prepends a zero to a bare decimal
     * separator and adds implicit multiplications, keeping the cursor at the same logical place.
     */
    public void normalizeExpression() {
        // The cursor is read once. added and removed count only the changes at or before it, so
        // the final index still points at the same token.
        int cursor = getCursorPosition();
        int index = 0;
        int removed = 0;
        int added = 0;
        // index is advanced by hand. Branches that insert or remove at index continue without
        // advancing it, so the token that is now at index is checked again.
        while (index < expression.size()) {
            Token token = expression.get(index);
            int prevIndex = index - 1;
            Token next = null;
            Token previous;
            if (prevIndex < 0) {
                previous = null;
            } else {
                previous = expression.get(prevIndex);
            }
            int nextIndex = index + 1;
            if (nextIndex < expression.size()) {
                next = expression.get(nextIndex);
            }
            // A true allowsBefore means the token needs a placeholder between it and the previous
            // token, the same reading insertFunctionBlock uses. No placeholder is added when the
            // previous token already is one.
            if (token.allowsBefore(previous) && (previous == null || previous.getType() != TokenType.EMPTY_BLOCK)) {
                // Two pairs are left without a placeholder: "()" right after a function token,
                // and an empty list "{}".
                if ((token.getType() != TokenType.B_PARENTHESES_CLOSE || previous == null
                        || previous.getType() != TokenType.B_PARENTHESES_OPEN || index < 2
                        || !expression.get(index - 2).isFunctionToken())
                        && (token.getType() != TokenType.B_LIST_CLOSE || previous == null
                        || previous.getType() != TokenType.B_LIST_OPEN)) {
                    // On the next pass index points at the same token again, now with the
                    // placeholder before it, so the first branch is skipped and the else branch
                    // checks it.
                    expression.add(index, EmptyBlockTokens.createEmpty());
                    if (index <= cursor) {
                        added++;
                    }
                }
            } else {
                TokenType type = token.getType();
                // A placeholder is dropped in any of these cases: its neighbours fit without it,
                // it follows another placeholder, an angle symbol or a closing bracket, a
                // function, digit or variable follows it, or it is the last token.
                if (type == TokenType.EMPTY_BLOCK) {
                    if ((next != null && previous != null ? !next.allowsBefore(previous)
                            : next != null && !next.allowsBefore(token) || previous != null && !previous.allowsAfter(token))
                            || previous != null && (previous.getType() == TokenType.EMPTY_BLOCK
                            || previous instanceof SymbolFactory.AngleSymbol
                            || previous instanceof BracketToken && ((BracketToken) previous).isClosing())
                            || next != null && (next instanceof Function2 || next instanceof DigitToken || next instanceof BaseVariable)
                            || index == expression.size() - 1) {
                        // There is no advance after the removal, because the next token shifts
                        // into index. The count returned by removeWithDependents is added to
                        // removed.
                        removed += removeWithDependents(expression, token, cursor);
                        continue;
                    }
                    // A placeholder at the very start is kept only when a power operator follows
                    // it, as in a power whose base is missing.
                    if (index == 0 && expression.size() >= 2) {
                        Token second = expression.get(1);
                        if (!(second instanceof BaseOperator) || second.getType() != TokenType.OPERATOR_POWER) {
                            removed += removeWithDependents(expression, token, cursor);
                            continue;
                        }
                    }
                }
                boolean isDigit = token instanceof DigitToken;
                // A decimal separator is itself a DigitToken with type DECIMAL_SEPARATOR. When no
                // digit comes before it, a zero is added, so ".5" becomes "0.5". The continue then
                // re-reads index, which now holds the zero.
                if (isDigit && token.getType() == TokenType.DECIMAL_SEPARATOR) {
                    if (!(previous instanceof DigitToken)) {
                        DigitToken zero = TokenFactory.digit0();
                        if (index > 0) {
                            expression.add(index, zero);
                            if (index <= cursor) {
                                added++;
                            }
                            continue;
                        }
                        // At index 0 the zero always counts as added, since the cursor cannot be
                        // below 0.
                        expression.add(0, zero);
                        added++;
                        continue;
                    }
                } else if (token.getType() == TokenType.B_FRACTION_OPEN) {
                    // In symbolic mode a digit directly before a fraction gets an implicit
                    // multiply between them, so "2" followed by a fraction becomes 2 × fraction.
                    if (previous instanceof DigitToken && presenter.getDocumentStore().isSymbolic()) {
                        expression.add(index, OperatorFactory2.implicitMultiply());
                        if (index <= cursor) {
                            added++;
                        }
                    }
                } else if (isDigit && previous instanceof NumberToken
                        || previous instanceof DigitToken && token instanceof NumberToken) {
                    expression.add(index, OperatorFactory2.implicitMultiply());
                    if (index <= cursor) {
                        added++;
                    }
                }
            }
            index = nextIndex;
        }
        // Example: with the cursor at 4, one placeholder removed and two tokens added before it,
        // the cursor is set to 4 - 1 + 2 = 5.
        display.setCursorIndex(cursor - removed + added);
    }

    /**
     * Each concrete screen supplies its own Mode settings.
     */
    public abstract Mode createSettings();

    @Override
    public void insertRandInt() {
        // Two named placeholders, min and max, separated by a separator token; the cursor lands
        // before the first one.
        insertFunctionWithParams(FunctionFactory.createRandomInt(), Arrays.asList(new String[]{"min", "max"}));
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public synchronized void replaceExpression(TermList action) {
        // Replacing the input also ends any pending SHIFT, ALPHA or store state through
        // resetModes. The method is synchronized on this listener.
        expression.replaceWithAll(action);
        resetModes();
    }

    @Override
    public P getThemeState() {
        return presenter;
    }

    @Override
    public boolean insertPowerOperator() {
        // The opening superscript bracket gets the closing bracket and the power operator added as
        // its children.
        InfixOperator power = OperatorFactory2.powerOperator();

        Token superscriptOpen = BracketFactory.newSuperscriptOpen();
        BracketToken superScriptClose = BracketFactory.newSuperscriptClose();

        superscriptOpen.addChildren(superScriptClose, power);

        int pos = getCursorPosition();
        // end equals pos when there is no operand to the right of the cursor; in that case an
        // empty exponent placeholder is created and linked to the opening bracket as well.
        int end = ExpressionScanner.findRightOperandEnd(expression, pos);
        if (end == pos) {
            Token empty = EmptyBlockTokens.createEmpty();
            superscriptOpen.addChildren(empty);
            expression.insertTerms(pos, power, superscriptOpen, empty, superScriptClose);
        } else {
            // The closing bracket goes in at end before the other tokens go in at pos, since
            // inserting at pos first would shift end by two. The tokens between pos and end become
            // the exponent.
            expression.add(end, superScriptClose);
            expression.insertTerms(pos, power, superscriptOpen);
        }
        // pos + 2 is past the power and the opening bracket, so the cursor sits at the start of
        // the exponent.
        getDisplay().setCursorIndex(pos + 2);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean runWithListeners(Calculation.ExecutionListener... listeners) {
        return false;
    }

    @Override
    public boolean insertPolarXY() {
        // Two named placeholders, x and y, go inside the pol function's brackets.
        return insertFunctionWithParams(FunctionFactory.createPol(), Arrays.asList(new String[]{"x", "y"}));
    }

    @Override
    public boolean insertEulerPower() {
        // Inserts e, power, opening bracket, placeholder and closing bracket. The display cursor
        // has not moved yet, so getCursorPosition() still returns the insertion point and + 4
        // lands before the closing bracket.
        NamedConstant euler = ConstantFactory.euler();
        InfixOperator power = OperatorFactory2.powerOperator();

        Token superscriptOpen = BracketFactory.newSuperscriptOpen();
        BracketToken superScriptClose = BracketFactory.newSuperscriptClose();
        superscriptOpen.addChildren(superScriptClose, power);

        int pos = getCursorPosition();
        expression.insertTerms(pos, euler, power, superscriptOpen,
                EmptyBlockTokens.createEmpty(), superScriptClose
        );
        display.setCursorIndex(getCursorPosition() + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertDigit4() {
        expression.add(getCursorPosition(), TokenFactory.digit4());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertVariableS() {
        return evaluateInput(SpecialSymbols.variable("s"));
    }

    @Override
    public boolean showHintB(View view) {
        presenter.getView().showMessageResource(R.string.hint_b);
        return false;
    }

    @Override
    public boolean insertArcTan() {
        return insertFunction(FunctionFactory.createArcTan());
    }

    @Override
    public boolean insertCos() {
        return insertFunction(FunctionFactory.createCos());
    }

    @Override
    public boolean insertDigit8() {
        expression.add(getCursorPosition(), TokenFactory.digit8());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertVariableE() {
        return evaluateInput(SpecialSymbols.variableE());
    }

    @Override
    public void clearLastResult() {
        lastResult = null;
    }

    @Override
    public boolean insertArcCos() {
        return insertFunction(FunctionFactory.createArcCos());
    }

    @Override
    public boolean insertTokens(Token... tokens) {
        // A leading SymbolMarker while a result is shown starts a new expression from the Ans
        // variable, so the symbol applies to the previous answer.
        if (tokens.length >= 1 && tokens[0] instanceof SymbolMarker && isEvalResult()) {
            // start a new expression
            clearExpression();
        }

        // The cursor is not moved inside the loop, so each token goes in at cursor + its array
        // index and the order is kept; the cursor then moves past all of them at once.
        for (int index = 0; index < tokens.length; index++) {
            Token item = tokens[index];
            expression.add(getCursorPosition() + index, item);
        }
        display.setCursorIndex(getCursorPosition() + tokens.length);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertVariableR() {
        return evaluateInput(SpecialSymbols.variable("r"));
    }

    @Override
    public boolean insertPlus() {
        expression.add(getCursorPosition(), OperatorFactory2.plusOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean toggleSign() {
        negate();
        return false;
    }

    @Override
    public boolean insertUnaryOperation() {
        // Both parts are empty (null); the cursor goes three tokens past the insertion point.
        TermList unary = ExpressionBuilder.buildUnary(null, null);
        int p = getCursorPosition();
        expression.insertAll(p, unary);
        display.setCursorIndex(p + 3);
        refreshDisplay();
        return false;
    }

    public void showResultInfo(Result result) {
        // Polar and rectangular conversions store their two parts in x and y and report that;
        // vectors and matrices are copied to their answer stores. Every result is then shifted
        // into the answer variables, so result must not be null.
        if (result instanceof PolToRecResult) {
            PolToRecResult recResult = (PolToRecResult) result;
            SpecialSymbols.variableX().assignCopy(recResult.getResultX().getExpression());
            SpecialSymbols.variableY().assignCopy(recResult.getResultY().getExpression());
            getThemeState().showToast(getThemeState().getString(R.string.stored_in) + "x" + ", " + "y");
        } else if (result instanceof RectToPolResult) {
            // A RectToPolResult is read through its PolarResult type: the radius goes into x and
            // the angle into y.
            PolarResult polarResult = (RectToPolResult) result;
            SpecialSymbols.variableX().assignCopy(polarResult.getRadiusResult().getExpression());
            SpecialSymbols.variableY().assignCopy(polarResult.getAngleResult().getExpression());
            getThemeState().showToast(getThemeState().getString(R.string.stored_in) + "x" + ", " + "y");
        } else if (result instanceof VectorResult) {
            VectorTokens.copyAnswer(((VectorResult) result).getVector());
        } else if (result instanceof MatrixResult) {
            MatrixFactory.copyToMatrixAns(((MatrixResult) result).getMatrix());
        }
        SpecialSymbols.shiftAnswers(result.getExpression(), result, presenter.getDocumentStore());
    }

    @Override
    public boolean insertSin() {
        return insertFunction(FunctionFactory.createSin());
    }

    public boolean applyResult(Result result) {
        // A null result changes nothing and returns false. Otherwise the result is shown, kept as
        // lastResult and the key modes are reset.
        if (result != null) {
            display.showResult(result);
            setLastResult(result);

            resetModes();
            return true;
        }


        return false;
    }

    @Override
    public boolean ignoreFunctionKey() {
        return false;
    }

    public EvaluateConfig getPreferences() {
        return presenter.getSettings();
    }

    @Override
    public void insertRandomRealSymbol() {
        insertToken(FunctionFactory.createRandomRealSymbol());
    }

    @Override
    public void onViewReleased(View view) {

    }

    @Override
    public boolean insertVariableY() {
        return evaluateInput(SpecialSymbols.variableY());
    }

    @Override
    public boolean insertAnsVariable() {
        // The token is inserted directly, not through insertToken, so no start-over rule applies;
        // clearExpression calls this on an empty expression.
        expression.add(getCursorPosition(), SpecialSymbols.ansVariable());
        moveCursorForward();
        return false;
    }

    @Override
    public void insertInfinity() {
        insertToken(ConstantFactory.infinity());
    }

    @Override
    public boolean insertSum() {
        return insertFunctionWithType(FunctionFactory.createDSum(), SpecialSymbols.variableX());
    }

    @Override
    public boolean insertVariableZ() {
        return evaluateInput(SpecialSymbols.variable("z"));
    }

    @Override
    public boolean insertVariableU() {
        return evaluateInput(SpecialSymbols.variable("u"));
    }

    @Override
    public boolean insertVariableF() {
        return evaluateInput(SpecialSymbols.variableF());
    }

    /**
     * Inserts the variable, or in store mode assigns the current result (or the evaluated
     * expression) to it.
     */
    private boolean evaluateInput(BaseVariable variable) {
        // Recall mode only clears its flag here and then falls through to insert the variable like
        // a plain key.
        if (recallFlag.get()) {
            recallFlag.set(false);
        } else if (memoryFlag.get()) {
            // Store mode with a shown result copies the result's tokens into the variable and
            // shows "Ans → variable" with a preview of value → variable, with no new calculation.
            if (isEvalResult() && lastResult != null) {
                TermList copy = new TermList(lastResult.getExpression());
                variable.assignCopy(copy);
                TermList preview = new TermList(copy);
                preview.append(OperatorFactory2.ruleOperator()).append(variable);
                display.isBusy();
                showResult(TermList.ofTerms(SpecialSymbols.ansVariable(), OperatorFactory2.ruleOperator(), variable), preview);
                setDisplayState(EvalAction.EVAL_RESULT);
                display.setCursorEnable(false);
                updateKeyboard();
            } else {
                // Otherwise the current expression is calculated first. The task takes its input
                // from copyExpression, a deep copy, so later edits do not change what is being
                // calculated.
                presenter.calculateDefault(expression, CalculationTask.create(this::copyExpression, new Calculation.ExecutionListener() {
                    @Override
                    public void onError(Exception e) {
                        display.hideProgress();
                        getThemeState().handleError(e);
                    }

                    @Override
                    public void onSuccess(Result result) {
                        // On success the formatted result followed by → variable becomes the shown
                        // output. The result is kept and assigned to the variable, and the display
                        // stays in the result state with the cursor off.
                        TermList preview = new TermList(result.formatWith(presenter.getDocumentStore()));
                        preview.append(OperatorFactory2.ruleOperator()).append(variable);
                        onResultShown(result);
                        setLastResult(result);
                        setDisplayState(EvalAction.EVAL_RESULT);
                        display.setResult(preview);
                        display.setCursorEnable(false);
                        display.hideProgress();
                        variable.assignCopy(result.getExpression());
                        updateKeyboard();
                    }
                }));
            }
            // The store path resets the modes and returns true; the plain insert path below
            // returns false.
            resetModes();
            return true;
        }
        expression.add(getCursorPosition(), variable);
        moveCursorForward();
        return false;
    }

    private TermList copyExpression() {
        return expression.deepCopy();
    }

    /**
     * Empty hook that evaluateInput calls just before keeping a calculated result; screens can
     * override it.
     */
    public void onResultShown(Result result) {
    }

    @Override
    public boolean insertVariableM() {
        return evaluateInput(SpecialSymbols.variableM());
    }

    @Override
    public void loadMetricConversion() {
        // Only the first token of the chosen conversion's expression is inserted, through
        // insertToken; an empty expression inserts nothing.
        presenter.openUnitConverter(new Calculation.ExecutionListener() {


            @Override
            public void onError(Exception e) {
                getThemeState().handleError(e);
            }

            @Override
            public void onSuccess(Result result) {
                if (!result.getExpression().isEmpty()) {
                    Token token = result.getExpression().first();
                    insertToken(token);
                }
            }
        }, "cw_metric_conversion.json");
    }

    @Override
    public boolean insertVariableD() {
        return evaluateInput(SpecialSymbols.variableD());
    }

    @Override
    public boolean openItemList(View view) {
        new ItemList(presenter).show(this, view);
        return false;
    }

    @Override
    public boolean insertDigit1() {
        expression.add(getCursorPosition(), TokenFactory.digit1());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertParenthesisClose() {
        // Inserted as a single token with no link to an opening bracket.
        expression.add(getCursorPosition(), BracketFactory.newParenthesisClose());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertVariableV() {
        return evaluateInput(SpecialSymbols.variable("v"));
    }

    @Override
    public boolean insertConjugate() {
        return insertFunction(FunctionFactory.createConjugate());
    }

    @Override
    public boolean insertDigit3() {
        expression.add(getCursorPosition(), TokenFactory.digit3());
        moveCursorForward();
        return false;
    }

    public void moveCursorForward() {
        // Advances the cursor by one and redraws. Callers insert first, so the cursor ends up
        // after the new token.
        display.setCursorIndex(getCursorPosition() + 1);
        refreshDisplay();
    }

    @Override
    public boolean resetInput() {
        // The left cursor key (the mirror of moveCursorRight): while a result is shown, this
        // returns to editing with the expression kept, the preview cleared and the cursor at the
        // start.
        if (isEvalResult()) {
            showResult(expression, new TermList());
            display.setCursorIndex(0);
            display.setCursorEnable(true);
            display.clearInput();
            setDisplayState(EvalAction.NORMAL);
        } else {
            // Otherwise the cursor moves one place to the left.
            display.setCursorIndex(Math.max(0, getCursorPosition() - 1));
        }
        updateKeyboard();
        return true;
    }

    /**
     * Inserts a power whose exponent is the given terms, adding a placeholder base when the
     * token before the cursor cannot serve as one.
     */
    private void insertFunctionBlock(TermList exponent) {
        // The opening bracket gets the power operator and the closing bracket added as its
        // children.
        InfixOperator base = OperatorFactory2.powerOperator();
        Token open = BracketFactory.newSuperscriptOpen();
        BracketToken close = BracketFactory.newSuperscriptClose();
        open.addChildren(base, close);
        // offset is where the cursor goes, counted from the insertion point p.
        int offset = 1;
        int p = getCursorPosition();
        int p2 = p - 1;
        // The token before the cursor, or null at the start of the expression.
        Token token = p2 < expression.size() && p2 >= 0
                ? expression.get(p2)
                : null;
        TermList expr = new TermList();
        // As in normalizeExpression, a true allowsBefore means a placeholder is needed. Here it
        // becomes the base, and the cursor goes one past p.
        if (base.allowsBefore(token)) {
            Token empty = EmptyBlockTokens.createEmpty();
            base.addChildren(empty);
            expr.add(empty);
        } else {
            // When a base is already there, the cursor goes to p + 3 if the exponent starts with a
            // placeholder, otherwise past the whole block. For the exponent [2] that is 1 + (1 +
            // 2) = 4, past power, opening bracket, 2 and closing bracket.
            offset = exponent.size() > 0 && exponent.get(0).getType() == TokenType.EMPTY_BLOCK ? 3 : 1 + (exponent.size() + 2);
        }
        expr.append(base).append(open).appendAll(exponent).append(close);

        // The layout inserted at p is: an optional placeholder, the power, the opening bracket,
        // the exponent tokens, then the closing bracket.
        expression.insertAll(p, expr);
        display.setCursorIndex(p + offset);
        refreshDisplay();
    }

    public void showResult(TermList action, TermList sb) {
        // Sets both display lines and clears lastResult, so a caller that wants to keep a result
        // must set it afterwards, as evaluateInput's calculation does.
        display.setExpression(action);
        display.setResult(sb);
        setLastResult(null);
    }

    @Override
    public boolean wrapWithBrackets() {
        // While a result is shown this key copies the result instead. A composite result is
        // reduced and any other is approximated, both with the current settings. A null outcome
        // shows a message and leaves the state unchanged.
        if (isEvalResult() && lastResult != null) { // copy nested result
            Result copy;
            if (lastResult.isComposite()) {
                copy = lastResult.reduce(presenter.getSettings());
                if (copy == null) {
                    display.showMessageResource(R.string.error_no_copy);
                    return true;
                }
            } else {
                copy = lastResult.approximate(presenter.getSettings());
                if (copy == null) {
                    showEmptyError();
                    return true;
                }
            }

            applyResult(copy);
            return true;
        }

        // Otherwise the operand left of the cursor is cut out and rebuilt inside
        // buildTripleBracketed.
        int p = getCursorPosition();
        int left = ExpressionScanner.findLeftOperandStart(expression, p);
        TermList expr = expression.cutRange(left, p);
        TermList clone = ExpressionBuilder.buildTripleBracketed(expr, null, null);
        expression.insertAll(left, clone);
        int newCursor = left;
        // The offsets follow buildTripleBracketed's layout: left + 4 for an empty operand, else
        // left + 3 + size + 5. A two-token operand therefore puts the cursor at left + 10.
        if (expr.isEmpty()) {
            newCursor += 4;
        } else {
            newCursor += 3;
            newCursor += expr.size();
            newCursor += 5;
        }

        display.setCursorIndex(newCursor);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isEvalResult() {
        return displayState == EvalAction.EVAL_RESULT;
    }

    @Override
    public void toggleAlphaMode() {
        // ALPHA toggles against NORMAL; from SHIFT or STORE the key goes straight to ALPHA. The
        // keypad is told the new mode.
        if (buttonMode == ButtonMode.ALPHA) {
            buttonMode = ButtonMode.NORMAL;
        } else {
            buttonMode = ButtonMode.ALPHA;
        }
        presenter.getKeypad().setButtonMode(buttonMode);
        updateKeyboard();
    }

    @Override
    public boolean insertLn() {
        return insertFunction(FunctionFactory.createLn());
    }

    @Override
    public boolean insertDigit5() {
        expression.add(getCursorPosition(), TokenFactory.digit5());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertCot() {
        return insertFunction(FunctionFactory.createCot());
    }

    @Override
    public boolean insertArcCot() {
        return insertFunction(FunctionFactory.createArcCot());
    }


    @Override
    public boolean insertImaginary() {
        insertToken(ConstantFactory.imaginary());
        return false;
    }

    @Override
    public boolean insertTwoPartTail() {
        // x is passed as the third argument; the cursor goes four tokens past the insertion point.
        TermList seq = ExpressionBuilder.buildTwoPartTail(null, null, TermList.of(SpecialSymbols.variableX()));
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    /**
     * Passes start on unchanged; normalizeExpression uses this form with its own token list.
     */
    private int removeWithDependents(TermList source, Token token, int start) {
        return TokenListUtils.removeWithDependents(source, token, start);
    }

    /**
     * Works on the current expression and passes start + 1. moveCursorLeft calls it with position
     * - 1, and moveCursorBeforeSuffix calls it with the cursor.
     */
    private int removeWithDependents(Token token, int start) {
        return TokenListUtils.removeWithDependents(expression, token, start + 1);
    }

    @Override
    public boolean insertVariableX() {
        return evaluateInput(SpecialSymbols.variableX());
    }

    @Override
    public boolean insertPi() {
        return insertToken(ConstantFactory.pi());
    }

    @Override
    public boolean insertDigit9() {
        // Unlike the other digit keys, this one goes through insertToken, so that method's
        // equals-sign and start-over checks run first.
        insertToken(TokenFactory.digit9());
        return false;
    }

    @Override
    public boolean insertParenthesisPair() {
        int pos = getCursorPosition();
        int before = pos - 1;
        // A parenthesis right after a fraction gets an implicit multiply in front of it, and the
        // insertion point moves past that multiply.
        if (before >= 0 && expression.get(before).getType() == TokenType.B_FRACTION_CLOSE) {
            expression.add(pos, OperatorFactory2.implicitMultiply());
            pos++;
        }
        // With the trace setting on, a placeholder and a closing bracket are added too, both
        // linked to the opening bracket, and the cursor lands before the closing bracket.
        // Otherwise only the opening bracket goes in.
        if (presenter.getDocumentStore().isTraceEnabled()) {
            Token open = BracketFactory.newParenthesisOpen();
            BracketToken close = BracketFactory.newParenthesisClose();
            Token e = EmptyBlockTokens.createEmpty();
            open.addChildren(close);
            open.addChildren(e);
            expression.add(pos, open);
            expression.add(pos + 1, e);
            pos += 2;
            expression.add(pos, close);
        } else {
            BracketToken open = BracketFactory.newParenthesisOpen();
            expression.add(pos, open);
            pos++;
        }

        display.setCursorIndex(pos);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertPermutation() {
        moveCursorBeforeSuffix();
        insertToken(OperatorFactory2.permutationOperator());
        return false;
    }

    @Override
    public void loadConstantsData() {
        presenter.openConstantEditor(new Calculation.ExecutionListener() {
            @Override
            public void onSuccess(Result b) {
                // The first token of the chosen constant's expression is inserted at the cursor,
                // and the cursor moves past it.
                expression.add(getCursorPosition(), b.getExpression().get(0));
                display.setCursorIndex(getCursorPosition() + 1);
                refreshDisplay();
            }


            @Override
            public void onError(Exception ex) {
                getThemeState().handleError(ex);
            }
        }, null
        );
    }

    @Override
    public boolean insertArcSin() {
        return insertFunction(FunctionFactory.createArcSin());
    }

    @Override
    public boolean insertDivide() {
        // A trailing infix operator may be removed first, so the divide operator replaces it.
        moveCursorBeforeSuffix();
        expression.add(getCursorPosition(), OperatorFactory2.divideOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertQuotient() {
        moveCursorBeforeSuffix();
        // Inserted through insertToken, after the same trailing-operator removal.
        return insertToken(OperatorFactory2.quotientOperator());
    }

    @Override
    public boolean insertLog10() {
        insertFunction(FunctionFactory.createLog10());
        return false;
    }

    @Override
    public boolean insertListBlock() {
        // The list function gets the opening brace as its child, and the brace gets the function,
        // the placeholder and the closing brace. The display cursor has not moved, so + 3 lands
        // past the function, the brace and the placeholder.
        Token fn = FunctionFactory.createList();
        Token open = BracketFactory.newListOpen();
        BracketToken close = BracketFactory.newListClose();
        Token e = EmptyBlockTokens.createEmpty();
        fn.addChildren(open);
        open.addChildren(fn, e, close);
        int pos = getCursorPosition();

        expression.add(pos, fn);
        expression.add(pos + 1, open);
        expression.add(pos + 2, e);
        expression.add(pos + 3, close);

        display.setCursorIndex(getCursorPosition() + 3);
        refreshDisplay();
        return false;
    }

    @SuppressLint({"NonConstantResourceId", "BooleanMethodIsAlwaysInverted"})
    public boolean isButtonEnabled(int viewId) {
        // The ids in the first group return true in every mode; the others are off in ALPHA mode
        // and some also in SHIFT mode; any id not listed returns false.
        switch (viewId) {
            case R.id.kp_power_keys:
                return !isAlphaMode();
            case R.id.kp_power_key:
            case R.id.kp_left_button:
            case R.id.kp_up_button:
            case R.id.kp_clear_key:
            case R.id.kp_second_key:
            case R.id.kp_base_keys:
            case R.id.kp_abs_keys:
            case R.id.kp_m_button:
            case R.id.kp_square_key:
            case R.id.kp_down_button:
            case R.id.kp_alpha_key:
            case R.id.kp_right_button:
                return true;
            case R.id.kp_button_e_e:
                return !isAlphaMode();
            case R.id.kp_log_keys:
                return !isShiftMode() && !isAlphaMode();
            case R.id.multi_view_sub:
            case R.id.multi_view_add:
                return !isShiftMode() && !isAlphaMode();
            case R.id.comma:
            case R.id.multi_view_fact:
                return !isAlphaMode();
            case R.id.kp_pie_keys:
                return !isAlphaMode();
            case R.id.kp_alpha_keys:
                return !isShiftMode() && !isAlphaMode();
            default:
                return false;
        }
    }

    public void showEmptyError() {
        display.showMessageResource(R.string.error_empty_expression);
    }

    @Override
    public void insertPowerBlock() {
        // Builds ×, 1, 0 followed by the prefixed power tokens. insertTokens moves the cursor past
        // all of them and redraws, then the cursor is pulled back two tokens from that end.
        int pos = getCursorPosition();
        TermList seq = new TermList();
        seq.add(OperatorFactory2.implicitMultiply());
        seq.add(TokenFactory.digit1());
        seq.add(TokenFactory.digit0());
        seq.addAll(ExpressionBuilder.buildPrefixed(OperatorFactory2.powerOperator(), null));
        insertTokens(seq.toArray(new Token[0]));
        getDisplay().setCursorIndex(pos + seq.size() - 2);
    }

    @Override
    public boolean insertVariableT() {
        return evaluateInput(SpecialSymbols.variable("t"));
    }

    @Override
    public void openUserCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new UserFunctionCatalog(presenter).show(this, view);
    }

    @Override
    public boolean insertBinaryPair() {
        // The left part is the digit 2 and the right part is empty; the cursor goes eight tokens
        // past the insertion point.
        TermList expr = ExpressionBuilder.buildBinaryPair(TermList.of(TokenFactory.digit2()), null);
        int pos = getCursorPosition();
        expression.insertAll(pos, expr);
        display.setCursorIndex(pos + 8);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertDigit6() {
        expression.add(getCursorPosition(), TokenFactory.digit6());
        moveCursorForward();
        return false;
    }

    public void setLastResult(Result result) {
        lastResult = result;
    }

    @Override
    public void insertCeil() {
        insertFunction(FunctionFactory.createCeil());
    }

    @Override
    public boolean showTip1(View view) {
        presenter.getView().showMessageResource(R.string.tip_one);
        return false;
    }

    @Override
    public void negate() {
        int index;
        // Walks back over the digits before the cursor to find where that number starts.
        for (index = getCursorPosition() - 1; index >= 0 && expression.get(index) instanceof DigitToken; index--) {
        }
        // index is now the first digit of the run, or 0 if the run reaches the start, so it is
        // never negative here.
        index++;
        if (index >= 0) {
            if (index > 0) {
                int before = index - 1;
                // Replacing the minus keeps the length the same, so the cursor stays put.
                // Otherwise a minus goes in front and the cursor moves one right: "3+12" with the
                // cursor at 4 becomes "3+-12" with the cursor at 5.
                if (expression.get(before).getType() == TokenType.OPERATOR_SUBTRACT) {// -- yields plus sign
                    expression.remove(before);
                    expression.add(before, OperatorFactory2.plusOperator());
                } else {
                    expression.add(index, OperatorFactory2.subtractOperator());
                    display.setCursorIndex(getCursorPosition() + 1);
                }
            } else {
                expression.add(index, OperatorFactory2.subtractOperator());
                display.setCursorIndex(getCursorPosition() + 1);
            }
        }

        refreshDisplay();
    }

    @Override
    public void restoreFromBundle(Bundle savedState) {
        // A null bundle, or one without the "recall" key that saveState writes, leaves all state
        // unchanged.
        if (savedState == null) {
            return;
        }
        if (savedState.get("recall") == null) {
            return;
        }
        // The flags are set before the try block, so they stay restored even if a later step
        // throws.
        recallFlag.set(savedState.getBoolean("recall", false));
        memoryFlag.set(savedState.getBoolean("memory", false));
        lockAlphaFlag.set(savedState.getBoolean("lockAlpha", false));
        // valueOf throws on a missing or unknown name; the exception is logged and the remaining
        // fields keep their current values.
        try {
            ButtonMode.valueOf(savedState.getString("button_mode"));
            buttonMode = ButtonMode.valueOf(savedState.getString("button_mode"));

            setDisplayState(EvalAction.valueOf(savedState.getString("display_state")));
            // Without a presenter only the flags, button mode and display state are restored. The
            // keypad, last result, snapshot and expression need the presenter's activity.
            if (presenter != null) {
                presenter.getKeypad().setButtonMode(buttonMode);
                BundleSerializer reader = new BundleSerializer(presenter.getActivity());
                lastResult = reader.readExpression(savedState, "last_result", true);
                displayInfo = reader.read(savedState, "display_info", DisplaySnapshot.class, true);
                TermList saved = reader.read(savedState, "expression", TermList.class, true);
                // A null read keeps the current expression.
                if (saved != null) {
                    expression.replaceWithAll(saved);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public final void resetDisplayStateNormal() {
        setDisplayState(EvalAction.NORMAL);
    }

    @Override
    public boolean insertDigit3Block() {
        TermList seq = new TermList();
        seq.add(TokenFactory.digit3());
        insertFunctionBlock(seq);
        return false;
    }

    @Override
    public boolean backspaceOrRecall() {
        // While a result is shown or the input is empty, this key steps back through the history.
        // The item's input and output are shown, the input becomes the expression with the cursor
        // at its end and disabled, and the state becomes the result state. Otherwise it deletes
        // the token before the cursor.
        if (isEvalResult() || expression.isEmpty()) {
            HistoryList<ResultItem> store = getHistoryStore();
            if (store == null) {
                updateKeyboard();
                return true;
            }
            ResultItem item = store.previous();
            if (item != null) {
                TermList action = item.getInput();
                showResult(action, item.getOutput());


                display.setCursorIndex(action.size());
                display.setCursorEnable(false);
                replaceExpression(action);
                setDisplayState(EvalAction.EVAL_RESULT);
            }
        } else {
            deleteAtCursor(true);
        }
        updateKeyboard();
        return true;
    }

    @Override
    public HistoryList<ResultItem> getHistoryStore() {
        // Created on the first call from the presenter's activity, so a presenter must already be
        // attached.
        if (historyLoader == null) {
            historyLoader = new ListStore(presenter.getActivity());
        }
        return historyLoader;
    }

    @Override
    public HistoryList<ResultItem> getHistory() {
        return getHistoryStore();
    }

    @Override
    public boolean openLinearAlgebraCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new LinearAlgebraCommands(presenter).show(this, view);
        return true;
    }

    @Override
    public boolean ignoreKeyUp() {
        return false;
    }

    @Override
    public boolean insertSolve() {
        return insertFunction(FunctionFactory.createSolve());
    }

    @Override
    public boolean ignoreAnnotation() {
        return false;
    }

    @Override
    public boolean insertTemplateCase() {
        // x is the third argument and the other parts are empty; the cursor goes four tokens past
        // the insertion point.
        TermList seq = ExpressionBuilder.buildTemplateCase(null, null, TermList.of(SpecialSymbols.variableX()), null);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public ButtonMode getButtonMode() {
        return buttonMode;
    }

    @Override
    public void insertPrime() {
        insertFunction(FunctionFactory.createFunction("Prime"));
    }

    @Override
    public boolean clearOrResetAll() {
        // On an empty expression this escalates to clearAll. Otherwise it clears the expression,
        // the last result and the output, enables the cursor and rewinds the history cursor, but
        // does not call clearView as clearAll does.
        if (expression.isEmpty()) {
            return clearAll();
        }
        expression.clear();
        lastResult = null;
        refreshDisplay();
        display.clearOutput();
        display.setCursorEnable(true);
        HistoryList<ResultItem> store = getHistoryStore();
        if (store != null) {
            store.resetCursor();
        }
        return false;
    }

    @Override
    public boolean insertVariableB() {
        return evaluateInput(SpecialSymbols.variableB());
    }

    @Override
    public boolean toggleRecall() {
        // Recall on means STORE key mode and off means NORMAL; the keypad is updated to match.
        recallFlag.set(!recallFlag.get());
        buttonMode = recallFlag.get() ? ButtonMode.STORE : ButtonMode.NORMAL;
        presenter.getKeypad().setButtonMode(buttonMode);
        updateKeyboard();
        return true;
    }

    @Override
    public void loadDefaultJson() {
        presenter.openUnitConverter(new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception e) {
                getThemeState().handleError(e);
            }

            @Override
            public void onSuccess(Result result) {
                if (!result.getExpression().isEmpty()) {
                    Token token = result.getExpression().first();
                    insertToken(token);
                }
            }
        }, null);
    }

    @Override
    public void toggleLockAlpha() {
        // Flips the lock flag and then toggles ALPHA mode, so the lock and the mode change
        // together.
        lockAlphaFlag.set(!lockAlphaFlag.get());
        toggleAlphaMode();
    }

    @Override
    public void ignoreSave(SharedPreferences.Editor editor) {
    }

    @Override
    public Result getLastResult() {
        return lastResult;
    }


    @Override
    public boolean onViewPreview(View view) {
        UiUtils.disableTemporarily(view);
        new EmptyFunctionCatalog(presenter, false).show(this, view);
        return true;
    }

    public boolean isAlphaMode() {
        return buttonMode == ButtonMode.ALPHA;
    }

    @Override
    public final void setDisplayState(EvalAction displayState) {
        this.displayState = displayState;
    }

    public boolean isShiftMode() {
        return buttonMode == ButtonMode.SHIFT;
    }

    @Override
    public boolean isEditMode() {
        return false;
    }

    @Override
    public boolean teardownKeyboardButtons() {
        return false;
    }

    @Override
    public boolean insertFunctionWithParams(Function2 fn, List<String> params) {
        Token open = BracketFactory.newParenthesisOpen();
        BracketToken close = BracketFactory.newParenthesisClose();
        // Only the function is linked to the opening bracket; the closing bracket is not added as
        // its child here.
        open.addChildren(fn);
        ArrayList<Token> tokens = new ArrayList<>();
        tokens.add(fn);
        tokens.add(open);
        for (int i = 0; i < params.size(); i++) {
            tokens.add(EmptyBlockTokens.createPlaceholder(params.get(i)));
            if (i != params.size() - 1) {
                tokens.add(SymbolFactory.separator());
            }
        }
        tokens.add(close);
        int p = getCursorPosition();
        expression.addAll(p, tokens);
        display.setCursorIndex(p + 2);
        refreshDisplay();
        return false;
    }

    @Override
    public void onViewLongTouch(View view) {
    }

    public void setDisplay(D screen) {
        display = screen;
    }

    @Override
    public boolean moveCursorLeft() {
        // Removes the token before the cursor together with its dependents, or steps left over a
        // token that cannot be deleted; an empty expression does nothing.
        if (expression.isEmpty()) {
            return false;
        }
        int position = getCursorPosition();
        int before = position - 1;
        // At the start of the expression the token at index 0 is the one looked at.
        int leftIndex = before < 0 ? 0 : before;
        Token token = expression.get(leftIndex);
        // A placeholder before the cursor is skipped, so the token before it is the one acted on,
        // and position moves back by one.
        if (token.getType() == TokenType.EMPTY_BLOCK && leftIndex > 0) {
            leftIndex--;
            token = expression.get(leftIndex);
            position = before;
        }

        int previousIndex = leftIndex - 1;
        Token beforePrevious = null;
        Token previous;
        if (previousIndex >= 0) {
            previous = expression.get(previousIndex);
        } else {
            previous = null;
        }
        // an integral's term bracket belongs to its opening bracket
        if (token.getType() == TokenType.B_TERM_OPEN) {
            if (previous != null && previous.getType() == TokenType.B_INT_OPEN) {
                token = previous;
            } else {
                // When the term bracket does not directly follow an integral opening, the token
                // two places further back is checked. The integral opening is used when it sits
                // there with a term bracket in between.
                leftIndex -= 2;
                if (leftIndex >= 0) {
                    beforePrevious = expression.get(leftIndex);
                }
                if (previous != null && beforePrevious != null && beforePrevious.getType() == TokenType.B_INT_OPEN
                        && previous.getType() == TokenType.B_TERM_OPEN) {
                    token = beforePrevious;
                }
            }
        }

        // A token that cannot be deleted stays. The cursor walks left to the nearest place where a
        // token allows the cursor after it or the next one allows it before, stopping at 0.
        if (!token.isDeletable()) {
            position--;
            for (; position > 0; position--) {
                Token current = expression.get(position);
                Token prior = expression.get(position - 1);
                if (prior != null && prior.isCursorAfter() || current.isCursorBefore()) {
                    break;
                }
            }
            display.setCursorIndex(position);
            display.clearInput();
            return false;
        }
        // removeWithDependents removes the token together with its dependent tokens and gives the
        // number of steps the cursor moves back.
        int moveSteps = removeWithDependents(token, position - 1);
        display.setCursorIndex(position - moveSteps);
        refreshDisplay();
        return false;
    }

    public void refreshDisplay() {
        // Order matters: normalizing first means the flags are cleared and the display drawn from
        // the final token list, then the key state is updated.
        normalizeExpression();
        ExpressionValidator.clearFlags(expression);
        display.setExpression(expression);
        updateKeyboard();
    }

    @Override
    public void toggleShiftMode() {
        // SHIFT toggles against NORMAL; from ALPHA or STORE the key goes straight to SHIFT.
        if (buttonMode == ButtonMode.SHIFT) {
            buttonMode = ButtonMode.NORMAL;
        } else {
            buttonMode = ButtonMode.SHIFT;
        }
        presenter.getKeypad().setButtonMode(buttonMode);
        updateKeyboard();
    }

    public void showInfoError() {
        display.showMessageResource(R.string.error_info);
    }

    @Override
    public boolean onViewLongClick(View view, ViewHandler<Boolean, KeyboardHost> runnable) {
        return false;
    }

    @Override
    public boolean insertVariableMValue() {
        // Inserts a copy of M's value tokens, not the variable itself, and moves the cursor past
        // them.
        TermList expr = TokenListUtils.copyValue(SpecialSymbols.variableM().getValue());
        int pos = getCursorPosition();
        expression.insertAll(pos, expr);
        display.setCursorIndex(pos + expr.size());
        refreshDisplay();
        return false;
    }

    /**
     * Starts a new expression with the previous answer.
     */
    public void clearExpression() {
        // The cursor goes to 0 so that insertAnsVariable puts Ans first; the final index 1 is
        // right after it.
        expression.clear();
        getDisplay().setCursorIndex(0);
        insertAnsVariable();
        display.setCursorIndex(1);
    }

    public final int getCursorPosition() {
        // Any index outside 0..size counts as the end: -1 and size + 3 both give size.
        int cursorIndex = display.getCursorIndex();
        if (cursorIndex >= 0 && cursorIndex <= expression.size()) {
            return cursorIndex;
        }
        return expression.size();
    }

    @Override
    public void insertVector(int vectorDim) {
        // The cursor goes four tokens past the insertion point of the vector tokens.
        TermList expr = FunctionFactory.createVector(vectorDim);

        int pos = getCursorPosition();
        expression.insertAll(pos, expr);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
    }

    @Override
    public boolean insertIntegral() {
        return insertFunctionWithType(FunctionFactory.createDIntegrate(), SpecialSymbols.variableX());
    }

    @Override
    public void attachPresenter(CalcActivityBase.CalcView presenter) {
        // The display is taken from the presenter's view; a later setDisplay can replace it.
        this.presenter = (P) presenter;
        display = (D) presenter.getView();
    }

    @Override
    public void openHistory() {
        // The keypad fragment starts the history screen for its result (request 1002).
        if (presenter.getKeypad() instanceof BaseKeyboardFragment) {
            ((BaseKeyboardFragment) presenter.getKeypad()).openHistory();
        } else {
            presenter.openScreen(free.scientific.calculator.t36.ti36.pro.history.HistoryActivity.class);
        }
    }

    @Override
    public void insertDivisors() {
        insertFunction(FunctionFactory.createFunction("Divisors"));
    }

    @Override
    public boolean insertPercent() {
        return insertToken(SymbolFactory.percent());
    }

    @Override
    public boolean insertDigit8Key() {
        return insertDigit8();
    }

    @Override
    public boolean clearMemory() {
        // M becomes a single number token 0, not an empty list.
        SpecialSymbols.variableM().setValue(new TermList(new Token[]{new NumberToken(0)}));
        updateKeyboard();
        return false;
    }

    @Override
    public boolean deleteForwardOrRecall() {
        // The counterpart of backspaceOrRecall: while editing it deletes the token at the cursor,
        // otherwise it steps forward through the history.
        if (!isEvalResult() && !expression.isEmpty()) {
            deleteAtCursor(false);
        } else {
            HistoryList<ResultItem> store = getHistoryStore();
            if (store == null) {
                updateKeyboard();
                return true;
            }
            ResultItem item = store.next();
            if (item != null) {
                TermList action = item.getInput();
                showResult(action, item.getOutput());
                display.setCursorIndex(action.size());
                display.setCursorEnable(false);
                replaceExpression(action);
                setDisplayState(EvalAction.EVAL_RESULT);
            }
        }
        updateKeyboard();
        return true;
    }

    @Override
    public boolean insertTwoPartTailTemplate() {
        return insertTwoPartTail();
    }

    @Override
    public boolean ignoreSecondFunctionKey() {
        return false;
    }

    @Override
    public boolean insertLimit() {
        // x is the limit's variable and the other parts are empty; the cursor goes four tokens
        // past the insertion point.
        TermList seq = ExpressionBuilder.buildLimit(null, null, TermList.of(SpecialSymbols.variableX()), null);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public void onViewFocused(View view) {
    }

    @Override
    public boolean onViewLongPress(View view) {
        return false;
    }

    @Override
    public boolean insertRandom() {
        return insertToken(FunctionFactory.createRandomReal());
    }

    @Override
    public void loadScientificConstants() {
        presenter.openConstantEditor(new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception e) {
                getThemeState().handleError(e);
            }

            @Override
            public void onSuccess(Result result) {
                // The first token of the chosen constant is inserted, and the cursor moves one
                // past the insertion point.
                expression.add(getCursorPosition(), result.getExpression().get(0));
                display.setCursorIndex(getCursorPosition() + 1);
                refreshDisplay();
            }
        }, "cw_scientific_constants.json");
    }

    @Override
    public boolean insertFactorial() {
        insertToken(SymbolFactory.factorial());
        return false;
    }

    @Override
    public boolean insertProduct() {
        return insertFunctionWithType(FunctionFactory.createDProduct(), SpecialSymbols.variableX());
    }

    @Override
    public boolean insertEqual() {
        insertToken(OperatorFactory.equalOperator());
        return false;
    }

    @Override
    public boolean moveCursorToStart() {
        // Ignored while a result is shown; only the key state is updated then.
        if (!isEvalResult()) {
            display.setCursorIndex(0);
            refreshDisplay();
        }
        updateKeyboard();
        return false;
    }

    @Override
    public boolean moveCursorToEnd() {
        if (!isEvalResult()) {
            display.setCursorIndex(expression.size());
            refreshDisplay();
        }
        updateKeyboard();
        return false;
    }

    @Override
    public boolean insertAbs() {
        return insertUnaryOperation();
    }

    @Override
    public boolean insertFraction() {
        // The same steps as mergeSelection, using buildFraction: the right operand is cut before
        // the left. The cursor goes to leftSide + 3 with no left operand, to leftSide + left size
        // + 6 with no right operand, and to leftSide + left size + 5 with both.
        int position = getCursorPosition();
        int leftSide = ExpressionScanner.findLeftOperandStart(expression, position);
        int rightSide = ExpressionScanner.findRightOperandEnd(expression, position);
        TermList rhs = expression.cutRange(position, rightSide);
        TermList lhs = expression.cutRange(leftSide, position);
        TermList inserted = ExpressionBuilder.buildFraction(lhs, rhs);
        expression.insertAll(leftSide, inserted);
        int newPos;
        if (lhs.isEmpty()) {
            newPos = leftSide + 3;
        } else if (rhs.isEmpty()) {
            newPos = leftSide + lhs.size() + 6;
        } else {
            newPos = leftSide + lhs.size() + 5;
        }
        getDisplay().setCursorIndex(newPos);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean requestInfo() {
        showInfoError();
        return false;
    }

    public D getDisplay() {
        return display;
    }

    @Override
    public boolean insertListClose() {
        insertToken(BracketFactory.newListClose());
        return false;
    }

    public final void insertDegreeMinuteSecond() {
        // Each press adds the next angle mark after the number before the cursor: degree first,
        // then minute, then second. Once a SECOND mark is found, nothing more is added.
        int cursor = getCursorPosition();
        int before = cursor - 1;
        // findAngleSymbol returns a pair of the mark's index and the mark itself, searching from
        // the token before the cursor, or null when there is none.
        Tuple symbolAt = TokenListUtils.findAngleSymbol(expression, before);
        if (symbolAt == null) {
            // With no mark yet, an empty expression becomes 0° with the cursor at 2. A digit
            // before the cursor gets a degree mark, a closing bracket gets × 0 °, and anything
            // else gets 0 °.
            if (expression.size() < 1) {
                expression.add(0, TokenFactory.digit0());
                expression.add(1, SymbolFactory.degree());
                display.setCursorIndex(2);
            } else {
                Token previous;
                if (cursor > 0) {
                    previous = expression.get(before);
                } else {
                    previous = null;
                }
                if (previous instanceof DigitToken) {
                    expression.add(cursor, SymbolFactory.degree());
                    display.setCursorIndex(getCursorPosition() + 1);
                } else if (previous instanceof BracketToken && ((BracketToken) previous).isClosing()) {
                    expression.add(cursor, OperatorFactory2.implicitMultiply());
                    expression.add(cursor + 1, TokenFactory.digit0());
                    expression.add(cursor + 2, SymbolFactory.degree());
                    display.setCursorIndex(getCursorPosition() + 3);
                } else {
                    expression.add(cursor, TokenFactory.digit0());
                    expression.add(cursor + 1, SymbolFactory.degree());
                    display.setCursorIndex(getCursorPosition() + 2);
                }
            }
        } else {
            Token symbol = (Token) symbolAt.second;
            int symbolIndex = (Integer) symbolAt.first;
            // MINUTE is tested before the AngleSymbol type, so a found minute leads to a second
            // mark. When the mark sits right before the cursor, no digits follow it, so a 0 goes
            // in first: 30° then this key gives 30°0′.
            if (symbol.getType() != TokenType.SECOND) {
                if (symbol.getType() == TokenType.MINUTE) {
                    if (symbolIndex != before) {
                        expression.add(cursor, SymbolFactory.second());
                        display.setCursorIndex(getCursorPosition() + 1);
                    } else {
                        expression.add(cursor, TokenFactory.digit0());
                        expression.add(cursor + 1, SymbolFactory.second());
                        display.setCursorIndex(getCursorPosition() + 2);
                    }
                } else if (symbol instanceof SymbolFactory.AngleSymbol) {
                    if (symbolIndex != before) {
                        expression.add(cursor, SymbolFactory.minute());
                        display.setCursorIndex(getCursorPosition() + 1);
                    } else {
                        expression.add(cursor, TokenFactory.digit0());
                        expression.add(cursor + 1, SymbolFactory.minute());
                        display.setCursorIndex(getCursorPosition() + 2);
                    }
                }
            }
        }
        refreshDisplay();
    }

    @Override
    public boolean showHintC(View view) {
        presenter.getView().showMessageResource(R.string.hint_c);
        return false;
    }

    @Override
    public boolean moveCursorRight() {
        if (isEvalResult()) {
            // Leaving a result keeps its input as the expression, clears the preview and puts the
            // cursor at the end.
            showResult(expression, new TermList());
            display.setCursorIndex(expression.size());
            display.setCursorEnable(true);
            display.clearInput();
            setDisplayState(EvalAction.NORMAL);
        } else {
            // The display's step right, which skips the tokens that take no cursor (a term's close).
            display.onCursorShown();
        }
        updateKeyboard();
        return true;
    }

    @Override
    public boolean clearAll() {
        // Unlike clearOrResetAll, this also clears the view, then empties the expression, result
        // and output and rewinds the history cursor.
        getDisplay().clearView();
        expression.clear();
        lastResult = null;
        refreshDisplay();
        display.clearOutput();
        display.setCursorEnable(true);
        HistoryList<ResultItem> store = getHistoryStore();
        if (store != null) {
            store.resetCursor();
        }
        return false;
    }

    /**
     * Re-applies the key state after a key (a screen adds its own state lines, as the base-N
     * screen its info line); the input and the cursor stay as they are.
     */
    @Override
    public void reset() {
        updateKeyboard();
    }

    @Override
    public void updateKeyboard() {
        // The keys show the modifier themselves (the keypad's setButtonMode); the display
        // contract (CalcScreen) has no indicator for it, so the display only redraws its input.
        display.updateCursor();
    }

    /**
     * Deletes the token before the cursor (backspace) or at the cursor (delete), moves the cursor
     * to the deletion point and redraws. Nothing happens at the start (backspace) or the end
     * (delete) of the expression.
     */
    protected void deleteAtCursor(boolean before) {
        final int pos = getCursorPosition();
        final int index = before ? pos - 1 : pos;
        if (index < 0 || index >= expression.size()) {
            return;
        }
        expression.remove(index);
        // For both directions the cursor goes to the deleted token's index.
        display.setCursorIndex(index);
        refreshDisplay();
    }

    @Override
    public boolean insertRect() {
        return insertFunctionWithParams(FunctionFactory.createRec(), Arrays.asList(new String[]{"r", "t"}));
    }

    @Override
    public boolean ignoreKeyDown() {
        return false;
    }

    @Override
    public boolean insertSeparator() {
        int cursor = getCursorPosition();
        // When a separator already sits at the cursor, the key steps over it instead of adding a
        // second one.
        if (expression.size() > cursor && cursor >= 0 && expression.get(cursor) instanceof SymbolFactory.Separator) {
            moveCursorForward();
            return false;
        }
        insertToken(SymbolFactory.separator());
        return false;
    }

    public void clearDisplay() {
        // Does nothing while the display reports it is busy.
        if (display.isBusy()) {
            return;
        }
        showResult(new TermList(), new TermList());
        display.clearOutput();
        display.setCursorEnable(true);
    }

    @Override
    public boolean insertDecimalPoint() {
        // Walks back over the digit run before the cursor. A decimal separator in that run means
        // the number already has one, so nothing is inserted and only the redraw happens.
        int index = getCursorPosition() - 1;
        boolean noSeparator;
        while (true) {
            if (index < 0 || !(expression.get(index) instanceof DigitToken)) {
                noSeparator = true;
                break;
            }
            if (expression.get(index).getType() == TokenType.DECIMAL_SEPARATOR) {
                noSeparator = false;
                break;
            }
            index--;
        }
        if (noSeparator) {
            int before = getCursorPosition() - 1;
            // A digit before the cursor gets only the separator. Otherwise "0." goes in, so the
            // key on an empty input gives "0." with the cursor at 2.
            if (before >= 0 && expression.get(before) instanceof DigitToken) {
                expression.add(getCursorPosition(), TokenFactory.decimalPoint());
                display.setCursorIndex(getCursorPosition() + 1);
            } else {
                expression.add(getCursorPosition(), TokenFactory.digit0());
                expression.add(getCursorPosition() + 1, TokenFactory.decimalPoint());
                display.setCursorIndex(getCursorPosition() + 2);
            }
        }
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertNegativeSign() {
        // The negative operator, unlike insertSubtract, inserts the unary form.
        expression.add(getCursorPosition(), OperatorFactory2.negativeOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public void applyTheme(Theme theme) {
    }

    @Override
    public boolean insertModulo() {
        // A trailing infix operator may be removed first, so mod replaces it.
        moveCursorBeforeSuffix();
        insertToken(OperatorFactory2.modOperator());
        return false;
    }

    @Override
    public void showUnavailable() {
        display.showMessageResource(R.string.error_unavailable);
    }

    @Override
    public boolean clearVariables() {
        // All variables are cleared only after confirmation, and a message then reports it.
        presenter.confirmAndRun(R.string.out_of_memory_message, new Runnable() {
            @Override
            public void run() {
                VariableStore.clearAll();
                presenter.getView().showMessageResource(R.string.variables_cleared);
            }
        });
        return false;
    }

    @Override
    public TermList getExpression() {
        return expression;
    }

    @Override
    public boolean openNumberCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new NumberFunctionCatalog(presenter).show(this, view);
        return true;
    }

    @Override
    public boolean insertTenPower() {
        // Six tokens: 1, 0, power, opening bracket, placeholder and closing bracket. The display
        // cursor has not moved, so + 5 lands before the closing bracket.
        DigitToken one = TokenFactory.digit1();
        DigitToken zero = TokenFactory.digit0();
        InfixOperator power = OperatorFactory2.powerOperator();
        Token superscriptOpen = BracketFactory.newSuperscriptOpen();
        BracketToken superscriptClose = BracketFactory.newSuperscriptClose();
        superscriptOpen.addChildren(superscriptClose, power);
        int pos = getCursorPosition();
        expression.add(pos, one);
        expression.add(pos + 1, zero);
        expression.add(pos + 2, power);
        expression.add(pos + 3, superscriptOpen);
        expression.add(pos + 4, EmptyBlockTokens.createEmpty());
        expression.add(pos + 5, superscriptClose);
        display.setCursorIndex(getCursorPosition() + 5);
        refreshDisplay();
        return false;
    }

    public void insertTimesTenPower() {
        InfixOperator customOp = OperatorFactory2.powerOperator();
        Token superscriptOpenToken = BracketFactory.newSuperscriptOpen();
        BracketToken superscriptCloseToken = BracketFactory.newSuperscriptClose();
        superscriptOpenToken.addChildren(customOp, superscriptCloseToken);
        int cursorIndex = getCursorPosition();
        // Seven tokens starting with an implicit multiply; cursorIndex + 5 is the place right
        // before the placeholder.
        this.expression.insertTerms(cursorIndex, OperatorFactory2.implicitMultiply(), qualatra.token.TokenFactory.digit1(), qualatra.token.TokenFactory.digit0(), customOp, superscriptOpenToken, EmptyBlockTokens.createEmpty(), superscriptCloseToken);
        getDisplay().setCursorIndex(cursorIndex + 5);
        refreshDisplay();
    }

    @Override
    public void cycleAngleUnit() {
        AngleUnit current = presenter.getDocumentStore().getAngleUnit();
        // Steps to the next unit by ordinal, wrapping modulo 3, so ordinal 2 goes back to ordinal
        // 0.
        AngleUnit next = AngleUnit.values()[(current.ordinal() + 1) % 3];
        presenter.getDocumentStore().setAngleUnit(next);
        refreshDisplay();
    }

    @Override
    public void restoreDisplay() {
        if (this.displayInfo == null) {
            return;
        }
        presenter.getKeypad().setButtonMode(this.displayInfo.getButtonMode());
        // replaceExpression calls resetModes, which clears the mode and flags, so the button mode
        // and the three flags are set again after it from the snapshot.
        replaceExpression(this.displayInfo.getExpression());
        buttonMode = this.displayInfo.getButtonMode();
        presenter.getKeypad().setButtonMode(buttonMode);
        display.setExpression(expression);
        display.setCursorIndex(this.displayInfo.getCursorPosition());
        DisplaySnapshot snapshot = this.displayInfo;
        snapshot.setSelection(snapshot.getSelection());
        setDisplayState(this.displayInfo.getDisplayState());
        setLastResult(this.displayInfo.getLastResult());
        memoryFlag.set(this.displayInfo.isMemoryFlag());
        recallFlag.set(this.displayInfo.isRecallFlag());
        lockAlphaFlag.set(this.displayInfo.isLockAlphaFlag());
        updateKeyboard();
    }

    @Override
    public void enterStoreMode() {
        // Sets both STORE key mode and memoryFlag; the next variable key then stores into its
        // variable through evaluateInput.
        buttonMode = ButtonMode.STORE;
        memoryFlag.set(true);
        presenter.getKeypad().setButtonMode(buttonMode);
        updateKeyboard();
    }

    @Override
    public boolean insertIntegerDivide() {
        // Usage is reported only when Logger.DEBUG is false. Unlike insertQuotient, no trailing
        // operator is removed first.
        if (!Logger.DEBUG) {
            Diagnostics.reportUsage(presenter.getActivity());
        }
        insertToken(OperatorFactory2.quotientOperator());
        return false;
    }

    @Override
    public boolean insertEuler() {
        return insertToken(ConstantFactory.euler());
    }

    @Override
    public void onPreferenceChanged(SharedPreferences preferences, String key) {
    }

    public final boolean moveToNextEmptyBlock() {
        // The search starts one past the cursor, so a placeholder right at the cursor is passed
        // over. The cursor goes to the found placeholder's index, and false comes back when none
        // follows.
        for (int index = getCursorPosition() + 1; index >= 0 && index < expression.size(); index++) {
            if (expression.get(index).getType() == TokenType.EMPTY_BLOCK) {
                display.setCursorIndex(index);
                refreshDisplay();
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onClick(View view) {
        // The fixed navigation ids map to their commands first; the del id runs moveCursorLeft,
        // which removes the token before the cursor.
        switch (view.getId()) {
            case R.id.kp_left_button:
                return backspaceOrRecall();
            case R.id.kp_up_button:
                return moveCursorRight();
            case R.id.kp_down_button:
                return resetInput();
            case R.id.kp_alpha_key:
                toggleAlphaMode();
                return false;
            case R.id.kp_right_button:
                return deleteForwardOrRecall();
            case R.id.multi_view_del: {
                moveCursorLeft();
                return true;
            }
            default:
                // A multi-mode key runs its command for the mode it shows (as the computing
                // screens do); a key whose command reports false ends a pending SHIFT/ALPHA.
                if (view instanceof MultiButtonView) {
                    final boolean consumed = ((MultiButtonView) view).runCommand(this);
                    if (!consumed) {
                        resetModes();
                    }
                    return consumed;
                }
                Logger.logWarning(TAG, "onClick: Button didn't handled! " + view);
                return false;
        }
    }

    @Override
    public boolean insertRoot() {
        // The cursor goes three tokens past the insertion point of the root built with an empty
        // radicand.
        TermList seq = ExpressionBuilder.buildRoot(null);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 3);
        refreshDisplay();
        return false;
    }

    @Override
    public void onViewDetached(View view) {
    }

    /**
     * Moves the cursor in front of a trailing operator so that the next operator applies to the
     * whole operand.
     */
    public void moveCursorBeforeSuffix() {
        // When the setting is on and the token before the cursor is an infix operator (neither
        // prefix nor postfix), it is removed with its dependents. The cursor moves back by the
        // count returned, so the operator inserted next takes its place.
        if (presenter.getDocumentStore().isAutoMoveBeforeSuffix()) {
            int cursor = getCursorPosition();
            int before = cursor - 1;
            if (before >= 0 && before < expression.size()) {
                Token token = expression.get(before);
                if (TokenListUtils.isOperator(token) && !TokenListUtils.isPrefixOperator(token)
                        && !TokenListUtils.isPostfixOperator(token)) {
                    int steps = removeWithDependents(token, cursor);
                    D screen = this.display;
                    screen.setCursorIndex(screen.getCursorIndex() - steps);
                }
            }
        }
    }

    @Override
    public boolean insertPrimeSign() {
        return insertToken(SymbolFactory.primeSign());
    }

    @Override
    public boolean redraw() {
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertToken(Token token) {
        TokenType type = token.getType();
        // An equals sign after <, > or = replaces that token instead of adding one: < then = gives
        // ≤, > then = gives ≥, and = then = leaves a single equals sign.
        if (type == TokenType.OPERATOR_EQUAL) {
            int before = getCursorPosition() - 1;
            if (before >= 0) {
                Token previous = expression.get(before);
                if (previous.getType() == TokenType.OPERATOR_LESS) {
                    expression.set(before, OperatorFactory.lessOrEqualOperator());
                    refreshDisplay();
                    return false;
                }
                if (previous.getType() == TokenType.OPERATOR_GREATER) {
                    expression.set(before, OperatorFactory.greaterOrEqualOperator());
                    refreshDisplay();
                    return false;
                }
                if (previous.getType() == TokenType.OPERATOR_EQUAL) {
                    expression.set(before, OperatorFactory.equalOperator());
                    refreshDisplay();
                    return false;
                }
            }
        }
        boolean isSymbol = token instanceof SymbolMarker;
        // On an empty expression, clearExpression first puts Ans in place so the token has an
        // operand. This applies to a symbol marker, to an operator that is postfix and not prefix,
        // and, when no result is shown, to any non-prefix operator.
        if (isSymbol && !isEvalResult() && expression.isEmpty()
                || TokenListUtils.isOperator(token) && !TokenListUtils.isPrefixOperator(token) && !isEvalResult() && expression.isEmpty()
                || isSymbol && expression.isEmpty()
                || !TokenListUtils.isPrefixOperator(token) && TokenListUtils.isPostfixOperator(token) && expression.isEmpty()) {
            clearExpression();
        }
        // The cursor is read again here because clearExpression may have moved it to 1.
        expression.add(getCursorPosition(), token);
        moveCursorForward();
        return false;
    }

    @Override
    public boolean showUnavailableMessage() {
        display.showMessageResource(R.string.error_unavailable);
        return false;
    }

    @Override
    public boolean insertMultiply() {
        moveCursorBeforeSuffix();
        // The key inserts the implicit multiply token, after any trailing infix operator has been
        // removed.
        expression.add(getCursorPosition(), OperatorFactory2.implicitMultiply());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean insertAngleSign() {
        insertToken(SymbolFactory.angleSign());
        return false;
    }

    /**
     * The keypad is told only when the mode actually changes. The recall and memory flags are
     * cleared every time, while the alpha lock flag is left as it is.
     */
    public void resetModes() {
        if (buttonMode != ButtonMode.NORMAL) {
            buttonMode = ButtonMode.NORMAL;
            presenter.getKeypad().setButtonMode(buttonMode);
        }
        recallFlag.set(false);
        memoryFlag.set(false);
    }

    @Override
    public boolean insertNthRoot() {
        moveCursorBeforeSuffix();
        int pos = getCursorPosition();
        // Built by buildBinaryPair with both parts empty; the cursor goes four tokens past the
        // insertion point.
        expression.insertAll(pos, ExpressionBuilder.buildBinaryPair(null, null));
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertRe() {
        return insertFunction(FunctionFactory.createRe());
    }

    @Override
    public boolean insertFunction(Function2 function) {
        Token open = BracketFactory.newParenthesisOpen();
        BracketToken close = BracketFactory.newParenthesisClose();
        open.addChildren(function);
        // With the trace setting on, the closing bracket is added and linked too. Either way the
        // cursor goes to pos + 2, right after the opening bracket.
        boolean autoClose = presenter.getDocumentStore().isTraceEnabled();
        int pos = getCursorPosition();
        if (autoClose) {
            open.addChildren(close);
            expression.insertTerms(pos, function, open, close);
        } else {
            expression.insertTerms(pos, function, open);
        }
        display.setCursorIndex(pos + 2);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertPiecewise(int count) {
        // Two placeholder parts per case: a count of 3 gives six lists, and a count of 0 gives
        // none.
        ArrayList<TermList> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(TermList.of(EmptyBlockTokens.createEmpty()));
            list.add(TermList.of(EmptyBlockTokens.createEmpty()));
        }
        TermList seq = ExpressionBuilder.buildSequence(FunctionFactory.createPiecewise(), list);
        int pos = getCursorPosition();
        expression.insertAll(pos, seq);
        display.setCursorIndex(pos + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean insertRound() {
        return insertFunction(FunctionFactory.createRound());
    }

    @Override
    public boolean ignoreMenuKey() {
        return false;
    }

    @Override
    public boolean ignoreModeKey() {
        return false;
    }

    @Override
    public boolean insertArg() {
        insertFunction(FunctionFactory.createArg());
        return false;
    }

    // The names under which the screens built on this listener call its methods.

    public P getPresenter() {
        return presenter;
    }

    /**
     * Returns the same presenter as getPresenter and getThemeState.
     */
    public P getHost() {
        return presenter;
    }

    public boolean appendToken(Token token) {
        return insertToken(token);
    }

    public boolean appendFunction(Function2 function) {
        return insertFunction(function);
    }

    /**
     * skipFunctionSuffix and prepareForOperator both run moveCursorBeforeSuffix.
     */
    public void skipFunctionSuffix() {
        moveCursorBeforeSuffix();
    }

    public void prepareForOperator() {
        moveCursorBeforeSuffix();
    }

    public void setEvalAction(EvalAction action) {
        setDisplayState(action);
    }

    public boolean isShowingResult() {
        return isEvalResult();
    }

    public TermList getInputExpression() {
        return getExpression();
    }

    public void setInputExpression(TermList terms) {
        replaceExpression(terms);
    }

    /**
     * The first modifier is SHIFT and the second is ALPHA.
     */
    public boolean isModifierActive() {
        return isShiftMode();
    }

    public boolean isSecondModifierActive() {
        return isAlphaMode();
    }

    /**
     * Redraws through refreshDisplay, which also normalizes the expression and may move the
     * cursor.
     */
    public void updateDisplay() {
        refreshDisplay();
    }
}
