/*
 * Builds the inequality entries of the mode menu: getItems makes one root item and, walking
 * INEQUALITIES in array order, hands the root, each mode's title and description (read through the
 * callbacks' activity) and a click action to addItemWithSubtitle. The returned list holds only the
 * root.
 */
package qualatra.solver3;

import java.util.ArrayList;
import java.util.List;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.mathmenu.SolverMenu;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.modes.ModeRegistry;
import qualatra.modes.SolveInequality;
import qualatra.presenter.CalcActions;

/**
 * The mode menu's polynomial inequality solvers, degree 2 to 4 with each relation; choosing one
 * opens its solver.
 */
public class InequalitySolverMenu extends MenuBuilder {
    private static final SolveInequality[] INEQUALITIES = {
            ModeRegistry.lessThan2, ModeRegistry.lessEqual2, ModeRegistry.greater2, ModeRegistry.greaterEqual2,
            ModeRegistry.lessThan3, ModeRegistry.lessEqual3, ModeRegistry.greater3, ModeRegistry.greaterEqual3,
            ModeRegistry.lessThan4, ModeRegistry.lessEqual4, ModeRegistry.greater4, ModeRegistry.greaterEqual4};

    public InequalitySolverMenu(CalcActions actions) {
        // The cast throws ClassCastException unless the given actions object is also a
        // CalcActivityBase.CalcView.
        super((CalcActivityBase.CalcView) actions);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 root = new MenuItem2("INEQUALITY SOLVER");
        items.add(root);
        for (final SolveInequality inequality : INEQUALITIES) {
            // The lambda captures this iteration's mode, so each entry opens its own mode through
            // the solver of the host it is clicked in.
            addItemWithSubtitle(root, inequality.title(getCallbacks().getActivity()), inequality.description(getCallbacks().getActivity()),
                    (host, v) -> SolverMenu.toSolver(host).openParameterizedMode(inequality));
        }
        return items;
    }
}
