/*
 * Checks that ExpressionSimplifier.simplifyTerms joins each run of typed digit and decimal-point
 * tokens into one NumberToken, and leaves other tokens in their place. It returns a new list and
 * leaves the input unchanged. Malformed runs throw NumberFormatException. Results are read with
 * toBigDecimal and compared with compareTo, so scale does not matter, and the second argument is
 * null throughout.
 */
package qualatra.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;

import org.junit.Test;

import qualatra.collect.TermList;
import qualatra.operator.OperatorFactory2;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;

public class ExpressionSimplifierTest {

    @Test
    public void typedDigitsBecomeOneNumber() {
        TermList input = new TermList(TokenFactory.digit1(), TokenFactory.digit2(), TokenFactory.decimalPoint(), TokenFactory.digit5());
        TermList out = ExpressionSimplifier.simplifyTerms(input, null);
        assertEquals(1, out.size());
        // The tokens 1, 2, point and 5 read as 12.5.
        assertEquals(0, new BigDecimal("12.5").compareTo(((NumberToken) out.get(0)).toBigDecimal()));
        // The input keeps its digit tokens.
        assertEquals(4, input.size());
    }

    @Test
    public void otherTokensSplitTheRunsAndStayInPlace() {
        Token minus = OperatorFactory2.subtractOperator();
        // The minus splits the tokens into the runs "7" and ".5".
        TermList input = new TermList(TokenFactory.digit7(), minus, TokenFactory.decimalPoint(), TokenFactory.digit5());
        TermList out = ExpressionSimplifier.simplifyTerms(input, null);
        assertEquals(3, out.size());
        assertEquals(0, BigDecimal.valueOf(7).compareTo(((NumberToken) out.get(0)).toBigDecimal()));
        assertSame(minus, out.get(1));
        // A run that starts with the point reads as 0.5.
        assertEquals(0, new BigDecimal("0.5").compareTo(((NumberToken) out.get(2)).toBigDecimal()));
    }

    @Test
    public void hexadecimalDigitsGiveAWholeNumber() {
        TermList out = ExpressionSimplifier.simplifyTerms(new TermList(TokenFactory.digitF(), TokenFactory.digitF()), null);
        // Two F digits read in hexadecimal give 15 * 16 + 15 = 255.
        assertEquals(0, BigDecimal.valueOf(255).compareTo(((NumberToken) out.get(0)).toBigDecimal()));
    }

    @Test(expected = NumberFormatException.class)
    public void twoDecimalPointsAreNotANumber() {
        // The run "1.2." holds two points.
        ExpressionSimplifier.simplifyTerms(new TermList(TokenFactory.digit1(), TokenFactory.decimalPoint(),
                TokenFactory.digit2(), TokenFactory.decimalPoint()), null);
    }

    @Test(expected = NumberFormatException.class)
    public void aHexadecimalNumberHasNoFraction() {
        // A run containing a hexadecimal digit is read as a whole number, so the point in "A.1"
        // makes it fail.
        ExpressionSimplifier.simplifyTerms(new TermList(TokenFactory.digitA(), TokenFactory.decimalPoint(), TokenFactory.digit1()), null);
    }
}
