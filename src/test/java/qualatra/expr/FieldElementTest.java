/*
 * Tests FieldElement's integer operations: number-theory helpers answered by the engine, exact
 * division that stays integer or becomes a fraction, rounding, and division by zero.
 */
package qualatra.expr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldElementTest {

    private static FieldElement n(long value) {
        return FieldElement.of(value);
    }

    @Test
    public void numberTheoryIsHandedOnToTheEngine() {
        assertEquals("{1,2,3,4,6,12}", n(12).divisors().toString());
        // -12 factors as -1 * 2^2 * 3, each pair holding a base and its exponent.
        assertEquals("{{-1,1},{2,2},{3,1}}", n(-12).factorInteger().toString());
        assertTrue(n(27).integerRoot(3).second().isTrue());
        assertFalse(n(28).integerRoot(3).second().isTrue());
        // integerRoot returns a root and a flag; the cube root of 28 rounds down to 3, and the
        // flag is false because 3^3 is 27.
        assertEquals(n(3), n(28).integerRoot(3).first());
        assertTrue(n(97).isPrime());
        assertEquals(n(2), n(12).divideAndRemainder(n(5))[1]);
    }

    @Test
    public void exactDivisionStaysIntegerAndTheRestIsAFraction() {
        assertEquals(n(2), n(6).divide(n(3)));
        assertTrue(n(6).divide(n(3)).isInteger());
        assertEquals("7/2", n(7).divide(n(2)).toString());
        // 7/2 = 3.5 rounds up to 4, and 5/3 rounds to 2.
        assertEquals(n(4), n(7).divide(n(2)).round());
        assertEquals(n(2), n(5).divide(n(3)).round());
    }

    @Test(expected = ArithmeticException.class)
    public void divisionByZeroFails() {
        n(1).divide(n(0));
    }
}
