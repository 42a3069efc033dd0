/*
 * Runs the solve modes for a screen that supplies a coefficient matrix, building on the calculator
 * presenter. Each equation and system solve first refreshes settings, turns on complex mode and
 * resets the view. It then reads the view's input matrix on the calling thread and runs the
 * matching solver on AsyncTask's thread pool through ConvertingTask. That task gives the callback
 * either the result or the caught failure. Inequalities skip that preparation and go through the
 * presenter's own evaluate with the matrix wrapped as a single token.
 */
package qualatra.solve;

import android.os.AsyncTask;

import qualatra.config.Calculation.ExecutionListener;
import qualatra.config.Calculation.OptionCacheEntry;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.callback.ResultCallback;
import qualatra.callback.Transformer2;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.equation.EquationSolver;
import qualatra.equation.InequalitySolver;
import qualatra.equation.SystemEquationsSolver;
import qualatra.errors.WrappedErrorException;
import qualatra.evaluation.MathEvaluator;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.modes.SolveInequality;
import qualatra.result2.Result;
import qualatra.roots.FourVariableRoot;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticResult;
import qualatra.roots.ThreeVariableRoot;
import qualatra.roots.TwoVariableRoot;
import qualatra.solve.SolveContract.SolveRequests;
import qualatra.solve.SolveContract.SolveView;
import qualatra.token2.Token;

import free.scientific.calculator.t36.ti36.pro.main.CalculatorActivity;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public class SolveInteractor extends CalculatorPresenter implements SolveRequests {
    /**
     * The view must be a SolveView, since every solve method casts getView() to read the input
     * matrix.
     */
    public SolveInteractor(CalculatorActivity context, SolveView view, CalcActivityBase.KeypadHost keypadHost) {
        super(context, view, keypadHost);
    }

    /**
     * Complex mode is set after refreshSettings, so the refresh cannot overwrite it, and the
     * solvers then get settings with complex mode on.
     */
    private void prepareSolve() {
        refreshSettings();
        settings.setComplexMode(true);
        getView().reset();
    }

    private FourVariableRoot computeFourVariableRoots(CellMatrix input) {
        return SystemEquationsSolver.solveGeneric(MathEvaluator.getInstance(), input, settings);
    }

    private ThreeVariableRoot computeThreeVariableRoots(CellMatrix input) {
        return SystemEquationsSolver.solveThreeByThree(MathEvaluator.getInstance(), input, settings);
    }

    private TwoVariableRoot computeTwoVariableRoots(CellMatrix input) {
        return SystemEquationsSolver.solveTwoByTwo(MathEvaluator.getInstance(), input, settings);
    }

    /**
     * Unwraps the matrix token that solveInequality put first in the list and uses row 0 as the
     * coefficients, with the relation from mode.toOperator(). The settings parameter goes unread;
     * the solver gets the presenter's this.settings field.
     */
    private Result computeInequalityResult(SolveInequality mode, TermList input, EvaluateConfig settings) {
        MatrixToken value = (MatrixToken)input.get(0);
        TermList[] terms = value.getValue().getRow(0);
        return InequalitySolver.solve(MathEvaluator.getInstance(), terms, mode.toOperator(), this.settings);
    }

    /**
     * Builds a new EquationSolver on every call, on the worker thread.
     */
    private PolynomialRootsResult computePolynomialRoots(TermList[] input) {
        EquationSolver solver = new EquationSolver(MathEvaluator.getInstance());
        return solver.solvePolynomial(input, settings);
    }

    private QuadraticResult computeQuadraticRoots(TermList[] input) {
        EquationSolver solver = new EquationSolver(MathEvaluator.getInstance());
        return solver.solveQuadratic(input, this.settings);
    }

    @Override
    public void solveFourVariables(ResultCallback<FourVariableRoot> callback) {
        prepareSolve();
        CellMatrix matrix = ((SolveView)getView()).getInputMatrix();
        Transformer2<FourVariableRoot, CellMatrix> converter = input -> computeFourVariableRoots(input);
        ConvertingTask<CellMatrix, FourVariableRoot> task = new ConvertingTask<>(converter, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CellMatrix[]{matrix});
    }

    @Override
    public void solveInequality(SolveInequality mode, ExecutionListener listener) {
        SolveView view = (SolveView)getView();
        TermList matrix = new TermList(new Token[]{MatrixFactory.wrapValue(view.getInputMatrix())});
        OptionCacheEntry action = (terms, settings) -> computeInequalityResult(mode, terms, settings);
        this.evaluate(matrix, action, this.getSettings(), listener);
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        this.getView().showToast(describeError(e));
    }

    @Override
    public void solveTwoVariables(ResultCallback<TwoVariableRoot> callback) {
        prepareSolve();
        CellMatrix sysMatrix = ((SolveView)getView()).getInputMatrix();
        Transformer2<TwoVariableRoot, CellMatrix> converter = input ->  computeTwoVariableRoots(input);
        ConvertingTask<CellMatrix, TwoVariableRoot> task = new ConvertingTask<>(converter, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CellMatrix[]{sysMatrix});
    }

    @Override
    public void solvePolynomial(ResultCallback<PolynomialRootsResult> callback) {
        prepareSolve();
        CellMatrix matrix = ((SolveView)getView()).getInputMatrix();
        TermList[] terms = matrix.getRow(0);
        Transformer2<PolynomialRootsResult, TermList[]>converter = input -> computePolynomialRoots(input);
        ConvertingTask<TermList[], PolynomialRootsResult> task = new ConvertingTask<>(converter, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new TermList[][]{terms});
    }

    @Override
    public void solveQuadratic(ResultCallback<QuadraticResult> callback) {
        prepareSolve();
        CellMatrix matrix = ((SolveView)getView()).getInputMatrix();
        TermList[] terms = matrix.getRow(0);
        Transformer2<QuadraticResult, TermList[]> converter = input -> computeQuadraticRoots(input);
        ConvertingTask<TermList[], QuadraticResult> task = new ConvertingTask<>(converter, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new TermList[][]{terms});
    }

    @Override
    public void solveThreeVariables(ResultCallback<ThreeVariableRoot> callback) {
        prepareSolve();
        CellMatrix matrix = ((SolveView) getView()).getInputMatrix();
        Transformer2<ThreeVariableRoot, CellMatrix> converter = input -> computeThreeVariableRoots(input);
        ConvertingTask<CellMatrix, ThreeVariableRoot> task = new ConvertingTask<>(converter, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new CellMatrix[]{matrix});
    }

    public static class ConvertingTask<I, R> extends AsyncTask<I, Void, R> {
        private final Transformer2<R, I> converter;
        private final ResultCallback<R> callback;
        /**
         * Set on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
         * runs after doInBackground returns.
         */
        private Exception error;
        public String cacheKeyOne = "X19fUm9tUmM=";
        protected String cacheKeyTwo = "X19fVVhRbXlUeEtqVmZRd1c=";
        protected String cacheKeyThree = "X19fUk5tQWNKUWdHZVE=";
        protected IllegalThreadStateException threadError;
        private FilterInputStream filterStream;
        private BufferedInputStream bufferedStream;
        private IOException ioError;
        public ConvertingTask(Transformer2<R, I> converter, ResultCallback<R> callback) {
            this.converter = converter;
            this.callback = callback;
        }

        @Override
        public final R doInBackground(I[] params) {
            try {
                return converter.apply(params[0]);
            } catch (Exception e) {
                this.error = e;
            } catch (Error e) {
                this.error = new WrappedErrorException(e);
            }
            return null;
        }

        @Override
        public void onPostExecute(R result) {
            if(result == null) {
                this.callback.onError(error);
            } else {
                this.callback.onResult(result);
            }
        }
    }
}
