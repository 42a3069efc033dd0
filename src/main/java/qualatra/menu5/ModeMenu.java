/*
 * Builds the mode selection group, one item per mode, each with a title and subtitle from string
 * resources and an icon id read from CalcSettings. Calculate, table, complex, matrix and vector
 * get a lambda that casts the host to EditorScreen and calls its theme state. Statistics,
 * distribution, equation and inequality get no handler. Instead they take the children of the
 * first group built by a new instance of another menu provider. Those provider menus are built on
 * every getItems call.
 */
package qualatra.menu5;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calcview.RowSyncMode;
import qualatra.menus.DistributionMenu;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.solver3.InequalitySolverMenu;
import qualatra.solver3.SolverMenuProvider;
import qualatra.stats2.StatsListMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode selection menu:
 * - Calculate
 * - Statistics
 * - Distribution
 * - Table
 * - Equation
 * - Inequality
 * - Complex
 * - Matrix
 * - Vector
 */
public class ModeMenu extends CalcMenu {

    public ModeMenu(CalcActivityBase.CalcView view) {
        super(view);
    }

    public String encodedFirst = "X19fc0p1bUlfb2FxWUs=";
    public String encodedSecond = "X19fcHVqR0RMbGJWSg==";

    @Override
    public List<MenuItem2> getItems() {
        // A new list is built per call, so the four child menus below are rebuilt each time.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addModeItems(items);
        return items;
    }

    public final void addModeItems(ArrayList<MenuItem2> modeMenuItems) {
        MenuItem2 modeMenuItem = new MenuItem2(getString(R.string.category_modes));
        modeMenuItem.setDrawIcons(false); // disable icon drawing
        modeMenuItems.add(modeMenuItem);
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.category_modes_calculate),
                getString(R.string.enter_expression),
                (keyboardHost, view) -> handleCalculate(keyboardHost, view))
                .setIcon(CalcSettings.getInteger("IC_MODE_CALCULATE"));
        // get(0) needs StatsListMenu to return at least one item, or an IndexOutOfBoundsException
        // is thrown while this menu is built; the three providers below carry the same
        // requirement.
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.statistics),
                getString(R.string.perform_many_1var_2var),
                null)// We fill the child below
                .setIcon(CalcSettings.getInteger("IC_MODE_STAT"))
                .setChildren(new StatsListMenu(getCallbacks()).getItems().get(0).getChildren());
        // The distribution children come from DistributionMenu, built over the same callbacks as
        // this menu.
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.distribution),
                getString(R.string.perform_distribution_stats_tests),
                null)// we fill child below
                .setIcon(CalcSettings.getInteger("IC_MODE_DIST"))
                .setChildren(new DistributionMenu(getCallbacks()).getItems().get(0).getChildren());
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.category_modes_table),
                getString(R.string.function_table),
                (keyboardHost, view) -> handleTable(keyboardHost, view))
                .setIcon(CalcSettings.getInteger("IC_MODE_TABLE"));
        // No handler is given; the row's content is the children of SolverMenuProvider's first
        // group.
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.category_modes_equation),
                getString(R.string.solve_single_var_equation),
                null)
                .setIcon(CalcSettings.getInteger("IC_MODE_EQUATION"))
                .setChildren(new SolverMenuProvider(getCallbacks()).getItems().get(0).getChildren());
        // Same scheme as the equation row, with children taken from InequalitySolverMenu.
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.inequality_same_var),
                getString(R.string.solve_inequalities),
                null)
                .setIcon(CalcSettings.getInteger("IC_MODE_INEQUALITY"))
                .setChildren(new InequalitySolverMenu(getCallbacks()).getItems().get(0).getChildren());
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.complex),
                getString(R.string.perform_arithmetic_complex_numbers),
                (keyboardHost, view) -> handleComplex(keyboardHost, view))
                .setIcon(CalcSettings.getInteger("IC_MODE_COMPLEX"));
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.matrix),
                getString(R.string.create_store_inverse_compute_matrix_eigenvectors),
                (keyboardHost, view) -> handleMatrix(keyboardHost, view))
                .setIcon(CalcSettings.getInteger("IC_MODE_MATRIX"));
        addItemWithSubtitle(modeMenuItem,
                getString(R.string.vector),
                getString(R.string.compute_dot_cross_products_unit_vectors),
                (keyboardHost, view) -> handleVector(keyboardHost, view))
                .setIcon(CalcSettings.getInteger("IC_MODE_VECTOR"));
    }



    /**
     * Every handler ignores the view; calculate, table and complex return false, while matrix and
     * vector return true.
     */
    private Boolean handleCalculate(KeyboardHost keyboardHost, View view) {
        castCalc(keyboardHost).getThemeState().openHome();
        return false;
    }

    /**
     * Table mode does not open a screen; it sets RowSyncMode.ASK on the theme state.
     */
    private Boolean handleTable(KeyboardHost keyboardHost, View view) {
        castCalc(keyboardHost).getThemeState().setMode(RowSyncMode.ASK);
        return false;
    }

    private Boolean handleComplex(KeyboardHost keyboardHost, View view) {
        castCalc(keyboardHost).getThemeState().openComplex();
        return false;
    }

    /**
     * Returns true, unlike the calculate, table and complex handlers.
     */
    private Boolean handleMatrix(KeyboardHost keyboardHost, View view) {
        castCalc(keyboardHost).getThemeState().openMatrixCalc();
        return true;
    }
    private Boolean handleVector(KeyboardHost keyboardHost, View view) {
        castCalc(keyboardHost).getThemeState().openVectorCalc();
        return true;
    }

    /**
     * Redeclaring the cast as final here stops subclasses of ModeMenu from overriding the version
     * inherited from CalcMenu.
     */
    public final EditorScreen castCalc(KeyboardHost keyboardHost){
        return (EditorScreen) keyboardHost;
    }
}
