/*
 * Supplies the "Func Analysis" menu: one parent item whose eight children each call one
 * KeyboardHost insert method when chosen. Those methods cover derivative, integral, sum, product,
 * remainder, log with base, log and ln. The list is built on the first getItems call and kept in
 * the static menuItems field. From then on every instance of this builder hands back that same
 * list object.
 */
package qualatra.menu4;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu builder for the function analysis functions.
 */
public class FuncAnalysisMenu extends MenuBuilder {
    /**
     * Shared by all instances and filled lazily by getItems; it is null until the first call and
     * is never rebuilt while the class stays loaded.
     */
    public static ArrayList<MenuItem2> menuItems;
    public String keyName = "X19fRExrYmp1T3A=";


    public String tagName = "X19fX21KZ1dsTFFy";

    public FuncAnalysisMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    /**
     * Static, so it needs no instance. It appends exactly one parent item to the given list and
     * hangs every entry under it, so calling it twice on one list yields two parents.
     */
    public static void buildItems(ArrayList<MenuItem2> list) {
        MenuItem2 menuItem = new MenuItem2("Func Analysis");
        list.add(menuItem);

        // Each handler ignores the View, only forwards to the host, and returns false, as does
        // every handler in this builder.
        addItemWithHandler(menuItem, "Derivative (d/dx)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertDerivative();
                return Boolean.valueOf(false);
            }
        });
        addItemWithHandler(menuItem, "Integration (∫)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertIntegral();
                return Boolean.valueOf(false);
            }
        });
        addItemWithHandler(menuItem, "Summation (Σ)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertSummation();
                return Boolean.valueOf(false);
            }
        });
        addItemWithHandler(menuItem, "Product (∏)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertProduct();
                return Boolean.valueOf(false);
            }
        });
        addItemWithHandler(menuItem, "Remainder (÷R)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertRemainder();
                return Boolean.valueOf(false);
            }
        });
        addItemWithHandler(menuItem, "Logarithm (Log_ab)", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertLogBase();
                return Boolean.valueOf(false);
            }
        });
        // Log and Ln are added through addItemWithSubtitle with a null subtitle, unlike the six
        // items above.
        addItemWithSubtitle(menuItem, "Logarithm (Log)", null, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertLog();
                return Boolean.valueOf(false);
            }
        });
        addItemWithSubtitle(menuItem, "Natural Logarithm (Ln)", null, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboardHost, View view) {
                keyboardHost.insertLn();
                return Boolean.valueOf(false);
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        // The null check makes only the first call allocate and fill the list. Every later call
        // returns that same list, so a caller that modifies it changes it for every instance.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            buildItems(menuItems);
        }
        return menuItems;
    }
}
