/*
 * Builds the solver menu. getItems returns a one-element list whose root, titled SOLVER, holds the
 * auto solver entry, then a polynomial solvers header with its catalog entries, then a system
 * solvers header with its catalog entries. Catalog items come from PolySolverCatalog and
 * SystemSolverCatalog, and each is given this menu's callbacks. The auto solver handler treats the
 * KeyboardHost as ViewCallbacks and opens the numeric solver with the clicked view.
 */
package qualatra.mathmenu;

import android.view.View;

import qualatra.callbacks.ViewCallbacks;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu6.PolySolverCatalog;
import qualatra.menu6.SystemSolverCatalog;
import qualatra.menu.MenuItem2;
import qualatra.solverhost.SolverHostCallbacks;

import java.io.InterruptedIOException;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu that offers access to the solvers.
 */
public class SolverMenu extends MenuBuilder {
    private String tagSolver = "X19fTFdXVW14";

    private void addAutoSolver(MenuItem2 root) {
        MenuBuilder.addItemWithSubtitle(root, "Auto solver", "Solve arbitrary equation using symbolic solvers and numeric root finding.",
                new ViewHandler<Boolean, KeyboardHost>() {

                    @Override
                    public Boolean handle(KeyboardHost callback, View view) {
                        // The return value of openNumericSolver is not used. The handler always
                        // returns false.
                        toSolver(callback).openNumericSolver(view);
                        return false;
                    }
                });
    }

    /**
     * This is a plain cast, not a conversion, so a host that is not a ViewCallbacks throws
     * ClassCastException when the auto solver item is picked.
     */
    public static ViewCallbacks toSolver(KeyboardHost callback) {
        return castToSolver(callback);

    }

    private Appendable pendingAppendable() {
        return null;
    }

    private LongBuffer pendingLongBuffer() {
        return null;
    }

    private void addPolynomialSolvers(MenuItem2 root) {
        // The header is added before the catalog entries so that it appears above them under the
        // same root.
        MenuBuilder.addHeader(root, "Polynomial solvers");
        PolySolverCatalog.addPolySolverItems(root, getCallbacks());
    }

    private void addSystemSolvers(MenuItem2 root) {
        MenuBuilder.addHeader(root, "System equations solvers");
        SystemSolverCatalog.addSolverEntries(getCallbacks(), root);
    }

    private static ViewCallbacks castToSolver(KeyboardHost callback) {
        return ((ViewCallbacks) callback);
    }

    public InterruptedIOException pendingInterrupted() {
        return null;
    }

    protected SecurityException solverError;

    public SolverMenu(SolverHostCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Each call creates a new list and root and caches nothing, so repeated calls rebuild every
     * solver entry.
     */
    @Override
    public List<MenuItem2> getItems() {
        final List<MenuItem2> items = new ArrayList<MenuItem2>();
        MenuItem2 root = new MenuItem2("SOLVER");
        items.add(root);
        addAutoSolver(root);
        addPolynomialSolvers(root);
        addSystemSolvers(root);
        return items;
    }

}
