/*
 * Builds a finance menu whose first entry is a Finance group. A CALC section of solver and
 * payment-timing entries comes first, then a VARS section of TVM variables. The list is built
 * lazily on the first getItems call, with the items of MainItemsProvider appended after the
 * Finance group, and is then cached per instance. Each entry carries a ViewHandler that acts on
 * the KeyboardHost passed to it when picked. Some handlers pass a solver from TvmSolver to
 * applySolver, others insert a value from TiVariables. Every handler shown returns false.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.callbacks.SecondaryViewCallbacks;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.mathmenu.MainItemsProvider;
import qualatra.menu2.MenuBuilder;
import qualatra.stats3.TvmSolver;

import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends MenuBuilder, whose addHeader, addFlaggedItem, addItemWithSubtitle and getCallbacks do
 * the item construction used below.
 */
public class FinanceMenu extends MenuBuilder {


    protected StackTraceElement traceElement;

    /**
     * Held per instance, so each FinanceMenu builds its own list with its own handlers.
     */
    private ArrayList<MenuItem2> cachedItems;

    protected LineNumberReader reader;

    /**
     * Only hands the view to MenuBuilder; no items exist until getItems is first called.
     */
    public FinanceMenu(CalcActivityBase.CalcView view) {
        super(view);

    }

    /**
     * Adds exactly one item to baseItems, the Finance group, and attaches twenty children to it.
     * The CALC part has a header, the solver screen entry, five tvm_ functions and the Pmt_End and
     * Pmt_Bgn modes. The VARS part has a header and seven variables.
     */
    private void addFinanceItems(List<MenuItem2> baseItems) {
        MenuItem2 financeItem = new MenuItem2("Finance");
        // The group is put in the list before its children are added; the list holds the same
        // object, so children attached afterwards are still reachable from baseItems.
        baseItems.add(financeItem);

        // Headers and items are added in the order written, CALC entries first and VARS entries
        // after.
        addHeader(financeItem, "CALC");
        // Flagged items take a label, a description, a help file path and a handler. This handler
        // casts the host to SecondaryViewCallbacks before calling restore, so a KeyboardHost that
        // does not implement that interface throws ClassCastException when this entry is picked.
        addFlaggedItem(financeItem, "TVM Solver...", "Displays the TVM Solver",
                "help/tihelp/finance/TVMSolver.md", new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        ((SecondaryViewCallbacks) view).restore();
                        return false;
                    }
                });
        // This and the next four entries call a TvmSolver factory inside the handler, so a new
        // solver is requested on each pick rather than once when the menu is built.
        addFlaggedItem(financeItem, "tvm_Pmt[N,I%,PV,FV,PY,CY]",
                "computes the amount of each payment.",
                "help/tihelp/finance/tvm_Pmt.md", new ViewHandler<Boolean, KeyboardHost>() {

                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.applySolver(TvmSolver.solvePmt());
                        return false;
                    }
                });

        addFlaggedItem(financeItem, "tvm_I%[N,PV,PMT,FV,PY,CY]",
                "computes the annual interest rate.",
                "help/tihelp/finance/tmv_Ir.md", new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.applySolver(TvmSolver.solveRate());
                        return false;
                    }
                });
        addFlaggedItem(financeItem, "tvm_PV[N,I%,PMT,FV,PY,CY]",
                "computes the present value.",
                "help/tihelp/finance/tvm_PV.md", new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.applySolver(TvmSolver.solvePresentValue());
                        return false;
                    }
                });
        addFlaggedItem(financeItem, "tvm_N[I%,PV,PMT,FV,PY,CY]",
                "computes the number of payment periods.",
                "help/tihelp/finance/tvm_N.md", new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.applySolver(TvmSolver.solvePeriods());
                        return false;
                    }
                });
        addFlaggedItem(financeItem, "tvm_FV[N,I%,PV,PMT,PY,CY]",
                "computes the future value.",
                "help/tihelp/finance/tvm_FV.md", new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.applySolver(TvmSolver.solveFutureValue());
                        return false;
                    }
                });
        // Unlike the flagged entries above, items with a subtitle carry no help path; this one
        // inserts the value returned by TiVariables.getPmtEnd into the host's input.
        addItemWithSubtitle(financeItem, "Pmt_End",
                "Selects ordinary annuity (end of period).",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables
                                .getPmtEnd());
                        return false;
                    }
                });
        // Mirrors Pmt_End but inserts TiVariables.getPmtBegin, so the two entries differ only in
        // the value they insert.
        addItemWithSubtitle(financeItem, "Pmt_Bgn",
                "Selects annuity due (beginning of period).",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables
                                .getPmtBegin());
                        return false;
                    }
                });
        // From here each entry inserts one TiVariables value through insertValue, reading it from
        // the getter at the moment the entry is picked.
        addHeader(financeItem, "VARS");
        addItemWithSubtitle(financeItem, "N", "Total number of payment periods",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables
                                .getTvmN());
                        return false;
                    }
                });

        addItemWithSubtitle(financeItem, "I%", "Annual interest rate",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmIr());
                        return false;
                    }
                });
        addItemWithSubtitle(financeItem, "PV", "Present value",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmPv());
                        return false;
                    }
                });
        addItemWithSubtitle(financeItem, "PMT", "Payment amount",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmPmt());
                        return false;
                    }
                });
        addItemWithSubtitle(financeItem, "FV", "Future value",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmFV());
                        return false;
                    }
                });
        addItemWithSubtitle(financeItem, "P/Y", "Number of payment periods per year",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmPY());
                        return false;
                    }
                });
        addItemWithSubtitle(financeItem, "C/Y", "Number of compounding periods/year",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost view,
                                          View inputButton) {
                        view.insertValue(TiVariables.getTvmCY());
                        return false;
                    }
                });
    }

    /**
     * The list is built once and returned as the same object each time, so changes a caller makes
     * to it are seen by every later call on this instance. It is rebuilt only when null or empty.
     */
    @Override
    public List<MenuItem2> getItems() {

        // On the first call the field is null, so the list is built. If a caller later clears the
        // returned list, the next call sees it empty and builds it again with the same content.
        if (cachedItems == null || cachedItems.isEmpty()) {
            cachedItems = new ArrayList<MenuItem2>();

            // The Finance group goes in first so that it is the first entry, ahead of everything
            // MainItemsProvider supplies.
            addFinanceItems(cachedItems);
            // Built with the callbacks of this instance; later calls on it reuse these items.
            List<MenuItem2> items = new MainItemsProvider(
                    getCallbacks()).getItems();
            // addAll appends the provider's items after the Finance group in the order the
            // provider returns them; a non-empty cached list is never appended to twice.
            cachedItems.addAll(items);
        }
        return cachedItems;
    }

}
