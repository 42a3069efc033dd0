/*
 * Builds an untitled group of entries for the two user functions f and g. The f(x) and g(x) rows
 * insert a function operator into the expression and show the function's value as their display
 * value. Their icons, and the two category rows below them, use a different action: they cast the
 * host to EditorScreen and set the function's entry in the editor with setEntryWithFlags. Every
 * handler returns false.
 */
package qualatra.menu5;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.functions2.Distributions;
import qualatra.functions2.GraphFunctions;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class FunctionMenu extends CalcMenu {

    public FunctionMenu(CalcActivityBase.CalcView callback) {
        super(callback);
    }

    @Override
    public List<MenuItem2> getItems() {
        // Each call builds a new list, so a value shown by setDisplayValue is read again whenever
        // the menu is rebuilt.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addFunctionItems(items);
        return items;
    }

    public final void addFunctionItems(ArrayList<MenuItem2> menuItemList) {
        // An empty title gives the group no heading text.
        MenuItem2 rootFunctionMenu = new MenuItem2("");
        menuItemList.add(rootFunctionMenu);

        // The display value is read from GraphFunctions when getItems runs, not when the row is
        // tapped.
        MenuItem2 fItem = addItemWithSubtitle(rootFunctionMenu,"f(x)", null, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(Distributions.functionFOperator());
                return false;
            }
        }).setDisplayValue(GraphFunctions.functionF().getValue());
        // A tap on the icon and a tap on the row take different paths: the row inserts an
        // operator, and the icon replaces the editor entry.
        fItem.setIconResource(R.drawable.icon8_fx).setIconHandler(new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // castCalc comes from CalcMenu and throws ClassCastException for a host that is
                // not an EditorScreen; every entry call here passes the flags as true, false.
                castCalc(host).setEntryWithFlags(GraphFunctions.functionFEntry("f(x)"), true, false);
                return false;
            }
        });
        addItemWithSubtitle(rootFunctionMenu,"g(x)", null, new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(Distributions.functionGOperator());
                return false;
            }
        }).setDisplayValue(GraphFunctions.functionG().getValue()).
                setIconResource(R.drawable.icon8_fx).setIconHandler(
                        new ViewHandler<Boolean, KeyboardHost>() {
                            @Override
                            public Boolean handle(KeyboardHost host, View view) {
                                castCalc(host).setEntryWithFlags(GraphFunctions.functionGEntry("g(x)"), true, false);
                                return false;
                            }
                        }
                );
        // This runs the same action as the f(x) icon, from a plain text row.
        addItemWithHandler(rootFunctionMenu,getString(R.string.category_functions_f), new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                castCalc(host).setEntryWithFlags(GraphFunctions.functionFEntry("f(x)"), true, false);
                return false;
            }
        });

        // This mirrors the row above with g's category title and entry.
        addItemWithHandler(rootFunctionMenu,getString(R.string.category_functions_g), new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                castCalc(host).setEntryWithFlags(GraphFunctions.functionGEntry("g(x)"), true, false);
                return false;
            }
        });
    }
}
