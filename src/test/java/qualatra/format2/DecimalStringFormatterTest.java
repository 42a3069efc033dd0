/*
 * Tests DecimalStringFormatter on decimal strings. Trailing zeros are kept and thousands are
 * grouped with a comma and a point. Exponent notation is written out plainly, and non-numeric
 * input is passed through unchanged.
 */
package qualatra.format2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DecimalStringFormatterTest {
    private final DecimalStringFormatter formatter = new DecimalStringFormatter();

    @Test
    public void keepsEveryFractionDigitOfThePlainForm() {
        // The trailing zeros of 12.500 survive, so the scale of the input is preserved.
        assertEquals("12.500", formatter.format("12.500"));
        assertEquals("0.125", formatter.format("0.125"));
    }

    @Test
    public void groupsThousandsWithUsSymbols() {
        assertEquals("1,234.5", formatter.format("1234.5"));
    }

    @Test
    public void exponentFormsComeOutPlain() {
        // 1E+3 expands to 1000 before grouping, and 1.2E-3 becomes 0.0012.
        assertEquals("1,000", formatter.format("1E+3"));
        assertEquals("0.0012", formatter.format("1.2E-3"));
    }

    @Test
    public void nonNumbersAreReturnedUntouched() {
        assertEquals("abc", formatter.format("abc"));
        // The empty string is not a number either and comes back as it is.
        assertEquals("", formatter.format(""));
    }
}
