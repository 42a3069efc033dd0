/*
 * Builds the calculator's math catalog as a tree of MenuItem2 nodes with MATH, NUMBER, COMPLEX and
 * PROBAB submenus. Each entry's handler inserts a function, token, term or variable into the
 * KeyboardHost. Entries come from the local helpers, inherited MenuBuilder helpers, and the shared
 * TiMathItems and TiComplexItems builders. getItems builds the tree lazily into a static list, so
 * after the first non-empty build every MathMenu instance returns the same items. Each handler
 * defined here returns false after acting, except insertAbs, which passes on the host's own
 * result.
 */
package qualatra.menu7;

import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu6.ComplexFunctions;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.editor.BaseEditor;
import qualatra.timenu.TiComplexItems;
import qualatra.timenu.TiMathItems;
import qualatra.stats3.StatsHelper;
import qualatra.token2.TokenFactory;

import java.util.ArrayList;
import java.util.List;

public class MathMenu extends MenuBuilder {
    // Built once and shared by all instances
    private static ArrayList<MenuItem2> rootMenuItems;

    public MathMenu(CalcActivityBase.CalcView _parent) {
        super(_parent);
    }

    /**
     * Inserts the randInt function parsed by name; the View argument is ignored here, as in the
     * other insert handlers.
     */
    private static Boolean insertRandInt(KeyboardHost p, View $) {
        p.insertFunction(FunctionFactory.parseFunction("randInt"));
        return false;
    }

    private static Boolean insertRandNorm(KeyboardHost p, View $) {
        p.insertFunction(FunctionFactory.parseFunction("randNorm"));
        return false;
    }

    private static Boolean insertRandBin(KeyboardHost p, View $) {
        p.insertFunction(FunctionFactory.parseFunction("randBin"));
        return false;
    }

    private static Boolean insertRandIntNoRep(KeyboardHost p, View $) {
        p.insertFunction(FunctionFactory.parseFunction("RandIntNoRep"));
        return false;
    }

    /**
     * Seven local entries (conj, real, imag, angle, abs, ►Rect, ►Polar) come first, then
     * TiComplexItems appends its own, and only then is the finished submenu added to menus.
     */
    private static void addComplexMenu(ArrayList<MenuItem2> menus) {
        MenuItem2 complex = new MenuItem2("COMPLEX");
        addItemWithHelp(complex, "conj(value)", "Returns the complex conjugate", "help/tihelp/math/ti_conj.md",
                (p, $) -> insertConj(p, $));
        addItemWithHelp(complex, "real(value)", "Returns the real part", "help/tihelp/math/ti_real.md", (p, $) -> insertReal(p, $));
        addItemWithHelp(complex, "imag(value)", "Returns the imaginary part", "help/tihelp/math/ti_imag.md", (p, $) -> insertImag(p, $));
        addItemWithHelp(complex, "angle(value)", "Returns the polar angle.", "help/tihelp/math/ti_angle.md", (p, $) -> insertAngle(p, $));
        addItemWithHelp(complex, "abs(value)", "Returns the magnitude (modulus).", "help/tihelp/math/ti_complex_abs.md",
                (p, $) -> insertAbs(p, $));
        // ►Rect and ►Polar point their help at images rather than markdown files.
        addItemWithHelp(complex, "►Rect", "Displays the result in rectangular form.", "help_images/to_rect.jpg",
                (p, $) -> insertToRect(p, $));
        addItemWithHelp(complex, "►Polar", "Displays the result in polar form.", "help_images/to_polar.jpg",
                (p, $) -> insertToPolar(p, $));
        TiComplexItems.addComplexItems(complex);
        menus.add(complex);
    }

    /**
     * Items appear in call order: fraction and decimal conversion, cube and cube root, then root,
     * min/max, calculus, sum, log base, limit, product and root-finder items, a SOLVER entry and
     * finally the piecewise submenu.
     */
    private static void addMathMenu(ArrayList<MenuItem2> menus) {
        MenuItem2 math = new MenuItem2("MATH");
        // The label is taken from a fresh FractionToken's text, so the menu shows the same text
        // that insertToFraction inserts; the decimal entry below works the same way.
        addItemWithHelp(math, new TokenFactory.FractionToken().getText(), "Displays the answer as a fraction", "help/tihelp/math/ti_out_frac.md",
                (p, $) -> insertToFraction(p, $));
        addItemWithHelp(math, new TokenFactory.DecimalToken().getText(), "Displays the answer as a decimal", "help/tihelp/math/ti_out_dec.md",
                (p, $) -> insertToDecimal(p, $));
        addItemWithHelp(math, "³", "Calculates the cube.", "help/tihelp/math/ti_cube.md", (p, $) -> insertCube(p, $));
        addItemWithHelp(math, "³√(", "Calculates the cube root.", "help/tihelp/math/ti_cube_root.md",
                (p, $) -> insertCubeRoot(p, $));
        addNthRootItem(math);
        addFMinItem(math);
        addFMaxItem(math);
        TiMathItems.addNDerivItem(math);
        TiMathItems.addFnIntItem(math);
        TiMathItems.addSummationItem(math);
        TiMathItems.addLogBaseItem(math);
        addLimitItem(math);
        addProdItem(math);
        addRootFinderItem(math);
        addItemWithSubtitle(math, "SOLVER", "Show available equation solvers", (p, $) -> showSolvers(p, $));
        addPiecewiseItems(math);
        menus.add(math);
    }

    /**
     * Most entries come from TiMathItems, with remainder and the local abs and fraction helpers
     * placed at fixed positions; reordering these calls reorders the menu.
     */
    private static void addNumberMenu(ArrayList<MenuItem2> menus) {
        MenuItem2 number = new MenuItem2("NUMBER");
        addAbsItem(number);
        TiMathItems.addRoundItem(number);
        TiMathItems.addIPartItem(number);
        TiMathItems.addFPartItem(number);
        TiMathItems.addIntItem(number);
        TiMathItems.addMinItem(number);
        TiMathItems.addMaxItem(number);
        TiMathItems.addLcmItem(number);
        TiMathItems.addGcdItem(number);
        addItemWithHelp(number, "remainder(dividend, divisor)",
                "Reports the remainder as a whole number from a division of two whole numbers where the divisor is not zero",
                "help/tihelp/math/ti_remainder.md", (p, $) -> insertRemainder(p, $));
        TiMathItems.addMixedFractionToggleItem(number);
        TiMathItems.addFractionDecimalToggleItem(number);
        addMixedFractionItem(number);
        addFractionItem(number);
        TiMathItems.addCeilingItem(number);
        TiMathItems.addFloorItem(number);
        menus.add(number);
    }

    /**
     * The piecewise entry is itself a submenu whose own tap does nothing; its five children cover
     * 1 to 5 pieces.
     */
    private static void addPiecewiseItems(MenuItem2 menu) {
        MenuItem2 piecewise = addSubMenuWithHelp(menu, "piecewise", "allows for the graphing of piecewise functions in the Y= editor",
                "help/tihelp/math/ti_piecewise.md", (p, $) -> noOp(p, $));
        for (int i = 1; i <= 5; i++) {
            // Copies i into an effectively final local because the lambda cannot capture the
            // changing loop counter; tapping "3 pieces" calls insertPiecewise(3, …).
            int pieces = i;
            addSubMenuWithHelp(piecewise, i + " pieces", "", "help/tihelp/math/ti_piecewise.md", (p, $) -> insertPiecewise(pieces, p, $));
        }
    }

    /**
     * rand, nPr, nCr and factorial come first, then the four random generators, each of which
     * inserts a function parsed by name.
     */
    private static void addProbabilityMenu(ArrayList<MenuItem2> menus) {
        MenuItem2 probability = new MenuItem2("PROBAB");
        addItemWithHelp(probability, "rand", "Random-number generator", "help_images/rand.jpg", (p, $) -> insertRand(p, $));
        addNPrItem(probability);
        addNCrItem(probability);
        addFactorialItem(probability);
        addItemWithHelp(probability, "randInt(lower,upper[,numtrials])", "Random-integer generator", "help/tihelp/math/ti_randInt.md",
                (p, $) -> insertRandInt(p, $));
        addItemWithHelp(probability, "randNorm(μ,σ[,numtrials])", "Random # from Normal distribution",
                "help/tihelp/math/ti_randNorm.md", (p, $) -> insertRandNorm(p, $));
        addItemWithHelp(probability, "randBin(numtrials,prob[,numsimulations])", "Random # from Binomial distribution",
                "help/tihelp/math/ti_randBin.md", (p, $) -> insertRandBin(p, $));
        addItemWithHelp(probability, "randIntNoRep(lowerint, upperint)", "Random ordered list of integers in a range",
                "help/tihelp/math/ti_randIntNoRep.md", (p, $) -> insertRandIntNoRep(p, $));
        menus.add(probability);
    }

    private static Boolean insertImag(KeyboardHost p, View $) {
        p.insertImaginaryPart();
        return false;
    }

    private static Boolean insertAngle(KeyboardHost p, View $) {
        p.insertFunction(StatsHelper.angleFunction());
        return false;
    }

    /**
     * Unlike the other handlers, this returns whatever the host's insertAbs reports instead of a
     * fixed false.
     */
    private static Boolean insertAbs(KeyboardHost p, View $) {
        return p.insertAbs();
    }

    private static Boolean insertToRect(KeyboardHost p, View $) {
        p.insertTerm(new TokenFactory.RectToken("►Rect"));
        return false;
    }

    private static Boolean insertToPolar(KeyboardHost p, View $) {
        p.insertTerm(new TokenFactory.PolarToken("►Polar"));
        return false;
    }

    private static Boolean insertConj(KeyboardHost p, View $) {
        // conj is built from a name pair by createFunctionPair rather than parsed from a single
        // name like the random functions.
        p.insertFunction(FunctionFactory.createFunctionPair("conj", "Conjugate"));
        return false;
    }

    private static Boolean insertReal(KeyboardHost p, View $) {
        p.insertRealPart();
        return false;
    }

    private static Boolean insertToFraction(KeyboardHost p, View $) {
        p.insertTerm(new TokenFactory.FractionToken());
        return false;
    }

    private static Boolean insertToDecimal(KeyboardHost p, View $) {
        p.insertTerm(new TokenFactory.DecimalToken());
        return false;
    }

    private static Boolean insertCube(KeyboardHost p, View $) {
        p.insertCube();
        return false;
    }

    private static Boolean insertCubeRoot(KeyboardHost p, View $) {
        p.insertCubeRoot();
        return false;
    }

    private static Boolean showSolvers(KeyboardHost p, View $) {
        // Solvers are shown only for a BaseEditor host (its numeric-solver catalog). Other hosts
        // ignore the tap.
        if (p instanceof BaseEditor) {
            ((BaseEditor) p).onOpenNumericSolver($);
        }
        return false;
    }

    private static Boolean insertRemainder(KeyboardHost p, View $) {
        p.insertFunction(FunctionFactory.parseFunction("Remainder"));
        return false;
    }

    private static Boolean noOp(KeyboardHost p, View $) {
        return false;
    }

    /**
     * Receives the piece count captured in addPiecewiseItems and passes it unchanged to the host.
     */
    private static Boolean insertPiecewise(int pieces, KeyboardHost p, View $) {
        p.insertPiecewise(pieces);
        return false;
    }

    /**
     * The rand variable goes in through insertTerm, not insertFunction.
     */
    private static Boolean insertRand(KeyboardHost p, View $) {
        p.insertTerm(TiVariables.getRandVar());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {
        // Snapshot of the static field; a null or empty list falls through to a full rebuild.
        ArrayList<MenuItem2> cached = rootMenuItems;
        if (cached != null && !cached.isEmpty()) {
            return rootMenuItems;
        }
        // A new list replaces the old one before it is filled, and the calls below fix the
        // top-level order as MATH, NUMBER, COMPLEX, PROBAB.
        rootMenuItems = new ArrayList<>();
        addMathMenu(rootMenuItems);
        addNumberMenu(rootMenuItems);
        addComplexMenu(rootMenuItems);
        addProbabilityMenu(rootMenuItems);
        return rootMenuItems;
    }
}
