/*
 * Builds a one-entry list whose single root item, titled "Other", is filled by four MenuBuilder
 * helpers that add the fraction, mixed fraction, nth root and log base templates.
 */
package qualatra.menu4;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the "Other" submenu with the templates that no other tools submenu holds.
 */
public class OtherMenu extends MenuBuilder {
    public OtherMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    @Override
    public List<MenuItem2> getItems() {
        // The helpers receive the root item and never the list, so the list keeps exactly one
        // element.
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2("Other");
        items.add(menuItem);
        addFractionItem(menuItem);
        addMixedFractionItem(menuItem);
        addNthRootItem(menuItem);
        addLogBaseItem(menuItem);
        return items;
    }
}
