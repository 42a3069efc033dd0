package qualatra.solverhost;

import qualatra.calculator.presenter.CalcActivityBase;

/**
 * The presenter of a keypad that offers the solver menu; the menu builds on its calculator view.
 */
public interface SolverHostCallbacks extends CalcActivityBase.CalcView {
}
