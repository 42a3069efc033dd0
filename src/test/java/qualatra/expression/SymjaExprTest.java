/*
 * Tests SymjaExpr, a wrapper around Symja IExpr values. It covers unwrapping to the underlying
 * expression, growing lists by append, numeric predicates and conversions, and evaluating a head
 * applied to arguments. Each test creates its own wrappers from the F and S constants.
 */
package qualatra.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class SymjaExprTest {

    @Test
    public void unwrapHandsBackTheEnginesExpression() {
        IExpr five = F.ZZ(5);
        SymjaExpr wrapped = SymjaExpr.of(five);
        // unwrap accepts both a wrapper and a bare IExpr and returns the same instance in each
        // case, while anything else, such as a String, is rejected.
        assertSame(five, SymjaExpr.unwrap(wrapped));
        assertSame(five, SymjaExpr.unwrap(five));
        assertSame(five, wrapped.toIExpr());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unwrapRejectsWhatIsNoExpression() {
        SymjaExpr.unwrap("x+1");
    }

    @Test
    public void listsGrowByAppendAndAnswerTheirParts() {
        // ListAlloc(3) only reserves room; the list starts empty, so two appends give an argSize
        // of 2.
        SymjaExpr list = SymjaExpr.of(F.ListAlloc(3));
        list.append((qualatra.expr.Expression) SymjaExpr.of(F.C1));
        list.append((qualatra.expr.Expression) SymjaExpr.of(F.C2));
        assertTrue(list.isList());
        assertEquals(2, list.argSize());
        assertEquals("{1,2}", list.toString());
        assertTrue(list.first().isOne());
        assertEquals(2, list.second().toInt());
    }

    @Test
    public void numbersAnswerTheirKind() {
        SymjaExpr zero = SymjaExpr.of(F.C0);
        assertTrue(zero.isZero());
        assertTrue(zero.isInteger());
        assertFalse(zero.isList());
        assertEquals(-3.0, SymjaExpr.of(F.CN3).toDouble(), 0);
        assertTrue(SymjaExpr.of(F.CN1).isMinusOne());
    }

    @Test
    public void aHeadAppliedToArgumentsIsEvaluatedByTheEngine() {
        // This is the symbolic2 Diagnostics, which evaluate takes as its engine, not the usage
        // counter of the diagnostics package.
        qualatra.symbolic2.Diagnostics engine = new qualatra.symbolic2.Diagnostics(true);
        SymjaExpr plus = SymjaExpr.of(org.matheclipse.core.expression.S.Plus);
        SymjaExpr times = SymjaExpr.of(org.matheclipse.core.expression.S.Times);
        // The head is applied to the arguments and the result evaluated, so Plus of 2 and 3 gives
        // 5; arguments may be wrappers or bare IExpr values, as the Times call mixes both.
        assertEquals(5, plus.evaluate(engine, SymjaExpr.of(F.C2), SymjaExpr.of(F.C3)).toInt());
        assertEquals(6, times.evaluate(engine, F.C2, SymjaExpr.of(F.C3)).toInt());
        assertTrue(plus.evaluate(engine, F.C1, F.CN1).isZero());
    }
}
