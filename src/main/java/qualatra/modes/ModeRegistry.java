/*
 * Holds the fixed set of modes as static constants and offers lookup by key. allModes builds, on
 * its first call, a list of the CalculatorMode values followed by the equation, system and
 * inequality modes and the unit converter. Later calls return that same cached list object.
 * findMode scans that list first, then checks three further SimpleMode keys that are not in it.
 * The instance members play no part in either lookup.
 */
package qualatra.modes;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

public class ModeRegistry {

    public ModeRegistry() {

    }
    protected Runtime runtime;

    public StringWriter writerStub() {
        return null;
    }

    /**
     * A null constant, used as the converter's checksum.
     */
    public static final String noHelp = null;

    private UnsatisfiedLinkError linkError() {
        return null;
    }

    public NoSuchMethodException stubError;
    // Math Solve Modes
    // Equations
    public static final Mode calculator = new SimpleMode(R.string.menu_compute, R.string.menu_item_desc_compute, "calc", null);
    /**
     * Keys come from SolveEquation.key, for example "SolveEquationMode2". Degrees 4 and 5 are
     * built without a checksum.
     */
    public static final SolveEquation equation2 = new SolveEquation(2, "8da29515e39cd4643e6b7f7e76197e8a");
    public static final SolveEquation equation3 = new SolveEquation(3, "42a2140294cc6b32d6c375ac853b40f2");
    public static final SolveEquation equation4 = new SolveEquation(4);
    public static final SolveEquation equation5 = new SolveEquation(5);
    // Systems
    public static final SolveSystem system2 = new SolveSystem(2, "c6de841aaabf68ffa5de8ebc31b2fd05");
    public static final SolveSystem system3 = new SolveSystem(3);
    public static final SolveSystem system4 = new SolveSystem(4);
    // Inequalities
    public static final SolveInequality lessThan2 = new SolveInequality(2, "<");
    public static final SolveInequality lessEqual2 = new SolveInequality(2, "<=");
    public static final SolveInequality greater2 = new SolveInequality(2, ">", "a13a14f4ed12fa02aa03053aecb02b19");
    public static final SolveInequality greaterEqual2 = new SolveInequality(2, ">=");
    public static final SolveInequality lessThan3 = new SolveInequality(3, "<");
    public static final SolveInequality lessEqual3 = new SolveInequality(3, "<=");
    public static final SolveInequality greater3 = new SolveInequality(3, ">");
    public static final SolveInequality greaterEqual3 = new SolveInequality(3, ">=");

    public static final SolveInequality lessThan4 = new SolveInequality(4, "<");
    public static final SolveInequality lessEqual4 = new SolveInequality(4, "<=");
    public static final SolveInequality greater4 = new SolveInequality(4, ">");
    public static final SolveInequality greaterEqual4 = new SolveInequality(4, ">=");

    /**
     * Anonymous mode with key "UnitConverter". Title and description resolve the same string
     * resource, and both checksum and help path are null.
     */
    public static final Mode converter = new Mode() {
        @Override
        public String key() {
            return "UnitConverter";
        }

        @Override
        public String checksum() {
            return noHelp;
        }

        @Override
        public CharSequence description(Context context) {
            return context.getString(R.string.menu_item_desc_unit_converter);
        }

        @Override
        public CharSequence title(Context context) {
            return context.getString(R.string.menu_item_desc_unit_converter);
        }

        @Override
        public String helpPath() {
            return null;
        }
    };

    /**
     * These four share one string resource for title and description and differ only in key; the
     * key is what findMode matches.
     */
    public static final Mode ti84Mode = new SimpleMode(
             R.string.function_sqrt_short, R.string.function_sqrt_short,
            "ti84", null
    );
    public static final Mode ti36Mode = new SimpleMode(
            R.string.function_sqrt_short, R.string.function_sqrt_short,
            "ti36", null
    );
    public static final Mode mathStepsMode = new SimpleMode(
            R.string.function_sqrt_short, R.string.function_sqrt_short,
            "mathsteps", null
    );
    public static final Mode cw880Mode = new SimpleMode(
            R.string.function_sqrt_short, R.string.function_sqrt_short,
            "cw880" , null
    );

    /**
     * Filled lazily by allModes and then kept for the life of the class.
     */
    private static ArrayList<Mode> modes;

    /**
     * Returns the cached instance itself, so a change a caller makes to the list is seen by every
     * later caller. The order is 7 CalculatorMode values, 4 equations, 3 systems, then 12
     * inequalities grouped by degree (greater, less, greater-or-equal, less-or-equal), then the
     * converter: 27 in all.
     */
    public static ArrayList<Mode> allModes() {
        if (modes != null) {
            return modes;
        }
        modes = new ArrayList<>();
        modes.addAll(Arrays.asList(CalculatorMode.values()));
        modes.addAll(Arrays.asList(equation2, equation3, equation4, equation5));
        modes.addAll(Arrays.asList(system2, system3, system4));
        modes.addAll(Arrays.asList(greater2, lessThan2, greaterEqual2, lessEqual2));
        modes.addAll(Arrays.asList(greater3, lessThan3, greaterEqual3, lessEqual3));
        modes.addAll(Arrays.asList(greater4, lessThan4, greaterEqual4, lessEqual4));
        modes.add(converter);
        return modes;
    }

    /**
     * Linear search by exact key that returns null for an unknown name. A null name throws
     * NullPointerException at the first contentEquals. For example, "SolveSystemEquationsMode3"
     * matches system3 in the list, while "ti36" falls through to the checks below.
     */
    public static Mode findMode(String name) {
        for (Mode mode : allModes()) {
            if (mode.key().contentEquals(name)) {
                return mode;
            }
        }
        // These modes are not in allModes, so the list scan never finds them and only these
        // comparisons do.
        if (ti84Mode.key().equals(name)) {
            return ti84Mode;
        } else if (ti36Mode.key().equals(name)) {
            return ti36Mode;
        } else if (cw880Mode.key().equals(name)) {
            return cw880Mode;
        }
        return null;
    }

    public String extra = "X19fSGdCV0ZZc3llU2FK";

}
