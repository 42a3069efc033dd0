/*
 * Builds the "Algebra" group of calculator menu entries. Each entry pairs a label that shows the
 * call's arguments with a hard-coded description, one help file path and a handler. When the user
 * picks an entry, the handler inserts the named function into the keyboard host. The descriptions
 * are written here, so this catalog never consults FunctionDocIndex and needs no loading step
 * before building. getItems returns a new list on every call, and addAlgebraFunctions is static so
 * other menus can reuse the same group.
 */
package qualatra.catalog;

import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog whose menu is the algebra group alone. The engineer-features flag is passed to the base
 * class, but getItems here never calls addOptionalGroups, so the flag has no effect on this menu.
 */
public class AlgebraFunctionCatalog extends BaseFunctionCatalog {
    protected Long longValue;
    protected String marker = "X19fVnNsVG9HYWh2WEk=";

    /**
     * Passes the view and the engineer flag to BaseFunctionCatalog, which stores the flag for
     * addOptionalGroups.
     */
    public AlgebraFunctionCatalog(CalcActivityBase.CalcView cv, boolean enableEngineerFeatures) {
        super(cv, enableEngineerFeatures);
    }

    /**
     * Appends one "Algebra" parent item to m and hangs every algebra entry under it. The parent is
     * added before it is filled; that works because the list holds the same object that createItem
     * keeps adding to. Calling this twice on one list adds two separate "Algebra" groups.
     */
    public static void addAlgebraFunctions(List<MenuItem2> m) {
        final MenuItem2 mi2 = new MenuItem2("Algebra");
        m.add(mi2);

        // In these lambdas the first parameter v is the KeyboardHost and h is the View, matching
        // ViewHandler.handle(host, view). The names are the reverse of those used by the anonymous
        // handlers in the other catalogs.
        MenuBuilder.createItem(mi2, "Factor(expr)", "factors the polynomial expression `expr`", new String[] {"help/functions/Factor.xml"}, true,
                (v, h) -> {
            // The label "Factor(expr)" is display text only; what gets inserted depends solely on
            // the bare name passed to FunctionFactory.createFunction.
            v.insertFunction(FunctionFactory.createFunction("Factor"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "Simplify(expr)", "simplifies `expr`", new String[] {"help/functions/Simplify.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("Simplify"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "ExpandAll(expr)", "expands out all positive integer powers and products of sums in `expr`.",
                new String[] { "help/functions/ExpandAll.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("ExpandAll"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "FactorSquareFree(polynomial)",
                "factor the polynomial expression `polynomial` square free.",
                new String[] { "help/functions/FactorSquareFree.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("FactorSquareFree"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "Apart(expr)", "rewrites `expr` as a sum of individual fractions",
                new String[] { "help/functions/Apart.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("Apart"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "Cancel(expr)", "cancels out common factors in numerators and denominators.",
                new String[] { "help/functions/Cancel.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("Cancel"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "FactorTerms(poly)", "pulls out any overall numerical factor in `poly`",
                new String[] { "help/functions/FactorTerms.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("FactorTerms"));
                    return Boolean.FALSE;
                });

        // The label reads "FullSimplify(poly)" while the description speaks of `expr`; only the
        // name "FullSimplify" reaches the factory, so changing the label does not change what is
        // inserted.
        MenuBuilder.createItem(mi2, "FullSimplify(poly)",
                "works like `Simplify` but additionally tries some `FunctionExpand` rule transformations to simplify `expr`",
                new String[] { "help/functions/FullSimplify.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("FullSimplify"));
                    return Boolean.FALSE;
                });

        // The description is joined from two literals with +, so it becomes one string before
        // createItem sees it.
        MenuBuilder.createItem(mi2, "PolynomialExtendedGCD(p, q, x)", "returns the extended GCD ('greatest common divisor') " +
                        "of the univariate polynomials `p` and `q`",
                new String[] { "help/functions/PolynomialExtendedGCD.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialExtendedGCD"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "PolynomialGCD(p, q)", "returns the GCD ('greatest common divisor') " +
                        "of the polynomials `p` and `q`.",
                new String[] { "help/functions/PolynomialGCD.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialGCD"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "PolynomialLCM(p, q)", "returns the LCM ('least common multiple') of the polynomials `p` and `q`",
                new String[] { "help/functions/PolynomialLCM.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialLCM"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "PolynomialQuotient(p, q, x)",
                "returns the polynomial quotient of the polynomials `p` and `q` for the variable `x`",
                new String[] { "help/functions/PolynomialQuotient.xml" }, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialQuotient"));
                    return Boolean.FALSE;
                });

        // This entry's help file name and its function name must be changed together. Both are
        // spelled out separately, and nothing checks that they match.
        MenuBuilder.createItem(mi2, "PolynomialQuotientRemainder(p, q, x)",
                "returns a list with the polynomial quotient and remainder of the polynomials `p` and `q` for the variable `x`",
                new String[] { "help/functions/PolynomialQuotientRemainder.xml" }, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialQuotientRemainder"));
                    return Boolean.FALSE;
                });

        MenuBuilder.createItem(mi2, "PolynomialRemainder(p, q, x)",
                "returns the polynomial remainder of the polynomials `p` and `q` for the variable `x`",
                new String[] { "help/functions/PolynomialRemainder.xml" }, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("PolynomialRemainder"));
                    return Boolean.FALSE;
                });

        // Last entry of the group, so it appears at the bottom of the Algebra submenu.
        MenuBuilder.createItem(mi2, "Together(expr)",
                "writes sums of fractions in `expr` together",
                new String[] { "help/functions/Together.xml"}, true,
                (v, h) -> {
                    v.insertFunction(FunctionFactory.createFunction("Together"));
                    return Boolean.FALSE;
                });
    }

    @Override
    public List<MenuItem2> getItems() {
        // Builds a fresh list on each call instead of caching it, unlike NumberFunctionCatalog and
        // CombinatoricsFunctionCatalog.
        ArrayList<MenuItem2> m = new ArrayList<>();
        addAlgebraFunctions(m);
        return m;
    }
}
