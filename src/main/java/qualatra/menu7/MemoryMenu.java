/*
 * Builds the MEMORY menu: an About entry, four bulk-clear entries that ask the host's view to show
 * a dialog, and one Clear entry per name in SpecialSymbols.ALL_NAMES that empties that variable at
 * once. getItems rebuilds the list on every call, so each variable's hint shows its value at the
 * moment the menu is built.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calculator.CalculatorListener;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.collect.TermList;
import qualatra.expr5.SpecialSymbols;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class MemoryMenu extends MenuBuilder {
    private Void voidSlot;
    protected UnknownError errorSlot;

    public MemoryMenu(CalcActivityBase.CalcView _parent) {
        super(_parent);
    }

    private static Boolean noOp(KeyboardHost host, View view) {
        return false;
    }

    private static Boolean clearEntries(KeyboardHost p, View $) {
        // The dialog is shown only when the host's view also implements CalculatorListener;
        // otherwise the tap does nothing. The other three bulk-clear handlers follow the same
        // pattern with their own dialogs.
        CalcActivityBase.CalcView parent = p.getThemeState();
        if (parent instanceof CalculatorListener) {
            ((CalculatorListener) parent).showClearHistoryDialog();
        }
        return false;
    }

    private static Boolean clearLists(KeyboardHost p, View $) {
        CalcActivityBase.CalcView parent = p.getThemeState();
        if (parent instanceof CalculatorListener) {
            ((CalculatorListener) parent).showClearListsDialog();
        }
        return false;
    }

    private static Boolean clearMatrices(KeyboardHost p, View $) {
        CalcActivityBase.CalcView parent = p.getThemeState();
        if (parent instanceof CalculatorListener) {
            ((CalculatorListener) parent).showClearMatricesDialog();
        }
        return false;
    }

    private static Boolean clearVariables(KeyboardHost p, View $) {
        CalcActivityBase.CalcView parent = p.getThemeState();
        if (parent instanceof CalculatorListener) {
            ((CalculatorListener) parent).showClearVariablesDialog();
        }
        return false;
    }

    private static Boolean clearVariable(String name, KeyboardHost p, View $) {
        // Clears at once with no dialog by replacing the variable's value with a new empty
        // TermList.
        SpecialSymbols.variable(name).setValue(new TermList());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {
        // A fresh list is built per call, unlike MathMenu's cache, so the hints read the
        // variables' current values.
        ArrayList<MenuItem2> rootMenuItems = new ArrayList<>();

        MenuItem2 memMenu = new MenuItem2("MEMORY");
        rootMenuItems.add(memMenu);

        addItemWithSubtitle(memMenu, "About", "Version: 6.8.1.777", (p, $) -> noOp(p, $));

        addItemWithSubtitle(memMenu, "Clear Entries", "clears all data is holding in the ENTRY storage area", (p, $) ->
            clearEntries(p, $)
        );

        addItemWithSubtitle(memMenu, "ClrAllLists", "Clears all lists in memory.", (p, $) ->
            clearLists(p, $)
        );

        addItemWithSubtitle(memMenu, "ClrAllMatrices", "Clears all matrices in memory.", (p, $) ->
            clearMatrices(p, $)
        );

        addItemWithSubtitle(memMenu, "ClrAllVariables", "Clears all variables in memory.", (p, $) ->
            clearVariables(p, $)
        );

        // One "Clear" entry per variable, hinted with its current value
        for (String symbol : SpecialSymbols.ALL_NAMES) {
            // The loop variable symbol is effectively final, so each lambda clears its own
            // variable; setHint is chained onto the item that addItemWithSubtitle returns.
            addItemWithSubtitle(memMenu,
                "Clear " + symbol,
                null,
                (p, $) -> clearVariable(symbol, p, $))
                .setHint(SpecialSymbols.variable(symbol).getValue());
        }

        return rootMenuItems;
    }

}
