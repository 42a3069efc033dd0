/*
 * getItems builds a list with one root item, "Probability", and adds six entries through
 * addItemWithSubtitle. Each entry has a symbol title, a plain-language subtitle and a handler that
 * asks the keyboard host to insert the matching operator or function.
 */
package qualatra.menu4;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the "Probability" submenu: % ! nPr nCr Ran# RanInt.
 */
public class ProbabilityMenu extends MenuBuilder {
    public ProbabilityMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2("Probability");
        items.add(menuItem);
        // This handler and the Ran# one return whatever the host's insert call returns. The four
        // block-bodied handlers discard their insert call's result and return false.
        addItemWithSubtitle(menuItem, "%", "Percent", (host, v) -> host.insertPercent());
        addItemWithSubtitle(menuItem, "x!", "Factorial", (host, v) -> {
            host.insertFactorial();
            return false;
        });
        addItemWithSubtitle(menuItem, "nPr", "Permutations of n items taken r at a time", (host, v) -> {
            host.insertPermutation();
            return false;
        });
        addItemWithSubtitle(menuItem, "nCr", "Combinations of n items taken r at a time", (host, v) -> {
            host.insertCombination();
            return false;
        });
        addItemWithSubtitle(menuItem, "Ran#", "Random number between 0 and 1", (host, v) -> host.insertRandom());
        addItemWithSubtitle(menuItem, "RanInt#(", "Random integer between two integers", (host, v) -> {
            host.insertRandInt();
            return false;
        });
        return items;
    }
}
