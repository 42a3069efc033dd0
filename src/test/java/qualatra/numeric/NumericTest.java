/*
 * Exercises numeric helpers: Chebyshev series evaluation, the convergence and closeness checks in
 * Precision, maximum and minimum search in RootFinder, erf and its inverse, and the prime
 * sequence.
 */
package qualatra.numeric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Iterator;

public class NumericTest {

    @Test
    public void chebyshevSeriesSumsTheTerms() {
        // 1*T0 + 2*T1 + 3*T2 at x = 0.5: T2(0.5) = -0.5
        assertEquals(1 + 2 * 0.5 + 3 * -0.5, Chebyshev.evaluate(0.5, new double[]{1, 2, 3}), 1e-15);
    }

    @Test
    public void seriesStopOnSmallStepsOrTheLimit() {
        // hasConverged holds when the step from 1.0 is below the 5e-16 tolerance, as 1e-17 is, or
        // when the fourth argument reaches the fifth, 100, even for a step of 0.1.
        assertTrue(Precision.hasConverged(1.0, 1.0 - 1e-17, 5e-16, 3, 100));
        assertFalse(Precision.hasConverged(1.0, 0.9, 5e-16, 3, 100));
        assertTrue(Precision.hasConverged(1.0, 0.9, 5e-16, 100, 100));
        assertTrue(Precision.isInteger(4.0));
        // Infinity does not count as an integer.
        assertFalse(Precision.isInteger(Double.POSITIVE_INFINITY));
    }

    @Test
    public void extremesAndInverseErf() {
        double max = RootFinder.findMaximum(x -> -(x[0] - 1) * (x[0] - 1), -3, 4, 1e-9);
        assertEquals(1, max, 1e-6);
        double min = RootFinder.findMinimum(x -> Math.cos(x[0]), 0, 6, 1e-9);
        assertEquals(Math.PI, min, 1e-6);
        assertEquals(0.5, NormalMath.inverseErf(NormalMath.erf(0.5)), 1e-12);
        assertEquals(0.8427007929497149, NormalMath.erf(1), 1e-14);
        // inverseErf(1) is positive infinity, since erf reaches 1 only in the limit.
        assertEquals(Double.POSITIVE_INFINITY, NormalMath.inverseErf(1), 0);
    }

    @Test
    public void primesComeInOrder() {
        Iterator<Long> it = new Primes().iterator();
        long[] first = {2, 3, 5, 7, 11, 13};
        for (long p : first) {
            assertEquals(p, (long) it.next());
        }
        // 78498 is the number of primes below one million.
        assertEquals(78498, new Primes().size());
    }

    @Test
    public void closeValuesAreWithinTheTolerance() {
        assertTrue(Precision.isClose(1.0, 1.0 + 1e-13));
        assertTrue(Precision.isClose(1e20, 1e20 * (1 + 1e-13)));
        assertFalse(Precision.isClose(1.0, 1.0001));
        // The tolerance scales with the values: 1e20 and 1e20 times 1 + 1e-13 are close, yet 0 and
        // 1e-9 are not.
        assertFalse(Precision.isClose(0.0, 1e-9));
    }
}
