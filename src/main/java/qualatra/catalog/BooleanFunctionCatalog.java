/*
 * Builds a single "Boolean" menu group containing two headed sections, Boolean functions and
 * predicate functions. getItems first loads the function docs for the activity, then runs both
 * static adders. The adders look up each name in FunctionDocIndex for its description and help
 * path, and attach a handler that inserts the function by name. The static methods can also be
 * called directly, through their alias names too, to put these sections under another parent item.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public class BooleanFunctionCatalog extends MenuBuilder {

    public InvalidMarkException invalidMarkException;

    public BooleanFunctionCatalog(CalcActivityBase.CalcView cv) {
        super(cv);
    }

    private Class emptyClass() {
        return null;
    }

    /**
     * Adds the "Boolean" header and then one entry per name. The docs must already be loaded by
     * the caller, as getItems does.
     */
    public static void addBooleanFunctions(MenuItem2 mi2) {
        MenuBuilder.addHeader(mi2, "Boolean");

        // Holds the current entry's description and is overwritten on each loop pass.
        String xx;
        final String[] booleanFunctionNames = new String[] {
                "Boole",
                "BooleanConvert",
                "BooleanMinimize",
                "BooleanTable",
                "Implies",
                "Nand",
                "Negative",
                "NonNegative",
                "NonPositive",
                "Nor",
                "Positive",
                "SatisfiabilityCount",
                "SatisfiabilityInstances",
        };

        for (String xxx : booleanFunctionNames) {
            final String x = xxx;
            // Unlike the predicate loop, this one reads the description without a null check, so
            // each name listed here must be present in the loaded doc index.
            final FunctionDocItem docItem2 = FunctionDocIndex.findByName(x);
            xx = docItem2.getDescription();
            // The help path is built from the doc item's own name, not from x, so the file name
            // follows however the index spells the function.
            final String[] path = new String[]{"help/functions/" + docItem2.getName() + ".xml"};
            MenuBuilder.createItem(mi2, x, xx, path, true,
                    new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    host.insertFunction(FunctionFactory.createFunction(x));
                    return Boolean.FALSE;
                }
            });
        }
    }

    /**
     * Adds the "Predicate" header and its entries to the same parent item, after anything already
     * there.
     */
    public static void addPredicateFunctions(MenuItem2 mi2) {
        MenuBuilder.addHeader(mi2, "Predicate");

        String xx;
        final String[] predicateFunctionNames = new String[]{
                "AntisymmetricMatrixQ",
                "AntihermitianMatrixQ",
                "EvenQ",
                "HermitianMatrixQ",
                "IntegerQ",
                "ListQ",
                "MatrixQ",
                "OddQ",
                "OrthogonalMatrixQ",
                "PrimeQ",
                "SquareMatrixQ",
                "SymmetricMatrixQ",
                "VectorQ",
        };

        for (String xxx : predicateFunctionNames) {
            final String x = xxx;
            final FunctionDocItem docItem2 = FunctionDocIndex.findByName(x);
            // A name missing from the index still gets an entry, with an empty description here
            // and a null help path below.
            xx = docItem2 != null ? docItem2.getDescription() : "";
            final String[] path = docItem2 == null ? null : new String[] {"help/functions/" + docItem2.getName() + ".xml"};
            createItem(mi2, x, xx, path, true, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    host.insertFunction(FunctionFactory.createFunction(x));
                    return Boolean.FALSE;
                }
            });
        }
    }

    public FileNotFoundException emptyNotFoundError() {
        return null;
    }

    public InputStream emptyStream() {
        return null;
    }

    /**
     * Everything goes under one parent item. The docs are loaded before the adders run because
     * both of them read FunctionDocIndex.
     */
    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> m = new ArrayList<>();

        final MenuItem2 mi2 = new MenuItem2("Boolean");
        m.add(mi2);

        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());

        addBooleanFunctions(mi2);
        addPredicateFunctions(mi2);

        return m;
    }

    /** Another name of {@link #addBooleanFunctions}. */
    public static void addBooleanItems(MenuItem2 mi2) {
        addBooleanFunctions(mi2);
    }

    /** Another name of {@link #addPredicateFunctions}. */
    public static void addPredicateItems(MenuItem2 mi2) {
        addPredicateFunctions(mi2);
    }
}
