/*
 * Builds a single "Statistics Calc" menu group with one child per RegressionType whose isSingle()
 * is false. Choosing a child passes that type to the document store's setTracer and then refreshes
 * the view. getItems builds a new list on each call and returns that group at the top level,
 * without a wrapping parent.
 */
package qualatra.stats2;

import android.text.Html;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu5.CalcMenu;
import qualatra.menu.MenuItem2;
import qualatra.regression.RegressionType;

import java.util.ArrayList;
import java.util.List;

public class EnumStatsMenu extends CalcMenu {
    public String encodedKey = "X19fS0lxRE1XaUdB";

    public EnumStatsMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    public final void addEnumItems(final ArrayList<MenuItem2> items) {
        final MenuItem2 statsEnum = new MenuItem2("Statistics Calc");
        items.add(statsEnum);
        for (final RegressionType type : RegressionType.values()) {
            // Single-variable types are skipped, so only two-variable types are listed; when every
            // type is single the group is still added but has no children.
            if (type.isSingle()) {
                continue;
            }
            MenuBuilder.addItemWithSubtitle(statsEnum, Html.fromHtml(type.getName()), type.getDescription(), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    // The type is stored before refreshView is called, so the refreshed view
                    // already sees the new selection; each child captures its own loop value of
                    // type.
                    getCallbacks().getDocumentStore().setTracer(type);
                    getCallbacks().refreshView();
                    return false;
                }
            });
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> items = new ArrayList<MenuItem2>();
        addEnumItems(items);
        return items;
    }
}
