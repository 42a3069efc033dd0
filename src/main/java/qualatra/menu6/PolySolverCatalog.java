/*
 * Lists one solver entry per SolveEquation in EQUATIONS under a root titled "POLY SOLVER". The
 * static helper lets other menus add the same entries to their own root.
 */
package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.mathmenu.SolverMenu;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.modes.ModeRegistry;
import qualatra.modes.SolveEquation;

import java.util.ArrayList;
import java.util.List;

/**
 * Polynomial equation solvers, one entry per degree.
 */
public class PolySolverCatalog extends MenuBuilder {
    private static final SolveEquation[] EQUATIONS = {
            ModeRegistry.equation2, ModeRegistry.equation3, ModeRegistry.equation4, ModeRegistry.equation5};

    public PolySolverCatalog(CalcView view) {
        super(view);
    }

    public static void addPolySolverItems(MenuItem2 root, CalcView view) {
        // Each lambda captures its own loop variable, so an entry opens the mode it was created
        // for. The subtitle comes from degree(), so degree 3 reads "Polynomial of degree 3".
        for (final SolveEquation equation : EQUATIONS) {
            addItemWithSubtitle(root, equation.title(view.getActivity()), "Polynomial of degree " + equation.degree(),
                    (host, v) -> SolverMenu.toSolver(host).openParameterizedMode(equation));
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 root = new MenuItem2("POLY SOLVER");
        items.add(root);
        addPolySolverItems(root, getCallbacks());
        return items;
    }
}
