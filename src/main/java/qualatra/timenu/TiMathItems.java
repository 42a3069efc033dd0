/*
 * Adds the TI keypad's MATH and NUM entries to a given menu section; each public method adds one
 * entry whose tap inserts a function pair or a display-toggle token through the keyboard. Most
 * entries go through addFunction, while the integral, summation and log-base ones delegate to
 * MenuBuilder. The class holds no state, so the caller chooses which entries appear and in what
 * order.
 */
package qualatra.timenu;

import qualatra.functions2.FunctionFactory;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.token2.TokenFactory;

/**
 * Entries of the TI keypad's MATH and NUM menus: each inserts a function (by its engine name)
 * or a conversion marker.
 */
public final class TiMathItems {
    private TiMathItems() {
    }

    /**
     * The label is what the user sees in the expression and engineName is what the evaluator runs;
     * the pair is built anew on every tap, not once when the menu is made.
     */
    private static void addFunction(MenuItem2 section, String title, String description, String label, String engineName) {
        MenuBuilder.addItemWithSubtitle(section, title, description,
                (keyboard, view) -> keyboard.insertFunction(FunctionFactory.createFunctionPair(label, engineName)));
    }

    /** ►n/d◄►Un/d: shows the result as a mixed number, or back as a fraction. */
    public static void addMixedFractionToggleItem(MenuItem2 section) {
        MenuBuilder.addItemWithSubtitle(section, "►n/d◄►Un/d", "Switches the result between a fraction and a mixed number.",
                (keyboard, view) -> keyboard.insertToken(TokenFactory.unitDivToken()));
    }

    /** ►F◄►D: shows the result as a fraction, or back as a decimal. */
    public static void addFractionDecimalToggleItem(MenuItem2 section) {
        MenuBuilder.addItemWithSubtitle(section, "►F◄►D", "Switches the result between a fraction and a decimal.",
                (keyboard, view) -> keyboard.insertToken(TokenFactory.preferredSymbol()));
    }

    public static void addNDerivItem(MenuItem2 section) {
        addFunction(section, "nDeriv(expression,variable,value)", "Numerical derivative of expression at value.",
                "nDeriv", "NumericDerivative");
    }

    /**
     * Title, text and action of this entry are set by MenuBuilder, not here, as are the summation
     * and log-base entries below.
     */
    public static void addFnIntItem(MenuItem2 section) {
        MenuBuilder.addIntegralItem(section);
    }

    public static void addSummationItem(MenuItem2 section) {
        MenuBuilder.addSummationItem(section);
    }

    public static void addLogBaseItem(MenuItem2 section) {
        MenuBuilder.addLogBaseItem(section);
    }

    public static void addRoundItem(MenuItem2 section) {
        addFunction(section, "round(value,#decimals)", "Rounds to the given number of decimals.", "round", "Round");
    }

    public static void addIPartItem(MenuItem2 section) {
        // iPart and fPart split a value into its integer and fractional parts, each under its own
        // engine name.
        addFunction(section, "iPart(value)", "Integer part of a number.", "iPart", "IntegerPart");
    }

    public static void addFPartItem(MenuItem2 section) {
        addFunction(section, "fPart(value)", "Fractional part of a number.", "fPart", "FractionalPart");
    }

    /**
     * int and floor both map to the Floor engine function, so they give the same value; only the
     * label typed into the expression differs.
     */
    public static void addIntItem(MenuItem2 section) {
        addFunction(section, "int(value)", "Largest integer not greater than the value.", "int", "Floor");
    }

    public static void addFloorItem(MenuItem2 section) {
        addFunction(section, "floor(value)", "Largest integer not greater than the value.", "floor", "Floor");
    }

    public static void addCeilingItem(MenuItem2 section) {
        addFunction(section, "ceiling(value)", "Smallest integer not less than the value.", "ceiling", "Ceiling");
    }

    /**
     * min, max, lcm and gcd each take two arguments, as their titles show.
     */
    public static void addMinItem(MenuItem2 section) {
        addFunction(section, "min(valueA,valueB)", "The smaller of the values.", "min", "Min");
    }

    public static void addMaxItem(MenuItem2 section) {
        addFunction(section, "max(valueA,valueB)", "The larger of the values.", "max", "Max");
    }

    public static void addLcmItem(MenuItem2 section) {
        addFunction(section, "lcm(valueA,valueB)", "Least common multiple.", "lcm", "LCM");
    }

    public static void addGcdItem(MenuItem2 section) {
        addFunction(section, "gcd(valueA,valueB)", "Greatest common divisor.", "gcd", "GCD");
    }
}
