/*
 * Runs the solve screen for equations, linear systems and inequalities on top of the general
 * compute screen, where the user fills a coefficient matrix. A compute in NORMAL state evaluates
 * the current cell numerically and moves to EVAL_RESULT; a compute in EVAL_RESULT starts the
 * solver chosen by the mode, and its result moves the screen to SOLVE_RESULT. In EVAL_RESULT with
 * the matrix visible, moveLeft, popUndo, popUndoAndMove and moveDown move the cell selection
 * instead of their usual action. In SOLVE_RESULT, clicks and long clicks go to the result handler.
 * Commands such as integral, derivative, simplify and expand show an info error and do nothing
 * else.
 */
package qualatra.solve2;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callback.ResultCallback;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.computing.ComputeScreen;
import qualatra.config.Calculation;
import qualatra.config.CalculationListeners;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.equation.EquationSolver;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphItem2;
import qualatra.holders2.SolveResultHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.modes.Mode;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveEquation;
import qualatra.modes.SolveInequality;
import qualatra.modes.SolveSystem;
import qualatra.result2.Result;
import qualatra.roots.FourVariableRoot;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticResult;
import qualatra.roots.ThreeVariableRoot;
import qualatra.roots.TwoVariableRoot;
import qualatra.solve.SolveContract;
import qualatra.state.EvalAction;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class SolverScreen<R> extends ComputeScreen<SolveContract.SolveView, SolveContract.SolveRequests> {

    /**
     * solveWithMode passes this as a raw type, so the handler must accept whichever root or result
     * type the mode produces.
     */
    private final SolveResultHandler<R> handler;
    /**
     * Its concrete type (equation, system or inequality) picks the solver in solveWithMode and
     * decides whether saveGraph does anything.
     */
    private final ParameterizedMode mode;

    public SolverScreen(ParameterizedMode mode, SolveResultHandler<R> handler) {
        this.mode = mode;
        this.handler = handler;
        // Points the handler back at this screen. attachPresenter repeats the binding after a presenter is
        // attached.
        handler.setHost(this);
    }
    @Override
    public boolean moveLeft() {
        // Only with the matrix visible and a cell just evaluated does this key move the selection;
        // in every other case the base screen handles it.
        if (getDisplay().isMatrixVisible() && isEvalResult()) {
            display.selectPreviousCell();
            return true;
        }
        return super.moveLeft();
    }
    @Override
    public boolean computeIntegral() {
        // The solve screen does not offer this command, so it reports an info error and returns
        // false.
        showInfoError();
        return false;
    }

    @Override
    public boolean computeAndTrack() {
        showInfoError();
        return false;
    }

    private TermList copyExpression() {
        // Handed to CalculationListeners.wrap as a supplier, giving a deep copy of the expression
        // each time it is called.
        return expression.deepCopy();
    }

    @Override
    public boolean computeStepwise(Calculation.ExecutionListener... executionListeners) {
        // A compute right after a cell was evaluated runs the solver instead of evaluating again.
        if (isEvalResult()) {
            solveWithMode();
            return true;
        }
        // On success the value is written into the current cell and the selection advances; on
        // failure the error is shown and progress hidden.
        Calculation.ExecutionListener onFinalInput = new Calculation.ExecutionListener() {
            @Override
            public void onFailure(Exception e) {
                getPresenter().showError(e);
                display.hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                SpecialSymbols.shiftAnswers(result.getExpression(), result, presenter.getDocumentStore());
                display.hideProgress();
                display.applyValueToCell(expression, result);
                // Advance to the next coefficient cell unless the last one is already selected
                if (!display.isLastCellSelected()) {
                    display.selectNextCell();
                }
                // EVAL_RESULT makes the next compute call solveWithMode and enables matrix
                // navigation; the cursor stays off until reloadMatrices or resetAll turns it on.
                setDisplayState(EvalAction.EVAL_RESULT);
                display.setCursorEnable(false);
            }
        };
        EvaluateConfig pre = presenter.getEvaluateConfig();
        // The presenter's config is cloned before changes so its own settings are untouched; cell
        // values are always evaluated numerically with complex output.
        pre = pre.clone();
        pre.setCalculateType(CalculateType.NUMERIC);
        pre.setComplexFormat(OutputFormat.COMPLEX);
        pre.setComplexMode(true);
        presenter.evaluate(
                expression,
                CalculationListeners.wrap(this::copyExpression, onFinalInput),
                pre
        );
        return true;
    }

    @Override
    public boolean handleLongClick(View view, ViewHandler<Boolean, KeyboardHost> onPressListener) {
        // After a solve, long clicks go to the result handler; with no handler the event is
        // reported as unhandled.
        if (displayState == EvalAction.SOLVE_RESULT) {
            if (handler != null) {
                handler.onClick(view);
                return true;
            }
            return false;
        } else {
            return super.handleLongClick(view, onPressListener);
        }
    }

    @Override
    public boolean isButtonEnabled(int buttonIndex) {
        // No button is enabled by this screen, whatever the index.
        return false;
    }

    /** The screen this keyboard edits: the solver's display. */
    public CalcActivityBase.CalcScreen getCalcScreen() {
        return getDisplay();
    }

    @Override
    public SolveContract.SolveView getDisplay() {
        return super.getDisplay();
    }

    @Override
    public boolean popUndo() {
        // In the matrix after an evaluation, this key steps to the next cell.
        if (getDisplay().isMatrixVisible() && isEvalResult()) {
            display.selectNextCell();
            return true;
        }
        return super.popUndo();
    }

    /**
     * Called by the display's editor toggle: a running solve is dropped, the input matrix is shown
     * for editing again with the cursor on, and the screen leaves any result state.
     */
    public void reloadMatrices() {
        cancelComputation();
        SolveContract.SolveView view = getDisplay();
        // The view is null-checked, but the state is reset to NORMAL and the display refreshed
        // either way.
        if (view != null) {
            view.setEditorVisible(true);
            view.setCursorEnable(true);
        }
        setDisplayState(EvalAction.NORMAL);
        refreshDisplay();
    }

    /**
     * Starts the solver that matches the current mode and shows its result.
     */
    public void solveWithMode() {
        // Degree 2 uses the quadratic solver and every other degree the general polynomial solver.
        // Systems dispatch on variable count 2, 3 or 4, and any other count starts nothing and
        // shows no error. A mode of none of the three types also does nothing.
        if (mode instanceof SolveEquation) {
            if (mode.degree() == 2) {
                presenter.solveQuadratic(new ResultCallback<QuadraticResult>() {
                    @Override
                    public void onError(Exception e) {
                        reportError(e);
                    }

                    @Override
                    public void onResult(QuadraticResult r) {
                        // The raw cast drops the check that the handler's R matches
                        // QuadraticResult; the same holds for each branch below.
                        deliverResult(r, (SolveResultHandler) handler);
                    }
                });
            } else {
                presenter.solvePolynomial(new ResultCallback<PolynomialRootsResult>() {
                    @Override
                    public void onError(Exception e) {
                        reportError(e);
                    }

                    @Override
                    public void onResult(PolynomialRootsResult r) {
                        deliverResult(r, (SolveResultHandler) handler);
                    }
                });
            }
        } else if (mode instanceof SolveSystem) {
            switch (((SolveSystem) mode).variableCount()) {
                case 2: {
                    ResultCallback<TwoVariableRoot> cb = new ResultCallback<TwoVariableRoot>() {
                        @Override
                        public void onError(Exception error) {
                            reportError(error);
                        }

                        @Override
                        public void onResult(TwoVariableRoot result) {
                            deliverResult(result, (SolveResultHandler) handler);
                        }
                    };
                    presenter.solveTwoVariables(cb);
                    break;
                }
                case 3: {
                    ResultCallback<ThreeVariableRoot> cb = new ResultCallback<ThreeVariableRoot>() {
                        @Override
                        public void onError(Exception error) {
                            reportError(error);
                        }

                        @Override
                        public void onResult(ThreeVariableRoot result) {
                            deliverResult(result, (SolveResultHandler) handler);
                        }
                    };

                    presenter.solveThreeVariables(cb);
                    break;
                }
                case 4: {
                    ResultCallback<FourVariableRoot> cb = new ResultCallback<FourVariableRoot>() {
                        @Override
                        public void onError(Exception error) {
                            reportError(error);
                        }

                        @Override
                        public void onResult(FourVariableRoot result) {
                            deliverResult(result, (SolveResultHandler) handler);
                        }
                    };

                    presenter.solveFourVariables(cb);
                    break;
                }
            }
        } else if (mode instanceof SolveInequality) {
            // Inequalities report a general Result through an execution listener rather than a
            // typed root callback.
            presenter.solveInequality(((SolveInequality)mode), new Calculation.ExecutionListener() {
                @Override
                public void onFailure(Exception e) {
                    reportError(e);
                }

                @Override
                public void onSuccess(Result value) {
                    deliverResult(value, (SolveResultHandler) handler);
                }
            });
        }
    }

    /**
     * Falling back to NORMAL makes the next compute evaluate a cell again instead of re-running
     * the solve.
     */
    private void reportError(Exception error) {
        getPresenter().showError(error);
        setDisplayState(EvalAction.NORMAL);
        display.hideProgress();
    }

    /**
     * The parameter shadows the field. The old result is cleared before the new one is shown, then
     * SOLVE_RESULT routes clicks to the handler.
     */
    private <T> void deliverResult(T result, SolveResultHandler<T> handler) {
        display.hideProgress();
        handler.clearResult();
        handler.showResult(result);
        setDisplayState(EvalAction.SOLVE_RESULT);
    }

    @Override
    public boolean computeCompare() {
        showInfoError();
        return false;
    }

    @Override
    public Mode createSettings() {
        // This screen's settings are the solve mode it was built with.
        return mode;
    }

    @Override
    public boolean computeDerivative() {
        showInfoError();
        return false;
    }

    @Override
    public void attachPresenter(CalcActivityBase.CalcView c) {
        super.attachPresenter(c);
        handler.setHost(this);
    }

    @Override
    public boolean popUndoAndMove() {
        if (getDisplay().isMatrixVisible() && isEvalResult()) {
            // In the matrix after an evaluation, this key moves the selection up a cell.
            display.selectCellAbove();
            return true;
        }
        return super.popUndoAndMove();
    }

    @Override
    public boolean moveDown() {
        if (getDisplay().isMatrixVisible() && isEvalResult()) {
            // In the matrix after an evaluation, this key moves the selection down a cell.
            display.selectCellBelow();
            return true;
        }
        return super.moveDown();
    }

    @Override
    public boolean startIteration() {
        showInfoError();
        return false;
    }

    @Override
    public void evaluateFunction() {
        showInfoError();
    }

    @Override
    public void computeFactor() {
        showInfoError();
    }

    @Override
    public boolean onClick(View view) {
        // Once a solve result is shown, clicks go to the handler instead of the keyboard logic of
        // the base screen.
        if (displayState == EvalAction.SOLVE_RESULT) {
            if (handler != null) {
                handler.onClick(view);
                return true;
            }
            return false;
        } else {
            return super.onClick(view);
        }
    }

    @Override
    public boolean computeSimplify() {
        showInfoError();
        return false;
    }

    @Override
    public boolean computeCurrentExpression() {
        showInfoError();
        return false;
    }

    @Override
    public boolean resetAll() {
        // The matrices are cleared and the cursor re-enabled only when a result is showing or the
        // expression is already empty. The base reset runs in every case, and the method always
        // returns false.
        if (isEvalResult() || expression.isEmpty()) {
            display.resetMatrices();
            display.setCursorEnable(true);
        }
        super.resetAll();
        // Set after the base reset so the screen always ends in NORMAL, whatever the base class
        // chose.
        setDisplayState(EvalAction.NORMAL);
        return false;
    }

    @Override
    public boolean saveGraph() {
        // Only equations can be graphed; systems and inequalities return false and start nothing.
        if (mode instanceof SolveEquation) {
            // Coefficients are read from the matrix here, before the background task starts.
            TermList[] polynomials = getDisplay().getInputMatrix().insertTerms(0);
            EvaluateConfig pre = getPreferences();
            presenter.computeInBackground(
                    new TermList(),
                    (termList, evaluateConfig) -> {
                        // The lambda's own arguments are passed through, but the polynomial is
                        // built with the preferences captured above.
                        return buildSolveResult(polynomials, pre, termList, evaluateConfig);
                    },
                    new Calculation.ResultCallback<List<GraphItem2>>() {
                        @Override
                        public void onError(Exception error) {
                            getDisplay().hideProgress();
                            getPresenter().showError(error);
                        }

                        @Override
                        public void onSuccess(List<GraphItem2> value) {
                            getDisplay().hideProgress();
                            // Opens the graph view with the single plotted function under the name
                            // Solve.xml.
                            getPresenter().openGraph(value, "Solve.xml");
                        }
                    }
            );
            return true;
        }
        return false;
    }


    // Builds the graph entry for the polynomial in x entered in the coefficient matrix
    private List buildSolveResult(TermList[] expressions, EvaluateConfig preferences, TermList currentExpression, EvaluateConfig evaluateConfig) {
        // The variable is always named x, so the graph plots y against x for the entered
        // coefficients.
        String polynomial = EquationSolver.polynomialToString(expressions, preferences, "x");
        // The polynomial text is parsed, evaluated and serialized back into the expression the
        // graph function takes.
        String pre = ExpressionUtils.serializeTree(MathEvaluator.getInstance().parseAndEvaluate(polynomial));
        ArrayList<GraphItem2> list = new ArrayList<>();
        ColorPalette colors = presenter.getDocumentStore().createFormat();
        // The color is picked from a fresh palette given the list so far, which is empty at this
        // point.
        list.add(new CartesianFunction(pre, ColorUtils.pickColor(colors, list)));
        return list;
    }

    @Override
    public boolean computeExpand() {
        showInfoError();
        return false;
    }

    @Override
    public boolean canAutoCompute() {
        // Auto-compute is allowed only while the coefficient matrix is hidden.
        return !getDisplay().isMatrixVisible();
    }
}
