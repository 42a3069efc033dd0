/*
 * Sample variance divides by n - 1: for 1 to 5 the squared deviations 4 + 1 + 0 + 1 + 4 = 10 over
 * 4 give 2.5; a single value gives 0, and an empty array throws.
 */
package qualatra.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatisticsTest {

    @Test
    public void varianceIsTheSampleVariance() {
        assertEquals(2.5, Statistics.variance(new double[]{1, 2, 3, 4, 5}), 1e-12);
        assertEquals(0, Statistics.variance(new double[]{7}), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void noValuesHaveNoVariance() {
        Statistics.variance(new double[0]);
    }
}
