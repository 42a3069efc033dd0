/*
 * Shared base for catalogs that may add extra menu groups when engineer features are on. The
 * constructor stores the flag. A subclass's getItems calls addOptionalGroups after adding its own
 * groups, which appends the hyperbolic section and then one group of engineer prefix symbols.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.menu2.MenuBuilder;
import qualatra.operator.OperatorFactory2;
import qualatra.operator.NamedOperator;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;

public abstract class BaseFunctionCatalog extends qualatra.menu2.MenuBuilder {
    public String baseMarker = "X19fTnZrcnBjeQ==";
    private boolean enableEngineerFeatures;

    public BaseFunctionCatalog(CalcActivityBase.CalcView cv, boolean enableEngineerFeatures) {
        super(cv);
        this.enableEngineerFeatures = enableEngineerFeatures;
    }

    /**
     * Creates one entry for each operator in OperatorFactory2.prefixes, titled by its symbol and
     * subtitled by its English name, then appends the finished group to m.
     */
    private void addEngineerSymbols(ArrayList<MenuItem2> m) {
        final MenuItem2 mi2 = new MenuItem2("Engineer symbols");

        for (final NamedOperator operator : OperatorFactory2.prefixes) {
            MenuBuilder.addItemWithSubtitle(mi2, operator.getSymbol(), operator.getEnglishName(), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    // Inserts a clone so that each use places its own operator object, not the
                    // instance held in the shared prefixes collection.
                    host.insertOperator(operator.clone());
                    return Boolean.FALSE;
                }
            });
        }

        m.add(mi2);
    }

    /**
     * Adds nothing when the flag is false. When it is true, the hyperbolic section is added before
     * the engineer symbols, and that order is the order they appear in the menu.
     */
    public void addOptionalGroups(ArrayList<MenuItem2> m) {
        if (enableEngineerFeatures) {
            MenuBuilder.addHyperbolicSection(m);
            addEngineerSymbols(m);
        }
    }
}
