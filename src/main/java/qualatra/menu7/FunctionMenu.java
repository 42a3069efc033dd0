/*
 * Builds a new three-section menu on every getItems call: fractions, calculus and counting
 * functions, and the function-mode Y variables. Nothing is cached between calls. The entries come
 * from MenuBuilder and MathCatalog helpers, except the variable entries, which are built here.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu6.MathCatalog;
import qualatra.expr5.BaseVariable;
import qualatra.menu.MenuItem2;
import qualatra.plot2.CalcMode;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class FunctionMenu extends MenuBuilder {

    public FunctionMenu(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    protected String firstEncoded = "X19faFllcGxvWQ==";

    private StringReader reader;

    private String secondEncoded = "X19fU2dqR2FXa0Y=";

    public String thirdEncoded = "X19fVW5YT21ITA==";

    @Override
    public List<MenuItem2> getItems() {
        // The sections appear in the order they are added: FRAC, FUNC, then YVAR.
        ArrayList<MenuItem2> arrayList = new ArrayList<MenuItem2>();
        addFractionSection(arrayList);
        addFunctionSection(arrayList);
        addVariableSection(arrayList);
        return arrayList;
    }

    private void addFractionSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("FRAC [F1]");
        MenuBuilder.addFractionItem(section);

        MenuBuilder.addMixedFractionItem(section);
        MathCatalog.addMixedFraction(section);
        MathCatalog.addDecimalFraction(section);
        list.add(section);
    }

    private void addFunctionSection(ArrayList<MenuItem2> list) {
        MenuItem2 fn = new MenuItem2("FUNC [F2]");
        MenuBuilder.addAbsItem(fn);

        MenuBuilder.addRootItems(fn);

        MenuBuilder.addSummationItem(fn);
        MenuBuilder.addDerivativeItem(fn);
        MenuBuilder.addIntegralItem(fn);
        MenuBuilder.addNthRootItem(fn);
        MenuBuilder.addNPrItem(fn);
        MenuBuilder.addNCrItem(fn);
        MenuBuilder.addFactorialItem(fn);

        list.add(fn);
    }

    private void addVariableSection(ArrayList<MenuItem2> list) {
        MenuItem2 section = new MenuItem2("YVAR [F4]");
        // Adds one entry per variable that CalcMode.FUNCTION reports, titled with its symbol and
        // given an empty subtitle. Because the loop variable is final, each anonymous handler
        // captures its own variable. Picking an entry inserts that variable's expression and
        // returns false.
        for (final BaseVariable variable : CalcMode.FUNCTION.getVariables()) {
            MenuBuilder.addItemWithSubtitle(section, variable.getSymbol(), "", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.insertExpression(variable);
                    return false;
                }
            });
        }
        list.add(section);
    }
}
