/*
 * Checks toRoman: subtractive pairs such as CM and IV, 4000 written as four Ms, N for zero, and an
 * IllegalArgumentException above 4000.
 */
package qualatra.roman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RomanNumeralsTest {

    @Test
    public void greedySymbolsWithSubtractivePairs() {
        // 1994 = M + CM + XC + IV.
        assertEquals("MCMXCIV", RomanNumerals.toRoman(1994));
        assertEquals("MMMM", RomanNumerals.toRoman(4000));
        assertEquals("XLIX", RomanNumerals.toRoman(49));
        assertEquals("N", RomanNumerals.toRoman(0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rangeIsChecked() {
        RomanNumerals.toRoman(4001);
    }
}
