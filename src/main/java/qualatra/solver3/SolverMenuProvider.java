/*
 * Builds the equation entries of the mode menu: one root item, then for each mode in EQUATIONS, in
 * array order, the root, the mode's title and description, and a click action that opens that mode
 * through the host's solver are passed to addItemWithSubtitle.
 */
package qualatra.solver3;

import java.util.ArrayList;
import java.util.List;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.mathmenu.SolverMenu;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.modes.ModeRegistry;
import qualatra.modes.SolveEquation;
import qualatra.presenter.CalcActions;

/**
 * The mode menu's polynomial equation solvers, degree 2 to 5; choosing one opens its solver.
 */
public class SolverMenuProvider extends MenuBuilder {
    private static final SolveEquation[] EQUATIONS = {ModeRegistry.equation2, ModeRegistry.equation3,
            ModeRegistry.equation4, ModeRegistry.equation5};

    public SolverMenuProvider(CalcActions actions) {
        // Throws ClassCastException unless actions is also a CalcActivityBase.CalcView.
        super((CalcActivityBase.CalcView) actions);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 root = new MenuItem2("EQUATION SOLVER");
        items.add(root);
        for (final SolveEquation equation : EQUATIONS) {
            addItemWithSubtitle(root, equation.title(getCallbacks().getActivity()), equation.description(getCallbacks().getActivity()),
                    (host, v) -> SolverMenu.toSolver(host).openParameterizedMode(equation));
        }
        return items;
    }
}
