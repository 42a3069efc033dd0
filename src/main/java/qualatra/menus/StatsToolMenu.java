/*
 * Builds a statistics tool menu whose single top-level item is titled from R.string.stats_menu.
 * getItems creates that item, fills it through addActionButtons and only then adds it to a fresh
 * list. Each child handler resolves the editor from the clicking keyboard host and calls one
 * routine on its theme state.
 */
package qualatra.menus;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.menu5.CalcMenu;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * One group holding three actions that call runOneVarStats, runTwoVarStats or openStatistics on
 * the editor's theme state (the R.string.add1Values/add2Values/add3Values entries).
 */
public class StatsToolMenu extends CalcMenu {

    public String lookupKeyA = "X19fUVdBVFV1VHFJU1c=";
    public String lookupKeyB = "X19fd21FUk9YVw==";
    public String lookupKeyC = "X19fUGxPbmJhcFNLaFY=";

    /**
     * The CalcView goes straight to CalcMenu, which provides the inherited getString and castCalc.
     */
    public StatsToolMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    // Static accessors through which the menu item handlers reach the editor.
    public static EditorScreen resolveCalcFirst(StatsToolMenu menu, KeyboardHost keyboardHost) {
        // Used by the first action, the one titled add1Values.
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen resolveCalcSecond(StatsToolMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    public static EditorScreen resolveCalcThird(StatsToolMenu menu, KeyboardHost keyboardHost) {
        return menu.castCalc(keyboardHost);
    }

    /**
     * Attaches the three children to the given item in a fixed order without clearing it, so a
     * second call duplicates them.
     */
    public final void addActionButtons(MenuItem2 menuItem) {
        MenuBuilder.addItemWithHandler(menuItem, getString(R.string.add1Values), new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // The editor is looked up at click time, so the action follows whichever keyboard
                // host raised the click.
                resolveCalcFirst(StatsToolMenu.this, keyboardHost).getThemeState().runOneVarStats();
                // All three handlers return false after calling into the theme state.
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(menuItem, getString(R.string.add2Values), new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                resolveCalcSecond(StatsToolMenu.this, keyboardHost).getThemeState().runTwoVarStats();
                return Boolean.FALSE;
            }
        });
        MenuBuilder.addItemWithHandler(menuItem, getString(R.string.add3Values), new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                // The third entry opens statistics rather than running a computation like the
                // first two.
                resolveCalcThird(StatsToolMenu.this, keyboardHost).getThemeState().openStatistics();
                return Boolean.FALSE;
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list and item are built on every call, so the handlers are new objects each time.
        List<MenuItem2> arrayList = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2(getString(R.string.stats_menu));
        // Children are attached before the item is added, and the returned list always has one
        // entry.
        addActionButtons(menuItem);
        arrayList.add(menuItem);
        return arrayList;
    }
}
