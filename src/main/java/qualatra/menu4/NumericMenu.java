/*
 * Builds the "Numeric Calc" menu: one parent item with seven children. They cover GCD, LCM,
 * absolute value, recurring decimal, integer part, round off and largest integer. GCD, LCM and Abs
 * insert through KeyboardHost and each carries a single help path. The Int, Rnd and Intg handlers
 * cast the host to EditorScreen and return whatever the matching EditorScreen method returns. A
 * new list is built on each getItems call.
 */
package qualatra.menu4;

import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

public class NumericMenu extends MenuBuilder {
    public NumericMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    /**
     * Static bridge used by the anonymous handlers; it only forwards to asCalc on the given menu.
     */
    public static EditorScreen getCalc(NumericMenu menu, KeyboardHost host) {
        return menu.asCalc(host);
    }

    /**
     * Plain cast with no check, so a host that is not an EditorScreen makes the Int, Rnd and Intg
     * handlers throw ClassCastException.
     */
    public final EditorScreen asCalc(KeyboardHost host) {
        return (EditorScreen) host;
    }

    public final void buildItems(ArrayList<MenuItem2> menuItems) {
        MenuItem2 menuItem;

        menuItem = new MenuItem2("Numeric Calc");
        menuItems.add(menuItem);

        {
            // addItemWithPath takes a single help path string here, where HyperbolicMenu passes a
            // String[] to addItemWithPaths.
            addItemWithPath(menuItem, "GCD", null, "help/functions/GCD.xml", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertGcd();
                    return Boolean.valueOf(false);
                }
            });
            addItemWithPath(menuItem, "LCM", null, "help/functions/LCM.xml", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertLcm();
                    return Boolean.valueOf(false);
                }
            });
            addItemWithPath(menuItem, "Absolute Value (Abs)", null, "help/functions/Abs.xml", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.insertAbs();
                    return Boolean.valueOf(false);
                }
            });
            addItemWithHandler(menuItem, "Recurring Decimal", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    return Boolean.valueOf(false);
                }
            });
            // Unlike the insert handlers, this handler and the two after it pass the View on. They
            // return the Boolean that EditorScreen produces instead of a fixed false.
            addItemWithHandler(menuItem, "Integer Part (Int)", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    // Int maps to onIntegerPart, Rnd to onRoundOff and Intg to onLargestInteger.
                    return NumericMenu.getCalc(NumericMenu.this, keyboardHost).onIntegerPart(view);
                }
            });
            // Only Rnd carries a subtitle. This class does no rounding itself and only passes the
            // View to onRoundOff.
            addItemWithSubtitle(menuItem, "Round Off (Rnd)", "causes decimal fraction values of the argument to be rounded in accordance with the current Number Format setting", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    return NumericMenu.getCalc(NumericMenu.this, keyboardHost).onRoundOff(view);
                }
            });
            addItemWithHandler(menuItem, "Largest Integer (Intg)", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    return NumericMenu.getCalc(NumericMenu.this, keyboardHost).onLargestInteger(view);
                }
            });
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list and new MenuItem2 objects on every call; nothing is cached.
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        buildItems(menuItems);
        return menuItems;
    }
}
