package qualatra.settings;

/**
 * Global switches of the rule engine: the tolerance of numeric equality tests and whether rule
 * matching is traced.
 */
public final class Comparison {
    /** Two doubles within this distance count as equal. */
    public static double tolerance = 1e-10;

    /** When set, rules report their matching to the engine's tracer. */
    public static boolean traceEnabled = false;

    private Comparison() {
    }
}
