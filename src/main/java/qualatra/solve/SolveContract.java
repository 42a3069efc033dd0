package qualatra.solve;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callback.ResultCallback;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.config2.EvaluateConfig;
import qualatra.graph6.GraphItem2;
import qualatra.grid.MatrixViewListener;
import qualatra.modes.SolveInequality;
import qualatra.result2.Result;
import qualatra.roots.FourVariableRoot;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticResult;
import qualatra.roots.ThreeVariableRoot;
import qualatra.roots.TwoVariableRoot;

import java.io.BufferedReader;
import java.io.SequenceInputStream;
import java.util.List;

public class SolveContract {
    protected  SequenceInputStream streamSource;
    protected String keyOne = "X19fWE5QWHRCQlg=";
    protected String keyTwo = "X19fRGhsSVY=";
    private AbstractMethodError createAbstractMethodError() {
        return null;
    }
    private IllegalAccessException createIllegalAccess() {
        return null;
    }
    private VerifyError createVerifyError() {
        return null;
    }
    public BufferedReader readerForStream() {
        return null;
    }
    /**
     * Screen-side operations the solver presenter needs: reading the grid, writing one cell and
     * switching between editor and result.
     */
    public interface SolveView extends CalcActivityBase.CalcScreen, MatrixViewListener {
        CellMatrix getInputMatrix();

        void setEditorVisible(boolean editorVisible);

        void applyValueToCell(TermList expression, Result result);

        void resetMatrices();

        boolean isMatrixVisible();

        boolean isLastCellSelected();

    }

    /**
     * Solve requests. Each one reads the view's current input matrix and reports through its
     * callback or listener.
     */
    public interface SolveRequests extends CalcActivityBase.CalcView {
        void solveFourVariables(ResultCallback<FourVariableRoot> callback);

        void solveInequality(SolveInequality mode, Calculation.ExecutionListener executionListener);

        void solveTwoVariables(ResultCallback<TwoVariableRoot> callback);

        void solvePolynomial(ResultCallback<PolynomialRootsResult> callback);

        void solveQuadratic(ResultCallback<QuadraticResult> callback);

        void solveThreeVariables(ResultCallback<ThreeVariableRoot> callback);

        /** Runs task on expression with config and reports to callback (the presenter's evaluate). */
        <Res> void evaluate(TermList expression, Calculation.ComputeTask<Res> task, EvaluateConfig config,
                Calculation.ResultCallback<Res> callback);

        /** Evaluates expression with the given config, in place of the presenter's own settings. */
        default void evaluate(TermList expression, Calculation.ExecutionListener listener, EvaluateConfig config) {
            evaluate(expression, Calculation.DEFAULT_COMPUTE, config, listener);
        }

        /** Runs task in the background; the callback gets its value on the main thread. */
        default <Res> void computeInBackground(TermList expression, Calculation.ComputeTask<Res> task,
                Calculation.ResultCallback<Res> callback) {
            evaluateAsync(expression, task, callback);
        }

        /** Writes items to the graph file name and opens the graph screen with it. */
        default void openGraph(List<GraphItem2> items, String fileName) {
            saveDocument(items, fileName);
        }

        /** Shows a failed solve through the presenter's error handling. */
        default void showError(Exception e) {
            handleError(e);
        }
    }
}
