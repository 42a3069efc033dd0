/*
 * Builds one group that lists every operator in OperatorFactory2.prefixes, labelled with its
 * English name and symbol and with its value as subtitle. The list is built on the first getItems
 * call and kept in a static field, so every instance returns that same list afterwards.
 */
package qualatra.menu5;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;
import qualatra.operator.NamedOperator;
import qualatra.operator.OperatorFactory2;

import java.util.ArrayList;
import java.util.List;

public class EngineerSymbolMenu extends MenuBuilder {

    public String encodedFirst = "X19fTXBYZkRfb2hUQWRm";
    public String encodedSecond = "X19fYUhpSktNYU9oTVE=";
    public String encodedThird = "X19fcXFjREY=";

    public EngineerSymbolMenu(CalcActivityBase.CalcView view) {
        super(view);
    }

    @Override
    public List<MenuItem2> getItems() {
        // Because the field is static, changes made to the returned list are seen through every
        // EngineerSymbolMenu.
        if (cachedItems == null) {
            cachedItems = new ArrayList<>();
            addEngineerSymbols(cachedItems);
        }
        return cachedItems;
    }

    public static void addEngineerSymbols(ArrayList<MenuItem2> engineerMenu) {
        MenuItem2 en = new MenuItem2("Engineer Symbol");
        engineerMenu.add(en);
        // The loop variable is final, so each anonymous handler captures its own operator.
        for (final NamedOperator op : OperatorFactory2.prefixes) {
            // The label joins the name and symbol, so a name X with symbol Y reads "X (Y)".
            addItemWithSubtitle(en, op.getEnglishName() + " (" + op.getSymbol() + ")", op.getValue(),
                    new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost host, View view) {
                            // Each insertion gets a clone, so the shared operator held in prefixes
                            // is never inserted itself.
                            host.insertOperator(op.clone());
                            return false;
                        }
                    });
        }
    }

    /**
     * Null until the first getItems call fills it.
     */
    public static ArrayList<MenuItem2> cachedItems = null;
}
