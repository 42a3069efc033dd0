/*
 * Tests NumberFormatter writing Roman numerals for 1 to 3999 and rejecting values outside that
 * range at construction.
 */
package qualatra.evaluation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatterTest {

    @Test
    public void writesRomanNumerals() {
        assertEquals("I", new NumberFormatter(1).toString());
        // 1994 is M + CM + XC + IV, using three subtractive pairs.
        assertEquals("MCMXCIV", new NumberFormatter(1994).toString());
        assertEquals("MMMCMXCIX", new NumberFormatter(3999).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroHasNoNumeral() {
        new NumberFormatter(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void fourThousandHasNoNumeral() {
        new NumberFormatter(4000);
    }
}
