package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.callbacks.ViewCallbacks;
import qualatra.expr5.SpecialSymbols;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu4.VariablesMenu;

import java.util.List;

/**
 * The catalog of stored variables to recall, on the TI keypads. Store and Edit act on the TI host,
 * not on the CW-880's editor: Store enters store mode and then the letter's key, so the line's
 * value goes to the letter; Edit (and the letter's icon) opens the letter in the variables editor.
 */
public class RecallVarCatalog extends VariablesMenu {

    public RecallVarCatalog(CalcView view) {
        super(view);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> menuItems = super.getItems();
        for (MenuItem2 parentItem : menuItems.get(0).getChildren()) {
            final String letter = parentItem.getTitle().toString();
            ViewHandler<Boolean, KeyboardHost> edit = (keyboardHost, view) -> {
                ((ViewCallbacks) keyboardHost).editVariable(SpecialSymbols.variable(letter));
                return Boolean.valueOf(false);
            };
            parentItem.setHandler(edit);
            // The children are Store, Recall and Edit; Recall stays as VariablesMenu builds it.
            parentItem.getChildren().set(0, new MenuItem2("Store", null, null, false, (keyboardHost, view) -> store(keyboardHost, letter)));
            parentItem.getChildren().set(2, new MenuItem2("Edit", null, null, false, edit));
        }
        return menuItems;
    }

    private static Boolean store(KeyboardHost keyboardHost, String letter) {
        keyboardHost.enterStoreMode();
        switch (letter) {
            case "a":
                return keyboardHost.insertVariableA();
            case "b":
                return keyboardHost.insertVariableB();
            case "c":
                return keyboardHost.insertVariableC();
            case "d":
                return keyboardHost.insertVariableD();
            case "e":
                return keyboardHost.insertVariableE();
            case "f":
                return keyboardHost.insertVariableF();
            case "x":
                return keyboardHost.insertVariableX();
            case "y":
                return keyboardHost.insertVariableY();
            default:
                return keyboardHost.insertVariableZ();
        }
    }
}
