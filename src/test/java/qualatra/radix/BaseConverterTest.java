/*
 * Tests the radix helpers: BitWidth wraps values into a signed two's-complement range and writes
 * fractions in a radix, and NumberBase maps ids and checks digits.
 */
package qualatra.radix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BaseConverterTest {

    @Test
    public void wrapsIntoTheSignedRangeOfTheWidth() {
        // 200 exceeds the 8-bit maximum of 127, so it wraps to 200 - 256 = -56.
        assertEquals(BigInteger.valueOf(-56), BaseConverter.BitWidth.BIT_8.wrap(BigInteger.valueOf(200)));
        assertEquals(BigInteger.valueOf(127), BaseConverter.BitWidth.BIT_8.wrap(BigInteger.valueOf(127)));
        // 65535 - 65536 = -1.
        assertEquals(BigInteger.valueOf(-1), BaseConverter.BitWidth.BIT_16.wrap(BigInteger.valueOf(65535)));
        // 2^63 is one past Long.MAX_VALUE and wraps to Long.MIN_VALUE.
        assertEquals(BigInteger.valueOf(Long.MIN_VALUE),
                BaseConverter.BitWidth.BIT_64.wrap(BigInteger.ONE.shiftLeft(63)));
    }

    @Test
    public void writesFractionsInTheRadix() {
        assertEquals("0.1", BaseConverter.BitWidth.fractionToString(new BigDecimal("0.5"), 2, 10));
        // 0.75 = 12/16, so one hex digit C follows the point; upper-casing makes the letter case
        // irrelevant.
        assertEquals("0.C", BaseConverter.BitWidth.fractionToString(new BigDecimal("0.75"), 16, 10).toUpperCase());
        // 0.3125 = 1/4 + 1/16, so the binary digits are 0101.
        assertEquals("0.0101", BaseConverter.BitWidth.fractionToString(new BigDecimal("0.3125"), 2, 10));
        // The last argument caps the digits: 1/3 gives 0.333 with a cap of three, while 0.5 in
        // binary stops after one digit.
        assertEquals("0.333", BaseConverter.BitWidth.fractionToString(BigDecimal.ONE.divide(new BigDecimal(3), 20, BigDecimal.ROUND_DOWN), 10, 3));
    }

    @Test
    public void baseIdsRoundTripAndUnknownIdsFail() {
        for (NumberBase base : NumberBase.values()) {
            // Each base's id leads back to the same base.
            assertEquals(base, NumberBase.fromId(base.getId()));
        }
        try {
            NumberBase.fromId(3);
            throw new AssertionError("radix 3 is no base");
        } catch (IllegalArgumentException expected) {
            // only 2, 8, 10 and 16
        }
    }

    @Test
    public void digitsAreCheckedAgainstTheBase() {
        assertEquals(true, NumberBase.OCTAL.acceptsDigit('7'));
        assertEquals(false, NumberBase.OCTAL.acceptsDigit('8'));
        assertEquals(false, NumberBase.BINARY.acceptsDigit('2'));
        assertEquals(true, NumberBase.HEXADECIMAL.acceptsDigit('f'));
        assertEquals(false, NumberBase.DECIMAL.acceptsDigit('A'));
        // Even hexadecimal rejects the decimal point.
        assertEquals(false, NumberBase.HEXADECIMAL.acceptsDigit('.'));
    }
}
