/*
 * Handles keys and menus for the compute calculator mode. It turns them into asynchronous
 * evaluations of the current expression and sends each result to the display, the history,
 * lastResult and the memory variable M. Presenter evaluations get their listener through
 * ExecutionFactory, paired with a supplier that deep-copies the expression. The background
 * auto-compute keeps its own ComputeTask in computeTask, which cancelComputation stops before most
 * new work. Input with several sections is consumed one section per computeStepwise call through
 * pendingExpressions, and startIteration hands variable blocks to the presenter's iteration host.
 * After most actions, reset rebuilds the view state (modifiers, memory indicator, history
 * navigation, pending sections).
 */
package qualatra.computing;

import android.view.View;
import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.ui.MenuDialog;
import qualatra.calc.view.CalculatorView;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.catalog.AlgebraFunctionCatalog;
import qualatra.catalog.CombinatoricsFunctionCatalog;
import qualatra.catalog.CommonPolynomialCatalog;
import qualatra.catalog.FunctionCatalog;
import qualatra.catalog.StatisticsCommands;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.common.UiUtils;
import qualatra.config.Calculation;
import qualatra.config.ComputeTask;
import qualatra.config.ExecutionFactory;
import qualatra.config2.CalculateType;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.BaseEvaluator;
import qualatra.evaluation.MathEvaluator;
import qualatra.exception.MissingInputException;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.feedback.FeedbackClient;
import qualatra.functional.ViewHandler;
import qualatra.grid.SizePickerFragment;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.history4.HistoryList;
import qualatra.history4.ResultItem;
import qualatra.keyboard.BaseCalculatorListener;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix4.MatrixInsertMenu;
import qualatra.mathutil.ArrayUtils;
import qualatra.menu3.ItemTable;
import qualatra.menu7.DistributionMenu;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.operator.OperatorFactory2;
import qualatra.result2.GroupExpression;
import qualatra.result2.Result;
import qualatra.result2.RootsResult;
import qualatra.result2.SimpleResult;
import qualatra.result2.TexListResult;
import qualatra.rule.BracketFactory;
import qualatra.state.EvalAction;
import qualatra.state.ViewState;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputeScreen<D extends CalcActivityBase.CalcScreen, P extends CalcActivityBase.CalcView> extends BaseCalculatorListener<D,P> {

    private static final String LISTENER_TAG = "ComputeListener";
    /**
     * Set to true only by startIteration and cleared by resetAll and refreshDisplay. While it is
     * true, computeStepwise strips a leading single-letter "x =" assignment, and it restarts the
     * iteration when a result is shown and no sections remain.
     */
    private final AtomicBoolean iterating = new AtomicBoolean(false);
    /**
     * Iterator over the sections split out of a multi-section expression; null means no split is
     * in progress. computeStepwise takes one section per call, and reset reports whether more
     * remain.
     */
    private Iterator<TermList>pendingExpressions;
    /**
     * Holds one copy of the last non-empty expression, replaced as a whole by pushUndo and
     * resetAll, so that popUndo and popUndoAndMove can restore it into an empty input.
     */
    private TermList undoStack = new TermList();
    /**
     * Assigned only in computeAsyncWithRetry, so cancelComputation can stop only that background
     * task.
     */
    private ComputeTask<?> computeTask;

    /**
     * Returns a deep copy, so the list given to ExecutionFactory.create does not change with later
     * edits to expression. The numbered variants below do the same and are used by computeStepwise
     * (1), computeSimplify (2), computeCompare (3), computeCurrentExpression (4), computeExpand
     * (5) and evaluateFunction (6).
     */
    private TermList currentInputSupplier() {
        return this.expression.deepCopy();
    }
    /**
     * Passed to evaluateAsync as a method reference by computeSimplify; it runs the shared
     * MathEvaluator through an IterableEvaluator.
     */
    private static Result buildSimplifyRequest(TermList input, EvaluateConfig config){
        return new BaseEvaluator.IterableEvaluator().evaluate(MathEvaluator.getInstance(), input, config);
    }
    private TermList currentInputSupplier2() {
        return this.expression.deepCopy();
    }
    /**
     * Used by computeCompare; it runs the shared MathEvaluator through a BufferEvaluator.
     */
    private static Result buildFactorRequest(TermList input, EvaluateConfig config){
        return new BaseEvaluator.BufferEvaluator().evaluate(MathEvaluator.getInstance(), input, config);
    }
    private TermList currentInputSupplier3() {
        return this.expression.deepCopy();
    }

    /**
     * Used by computeCurrentExpression. Input with pending items is rejected with SyntaxException
     * code 10 before any evaluation, and the error reaches the listener's onError. On success the
     * raw terms are wrapped in a SimpleResult that keeps the original input.
     */
    private Result buildEvaluateRequest(TermList input, EvaluateConfig config){
        if (TokenListUtils.hasPendingItems(input)){
            throw new SyntaxException(10, "The input should not contain any variables");
        }
        TermList result = MathEvaluator.getInstance().evaluateExpr(input, config);
        SimpleResult result2 = new SimpleResult(input, result);
        result2.setCanFormat(false);
        return result2;
    }
    private TermList currentInputSupplier4() {
        return this.expression.deepCopy();
    }
    /**
     * Used by computeExpand; it runs the shared MathEvaluator through a StreamEvaluator.
     */
    private static Result buildExpandRequest(TermList input, EvaluateConfig config){
        return new BaseEvaluator.StreamEvaluator().evaluate(MathEvaluator.getInstance(), input, config);
    }

    private TermList currentInputSupplier5() {
        return this.expression.deepCopy();
    }

    private TermList currentInputSupplier6() {
        return this.expression.deepCopy();
    }

    @Override
    public boolean openMenuDialog() {
        // The dialog gets this screen as its listener, so its choices call back into the methods
        // here.
        MenuDialog menuDialog = new MenuDialog();
        menuDialog.setListener(this);
        getPresenter().showDialogFragment(menuDialog);
        return false;
    }

    @Override
    public void showPolynomialCatalog(View view) {
        // Each catalog and menu opener disables the pressed button for a moment before showing the
        // popup anchored at that button.
        UiUtils.disableTemporarily(view);
        (new CommonPolynomialCatalog(this.presenter)).show(this, view);
    }

    @Override
    public void showAlgebraCatalog(View view) {
        UiUtils.disableTemporarily(view);
        (new AlgebraFunctionCatalog(this.presenter, false)).show(this, view);
    }

    /**
     * Computes the input with computeStepwise and then stores M minus that result into M. The
     * listener passed in replaces the normal display path, so the intermediate result is neither
     * shown nor added to history. Example: M holds 5 and the input gives 2, so "(5)-(2)" is
     * evaluated and "3→M" is shown.
     */
    @Override
    public boolean memorySubtract() {
        this.cancelComputation();
        computeStepwise(new Calculation.ExecutionListener() {

            @Override
            public void onSuccess(Result result) {
                TermList expression2 = SpecialSymbols.variableM().getValue().deepCopy();
                // M is wrapped in parentheses only when it is non-empty, so an empty memory yields
                // "-(result)" rather than an empty pair of brackets.
                if (!expression2.isEmpty()) {
                    expression2.add(0, BracketFactory.newParenthesisOpen());
                    expression2.add(BracketFactory.newParenthesisClose());
                }
                expression2.add(OperatorFactory2.subtractOperator());
                expression2.add(BracketFactory.newParenthesisOpen());
                expression2.addAll(result.getExpression());
                expression2.add(BracketFactory.newParenthesisClose());
                presenter.calculateDefault(expression2, new Calculation.ExecutionListener() {
                    @Override
                    public void onSuccess(Result result) {
                        TermList terms = new TermList();
                        terms.addAll(result.getTerms());
                        terms.add(new ParsedToken("\u2192M"));

                        display.showTerm(terms);
                        display.hideProgress();
                        // Clearing lastResult makes applyPendingResult, fetchNumericResult and
                        // toggleResultFormat take their no-result branches after a memory store.
                        setLastResult(null);
                        SpecialSymbols.variableM().assignCopy(result.getExpression());
                        // Called after M is assigned, so the memory-in-use indicator built in
                        // reset reflects the new value.
                        reset();
                    }

                    @Override
                    public void onError(Exception error) {
                        display.hideProgress();
                        getPresenter().handleError(error);
                    }
                });
            }

            @Override
            public void onError(Exception error) {
                display.hideProgress();
                getPresenter().handleError(error);

            }
        });

        return false;
    }

    @Override
    public boolean showDistributionMenu(View view) {
        UiUtils.disableTemporarily(view);
        (new DistributionMenu(this.presenter)).showMenu(this, view);
        return false;
    }

    @Override
    public boolean computeSimplify() {
        // Evaluation runs on the live expression through buildSimplifyRequest; ComputeCallback
        // receives the outcome.
        this.presenter.evaluateAsync(expression, ComputeScreen::buildSimplifyRequest, ExecutionFactory.create(()->currentInputSupplier2(), new ComputeCallback(this, true)));
        return true;
    }

    /**
     * Evaluates one step: the next section of a multi-section input, or the whole expression. When
     * listeners are given, they alone receive the outcome. Otherwise the result is shown, stored
     * as lastResult, added to history and assigned to any variable stripped from the expression.
     */
    @Override
    public boolean computeStepwise(Calculation.ExecutionListener... listeners) {
        this.cancelComputation();
        // If a result is showing, no sections remain and iteration mode is on, a further press
        // restarts the variable iteration instead of recomputing.
        if (isEvalResult()) {
            if (pendingExpressions==null || !pendingExpressions.hasNext()) {
                if (iterating.get()) {
                    this.startIteration();
                    return true;
                }
            }
        }
        // The split happens once, on the first call for a multi-section expression; later calls
        // only advance the iterator.
        if  (pendingExpressions==null) {
            if (TokenListUtils.hasMultipleSections(expression)) {
                pendingExpressions  = TokenListUtils.splitAtMarkers(expression).iterator();
            }
        }
        // The anonymous listener can capture only effectively-final locals, so one-element arrays
        // let the code replace these values before the listener reads them.
        final TermList[] nextExpression = {expression};
        Iterator<TermList>pending = pendingExpressions;
        if (pending!=null) {
            if (pending.hasNext()) {
                // The chosen section is shown as the input, with the cursor after its last token,
                // so the user sees which part is being computed.
                nextExpression[0] = pendingExpressions.next();
                display.setCursorIndex(nextExpression[0].size());
                display.showInput(nextExpression[0]);
            } else {
                // Once the sections are exhausted, the iterator is dropped and the method runs
                // again with no arguments. This splits the expression afresh and starts over at
                // the first section: with sections A and B, successive calls compute A, B, then A.
                pendingExpressions = null;
                return computeStepwise();
            }
        }
        final BaseVariable[] assignToVariable = {null};
        // Strip a leading "x =" (while iterating) or a trailing "→x" assignment from the expression
        if (iterating.get() && nextExpression[0].size()>=3 && nextExpression[0].get(0) instanceof BaseVariable
            && SpecialSymbols.isSingleLetterVariable((BaseVariable) nextExpression[0].get(0))
            && nextExpression[0].get(1).getType() == TokenType.OPERATOR_EQUAL) {
            // Example: while iterating, "x = 2+3" assigns to x and evaluates "2+3". The size check
            // of at least 3 guarantees that at least one token follows "=".
            assignToVariable[0] = (BaseVariable) nextExpression[0].get(0);
            nextExpression[0] = nextExpression[0].slice(2, nextExpression[0].size());
        } else if (nextExpression[0].size()>=3 && nextExpression[0].last() instanceof BaseVariable
                && nextExpression[0].get(nextExpression[0].size()-2).getType() == TokenType.OPERATOR_STORE) {
            // Example: "2+3→y" evaluates "2+3" and stores the result into y. Unlike the leading
            // form, this works for any variable and does not need iteration mode.
            assignToVariable[0] = (BaseVariable) nextExpression[0].last();
            nextExpression[0] = nextExpression[0].slice(0, nextExpression[0].size()-2);
        }
        Calculation.ExecutionListener computeStepwiseExecutionListener = new Calculation.ExecutionListener() {
            @Override
            public void onSuccess(Result result) {
                // Caller listeners take over completely: no variable assignment, display update or
                // history entry happens here.
                if (listeners.length>0) {
                    for (Calculation.ExecutionListener listener: listeners) {
                        listener.onSuccess(result);
                    }

                    return;
                }
                if (assignToVariable[0] !=null) {
                    assignToVariable[0].setValue(result.getExpression());
                }
                if (display.getCalculatorView() !=null) {
                    TermList termList = display.getCalculatorView().getDisplayingExpression();
                    // The input is redrawn only when the displayed expression contains a keyword
                    // and compares equal to the current expression.
                    if (TokenListUtils.hasKeyword(termList) && termList.compareTo(expression)==0) {
                        display.showInput(expression);
                    }
                }
                display.showResult(result);
                display.refreshResult();
                display.hideProgress();
                display.setCursorEnable(false);
                // The state must become EVAL_RESULT, because handleKeyInput, popUndo and
                // applyPendingResult behave differently once a result is shown.
                setDisplayState(EvalAction.EVAL_RESULT);
                ComputeScreen.this.showResultInfo(result);
                ComputeScreen.this.setLastResult(result);
                ComputeScreen.this.onResultShown(result);
                FeedbackClient.getInstance().queueKeyboard(result.getExpression());
            }

            @Override
            public void onError(Exception error) {
                if (listeners.length>0) {
                    for (Calculation.ExecutionListener listener: listeners) {
                        listener.onError(error);
                    }
                    return;
                }
                display.hideProgress();
                display.refreshResult();
                getPresenter().handleError(error);
            }
        };

        // This class's createSettings returns COMPUTE, so flag 8 is added unless a subclass
        // overrides createSettings.
        EvaluateConfig config = getPreferences();
        if (this.createSettings() == CalculatorMode.COMPUTE) {
            config.addFlag(8);
        }
        // The evaluated list is the section or the stripped expression, while the supplier still
        // hands over a copy of the full expression.
        this.presenter.calculateWithSettings(nextExpression[0], ExecutionFactory.create(()->currentInputSupplier(), computeStepwiseExecutionListener), config);
        return true;
    }

    @Override
    public boolean onClick(View view) {
        // A key pressed while a result is showing may first clear the input through
        // handleKeyInput.
        if (this.handleKeyInput(view.getId())) {
            reset();
            return true;
        }
        if (view instanceof MultiButtonView) {
            // A multi-function button runs its own command; when that reports false, the shift and
            // alpha modes are cleared.
            if (!((MultiButtonView) view).runCommand(this)) {
                resetModes();
            }
        } else {
            super.onClick(view);
        }
        // Reset runs after each click so that the modifier, memory and history indicators match
        // the new state.
        this.reset();
        return false;
    }

    @Override
    public void showFunctionCatalog(View view) {
        UiUtils.disableTemporarily(view);
        (new FunctionCatalog(this.presenter, false)).show(this, view);
    }

    @Override
    public boolean handleLongClick(View view, ViewHandler<Boolean, KeyboardHost> ifClassNotMatchHandler) {
        if (this.handleKeyInput(view.getId())) {
            reset();
            return true;
        }
        // The supplied handler takes the place of the per-class dispatch that onClick does; a
        // false answer clears the modifier modes.
        if (!ifClassNotMatchHandler.handle(this, view)) {
            this.resetModes();
        }
        this.reset();
        return false;
    }

    /**
     * Pairs the current input with the result terms as one history entry. An exception thrown by
     * the history add goes to the presenter's error handler instead of escaping the result
     * callback.
     */
    @Override
    public void onResultShown(Result result) {
        HistoryList<ResultItem> list = this.getHistory();
        if (list != null) {
            final ResultItem item = new ResultItem(expression, result.getTerms());
            try {
                list.add(item);
            } catch (Exception error) {
                this.getPresenter().handleError(error);
            }
        }
    }

    @Override
    public void showCombinatoricsCatalog(View view) {
        UiUtils.disableTemporarily(view);
        (new CombinatoricsFunctionCatalog(this.presenter)).show(this, view);
    }

    @Override
    public boolean popUndo() {
        // Restores only into an empty input with no result showing and a saved copy present, with
        // the cursor at the start; every other case goes to the superclass.
        if (!isEvalResult() && expression.isEmpty() && !undoStack.isEmpty()) {
            this.replaceExpression(undoStack.deepCopy());
            this.getDisplay().setCursorIndex(0);
            ComputeScreen.this.refreshDisplay();
            return true;
        }
        return super.popUndo();
    }

    @Override
    public boolean computeCompare() {
        // Uses buildFactorRequest with the supplier of the third copy and a ComputeCallback.
        getPresenter().evaluateAsync(expression, ComputeScreen::buildFactorRequest, ExecutionFactory.create(()->currentInputSupplier3(), new ComputeCallback(this, true)));
        return true;
    }

    @Override
    public Mode createSettings() {
        // Also read by reset for the displayed mode and by computeStepwise to decide on flag 8.
        return CalculatorMode.COMPUTE;
    }

    @Override
    public boolean showMatrixDialog() {
        // The size picker opens with 3 rows and 3 columns preselected; the chosen size goes to
        // insertMatrix.
        SizePickerFragment sizePicker = SizePickerFragment.newInstance(new SizePickerFragment.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(int rows, int columns) {
                insertMatrix(rows, columns);
            }
        }, new int[] {3, 3});
        presenter.showDialogFragment(sizePicker);
        return true;
    }

    /**
     * Same flow as memorySubtract, but adds the result to M. Example: M = 5 and result 2 gives
     * "(5)+(2)" and "7→M". With empty M, only "(2)" is evaluated, because the plus sign is added
     * only after a non-empty memory.
     */
    @Override
    public boolean computeDerivative() {
        this.cancelComputation();
        computeStepwise(new Calculation.ExecutionListener() {

            @Override
            public void onSuccess(Result result) {
                TermList expression2 = SpecialSymbols.variableM().getValue().deepCopy();
                if (!expression2.isEmpty()) {
                    expression2.add(0, BracketFactory.newParenthesisOpen());
                    expression2.add(BracketFactory.newParenthesisClose());
                }
                if (!expression2.isEmpty()) {
                    expression2.add(OperatorFactory2.plusOperator());
                }
                expression2.add(BracketFactory.newParenthesisOpen());
                expression2.addAll(result.getExpression());
                expression2.add(BracketFactory.newParenthesisClose());
                presenter.calculateDefault(expression2, new Calculation.ExecutionListener() {
                    @Override
                    public void onSuccess(Result result) {
                        TermList terms = new TermList();
                        terms.addAll(result.getTerms());
                        terms.add(new ParsedToken("\u2192M"));

                        display.showTerm(terms);
                        display.hideProgress();
                        setLastResult(null);
                        SpecialSymbols.variableM().assignCopy(result.getExpression());
                        reset();
                    }

                    @Override
                    public void onError(Exception error) {
                        display.hideProgress();
                        getPresenter().handleError(error);
                    }
                });
            }

            @Override
            public void onError(Exception error) {
                display.hideProgress();
                getPresenter().handleError(error);

            }
        });

        return false;
    }

    @Override
    public EvaluateConfig getPreferences() {
        // Every configuration built here asks for a numeric representation on top of the
        // superclass settings.
        EvaluateConfig config = super.getPreferences();
        config.addUserFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION);
        return config;
    }

    @Override
    public boolean showMatrixMenu(View view) {
        (new MatrixInsertMenu(this.presenter)).showMenu(this, view);
        return false;
    }

    @Override
    public boolean popUndoAndMove() {
        // Same restore rule as popUndo, but the cursor is placed after the last restored token.
        if (!isEvalResult() && expression.isEmpty() && !undoStack.isEmpty()) {
            this.replaceExpression(undoStack.deepCopy());
            this.getDisplay().setCursorIndex(undoStack.size());
            ComputeScreen.this.refreshDisplay();
            return true;
        }
        return super.popUndoAndMove();
    }

    @Override
    public boolean pushUndo() {
        // The copy is taken only from a non-empty input, so clearing an already empty input keeps
        // the earlier saved expression.
        if (!expression.isEmpty()) {
            undoStack.replaceWithAll(expression.deepCopy());
        }
        this.cancelComputation();
        return super.pushUndo();
    }

    @Override
    public void reset() {
        ViewState viewState = new ViewState();
        viewState
            .setAlpha(super.buttonMode== ButtonMode.ALPHA)
            .setShift(super.buttonMode==ButtonMode.SHIFT)
            .setStorePending(super.memoryFlag.get())
            .setMemoryInUse(!(SpecialSymbols.variableM().getValue().isEmpty() || (SpecialSymbols.variableM().getValue().size()==1 && SpecialSymbols.variableM().getValue().get(0) instanceof NumberToken && ((NumberToken)SpecialSymbols.variableM().getValue().get(0)).isZero()))         )
            .setRecallPending(this.recallFlag.get())
            .setMode(this.createSettings())
            .setExpressionsPending(null!=pendingExpressions && pendingExpressions.hasNext());
        HistoryList<ResultItem> h = this.getHistory();
        if (h !=null) {
            // With the history cursor at 0 of 3 entries, there is no previous entry but there is a
            // next one.
            viewState
                .setHasPreviousEntry(h.getCursorIndex() > 0)
                .setHasNextEntry(h.getCursorIndex() < h.size() - 1);
        }
        display.applyViewState(viewState);
    }

    /**
     * Collects variable blocks from the sections of the expression. With none, this is a plain
     * computeStepwise. Otherwise the display returns to NORMAL, iterating is set, and a
     * BlockIterator over the blocks goes to the presenter's iteration host.
     */
    @Override
    public boolean startIteration() {
        cancelComputation();
        ArrayList<BaseVariable> blocks = BlockIterator.collectBlocks(TokenListUtils.splitAtMarkers(expression).iterator());
        if (blocks.isEmpty()) {
            computeStepwise();
            return true;
        }
        Iterator<BaseVariable> blockIteratorSource = blocks.iterator();
        setDisplayState(EvalAction.NORMAL);
        iterating.set(true);
        BlockIterator blockIterator = new BlockIterator(blockIteratorSource);
        presenter.getIterationHost().begin(blockIterator);
        return true;
    }

    /**
     * Evaluates the expression and records the value for later use. For a RootsResult, the first
     * numeric root is assigned to that result's variable; an empty root list assigns nothing and
     * shows no toast. Any other result is stored into x. Each assignment is announced with a
     * toast.
     */
    @Override
    public void evaluateFunction() {
        this.cancelComputation();
        Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {

            @Override
            public void onSuccess(Result result) {
                display.showResult(result);
                display.refreshResult();
                display.hideProgress();
                display.setCursorEnable(false);
                setDisplayState(EvalAction.EVAL_RESULT);
                setLastResult(result);
                ComputeScreen.this.onResultShown(result);
                FeedbackClient.getInstance().queueKeyboard(result.getExpression());

                if (result instanceof RootsResult) {
                    RootsResult rootsResult = (RootsResult) result;
                    List<TermList> roots = rootsResult.getNumericRoots();
                    if (!roots.isEmpty()) {
                        BaseVariable variable = rootsResult.getVariable();
                        variable.assignCopy(roots.get(0));
                        String text = getPresenter().getString(R.string.selected_variable)+variable.symbolName();
                        getPresenter().showToast(text);
                    }
                } else {
                    SpecialSymbols.variableX().assignCopy(result.getExpression());
                    String text = getPresenter().getString(R.string.selected_variable)+"x";
                    getPresenter().showToast(text);
                }
            }

            @Override
            public void onError(Exception error) {
                getPresenter().handleError(error);
                display.hideProgress();
            }
        };
        // Progress is shown before the request starts, and reset runs right away instead of
        // waiting for the result.
        display.showProgress();
        presenter.calculateWithResult(expression, ExecutionFactory.create(()->currentInputSupplier6(), listener));
        reset();
    }

    @Override
    public void showStatisticsCommands(View view) {
        UiUtils.disableTemporarily(view);
        (new StatisticsCommands(this.presenter, false)).show(this, view);
    }

    @Override
    public boolean insertNumberToken() {
        // Appends the token from TokenFactory.colonToken at the input and reports the key as not
        // consumed.
        appendToken(qualatra.token2.TokenFactory.colonToken());
        return false;
    }

    /**
     * With a result showing, a trivial result is recomputed with DMS auto-detection off. A clone
     * is used so that the preferences object stays unchanged. A non-trivial result is expanded
     * instead, and a null expansion shows the empty error. Without a result, a time unit is
     * inserted and false is returned.
     */
    @Override
    public boolean applyPendingResult() {
        if (isEvalResult() && lastResult != null) {
            if (lastResult.isTrivial()) {
                EvaluateConfig config = getPreferences().clone();
                config.setAutoDetectDms(false);
                presenter.calculateWithSettings(lastResult.getExpression(), new Calculation.ExecutionListener() {

                    @Override
                    public void onSuccess(Result result) {
                        getDisplay().hideProgress();
                        getDisplay().showResult(result);
                        setLastResult(result);
                    }

                    @Override
                    public void onError(Exception error) {
                        getDisplay().hideProgress();
                        getPresenter().handleError(error);
                    }
                }, config);
            } else {
                final Result transformed = this.lastResult.expand(this.getPreferences());
                if (transformed != null) {
                    this.applyResult(transformed);
                } else {
                    this.showEmptyError();
                }
            }
            return true;
        }
        this.insertTimeUnit();
        return false;
    }

    @Override
    public boolean fetchNumericResult() {
        // Recomputes the last result numerically. A SimpleResult contributes only its result part
        // and other results their whole expression. On error the progress is hidden and nothing is
        // shown. Without a last result, the decimal view is opened with null.
        if (lastResult != null) {
            final TermList expr = lastResult.getExpression();
            EvaluateConfig config = presenter.getEvaluateConfig().setCalculateType(CalculateType.NUMERIC);
            presenter.calculateWithSettings(expr, new Calculation.ExecutionListener() {

                @Override
                public void onSuccess(Result result) {
                    display.hideProgress();
                    if (result instanceof SimpleResult) {
                        presenter.showDecimalFormat(((SimpleResult) result).getResult());
                    } else {
                        presenter.showDecimalFormat(result.getExpression());
                    }
                }

                @Override
                public void onError(Exception error) {
                    display.hideProgress();
                }
            }, config);
        } else {
            presenter.showDecimalFormat(null);
        }
        return true;
    }

    @Override
    public boolean computeCurrentExpression() {
        // An empty input starts no work and returns false.
        if (expression.isEmpty()) {
            return false;
        }

        // Through buildEvaluateRequest, an input containing variables ends in onError with
        // SyntaxException code 10.
        this.presenter.evaluateAsync(expression, this::buildEvaluateRequest, ExecutionFactory.create(()->currentInputSupplier4(), new Calculation.ExecutionListener() {

            @Override
            public void onSuccess(Result result) {
                applyResult(result);
                onResultShown(result);
                setLastResult(result);
                showResultInfo(result);
                setDisplayState(EvalAction.EVAL_RESULT);
                getDisplay().setCursorEnable(false);
                getDisplay().hideProgress();
                getDisplay().refreshResult();
            }

            @Override
            public void onError(Exception error) {
                getDisplay().hideProgress();
                getPresenter().handleError(error);
            }
        }));
        this.reset();
        return false;
    }

    @Override
    public boolean resetAll() {
        // Saves the input for undo, then drops the section iterator and iteration mode so that the
        // next computeStepwise starts from scratch.
        if (!expression.isEmpty()) {
            undoStack.replaceWithAll(expression.deepCopy());
        }
        this.cancelComputation();
        this.pendingExpressions = null;
        this.iterating.set(false);
        return super.resetAll();
    }

    /**
     * Hides progress and cancels only the task held in computeTask; nothing happens before the
     * first auto-compute has created one.
     */
    public final void cancelComputation() {
        if (computeTask != null) {
            display.hideProgress();
            computeTask.cancel();
        }
    }

    @Override
    public boolean showGraph() {
        // Passes the current input together with the literal "Graph2.xml" to the presenter's graph
        // view.
        this.presenter.showGraph(expression, "Graph2.xml");
        return true;
    }

    public Calculation.OptionCacheEntry getComputeListenerFactory() {
        // Supplies the shared default option cache that computeAsyncWithRetry hands to each
        // ComputeTask.
        return Calculation.defaultCache;
    }

    /**
     * Cases are tried in order. With no result, the synthesize setting is flipped and the input
     * recomputed. A non-empty TeX list is shown. A GroupExpression is factored, and a null
     * factorization falls through. Then the setting is flipped: a RootsResult is normalized when
     * synthesize is now on and reduced when it is off, a shown result is recomputed, and otherwise
     * the display is refreshed.
     */
    @Override
    public boolean toggleResultFormat(View view) {
        if (this.lastResult == null) {
            this.presenter.getDocumentStore().setSynthesize(!this.presenter.getDocumentStore().isSynthesize());
            this.reset();
            this.computeAsyncWithRetry(this.expression, true);
            return true;
        } else if (this.lastResult instanceof TexListResult && !((TexListResult) this.lastResult).getTexList().isEmpty()) {
            this.presenter.showTexList((TexListResult) this.lastResult);
            return true;
        } else if (lastResult instanceof GroupExpression) {
            Result result = lastResult.factor(this.presenter.getEvaluateConfig());
            if (result!=null) {
                this.display.showResult(result);
                this.setLastResult(result);
                display.refreshResult();
                return true;
            }
        }
        this.presenter.getDocumentStore().setSynthesize(!this.presenter.getDocumentStore().isSynthesize());
        if (this.lastResult instanceof RootsResult) {
            this.applyResult(!this.presenter.getDocumentStore().isSynthesize() ? this.lastResult.reduce(this.presenter.getEvaluateConfig()) : this.lastResult.normalize(this.presenter.getEvaluateConfig()));
            display.refreshResult();
            this.reset();
        } else if (this.isEvalResult()) {
            this.computeAsyncWithRetry(this.lastResult.getExpression(), true);
        } else {
            this.refreshDisplay();
        }
        return true;
    }

    @Override
    public boolean computeExpand() {
        this.presenter.evaluateAsync(expression, ComputeScreen::buildExpandRequest, ExecutionFactory.create(()->currentInputSupplier5(), new ComputeCallback(this, true)));
        return true;
    }

    /**
     * Auto-compute path; it does not refresh the stored result view on completion.
     */
    private void computeAsync(TermList expr) {
        this.computeAsyncWithRetry(expr, false);
    }

    /**
     * Cancels any running task, shows progress and starts a new ComputeTask with the number 150.
     * The preferences are cloned before keep-all-variables and flag 8 are set, so getPreferences
     * callers are unaffected. A SyntaxException other than MissingInputException highlights its
     * positions on the calculator view.
     */
    private void computeAsyncWithRetry(final TermList expr, final boolean backupLastResult) {
        Calculation.ExecutionListener listener = new Calculation.ExecutionListener() {
            @Override
            public void onError(Exception error) {
                display.hideProgress();
                if (backupLastResult) {
                    display.refreshResult();
                }
                if (error instanceof SyntaxException && !(error instanceof MissingInputException)) {
                    CalculatorView calculatorView = display.getCalculatorView();
                    if (calculatorView != null) {
                        calculatorView.setButtons(((SyntaxException) error).getPositions());
                        calculatorView.redraw();
                    }
                }
            }

            @Override
            public void onSuccess(Result result) {
                display.showResult(result);
                display.hideProgress();
                if (backupLastResult) {
                    display.refreshResult();
                }
                ComputeScreen.this.setLastResult(result);
            }
        };
        this.cancelComputation();
        this.display.showProgress();
        EvaluateConfig preferences = this.getPreferences().clone();
        preferences.setKeepAllVariables(true);
        preferences.addFlag(8);
        (this.computeTask = new ComputeTask<>(preferences, this.getComputeListenerFactory(), listener)).start(expr, 150);
    }

    /**
     * Acts only while a result is shown. Keys matched in the item tables, keys in itemIds while a
     * modifier is active, and STORE mode leave the result in place. Any other key clears the input
     * and returns the state to NORMAL, so the key starts a fresh expression.
     */
    public boolean handleKeyInput(int viewId) {
        if (!isEvalResult()) {
            return false;
        }
        if (ItemTable.findMatch(ItemTable.primaryItems, viewId, isModifierActive(), isSecondModifierActive())) {
            return false;
        }
        if (isModifierActive() && ArrayUtils.contains(ItemTable.itemIds, viewId)) {
            return false;
        }
        if (ItemTable.findMatch(ItemTable.secondaryItems, viewId, isModifierActive(), isSecondModifierActive())) {
            return false;
        }
        if (ItemTable.findMatch(ItemTable.extraItems, viewId, isModifierActive(), isSecondModifierActive())) {
            return false;
        }
        if (this.buttonMode==ButtonMode.STORE) {
            return false;
        }
        // For a disabled button the list is emptied directly; an enabled button first re-enables
        // the cursor and then goes through clearExpression.
        if (!isButtonEnabled(viewId)) {
                resetIfEmpty();
                expression.clear();
        } else {

            display.setCursorEnable(true);
            resetIfEmpty();
            clearExpression();
        }
        this.setDisplayState(EvalAction.NORMAL);
        return false;
    }

    /**
     * Auto-compute runs only when the auto-evaluate preference is on, no result is shown, and the
     * input is non-empty and has a single section.
     */
    public boolean canAutoCompute() {
        return presenter.getDocumentStore().isAutoEvaluate() && displayState== EvalAction.NORMAL && !TokenListUtils.hasMultipleSections(expression) && !expression.isEmpty();
    }

    /**
     * Each refresh drops section and iteration progress, then may start a background evaluation
     * through computeNextIfNeeded.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        pendingExpressions = null;
        iterating.set(false);
        computeNextIfNeeded();
    }

    private void computeNextIfNeeded() {
        if (canAutoCompute()) {
            computeAsync(expression);
        }
    }

}
