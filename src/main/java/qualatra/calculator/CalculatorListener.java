/*
 * Callback contract through which the calculator logic asks its host screen to show results, open
 * editors, solvers and tables, clear stored data, and refresh. It also inherits the view contract
 * of CalcActivityBase and the solver host callbacks, so one implementer answers all three. Only
 * the two request hooks at the end have bodies, and both are empty defaults. Every other method
 * must be supplied by the implementer.
 */
package qualatra.calculator;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;

import java.util.List;

public interface CalculatorListener extends CalcActivityBase.CalcView, qualatra.solverhost.SolverHostCallbacks {

    /**
     * Two term lists and a variable arrive together in one call, so the implementer receives the
     * whole result at once rather than piece by piece.
     */
    void showResults(TermList group, TermList eigenvectors, BaseVariable variable);

    void refreshDisplay();

    void openListEditor();

    void updateView();

    void setVariables(List<BaseVariable> variables);

    void openSolver(SolveSystem solveSystem, CellMatrix cellMatrix);

    void openTableScreen();

    void openSolveMode(SolveSystem solveSystem);

    void closeScreen();

    void openParameterizedMode(ParameterizedMode solveSystem);

    /**
     * The request is a bare int; this interface fixes neither its range nor its meaning.
     */
    void handleActionRequest(int actionRequest);

    void clearHistory();

    void showFunction(Function2 function2);

    void resetState();

    void clearInput();

    void showClearVariableDialog();

    void showClearHistoryDialog();

    void showClearVariablesDialog();

    void showClearListsDialog();

    void showClearMatricesDialog();

    /**
     * The row is passed as an int index; this interface sets no valid range for it.
     */
    void updateTable(int row);

    void selectSolverVariables();

    void onHidden();

    void solveLinearSystem(SolveSystem mode, CellMatrix matrix);

    void openFunctionWizard(Function2 function);

    void openProgrammingScreen();

    void showTable();

    void refreshScreen();

    void solvePolynomial(List<BaseVariable> coefficients);

    /**
     * The equation is given as two term lists, one per side, together with the variable to solve
     * for.
     */
    void findRoots(TermList lhs, TermList rhs, BaseVariable var);

    void editPolynomialCoefficients(ParameterizedMode mode);

    void editSystemCoefficients(SolveSystem mode);

    void showNumericEditor();

    /** Requests the TI keyboards' keys hand on; nothing overrides these empty defaults. */
    default void onOpenRequested() {
    }

    /**
     * Empty like onOpenRequested, so an implementer that ignores this request need not override
     * it.
     */
    default void onFadeRequested() {
    }
}
