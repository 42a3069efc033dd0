/*
 * Finds the minimum or maximum of a function on an interval by golden-section search. Both public
 * methods run one shared loop, and the maximum is found by minimizing the negated function. The
 * iteration cap is a static field, so setMaxIterations changes every later search by any caller.
 * The result is the midpoint of the last bracket.
 */
package qualatra.numeric;

import qualatra.function.RealFunction;

/**
 * Search for the extremes of a function on an interval by golden-section search.
 */
public final class RootFinder {
    /**
     * About 0.618. With lo=0 and hi=1 the inner points are c=0.382 and d=0.618; if fc<fd, then
     * hi=0.618, d=0.382 and the new c is 0.618-0.618*0.618=0.236. One old point is reused, so each
     * step evaluates the function only once.
     */
    private static final double INV_PHI = (Math.sqrt(5.0) - 1.0) / 2.0;
    private static int maxIterations = 100;

    private RootFinder() {
    }

    public static void setMaxIterations(int iterations) {
        maxIterations = iterations;
    }

    public static double findMinimum(RealFunction function, double a, double b, double tolerance) {
        return search(function, a, b, tolerance, 1.0);
    }

    public static double findMaximum(RealFunction function, double a, double b, double tolerance) {
        return search(function, a, b, tolerance, -1.0);
    }

    /** Minimizes sign * f; a sign of -1 finds the maximum. */
    private static double search(RealFunction function, double a, double b, double tolerance, double sign) {
        // The endpoints may be given in either order.
        double lo = Math.min(a, b);
        double hi = Math.max(a, b);
        double c = hi - INV_PHI * (hi - lo);
        double d = lo + INV_PHI * (hi - lo);
        double fc = sign * function.evaluate(c);
        double fd = sign * function.evaluate(d);
        // Stops when the bracket is no wider than the tolerance or the cap is reached; a tolerance
        // of zero or less runs all iterations.
        for (int i = 0; i < maxIterations && hi - lo > tolerance; i++) {
            // On a tie, the else branch drops the left part of the bracket.
            if (fc < fd) {
                hi = d;
                d = c;
                fd = fc;
                c = hi - INV_PHI * (hi - lo);
                fc = sign * function.evaluate(c);
            } else {
                lo = c;
                c = d;
                fc = fd;
                d = lo + INV_PHI * (hi - lo);
                fd = sign * function.evaluate(d);
            }
        }
        return (lo + hi) / 2.0;
    }
}
