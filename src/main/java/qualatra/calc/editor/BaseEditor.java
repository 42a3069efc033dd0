/*
 * Key handling and evaluation for the calculator editor. Keys change the token expression, and the
 * current editing context is worked out from the display's CalcType together with isEvalResult.
 * Evaluation runs along two paths here. evaluateEntry runs on demand; on success it shows the
 * result, switches to EVAL_RESULT, shifts the answer variables, adds a history item and, on HOME,
 * saves the last entry. evaluateHomeEntry runs from refreshDisplay as a delayed preview on HOME
 * whenever canAutoEvaluate holds. The context predicates build on one another (isEditorActive is
 * isEvalResult), so changing one shifts how the cursor, enter, back and cancel keys behave.
 */
package qualatra.calc.editor;

import android.annotation.SuppressLint;
import android.view.View;

import qualatra.annotation.ExampleEntry;
import qualatra.annotation.ExampleTag;
import qualatra.multibutton.ButtonMode;
import qualatra.calculator.CalculatorFeature;
import qualatra.catalog.AlgebraFunctionCatalog;
import qualatra.catalog.EmptyFunctionCatalog;
import qualatra.check.ExpressionValidator;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.config.CalculationTasks;
import qualatra.config.PendingCalculation;
import qualatra.calc.view.CalculatorView;
import qualatra.exception.MissingInputException;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.rule.BracketFactory;
import qualatra.feedback.FeedbackClient;
import qualatra.functions2.FunctionFactory;
import qualatra.grid.SizePickerFragment;
import qualatra.history4.ItemList;
import qualatra.history4.ListStore;
import qualatra.history4.ResultItem;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;
import qualatra.operator.BaseOperator;
import qualatra.presenter.CalcBaseActions;
import qualatra.presenter.CalcType;
import qualatra.presenter.CalcView;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.result2.VectorResult;
import qualatra.screens.RowListener;
import qualatra.state.EvalAction;
import qualatra.state.ViewState;
import qualatra.token2.EmptyBlockTokens;
import qualatra.token2.TokenFactory;
import qualatra.token2.SymbolMarker;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.calc.vars.TiVariables;

import java.util.Iterator;

public abstract class BaseEditor extends BaseCalculatorListener<CalcView, CalcBaseActions> implements EditorEvents {

    /**
     * Cancelled and set back to null by clearPendingEvaluation, which evaluateEntry and
     * onBackNavigation call before doing anything else.
     */
    public PendingCalculation<?> pendingEvaluation;

    /**
     * Passed to the calculation task as this::getEvaluationEntry, so each request for the entry
     * gets the result of expression.deepCopy() instead of the live field.
     */
    private TermList getEvaluationEntry() {
        return expression.deepCopy();
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean onCursorLeft() {
        // In insert-disabled or editing contexts, a ready display consumes the key and the input
        // is kept. Otherwise the input is cleared and the key indicators are refreshed; the key
        // counts as handled either way.
        if (((isInsertDisabled() || isEditingMode()) && getDisplay().isReady())) {
            return true;
        }
        display.clearInput();
        reset();
        return true;
    }

    public boolean insertTemplate() {
        // Template layout is a mixed-fraction token, an opening token, three groups of term-open,
        // empty block and term-close with separator tokens between them, and the closing token.
        TermList tokens = new TermList();
        tokens.add(FunctionFactory.createMixedFraction());
        Token statsToken = BracketFactory.newIntOpenWithSymbol(true);
        tokens.add(statsToken);
        tokens.add(BracketFactory.newTermOpen());
        tokens.add(EmptyBlockTokens.createEmpty());
        tokens.add(BracketFactory.newTermClose());
        tokens.add(TokenFactory.separatorToken());
        tokens.add(BracketFactory.newTermOpen());
        tokens.add(EmptyBlockTokens.createEmpty());
        tokens.add(BracketFactory.newTermClose());
        tokens.add(TokenFactory.separatorToken());
        tokens.add(BracketFactory.newTermOpen());
        tokens.add(EmptyBlockTokens.createEmpty());
        tokens.add(BracketFactory.newTermClose());
        tokens.add(BracketFactory.newIntCloseWithSymbol(true));
        // Every other token of the template becomes a child of the opening token
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            Token token = (Token) iterator.next();
            // The opening token is skipped so it is never made a child of itself; the
            // mixed-fraction token at index 0 does become one of its children.
            if (statsToken != token) {
                statsToken.addChildren(token);
            }
        }
        int cursorPosition = getCursorPosition();
        expression.insertAll(cursorPosition, tokens);
        // Offset 4 counts the mixed-fraction, opening, first term-open and first empty-block
        // tokens; inserting at position 10 sets the cursor index to 14.
        display.setCursorIndex(cursorPosition + 4);
        // refreshDisplay also runs evaluateHomeEntry, so inserting the template on HOME can
        // schedule a preview evaluation.
        refreshDisplay();
        return false;
    }

    /**
     * Preview evaluation for HOME. It runs only when the display exists and is on HOME, and the
     * screen is cleared even when canAutoEvaluate turns the evaluation down.
     */
    public final void evaluateHomeEntry() {
        CalcView home = getDisplay();
        if (home != null) {
            if (home.getState() == CalcType.HOME) {
                home.clearScreen();
                if (canAutoEvaluate()) {
                    Calculation.ExecutionListener graph = new Calculation.ExecutionListener() {

                        @Override
                        public void onError(Exception exception) {
                            // The call is delayed, so the screen may have left HOME before a
                            // callback arrives; both callbacks re-check the state and leave the
                            // display alone in that case.
                            if (home.getState() == CalcType.HOME) {
                                display.endCalculation();
                                if (exception instanceof SyntaxException) {
                                    // A MissingInputException is a SyntaxException too, but it
                                    // gets no error-position highlighting.
                                    if (!(exception instanceof MissingInputException)) {
                                        SyntaxException e = (SyntaxException) exception;
                                        CalculatorView graph = display.getCalculatorView();
                                        if (graph != null) {
                                            // The exception's positions are passed to the
                                            // calculator view, which is redrawn to show them.
                                            graph.setButtons(e.getPositions());
                                            graph.redraw();
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Result result) {
                            if (home.getState() == CalcType.HOME) {
                                display.displayResult(result);
                                display.endCalculation();
                                BaseEditor.this.setLastResult(result);
                            }
                        }
                    };
                    // Cancel any pending evaluation before scheduling a new one
                    presenter.cancelPending();
                    // Works on the live expression with a delay argument of 150; the cancelPending
                    // call above keeps only the latest request, so fast typing does not stack up
                    // previews.
                    presenter.calculateDelayed(expression, graph, 150);
                }
            }
        }
    }

    @Override
    public void showAlgebraCatalog(View view) {
        UiUtils.disableTemporarily(view);
        new AlgebraFunctionCatalog(this.presenter, false).showMenuAtDefault(this, view);
    }

    /**
     * Ends the display's calculation state even when no evaluation is pending.
     */
    void clearPendingEvaluation() {
        display.endCalculation();
        Calculation calculation = pendingEvaluation;
        if (calculation != null) {
            calculation.cancel();
            pendingEvaluation = null;
        }
    }

    /**
     * Leaves the result state: the cursor is switched back on and the display state returns to
     * NORMAL.
     */
    void restoreNormalState() {
        getDisplay().setCursorEnable(true);
        setDisplayState(EvalAction.NORMAL);
    }

    public final boolean isNumericMode() {
        return isNumericEquation() || isFunctionWizard();
    }

    @Override
    public boolean onReset(View view) {
        presenter.clearAll();
        return false;
    }

    public final boolean isMatrixOrListMode() {
        // Any one of three conditions is enough: a matrix-style screen outside the result state, a
        // list or statistics editor outside the result state, or the numeric solver variable
        // selection.
        return isMatrixStyleEditor() || isListOrStatsEditor() || isSolverVariableSelection();
    }

    public final boolean isCalculationDisabled() {
        CalcType screenType = getDisplay().getState();
        // In the variables editor, an invalid row controller blocks calculation whatever the
        // screen's feature set says. A null controller falls through to the feature check.
        if (screenType == CalcType.VARIABLES_EDITOR) {
            RowListener editor = (RowListener) getDisplay().getControllerFor(CalcType.VARIABLES_EDITOR);
            if (editor != null && !editor.isValid()) {
                return true;
            }
        }
        return screenType.getFeatures().contains(CalculatorFeature.DISABLE_CALCULATION);
    }

    public final boolean isFunctionWizard() {
        return getDisplay().getState() == CalcType.FUNCTION_WIZARD;
    }

    public final boolean isListOrStatsEditor() {
        CalcType screenType = getDisplay().getState();
        // Covers the same four screen types as isTableOrStatsEditor; the two are told apart only
        // by isEvalResult, with this one true outside the result state.
        return !isEvalResult() && (screenType == CalcType.LIST_EDITOR ||
                screenType == CalcType.STATISTICS_EDITOR ||
                screenType == CalcType.TABLE_MANUAL ||
                screenType == CalcType.DISTRIBUTION_LIST);
    }

    public boolean isTableOrStatsEditor() {
        CalcType screenType = getDisplay().getState();
        return isEvalResult() && (screenType == CalcType.LIST_EDITOR ||
                screenType == CalcType.STATISTICS_EDITOR ||
                screenType == CalcType.TABLE_MANUAL ||
                screenType == CalcType.DISTRIBUTION_LIST);
    }

    public final boolean isListResult() {
        return getDisplay().getState() == CalcType.LIST_RESULT;
    }

    public boolean isVariablesEditor() {
        return getDisplay().getState() == CalcType.VARIABLES_EDITOR;
    }

    public final boolean isMatrixStyleEditor() {
        getDisplay().getState();
        // Matrix-style screen outside the result state; isMatrixStyleInSession covers the result
        // state, and hasMatrixStyle ignores it.
        return !isEditorActive() && getDisplay().getState().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE);
    }

    public boolean hasMatrixStyle() {
        return getDisplay().getState().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE);
    }

    boolean isMatrixStyleInSession() {
        return isEditorActive() && getDisplay().getState().getFeatures().contains(CalculatorFeature.MATRIX_EDITOR_STYLE);
    }

    public final boolean isNumericEquation() {
        return getDisplay().getState() == CalcType.NUMERIC_EQUATION_EDITOR;
    }

    public boolean onOpenNumericSolver(View view) {
        UiUtils.disableTemporarily(view);
        new EmptyFunctionCatalog(this.presenter, false).showMenuAtDefault(this, view);
        return false;
    }

    public final boolean isNumericSolverSelection() {
        return getDisplay().getState() == CalcType.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    @Override
    public void onResultShown(Result result) {
        // Every shown result adds a history item holding the expression and the result's terms,
        // written through a new ListStore built from the presenter's activity.
        new ListStore(presenter.getActivity()).add(new ResultItem(expression, result.getTerms()));
    }

    @Override
    public ItemList<ResultItem> getHistoryStore() {
        return null;
    }


    public final boolean isSolverVariableSelection() {
        return getDisplay().getState() == CalcType.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    public final boolean isPolynomialEditor() {
        return getDisplay().getState() == CalcType.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }

    public boolean isTableManual() {
        return getDisplay().getState() == CalcType.TABLE_MANUAL;
    }

    public final boolean isTableRangeSetup() {
        return getDisplay().getState() == CalcType.TABLE_RANGE_SETUP;
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    @Override
    public boolean moveCursorRight() {
        // In these contexts the display first tries to move within its row; only when it reports
        // no move does the key fall back to the inherited expression cursor.
        if (((isInsertDisabled() || isNumericMode()) && getDisplay().moveRight())) {
            return true;
        }
        return super.moveCursorRight();
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    @Override
    public boolean evaluateEntry() {
        // The order of these early exits matters. A list result only goes back. A disabled screen
        // only refreshes. A matrix-style or table/stats result returns to NORMAL editing instead
        // of evaluating again.
        if (isListResult()) {
            getDisplay().goBack();
            return false;
        }
        if (isCalculationDisabled()) {
            getDisplay().refresh();
            return false;
        }
        if (isMatrixStyleInSession()) {
            restoreNormalState();
            return false;
        }
        if (isTableOrStatsEditor()) {
            restoreNormalState();
            return false;
        }
        // An empty entry on a matrix or list screen is not evaluated; the display refreshes and
        // the key counts as handled.
        if (expression.isEmpty() && isMatrixOrListMode()) {
            getDisplay().refresh();
            return true;
        }
        // While an empty placeholder remains, enter moves the cursor to it rather than evaluating.
        if (moveToNextEmptyBlock()) {
            return false;
        }
        // Cancels the earlier evaluation, so its callbacks do not arrive after this one starts.
        clearPendingEvaluation();

        Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception e) {
                BaseEditor.this.getDisplay().endCalculation();
                BaseEditor.this.getDisplay().finishInput();
                BaseEditor.this.getThemeState().handleError(e);
            }

            @Override
            public void onSuccess(Result result) {
                CalcView display = BaseEditor.this.getDisplay();
                display.endCalculation();
                display.displayResult(result);
                // The EVAL_RESULT state turns on isEvalResult, which moves the context predicates
                // into their result-state variants for the next key.
                BaseEditor.this.setDisplayState(EvalAction.EVAL_RESULT);
                display.finishInput();
                display.setCursorEnable(false);
                // Answers are shifted before setLastResult and before the entry is stored.
                // storeEntry saves a copy only on HOME.
                BaseEditor.this.showResultInfo(result);
                BaseEditor.this.setLastResult(result);

                BaseEditor.this.onResultShown(result);
                FeedbackClient.getInstance().queueKeyboard(result.getExpression());
                BaseEditor.this.storeEntry(BaseEditor.this.expression);
                display.refresh();
            }
        };

        // An empty entry on the home screen re-evaluates the last entry
        if (getDisplay().getState() == CalcType.HOME && expression.isEmpty()) {
            // For example, after 2+3 was evaluated on HOME, pressing enter on an empty line
            // reinserts the stored 2+3 tokens and evaluates them again.
            insertTokens(TiVariables.getLastEntry().getValue().toArray(new Token[0]));
        }

        presenter.calculateWithSettings(expression, CalculationTasks.createTask(listener, this::getEvaluationEntry), getPreferences());

        return true;
    }

    public final boolean isEditingMode() {
        // True on table range setup, polynomial coefficients, numeric solver variable selection,
        // variables editor, function wizard, or list and statistics editors outside the result
        // state.
        return isTableRangeSetup() || isPolynomialEditor() || isNumericSolverSelection()
                || isVariablesEditor() || isFunctionWizard() || isListOrStatsEditor();
    }

    @Override
    public void editMatrix(AbstractMatrixToken cl) {
        getDisplay().editMatrix(cl);
    }

    public boolean isEditorActive() {
        return isEvalResult();
    }

    @Override
    public boolean openPolynomialEditor(ParameterizedMode t) {
        presenter.openPolynomialEditor(t);
        return false;
    }

    public final boolean isInsertDisabled() {
        // Blocks inserting into the expression while a matrix-style screen or a table/stats screen
        // shows a result, or on the manual table screen.
        return isMatrixStyleInSession() || isTableManual() || isTableOrStatsEditor();
    }

    public void onEntryChanged(TermList entry) {
        setEntry(entry);
    }

    @Override
    public boolean insertTokens(Token... items) {
        // A single token is appended directly and the inherited handler is skipped.
        if (items.length == 1) {
            // If only one token, insert it
            Token token = items[0];
            appendToken(token);
            return false;
        } else if (items.length > 0) {
            // If a complex token; insert opening token and then let default handler take the rest.
            Token token = items[0];
            // When the first token is an operator or symbol marker, it is appended on its own and
            // only the rest goes to the inherited handler; [op, a, b] appends op and passes [a,
            // b]. Any other first token, or an empty array, goes to the handler unchanged.
            if (token instanceof BaseOperator || token instanceof SymbolMarker) {
                Token[] otherArray = new Token[items.length - 1];
                System.arraycopy(items, 1, otherArray, 0, items.length - 1);
                items = otherArray;
                appendToken(token);
            }
        }
        return super.insertTokens(items);
    }

    public final boolean canAutoEvaluate() {
        CalcBaseActions presenter = this.presenter;
        // Preview evaluation needs all of these: auto-evaluate switched on in the document store,
        // the HOME screen, NORMAL state, a non-empty expression, a single section and no pending
        // items.
        return presenter.getDocumentStore().isAutoEvaluate() &&
                getDisplay().getState() == CalcType.HOME &&
                displayState == EvalAction.NORMAL &&
                !expression.isEmpty() &&
                !TokenListUtils.hasMultipleSections(expression) &&
                !TokenListUtils.hasPendingItems(expression);
    }

    @Override
    public boolean openSystemEquationsEditor(SolveSystem solveSystem) {
        presenter.openSystemEquationsEditor(solveSystem);
        return false;
    }

    public boolean showGridSelector() {
        // The size picker starts at 3 rows by 3 columns; the chosen size is passed to
        // insertMatrix.
        SizePickerFragment gridEditor = SizePickerFragment.newInstance(new SizePickerFragment.OnSizeSelectedListener() {

            @Override
            public void onSizeSelected(int rows, int cols) {
                BaseEditor.this.insertMatrix(rows, cols);
            }
        }, new int[]{3, 3});
        presenter.showDialogFragment(gridEditor);
        return true;
    }

    public boolean onInsertDefault() {
        appendToken(BracketFactory.newListClose());
        return false;
    }

    @ExampleEntry(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    public final void storeEntry(TermList evaluationEntry) {
        if (getDisplay().getState() == CalcType.HOME) {
            // A copy is stored, so later edits to the expression do not alter the saved last
            // entry. Other screens leave the last entry untouched.
            TermList termList = evaluationEntry.deepCopy();
            (TiVariables.getLastEntry()).setValue(termList);
        }
    }

    @Override
    public boolean onToggleMode() {
        insertTimeUnit();
        return false;
    }

    public void updateKeyState(ViewState keyState) {
        // buttonMode holds one value, so at most one of the alpha and shift indicators is set.
        keyState.setAlpha(buttonMode == ButtonMode.ALPHA).setShift(buttonMode == ButtonMode.SHIFT);
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    @Override
    public boolean moveCursorLeft() {
        if (((isInsertDisabled() || isNumericMode()) && getDisplay().moveLeft())) {
            return true;
        }
        return super.moveCursorLeft();
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    @Override
    public boolean onEnter() {
        // Same shape as onCursorLeft, but here the consuming condition is that the display is
        // loading.
        if (((isInsertDisabled() || isEditingMode()) && getDisplay().isLoading())) {
            return true;
        }
        display.clearInput();
        reset();
        return true;
    }

    @Override
    public void reset() {
        // Only rebuilds the key indicator state from buttonMode and applies it; the modes
        // themselves are not cleared here.
        ViewState state = new ViewState();
        updateKeyState(state);
        display.applyViewState(state);
    }

    public void setEntry(TermList entry) {
        // The new entry is used as given (not copied), the button modes are cleared, and the
        // display is updated.
        expression = entry;
        resetModes();
        updateDisplay();
    }

    @ExampleTag
    @Override
    public void resetIfEmpty() {
        display.clearInput();
    }

    @Override
    public boolean openInequalityEditor(ParameterizedMode operator) {
        presenter.openPolynomialEditor(operator);
        return false;
    }

    @Override
    public void editVector(VectorToken mode) {
        getDisplay().editVector(mode);
    }

    @ExampleTag(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    @Override
    public boolean onBackNavigation() {
        // Any pending evaluation is cancelled before leaving, so its callback does not update a
        // screen the user has left.
        clearPendingEvaluation();
        if (getDisplay().getState() == CalcType.LIST_RESULT) {
            getDisplay().goBack();
            return false;
        }
        return super.onBackNavigation();
    }

    @Override
    public void showResultInfo(Result result) {
        // Every result shifts the answers. Vector and matrix results are also passed to
        // VectorTokens.copyAnswer and MatrixFactory.copyToMatrixAns.
        SpecialSymbols.shiftAnswers(result.getExpression(), result, presenter.getDocumentStore());
        if (result instanceof VectorResult) {
            VectorTokens.copyAnswer(((VectorResult) result).getVector());
        } else if (result instanceof MatrixResult) {
            MatrixFactory.copyToMatrixAns(((MatrixResult) result).getMatrix());
        }
    }

    public void setEntryWithFlags(BaseVariable var, boolean isNameKey, boolean isNumericEditor) {
        presenter.setVariable(var, isNameKey, isNumericEditor);
    }

    @Override
    public boolean onCancel() {
        getDisplay().goBack();
        return true;
    }

    @Override
    public boolean saveGraph() {
        presenter.showGraph(this.expression, "Graph2.xml");
        return true;
    }

    @Override
    public boolean onToggleView(View view) {
        boolean selected = super.onToggleView(view);
        if (isTableManual()) {
            // On the manual table, the display mode is reapplied from the document store's format
            // type after the inherited toggle.
            presenter.setDisplayMode(presenter.getDocumentStore().getFormatType());
        }
        return selected;
    }

    @Override
    public boolean onCancelSelection() {
        if (isTableOrStatsEditor()) {
            presenter.clearInput();
            return false;
        }
        return super.onCancelSelection();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void refreshDisplay() {
        normalizeExpression();
        // Validator flags are cleared before the expression is shown again.
        ExpressionValidator.clearFlags(expression);
        getDisplay().setExpression(expression);

        reset();
        // Every refresh may schedule a HOME preview evaluation; evaluateHomeEntry cancels the
        // earlier one first.
        evaluateHomeEntry();
    }
}
