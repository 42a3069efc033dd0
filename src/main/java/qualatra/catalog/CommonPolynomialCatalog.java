/*
 * Builds two menu groups, "Common" and then "Polynomial", from fixed lists of function names. Both
 * static adders load the function docs for the given context, then look up each name for its
 * description and help file. Each entry's handler inserts the function by name. getItems chains
 * the two adders with the view's activity and returns a new list each time.
 */
package qualatra.catalog;

import android.content.Context;
import android.view.View;

import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;

import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class CommonPolynomialCatalog extends MenuBuilder {
    private InvalidObjectException invalidObjectException;
    private LineNumberReader lineReader;
    public LinkageError linkageError;

    public CommonPolynomialCatalog(CalcActivityBase.CalcView cv) {
        super(cv);
    }

    private Integer emptyInteger() {
        return null;
    }

    /**
     * Appends the "Common" group to m. The context is used only to load the docs before the
     * lookups.
     */
    public static void addCommonFunctions(Context context, List<MenuItem2> m) {
        String[] charts = new String[] {
                "ComplexExpand",
                "Eliminate",
                "FindInstance",
                "Fourier",
                "FrobeniusSolve",
                "FunctionExpand",
                "GroebnerBasis",
                "InterpolatingFunction",
                "InterpolatingPolynomial",
                "InverseFourier",
                "InverseLaplaceTransform",
                "LaplaceTransform",
                "LinearProgramming",
                "MonomialList",
                "TrigExpand",
                "TrigReduce",
                "TrigToExp",
        };

        final MenuItem2 mi2 = new MenuItem2("Common");
        m.add(mi2);

        FunctionDocIndex.loadFunctionDocs(context);

        // xxx drives the lookup and the label, while y is the copy captured by the handler. Both
        // hold the same name, so they must stay equal.
        for (int i = 0; i < charts.length; ++i) {
            final String xxx = charts[i];
            final String y = charts[i];

            final FunctionDocItem docItem2 = FunctionDocIndex.findByName(xxx);

            final String sig = docItem2 == null ? null : docItem2.getDescription();

            // With no doc item, both the description and the help path stay null and the entry is
            // still created.
            final String docName = docItem2 == null ? null : "help/functions/" + docItem2.getName() + ".xml";
            final String[] path = docName == null ? null : new String[] { docName };

            MenuBuilder.createItem(mi2, xxx, sig, path, true, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    host.insertFunction(FunctionFactory.createFunction(y));
                    return Boolean.FALSE;
                }
            });
        }
    }

    /**
     * Same steps as addCommonFunctions, with a separate name list and the "Polynomial" parent.
     */
    public static void addPolynomialFunctions(Context context, List<MenuItem2> m) {
        String[] charts = new String[] {
                "Cyclotomic",
                "Discriminant",
                "Exponent",
                "HermiteH",
                "LaguerreL",
                "LegendreP",
                "LegendreQ",
                "NRoots",
                "Resultant",
                "Roots",
        };

        final MenuItem2 mi2 = new MenuItem2("Polynomial");
        m.add(mi2);

        FunctionDocIndex.loadFunctionDocs(context);

        for (int i = 0; i < charts.length; ++i) {
            final String xxx = charts[i];
            final String y = charts[i];

            final FunctionDocItem docItem2 = FunctionDocIndex.findByName(xxx);

            final String sig = docItem2 == null ? null : docItem2.getDescription();

            final String docName = docItem2 == null ? null : "help/functions/" + docItem2.getName() + ".xml";
            final String[] path = docName == null ? null : new String[] { docName };

            MenuBuilder.createItem(mi2, xxx, sig, path, true, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    host.insertFunction(FunctionFactory.createFunction(y));
                    return Boolean.FALSE;
                }
            });
        }
    }

    /**
     * Common is added before Polynomial, so that is the order of the groups in the menu.
     */
    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> m = new ArrayList<>();

        addCommonFunctions(getCallbacks().getActivity(), m);
        addPolynomialFunctions(getCallbacks().getActivity(), m);

        return m;
    }
}
