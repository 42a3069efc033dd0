/*
 * Builds two menu groups, "Integer" and "Number Theory", from lists of function names. addCategory
 * loads the function docs, then creates one entry per name with its doc description, help path and
 * a handler from the shared createHandler. The built list is kept in a static field and returned
 * on later calls. CombinatoricsFunctionCatalog also uses createHandler for its entries.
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

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Catalog for integer and number-theory functions. Its menu is built once per process and then
 * shared.
 */
public class NumberFunctionCatalog extends qualatra.menu2.MenuBuilder {
    protected String marker = "X19fV2xWU09i";
    public RuntimeException onScreenVirtualKeyboard;
    protected NullPointerException nullPointerError;
    protected LinkageError error;
    /**
     * Static cache of the built menu, shared by every instance. getItems treats null or empty as
     * not yet built.
     */
    private static ArrayList<MenuItem2> functionList;
    protected Buffer degrees;
    protected String altMarker = "X19falVDZ2NCQlBFVA==";

    public NumberFunctionCatalog(CalcActivityBase.CalcView calcView) {
        super(calcView);
    }

    private void addIntegerFunctions(final ArrayList<MenuItem2> m) {
        // The array size must equal the number of assignments below. One more name throws
        // ArrayIndexOutOfBoundsException, and one fewer leaves a trailing null name that
        // addCategory would still try to add.
        final String[] copy = new String[16];
        int counter = 0;
        copy[counter++] = "BellB";
        copy[counter++] = "BitLength";
        copy[counter++] = "Ceiling";
        copy[counter++] = "DigitCount";
        copy[counter++] = "Floor";
        copy[counter++] = "FractionalPart";
        copy[counter++] = "FromDigits";
        copy[counter++] = "IntegerExponent";
        copy[counter++] = "IntegerLength";
        copy[counter++] = "IntegerPart";
        copy[counter++] = "Mod";
        copy[counter++] = "PowerMod";
        copy[counter++] = "Quotient";
        copy[counter++] = "QuotientRemainder";
        copy[counter++] = "Round";
        copy[counter++] = "Sign";

        // Passes this instance's callbacks so that addCategory can reach the activity for loading
        // the docs.
        addCategory(m, "Integer", copy, getCallbacks());
    }

    /**
     * Appends a parent item named categoryName to items, then one child per name. The docs are
     * loaded before the lookups on every call, which here means once per category.
     */
    private void addCategory(List<MenuItem2> items, String categoryName, String[] functionNames, final CalcActivityBase.CalcView viewCallbacks) {

        final MenuItem2 item = new MenuItem2(categoryName);
        items.add(item);

        FunctionDocIndex.loadFunctionDocs(viewCallbacks.getActivity());

        for (String functionName : functionNames) {
            final String name = functionName;
            final FunctionDocItem docItem = FunctionDocIndex.findByName(name);
            // A name missing from the index still gets an entry, with a null description and a
            // null help path.
            MenuBuilder.createItem(item,
                    functionName,
                    docItem == null ? null : docItem.getDescription(),
                    docItem == null ? null : new String[] {"help/functions/" + docItem.getName() + ".xml" },
                    true,
                    createHandler(name));
        }
    }

    /**
     * Package-private and static, so other catalogs in this package can reuse it. Each handler
     * captures only the name and returns FALSE after inserting.
     */
    static ViewHandler<Boolean, KeyboardHost> createHandler(final String name) {
        return new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost b, View v) {
                b.insertFunction(FunctionFactory.createFunction(name));
                return Boolean.FALSE;
            }
        };
    }

    private void addNumberTheoryFunctions(ArrayList<MenuItem2> m) {
        // Several names, such as BellB, also appear in the Integer list or the combinatorics
        // catalog. Each occurrence becomes its own entry under its own category.
        String[] functionNames = new String[] {
                "BellB",
                "BernoulliB",
                "Binomial",
                "CarmichaelLambda",
                "CatalanNumber",
                "ChineseRemainder",
                "ContinuedFraction",
                "Convergents",
                "CoprimeQ",
                "DiracDelta",
                "DiscreteDelta",
                "DivisorSigma",
                "Divisors",
                "EulerE",
                "EulerPhi",
                "ExtendedGCD",
                "FactorInteger",
                "Factorial",
                "Fibonacci",
                "FrobeniusNumber",
                "FromContinuedFraction",
                "JacobiSymbol",
                "KroneckerDelta",
                "LinearRecurrence",
                "LucasL",
                "MangoldtLambda",
                "MersennePrimeExponent",
                "MersennePrimeExponentQ",
                "MoebiusMu",
                "Multinomial",
                "MultiplicativeOrder",
                "NextPrime",
                "PartitionsP",
                "PartitionsQ",
                "PerfectNumber",
                "PerfectNumberQ",
                "Prime",
                "PrimeOmega",
                "PrimePi",
                "PrimePowerQ",
                "PrimitiveRootList",
                "SquareFreeQ",
                "StirlingS1",
                "StirlingS2",
                "Subfactorial"
        };
        addCategory(m, "Number Theory", functionNames, getCallbacks());
    }

    /**
     * The first call builds the Integer group and then the Number Theory group. Later calls return
     * the same list object, so changes made to it by a caller persist.
     */
    @Override
    public List<MenuItem2> getItems() {
        // the list is built once and shared by all instances
        if (functionList != null && !functionList.isEmpty()) {
            return functionList;
        }
        functionList = new ArrayList<>();

        addIntegerFunctions(functionList);
        addNumberTheoryFunctions(functionList);

        return functionList;
    }
}
