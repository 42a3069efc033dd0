/*
 * Maps TI-84 style key actions onto the token list in expression, the display and the presenter.
 * Edits go through appendToken or insertTokens and end in refreshDisplay, which normalizes the
 * list, redraws it, resets the alpha and shift state and schedules a delayed background evaluation
 * that shows a preview on HOME. ENTER in onEnter first lets the current screen or editor take the
 * key, then cancels the preview and has the presenter evaluate, with a listener that shows the
 * result and records it as last result, in the result store, in history and as last entry. Most
 * handlers branch on the current Screen and on isEvalResult, which marks the split state after a
 * result is shown.
 */
package qualatra.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import qualatra.calculator.CalculatorListener;
import qualatra.calculator.CalculatorView;
import qualatra.calculator.Screen;
import qualatra.catalog.AlgebraFunctionCatalog;
import qualatra.catalog.EmptyFunctionCatalog;
import qualatra.check.ExpressionValidator;
import qualatra.check.TokenListUtils;
import qualatra.config.Calculation;
import qualatra.config.CalculationListeners;
import qualatra.config.PendingCalculation;
import qualatra.grid.SizePickerFragment;
import qualatra.exception.MissingInputException;
import qualatra.exception.SyntaxException;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.annotation.ExampleEntry;
import qualatra.annotation.ExampleTag;
import qualatra.history.EntryHistory;
import qualatra.multibutton.ButtonMode;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.menus.FunctionsMenu;
import qualatra.menu6.SystemSolverCatalog;
import qualatra.collect.TermList;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.operator.OperatorFactory2.SubtractOperator;
import qualatra.operator.BaseOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.menu6.PolySolverCatalog;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.history4.HistoryList;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.result2.Result;
import qualatra.callbacks2.ItemHost;
import qualatra.screens.ScreenEntry;
import qualatra.mathmenu.MainItemsProvider;
import qualatra.mathmenu.SolverMenu;
import qualatra.state.EvalAction;
import qualatra.state.ViewState;
import qualatra.calc.vars.TiVariables;
import qualatra.type.TokenType;
import qualatra.calcview.TableResultDisplay;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.SymbolMarker;
import qualatra.token2.TokenFactory;
import qualatra.token2.Token;
import qualatra.common.UiUtils;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.BaseVariable;
import qualatra.token3.VectorToken;
import qualatra.widgets.ErrorPanel;

import java.util.Collections;

/**
 * The fields expression, display, presenter, displayState and buttonMode are not declared here, so
 * they come from BaseCalculatorListener; this class reads them and replaces expression.
 */
public abstract class Ti84KeyboardListener extends BaseCalculatorListener<CalculatorView, CalculatorListener> implements ViewCallbacks {

    private static final String TAG3 = "Ti84KeyboardListener";

    /**
     * When cancelPendingEval finds this non-null, it cancels it and sets it back to null.
     */
    private PendingCalculation<?> pendingEval;

    /**
     * These static accessors let the anonymous listeners below reach this instance's state.
     */
    public static TermList getExpressions(Ti84KeyboardListener ti84KeyboardListener) {
        return ti84KeyboardListener.expression;
    }

    /**
     * Does not replace expression: it goes through storeLastEntry, which only saves a copy as the
     * last entry, and only on HOME.
     */
    public static void setExpressions(Ti84KeyboardListener ti84KeyboardListener, TermList expressions) {
        ti84KeyboardListener.storeLastEntry(expressions);
    }

    /**
     * All four view getters return the same display object, and callers cast it to CalculatorView.
     */
    public static CalcActivityBase.CalcScreen getResultView(Ti84KeyboardListener ti84KeyboardListener) {
        return ti84KeyboardListener.display;
    }

    public static CalcActivityBase.CalcScreen getScreenView(Ti84KeyboardListener ti84KeyboardListener) {
        return ti84KeyboardListener.display;
    }

    public static CalcActivityBase.CalcScreen getInputView(Ti84KeyboardListener ti84KeyboardListener) {
        return ti84KeyboardListener.display;
    }

    public static CalcActivityBase.CalcScreen getErrorView(Ti84KeyboardListener ti84KeyboardListener) {
        return ti84KeyboardListener.display;
    }

    private boolean isNumericOrFunctionEditing() {
        return isNumericEquationEditor() || isFunctionWizard();
    }

    private boolean isSpecialEditing() {
        return isMatrixEditing() || isGraphEditor() || isListOrTableEditing() || isSolverSelectionActive();
    }

    private boolean isGraphOrNumericEditing() {
        return isNumericEquationEditor() || isFunctionWizard() || isGraphEditor();
    }

    private boolean isFunctionWizard() {
        return getDisplay().getScreen() == Screen.FUNCTION_WIZARD;
    }

    private boolean isGraphEditor() {
        return getDisplay().getScreen() == Screen.GRAPH_EDITOR;
    }

    /**
     * Counts only outside the result state; the same screens in the result state are covered by
     * isSplitListOrTable.
     */
    private boolean isListOrTableEditing() {
        Screen screen = getDisplay().getScreen();
        return !isEvalResult() &&
                (screen == Screen.LIST_EDITOR || screen == Screen.TABLE_MANUAL || screen == Screen.TABLE_AUTO);
    }

    private boolean isListResult() {
        return getDisplay().getScreen() == Screen.LIST_RESULT;
    }

    /**
     * isSplitActive is the same test as isEvalResult, so this method and isSplitMatrixEditor
     * divide the matrix screens between the two states.
     */
    private boolean isMatrixEditing() {
        Screen screen = getDisplay().getScreen();
        return !isSplitActive() && (screen == Screen.MATRIX_EDITOR || screen == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    private boolean isNumericEquationEditor() {
        return getDisplay().getScreen() == Screen.NUMERIC_EQUATION_EDITOR;
    }

    private boolean isSolverVariableSelection() {
        return getDisplay().getScreen() == Screen.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    private boolean isSolverSelectionActive() {
        return getDisplay().getScreen() == Screen.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    private boolean isPolynomialEditor() {
        return getDisplay().getScreen() == Screen.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }

    private boolean isTableSetup() {
        Screen screen = getDisplay().getScreen();
        return screen == Screen.TI84_TABLE_SETUP || screen == Screen.TI36_TABLE_SETUP;
    }

    /**
     * Matrix screens are not included; isAttached and delete check them separately through
     * isMatrixOrTableContext.
     */
    private boolean isAnyEditor() {
        return isGraphEditor() || isTableSetup() || isPolynomialEditor() ||
                isSolverVariableSelection() || isVariablesEditor() || isFunctionWizard() || isListOrTableEditing();
    }

    private boolean isSplitActive() {
        return isEvalResult();
    }

    private boolean isMatrixOrTableContext() {
        return isSplitMatrixEditor() || isTableAuto() || isSplitListOrTable();
    }

    /**
     * Every condition must hold: auto-evaluate is on, the screen is HOME, the state is NORMAL, and
     * the expression is non-empty, has one section and no pending items. If any check fails, the
     * caller leaves the result already cleared.
     */
    private boolean canEvaluate() {
        return presenter.getDocumentStore().isAutoEvaluate()
                && getDisplay().getScreen() == Screen.HOME
                && displayState == EvalAction.NORMAL
                && !expression.isEmpty()
                && !TokenListUtils.hasMultipleSections(expression)
                && !TokenListUtils.hasPendingItems(expression);
    }

    private TermList copyExpressions() {
        return expression.deepCopy();
    }

    /**
     * Evaluates the home screen input in the background and shows the result as a preview.
     */
    private void evaluateInBackground() {
        // Returns without doing anything when there is no display or the screen is not HOME; on
        // HOME the old result is cleared even when no new evaluation starts.
        final CalculatorView view = getDisplay();
        if (view != null) {
            if (view.getScreen() == Screen.HOME) {
                view.clearResult();

                if (canEvaluate()) {
                    final Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
                        @Override
                        public void onError(Exception e) {
                            // The screen is checked again in each callback because the result
                            // comes later, and the user may have left HOME by then.
                            if (view.getScreen() == Screen.HOME) {
                                ((CalculatorView) getInputView(Ti84KeyboardListener.this)).clearPreview();

                                // MissingInputException is excluded, so incomplete input only
                                // clears the preview, while other syntax errors also mark their
                                // positions on the error panel.
                                if (e instanceof SyntaxException && !(e instanceof MissingInputException)) {
                                    ErrorPanel g1 = ((CalculatorView) getErrorView(Ti84KeyboardListener.this)).getErrorPanel();
                                    if (g1 != null) {
                                        g1.setButtons(((SyntaxException) e).getPositions());
                                        g1.refresh();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Result result) {
                            if (view.getScreen() == Screen.HOME) {
                                ((CalculatorView) getResultView(Ti84KeyboardListener.this)).showResult(result);
                                ((CalculatorView) getScreenView(Ti84KeyboardListener.this)).clearPreview();
                                setLastResult(result);
                            }
                        }
                    };

                    // Pending evaluations are cancelled first, so only the latest edit can report
                    // back. The value 150 is passed through to calculateDelayed as given.
                    presenter.cancelPending();
                    presenter.calculateDelayed(expression, listener, 150);
                }
            }
        }
    }

    /**
     * Only HOME input is saved; on any other screen the call does nothing.
     */
    @ExampleEntry(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    private void storeLastEntry(TermList expressions) {
        if (getDisplay().getScreen() == Screen.HOME) {
            TermList copy = expressions.deepCopy();
            TiVariables.getLastEntry().setValue(copy);
        }
    }

    /**
     * If the matrix, table or editor context can clear itself, it handles the key; otherwise the
     * whole display is cleared and the modifiers reset. Either way the call returns true.
     */
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    @Override
    public boolean isAttached() {
        if ((isMatrixOrTableContext() || isAnyEditor()) && getDisplay().canClear()) {
            return true;
        } else {
            display.clear();
            reset();
            return true;
        }
    }

    @Override
    public boolean insertMixedFraction() {
        // Builds 14 tokens: the mixed-fraction function, the opening bracket, three term blocks
        // (open, empty, close) split by two separators, and the closing bracket.
        final TermList expressions = new TermList();

        expressions.add(FunctionFactory.createMixedFraction());

        Token intOpen = BracketFactory.newIntOpenWithSymbol(true);
        expressions.add(intOpen);
        expressions.add(BracketFactory.newTermOpen());
        expressions.add(EmptyBlockTokens.createEmpty());
        expressions.add(BracketFactory.newTermClose());
        expressions.add(TokenFactory.separatorToken());
        expressions.add(BracketFactory.newTermOpen());
        expressions.add(EmptyBlockTokens.createEmpty());
        expressions.add(BracketFactory.newTermClose());
        expressions.add(TokenFactory.separatorToken());
        expressions.add(BracketFactory.newTermOpen());
        expressions.add(EmptyBlockTokens.createEmpty());
        expressions.add(BracketFactory.newTermClose());
        expressions.add(BracketFactory.newIntCloseWithSymbol(true));

        // Every token except intOpen, including the function token ahead of it and the closing
        // bracket, is made a child of intOpen.
        for (Token token : expressions) {
            if (intOpen != token) {
                intOpen.addChildren(token);
            }
        }

        final int cursor = getCursorPosition();
        this.expression.insertAll(cursor, expressions);
        // With the insert at index 2, the tokens fill 2 to 15, and cursor + 4 gives 6, the index
        // of the first term's closing bracket, right after the first empty block.
        this.display.setCursorIndex(cursor + 4);
        refreshDisplay();
        return false;
    }

    @Override
    public boolean isDraggable(View view) {
        // Like the other menu handlers, this disables the pressed view for a short time through
        // UiUtils before the menu opens.
        UiUtils.disableTemporarily(view);
        new SolverMenu(presenter).open(this, view);
        return false;
    }

    @Override
    public void showAlgebraCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new AlgebraFunctionCatalog(presenter, false).show(this, view);
    }

    /**
     * Clears the preview, then cancels both the presenter's delayed calculation and any held
     * PendingCalculation.
     */
    void cancelPendingEval() {
        this.display.clearPreview();
        presenter.cancelPending();

        if (this.pendingEval != null) {
            this.pendingEval.cancel();
            this.pendingEval = null;
        }
    }

    @Override
    public void store() {
        appendToken(OperatorFactory2.storeOperator());
    }

    void resetCursorMode() {
        getDisplay().setCursorEnable(true);
        setDisplayState(EvalAction.NORMAL);
    }

    @Override
    public boolean openNumericSolver(View view) {
        presenter.showNumericEditor();
        return false;
    }

    @ExampleEntry(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    @Override
    public void insertLastEntry() {
        // An empty last entry inserts nothing.
        TermList expressions = TiVariables.getLastEntry().getValue();
        if (!expressions.isEmpty()) {
            // Makes a deep-copy
            insertTokens(expressions.deepCopy().toArray(new Token[0]));
        }
    }

    @Override
    public void showHomeScreen(View view) {
        UiUtils.disableTemporarily(view);
        getDisplay().showScreen(Screen.HOME);
        presenter.updateView();
    }

    @Override
    public void insertUnitDivide() {
        appendToken(TokenFactory.unitDivToken());
    }

    public boolean isSplitListOrTable() {
        Screen screen = getDisplay().getScreen();
        return isEvalResult() && (screen == Screen.LIST_EDITOR || screen == Screen.TABLE_MANUAL || screen == Screen.TABLE_AUTO);
    }

    @Override
    public void editVariable(BaseVariable variable) {
        CalculatorView view = getDisplay();
        // The variable is loaded and the screen shown only when the VARIABLES_EDITOR entry is an
        // ItemHost; otherwise nothing happens.
        ScreenEntry entry = view.findEntry(Screen.VARIABLES_EDITOR);
        if (entry instanceof ItemHost) {
            ((ItemHost) entry).setItems(Collections.singletonList(variable));
            view.showScreen(Screen.VARIABLES_EDITOR);
        }
    }

    public boolean isVariablesEditor() {
        return getDisplay().getScreen() == Screen.VARIABLES_EDITOR;
    }

    @Override
    public void openBrace() {
        // The token in close comes from newListOpen; the two tokens are made children of each
        // other.
        Token open = FunctionFactory.createList();
        Token close = BracketFactory.newListOpen();
        open.addChildren(close);
        close.addChildren(open);

        int cursor = getCursorPosition();
        // With trace enabled, an empty block and a list-close bracket are added as children of
        // close; otherwise only the two opening tokens go in, and closeBrace can add the closing
        // bracket later.
        if (presenter.getDocumentStore().isTraceEnabled()) {
            BracketToken bracket = BracketFactory.newListClose();
            Token empty = EmptyBlockTokens.createEmpty();
            close.addChildren(empty, bracket);
            expression.insertTerms(cursor, open, close, empty, bracket);
        } else {
            expression.insertTerms(cursor, open, close);
        }
        // cursor + 2 points just past the two opening tokens, which is where the empty block sits
        // when one was inserted.
        display.setCursorIndex(cursor + 2);
        refreshDisplay();
    }

    @Override
    public void showTableSetup() {
        getDisplay().showScreen(Screen.TI84_TABLE_SETUP);
    }

    public boolean isMatrixOrSystemEditor() {
        return getDisplay().getScreen() == Screen.MATRIX_EDITOR || getDisplay().getScreen() == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR;
    }

    @Override
    public boolean evaluate() {
        // In split TABLE_AUTO, Enter starts table editing instead of evaluating. Without a table
        // entry it falls through to the Enter key's evaluation.
        if (getDisplay().getScreen() == Screen.TABLE_AUTO && isEvalResult()) {
            TableResultDisplay table = (TableResultDisplay) getDisplay().getCallbacks(Screen.TABLE_AUTO);
            if (table != null) {
                table.startEditing();
                return false;
            }
        }
        onEnter();
        return false;
    }

    boolean isSplitMatrixEditor() {
        Screen screen = getDisplay().getScreen();
        return isSplitActive() && (screen == Screen.MATRIX_EDITOR || screen == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    public boolean onOpenFunctionCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new EmptyFunctionCatalog(presenter, false).show(this, view);
        return false;
    }


    @Override
    public void onResultShown(Result result) {
        // Adds a ResultItem pairing the current expression with the result's terms to a new
        // ListStore for the activity.
        new ListStore(this.presenter.getActivity()).add(new ResultItem(expression, result.getTerms()));
    }

    @Override
    public void openPolynomialSolvers(View view) {
        UiUtils.disableTemporarily(view);
        new PolySolverCatalog(presenter).show(this, view);
    }

    public boolean onOpenFunctionsMenu(View view) {
        UiUtils.disableTemporarily(view);
        new FunctionsMenu(presenter).show(this, view);
        return false;
    }

    public boolean isSplitTableAuto() {
        Screen screen = getDisplay().getScreen();
        return isEvalResult() && screen == Screen.TABLE_AUTO;
    }

    /**
     * If a matrix, table, numeric or function editor can move right on its own, the key is
     * consumed and the call returns true; otherwise the base cursor movement runs.
     */
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    @Override
    public boolean moveCursorRight() {
        if ((isMatrixOrTableContext() || isNumericOrFunctionEditing()) && getDisplay().canMoveRight()) {
            return true;
        }
        return super.moveCursorRight();
    }

    /**
     * The checks run in order and the first that applies ends the call, so the display's own
     * consumeEnter always comes before any evaluation.
     */
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    @Override
    public boolean onEnter() {
        if (getDisplay().consumeEnter()) {
            return true;
        }
        if (isListResult()) {
            getDisplay().openSelectedItem();
            return false;
        }
        if (isGraphOrNumericEditing()) {
            getDisplay().moveToNextRow();
            return false;
        }
        if (isSplitMatrixEditor()) {
            resetCursorMode();
            return false;
        }
        if (isSplitListOrTable()) {
            resetCursorMode();
            return false;
        }
        // Only an empty expression makes Enter in a special editor move to the next row; when
        // there is input, Enter falls through to evaluation.
        if (expression.isEmpty() && isSpecialEditing()) {
            getDisplay().moveToNextRow();
            return true;
        }
        // A true result from handleCustomEnter stops the call before any evaluation.
        if (handleCustomEnter()) {
            return false;
        }
        // Stops the delayed preview calculation before the full evaluation starts.
        cancelPendingEval();
        final Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception e) {
                getDisplay().clearPreview();
                getDisplay().updateHistory();
                getErrorHandler().showError(e);
            }

            @Override
            public void onSuccess(Result result) {
                // Switches to EVAL_RESULT with the cursor off, then records the result as last
                // result, in the result store and in entry history.
                CalculatorView view = getDisplay();
                view.clearPreview();
                view.showResult(result);
                setDisplayState(EvalAction.EVAL_RESULT);
                view.updateHistory();
                view.setCursorEnable(false);
                showResultInfo(result);
                setLastResult(result);
                onResultShown(result);
                EntryHistory.getInstance().add(result.getExpression());
                // Passes the current expression to storeLastEntry, which saves a copy as the last
                // entry only when the screen is HOME.
                setExpressions(Ti84KeyboardListener.this, getExpressions(Ti84KeyboardListener.this));
                view.moveToNextRow();
            }
        };
        // An empty home screen input re-evaluates the last entry
        if (getDisplay().getScreen() == Screen.HOME && expression.isEmpty()) {
            insertTokens(TiVariables.getLastEntry().getValue().toArray(new Token[0]));
        }
        // The lambda calls copyExpressions only when it is invoked, so the copy reflects
        // expression at that moment.
        presenter.calculateWithSettings(expression, CalculationListeners.withInput(listener, () -> copyExpressions()), presenter.getEvaluateConfig());
        return true;
    }

    /** ENTER's errors are shown by this listener (see showError). */
    private Ti84KeyboardListener getErrorHandler() {
        return this;
    }

    /**
     * Shows the ERROR dialog through the presenter, which clears the entry line after a syntax or
     * evaluation error. The entry then goes with the line, so ENTER evaluates what the line shows.
     */
    private void showError(Exception e) {
        presenter.handleError(e);
        // The entry is cleared only when the display input is empty after the presenter has
        // handled the error.
        if (getDisplay().isEmptyInput()) {
            expression.clear();
        }
    }

    public boolean isTableAuto() {
        return getDisplay().getScreen() == Screen.TABLE_AUTO;
    }

    @Override
    public void showMatrix(AbstractMatrixToken token) {
        getDisplay().showMatrix(token);
    }

    @Override
    public boolean openParameterizedMode(ParameterizedMode mode) {
        presenter.openParameterizedMode(mode);
        return false;
    }

    @Override
    public void openMainItemsMenu(View view) {
        UiUtils.disableTemporarily(view);
        new MainItemsProvider(presenter).show(this, view);
    }

    /**
     * Unlike the static setExpressions, this replaces expression through setExpression.
     */
    @ExampleTag
    public void setExpressions(TermList expressions) {
        setExpression(expressions);
    }

    @Override
    public boolean insertTokens(Token... tokens) {
        // A single token goes through appendToken and its double-minus rule. If the first of
        // several tokens is an operator or a SymbolMarker, that token alone is appended and the
        // rest go to the base insert: [−, 5] appends − and then inserts [5]. An empty array goes
        // straight to the base insert.
        if (tokens.length == 1) {
            appendToken(tokens[0]);
            return false;
        } else if (tokens.length > 0 && (tokens[0] instanceof BaseOperator || tokens[0] instanceof SymbolMarker)) {
            Token[] thisArray = new Token[tokens.length - 1];
            System.arraycopy(tokens, 1, thisArray, 0, tokens.length - 1);
            appendToken(tokens[0]);
            return super.insertTokens(thisArray);
        } else {
            return super.insertTokens(tokens);
        }
    }

    @Override
    public boolean openSolveMode(SolveSystem solver) {
        presenter.openSolveMode(solver);
        return false;
    }

    public boolean onShowSizePicker() {

        // The picker starts at 3 by 3, and the chosen size is passed to insertMatrix.
        SizePickerFragment picker = SizePickerFragment.newInstance(new SizePickerFragment.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(int rows, int columns) {
                insertMatrix(rows, columns);
            }
        }, new int[]{3, 3});
        presenter.showDialogFragment(picker);
        return true;
    }

    @Override
    public void insertPreferredSymbol() {
        this.appendToken(TokenFactory.preferredSymbol());
    }

    @Override
    public boolean closeBrace() {
        this.appendToken(BracketFactory.newListClose());
        return false;
    }

    public void applyModifierState(ViewState state) {
        // ALPHA mode sets the alpha flag and SHIFT mode the shift flag. With any other mode both
        // are false.
        state.setAlpha(buttonMode == ButtonMode.ALPHA)
                .setShift(buttonMode == ButtonMode.SHIFT);
    }

    /**
     * Mirrors moveCursorRight: an editor that can move left takes the key, and otherwise the base
     * movement runs.
     */
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    @Override
    public boolean moveCursorLeft() {
        if ((isMatrixOrTableContext() || isNumericOrFunctionEditing()) && getDisplay().canMoveLeft()) {
            return true;
        }
        return super.moveCursorLeft();
    }


    /**
     * Same pattern as isAttached, but when no editor handles the key only the input is cleared,
     * not the whole display.
     */
    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    @Override
    public boolean delete() {
        if ((isMatrixOrTableContext() || isAnyEditor()) && getDisplay().canDelete()) {
            return true;
        } else {
            display.clearInput();
            reset();
            return true;
        }
    }

    @Override
    public void reset() {
        // A fresh ViewState gets only the alpha and shift flags before it is applied, so every
        // other view setting takes the ViewState default.
        ViewState state = new ViewState();
        applyModifierState(state);
        display.applyViewState(state);
    }

    @Override
    public void setExpression(TermList expressions) {
        // Stores the given list itself, without copying it, then resets modes and redraws, which
        // also schedules a preview.
        this.expression = expressions;
        resetModes();
        refreshDisplay();
    }

    @ExampleTag
    @Override
    public void resetIfEmpty() {
        display.refreshDisplay();
    }

    @Override
    public void showVector(VectorToken token) {
        getDisplay().showMatrix(token);
    }

    @Override
    public boolean appendToken(Token token) {
        // If the token just before the cursor is a subtract operator, it is replaced by the store
        // operator and the new minus is dropped: "5 −" followed by − gives 5 and the store
        // operator. The sign >= 0 check covers the case where the cursor is at index 0 and there
        // is no token before it.
        if (token instanceof SubtractOperator) {
            // Check if the previous token was a minus and the current is also a minus:
            int sign = getCursorPosition() - 1;
            if (sign >= 0 && expression.get(sign).getType() == TokenType.OPERATOR_SUBTRACT) {
                expression.set(sign, OperatorFactory2.storeOperator());
                refreshDisplay();
                return false;
            }
        }
        return super.appendToken(token);
    }

    // The keyboard screens' own −, × and ÷ go through appendToken, so on an empty entry (as after
    // a result) they go on from Ans, and two − in a row give the store operator.
    @Override
    public boolean insertSubtract() {
        // Unlike insertMultiply and insertDivide, this does not call prepareForOperator first.
        appendToken(OperatorFactory2.subtractOperator());
        return false;
    }

    @Override
    public boolean insertMultiply() {
        prepareForOperator();
        appendToken(OperatorFactory2.implicitMultiply());
        return false;
    }

    @Override
    public boolean insertDivide() {
        prepareForOperator();
        appendToken(OperatorFactory2.divideOperator());
        return false;
    }

    @Override
    public boolean openListEditor(View view) {
        // Does nothing when the list editor is already showing.
        if (getDisplay().getScreen() != Screen.LIST_EDITOR) {
            UiUtils.disableTemporarily(view);
            presenter.openListEditor();
        }

        return false;
    }

    @Override
    public HistoryList<ResultItem> getHistory() {
        return null;
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    @Override
    public boolean onBackNavigation() {
        // The pending evaluation is cancelled before any check; if the display is modified, the
        // call returns false without changing the screen.
        cancelPendingEval();

        if (getDisplay().isModified()) {
            return false;
        }

        // LIST_RESULT and STAT_PLOT_EDITOR return straight to HOME; every other screen uses the
        // base behavior.
        if (getDisplay().getScreen() == Screen.LIST_RESULT || getDisplay().getScreen() == Screen.STAT_PLOT_EDITOR) {
            getDisplay().showScreen(Screen.HOME);
            return false;
        }

        return super.onBackNavigation();
    }

    @Override
    public void showResultInfo(Result result) {
        SpecialSymbols.shiftAnswers(result.getExpression(), result, presenter.getDocumentStore());
    }

    @Override
    public boolean onToggleView(View view) {
        // After the base toggle, when TABLE_AUTO is showing, the presenter is asked to update the
        // table with 0.
        boolean result = super.onToggleView(view);
        if (isTableAuto()) {
            presenter.updateTable(0);
        }
        return result;
    }

    @Override
    public boolean onCancelSelection() {
        // With empty input nothing more happens; in the split list or table state the history is
        // cleared instead of running the base cancel.
        cancelPendingEval();
        if (getDisplay().isEmptyInput()) {
            return false;
        } else {
            if (isSplitListOrTable()) {
                presenter.clearHistory();
                return false;
            } else {
                return super.onCancelSelection();
            }
        }
    }

    public boolean openSystemSolvers(View view) {
        UiUtils.disableTemporarily(view);
        new SystemSolverCatalog(presenter).show(this, view);
        return false;
    }

    @SuppressLint("MissingSuperCall")
    @ExampleTag
    @Override
    public void refreshDisplay() {
        // Normalizes the expression and clears validation flags before drawing, then resets
        // modifiers and starts the preview, so every edit that calls this also schedules an
        // evaluation.
        normalizeExpression();
        ExpressionValidator.clearFlags(expression);
        getDisplay().showExpression(expression);
        reset();
        evaluateInBackground();
    }

    @Override
    public void quit() {
        // Only switches the screen to HOME; expression and the pending preview are left as they
        // are.
        getDisplay().showScreen(Screen.HOME);
    }
}
