/*
 * Lists one solver entry per SolveSystem in SYSTEMS under a root titled "SYSTEM SOLVER", through a
 * static helper that other menus can call with their own root and view.
 */
package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.mathmenu.SolverMenu;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.modes.ModeRegistry;
import qualatra.modes.SolveSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Solvers of systems of linear equations, one entry per number of unknowns.
 */
public class SystemSolverCatalog extends MenuBuilder {
    private static final SolveSystem[] SYSTEMS = {ModeRegistry.system2, ModeRegistry.system3, ModeRegistry.system4};

    public SystemSolverCatalog(CalcView view) {
        super(view);
    }

    /**
     * Here the view comes before the root. Each subtitle is variableCount() followed by "
     * unknowns", so a system with 3 variables reads "3 unknowns", and its handler opens that
     * system in solve mode.
     */
    public static void addSolverEntries(CalcView view, MenuItem2 root) {
        for (final SolveSystem system : SYSTEMS) {
            addItemWithSubtitle(root, system.title(view.getActivity()), system.variableCount() + " unknowns",
                    (host, v) -> SolverMenu.toSolver(host).openSolveMode(system));
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 root = new MenuItem2("SYSTEM SOLVER");
        items.add(root);
        addSolverEntries(getCallbacks(), root);
        return items;
    }
}
