/*
 * Builds the "Variables" menu: under one parent, each of the nine letters a–f and x–z gets an item
 * showing the variable's value, with Store, Recall and Edit children. Choosing a letter or Edit
 * opens the variable in the editor through setEntryWithFlags. Store hands the variable to
 * evaluateInput, and Recall goes to KeyboardHost.recallVariable. The host is cast to EditorScreen
 * for all but Recall. The list is rebuilt on every getItems call, so the values read while
 * building belong to that call.
 */
package qualatra.menu4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calc.editor.EditorScreen;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calculator.presenter.CalcActivityBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu for the Variables submenu.
 */
public class VariablesMenu extends MenuBuilder {
    public String keyName = "X19fdEh4aF9kbmxoTXVl";
    public String tagName = "X19fU3RIdWtBcG1JUQ==";

    public VariablesMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    public static EditorScreen getVariables(KeyboardHost host) {
        return asCalc(host);
    }

    /**
     * Unchecked cast, so a KeyboardHost that is not an EditorScreen throws ClassCastException when
     * a letter, Store or Edit item is chosen.
     */
    public static EditorScreen asCalc(KeyboardHost host) {
        return (EditorScreen) host;
    }

    /**
     * Build the menu items
     */
    public final void buildItems(List<MenuItem2> menuItems) {
        MenuItem2 menuItem;

        menuItem = new MenuItem2("Variables");
        menuItems.add(menuItem);

        // The array order is the display order. The enhanced-for variable is effectively final,
        // which lets each anonymous handler capture its own letter.
        for (String letter : new String[]{"a", "b", "c", "d", "e", "f", "x", "y", "z"}) {
            // The chain relies on setIcon and setHandler returning the item. Its value is read
            // once through getValue while building, not when the item is chosen later.
            final MenuItem2 parentItem = addItemWithSubtitle(menuItem,
                    letter,
                    null, null).setIcon(R.drawable.ic_matrix_open).setHandler(new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    getVariables(keyboardHost).setEntryWithFlags(SpecialSymbols.variable(letter), true, true);
                    return Boolean.valueOf(false);
                }
            }).setValue(SpecialSymbols.variable(letter).getValue());
            addItemWithHandler(parentItem,
                    "Store",
                    new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost keyboardHost, View view) {
                            getVariables(keyboardHost).evaluateInput(SpecialSymbols.variable(letter));
                            return Boolean.valueOf(false);
                        }
                    });
            // Recall also shows the value, read at build time in the same way as the parent's.
            addItemWithSubtitle(parentItem,
                    "Recall",
                    null, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost keyboardHost, View view) {
                    keyboardHost.recallVariable(SpecialSymbols.variable(letter));
                    return Boolean.valueOf(false);
                }
            }).setValue(SpecialSymbols.variable(letter).getValue());
            // Edit makes the same setEntryWithFlags call as choosing the letter itself, with both
            // flags true.
            addItemWithHandler(parentItem,
                    "Edit",
                    new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost keyboardHost, View view) {
                            getVariables(keyboardHost).setEntryWithFlags(SpecialSymbols.variable(letter), true, true);
                            return Boolean.valueOf(false);
                        }
                    });
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> menuItems = new ArrayList<>();
        buildItems(menuItems);
        return menuItems;
    }
}
