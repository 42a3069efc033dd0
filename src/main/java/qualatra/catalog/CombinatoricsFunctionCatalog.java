/*
 * Builds a "Combinatorics" menu group whose entries insert functions by name. Descriptions and
 * help paths come from FunctionDocIndex, and each handler comes from
 * NumberFunctionCatalog.createHandler. The finished list lives in a static field, so the first
 * instance to call getItems builds it and later calls from any instance return that same list.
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

import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CombinatoricsFunctionCatalog extends MenuBuilder {
    /**
     * Static cache of the built menu, shared across every instance of this class.
     */
    private static ArrayList<MenuItem2> combinatoricsCatalog;
    public String marker = "X19fbm1Rb2NLTWVvXw==";
    public String altMarker = "X19fQlFGWElNRURyUw==";
    protected String thirdMarker = "X19fV2d4dmhNZnRxeVY=";

    public CombinatoricsFunctionCatalog(CalcActivityBase.CalcView cv) {
        super(cv);
    }

    private VerifyError emptyVerifyError() {
        return null;
    }

    public IncompatibleClassChangeError emptyClassChangeError() {
        return null;
    }

    public ReadOnlyBufferException emptyBufferError() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        // the list is built once and shared by all instances
        if (combinatoricsCatalog != null && !combinatoricsCatalog.isEmpty()) {
            return combinatoricsCatalog;
        }
        combinatoricsCatalog = new ArrayList<>();

        // Arrays.binarySearch needs a sorted array, which is why this array is sorted before the
        // loop below searches it.
        final String[] typesToAddWithoutHelp = new String[] {"CartesianProduct", "Permutations"};
        Arrays.sort(typesToAddWithoutHelp);
        // This list's order sets the order of the menu entries. It does not have to be sorted,
        // because only typesToAddWithoutHelp is searched.
        final String[] typesToAdd = new String[] {
                "BernoulliB",
                "Binomial",
                "CartesianProduct",
                "CatalanNumber",
                "DiceDissimilarity",
                "Factorial",
                "Factorial2",
                "Fibonacci",
                "IntegerPartitions",
                "Intersection",
                "JaccardDissimilarity",
                "MatchingDissimilarity",
                "Multinomial",
                "Partition",
                "PartitionsP",
                "PartitionsQ",
                "Permutations",
                "RogersTanimotoDissimilarity",
                "StirlingS1",
                "StirlingS2",
                "Subsets",
                "RussellRaoDissimilarity",
                "SokalSneathDissimilarity",
                "Tuples",
                "Union",
                "YuleDissimilarity",
        };
        final MenuItem2 db = new MenuItem2("Combinatorics");
        combinatoricsCatalog.add(db);

        // Loads the docs through this instance's activity before any findByName lookup.
        FunctionDocIndex.loadFunctionDocs(getCallbacks().getActivity());

        for (String xxx : typesToAdd) {
            final String x = xxx;
            final FunctionDocItem docItem2 = FunctionDocIndex.findByName(x);
            // A missing doc item gives a null description and a null help path instead of skipping
            // the entry.
            final String sig = docItem2 == null ? null : docItem2.getDescription();

            final String docName = docItem2 == null ? null : "help/functions/" + docItem2.getName() + ".xml";
            final String[] path = docName == null ? null : new String[] { docName };
            // The flag is true only when x is absent from typesToAddWithoutHelp. For example,
            // "Binomial" is not found, binarySearch returns -1, and the flag is true;
            // "Permutations" is found at index 1, so the flag is false.
            MenuBuilder.createItem(db, x, sig, path, Arrays.binarySearch(typesToAddWithoutHelp, x) < 0, NumberFunctionCatalog.createHandler(x));
        }

        return combinatoricsCatalog;
    }
}
