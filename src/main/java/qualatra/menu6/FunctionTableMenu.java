/*
 * Builds a list with one root item, "TABLE", whose two entries each call open with a different
 * Screen constant. open shows that screen on the host's display when the host is a
 * Ti84KeyboardListener.
 */
package qualatra.menu6;

import qualatra.calculator.CalculatorView;
import qualatra.calculator.Screen;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.callbacks.Ti84KeyboardListener;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The table key's menu: edit the table function or set the table up. A host that has no
 * calculator display ignores the choice.
 */
public class FunctionTableMenu extends MenuBuilder {

    public FunctionTableMenu(CalcView view) {
        super(view);
    }

    /**
     * Returns false in both branches, so the handler's result never depends on whether a screen
     * was shown.
     */
    private static Boolean open(KeyboardHost host, Screen screen) {
        if (host instanceof Ti84KeyboardListener) {
            CalculatorView display = ((Ti84KeyboardListener) host).getDisplay();
            display.showScreen(screen);
        }
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 root = new MenuItem2("TABLE");
        items.add(root);
        // The lambda ignores its view argument; only the host and the Screen constant decide what
        // happens.
        addItemWithHandler(root, "f(x)=", (host, v) -> open(host, Screen.TI36_TABLE_FUNCTION_EDITOR));
        addItemWithHandler(root, "Table setup", (host, v) -> open(host, Screen.TI36_TABLE_SETUP));
        return items;
    }
}
