/*
 * Checks the Constants factory that builds Symja expressions, unwrapping each result with
 * SymjaExpr.unwrap to inspect it. Decimals with no fraction become exact integers, other decimals
 * stay non-integer, and text that is not a number is refused. assign and rule build expressions
 * with Set and Rule heads. The last test checks that ExpressionUtils writes a three-term Less as
 * two comparisons joined by "and".
 */
package qualatra.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.check.ExpressionUtils;
import qualatra.expression.SymjaExpr;

public class ConstantsTest {

    private static IExpr symja(Object expression) {
        return SymjaExpr.unwrap(expression);
    }

    @Test
    public void wholeDecimalsStayExactIntegers() {
        // 3.00 has trailing zeros but no fraction, so it becomes an integer.
        assertTrue(symja(Constants.fromBigNumber(new BigDecimal("3.00"))).isInteger());
        assertTrue(symja(Constants.fromBigNumber("42")).isInteger());
        IExpr half = symja(Constants.fromBigNumber("2.5"));
        assertFalse(half.isInteger());
        // 2.5 stays a non-integer whose numeric value is 2.5.
        assertEquals(2.5, half.evalf(), 1e-12);
    }

    @Test(expected = IllegalArgumentException.class)
    public void textThatIsNoNumberIsRejected() {
        Constants.fromBigNumber("abc");
    }

    @Test
    public void numbersOfEveryKind() {
        assertEquals(F.ZZ(7), symja(Constants.number(7L)));
        // The cast to Object selects the general overload, which still gives the integer 7.
        assertEquals(F.ZZ(7), symja(Constants.number((Object) Integer.valueOf(7))));
        assertTrue(symja(Constants.number(0.25)).isReal());
    }

    @Test
    public void assignmentAndRulesHaveTheirHeads() {
        IExpr set = symja(Constants.assign(F.symbol("x"), Constants.fromInt(1)));
        assertEquals(S.Set, set.head());
        IExpr rule = symja(Constants.rule(Constants.string("key"), Constants.True));
        assertEquals(S.Rule, rule.head());
        // getAt(2) is the rule's right-hand side, because index 0 is the head.
        assertEquals(S.True, rule.getAt(2));
    }

    @Test
    public void chainedComparisonsAreWrittenAsTwoJoinedOnes() {
        IExpr less = F.Less(F.symbol("a"), F.symbol("b"), F.symbol("c"));
        // a < b < c is written as (a<b) and (b<c), with each operand in its own parentheses.
        assertEquals("((a)<(b)) and ((b)<(c))", ExpressionUtils.toInfixString(less));
    }
}
