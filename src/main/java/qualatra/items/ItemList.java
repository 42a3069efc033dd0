/*
 * Function catalog whose getItems builds a new list on each call and fills it only through the
 * superclass's addOptionalGroups. The constructor passes the calc view and true to the superclass.
 */
package qualatra.items;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.catalog.BaseFunctionCatalog;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class ItemList extends BaseFunctionCatalog {

    public ItemList(CalcActivityBase.CalcView calcView) {
        super(calcView, true);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> menuItem2s = new ArrayList<>();
        super.addOptionalGroups(menuItem2s);
        return menuItem2s;
    }
}
