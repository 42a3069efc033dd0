package qualatra.calculator;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveSystem;

import java.util.List;

/**
 * Implementers must also provide every CalcActivityBase.CalcView method.
 */
public interface CalculatorListener extends CalcActivityBase.CalcView {
    void openModeScreen();

    void showMenu();

    void showResults(TermList group, TermList eigenvectors, BaseVariable variable);

    void refreshDisplay();

    void saveState();

    void openListEditor();

    void openStatistics();

    void updateView();

    void setVariables(List<BaseVariable> variables);

    void openSolver(SolveSystem solveSystem, CellMatrix cellMatrix);

    void openTableScreen();

    void openSolveMode(SolveSystem solveSystem);

    void closeScreen();

    /**
     * The parameter is named solveSystem but is a ParameterizedMode.
     */
    void openParameterizedMode(ParameterizedMode solveSystem);

    /**
     * The meaning of each int value is set by the implementer.
     */
    void handleActionRequest(int actionRequest);

    void clearHistory();

    void showFunction(Function2 function2);

    void resetState();

    void clearInput();
}
