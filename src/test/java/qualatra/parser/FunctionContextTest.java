/*
 * Tests FunctionContext, a parser built from registered variables, a formula-defined function and
 * a constant. The checks cover evaluation, symbolic derivatives, the operation program of a
 * relation, and the rejection of bad input. The x and y fields are shared by every context() call,
 * so setting x before evaluating feeds the parsed expression.
 */
package qualatra.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.exception.SyntaxException;
import qualatra.expr.ExpressionTree;
import qualatra.expression.Derivative;
import qualatra.function.FunctionDefinition;

import java.util.HashMap;

public class FunctionContextTest {
    private final ExpressionContext x = new ExpressionContext("x");
    private final ExpressionContext y = new ExpressionContext("y");

    /**
     * Builds a fresh context on each call, holding x, y, sinh defined by its exponential formula,
     * and the constant g.
     */
    private FunctionContext context() {
        FunctionContext context = new FunctionContext(0);
        context.register(x);
        context.register(y);
        context.register(new FunctionDefinition("sinh", "(e^x-e^(-x))/2"));
        context.register(new ConstantFunction("g", 9.80665));
        return context;
    }

    private double at(String text, double value) {
        x.setValue(value);
        return context().parse(text).evaluate();
    }

    @Test
    public void precedenceImplicitProductsAndNames() {
        assertEquals(14, at("2+3*4", 0), 1e-12);
        assertEquals(18, at("x^2+2x+3", 3), 1e-12);
        assertEquals(-9, at("-x^2", 3), 1e-12);
        assertEquals(8, at("2(x+1)", 3), 1e-12);
        // Powers group to the right: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals(512, at("2^3^2", 0), 1e-12);
        assertEquals(1, at("Sin(x)", Math.PI / 2), 1e-12);
        assertEquals(Math.sinh(1), at("sinh(x)", 1), 1e-12);
        assertEquals(19.6133, at("2g", 0), 1e-9);
        // The cube root of a negative base stays real: (-8)^(1/3) gives -2.
        assertEquals(-2, at("(-8)^(1/3)", 0), 1e-12);
        assertEquals(1, at("x<2 & x>=1", 1), 0);
    }

    @Test
    public void derivativesFollowTheRules() {
        FunctionContext context = context();
        Derivative f = context.parse("x^3+sin(x)*x");
        Derivative df = f.derive(x);
        x.setValue(2);
        // The derivative of x^3 + x·sin x is 3x^2 + x cos x + sin x; at x = 2 that is 12 + 2 cos 2
        // + sin 2.
        assertEquals(12 + Math.cos(2) * 2 + Math.sin(2), df.evaluate(), 1e-12);
        assertEquals(6 * 2 - Math.sin(2) * 2 + 2 * Math.cos(2), df.derive(x).evaluate(), 1e-12);
        assertEquals(0, f.derive(y).evaluate(), 0);
        x.setValue(1);
        assertEquals(Math.cosh(1), context.parse("sinh(x)").derive(x).evaluate(), 1e-12);
        assertEquals(0.5, context.parseExpression("sqrt(x)").differentiate(x).evaluate(), 1e-12);
    }

    @Test
    public void relationProgramEndsWithItsOperator() {
        ExpressionTree tree = context().parseExpressionTree("x^2+2x+3<=y");
        int[] ops = tree.getOperations();
        // The relation <= is stored as the last operation code, -10.
        assertEquals(-10, ops[tree.getOperationCount() - 1]);
        x.setValue(1);
        y.setValue(10);
        // At x = 1 the left side is 1 + 2 + 3 = 6 and y is 10, so the relation holds and gives 1,
        // while 6 - 10 gives the -4 below.
        assertEquals(1, tree.evaluate(), 0);
        // With the relation turned into a subtraction the program gives lhs - rhs.
        ops[ops.length - 1] = -2;
        assertEquals(-4, tree.evaluate(), 1e-12);
    }

    @Test
    public void unknownNamesAndBadSyntaxAreRejected() {
        FunctionContext context = context();
        assertFalse(context.canParse(new ParseInput("z+1", context.getFunctions(), context.getVariables())));
        // With an empty variable map the dangling + decides the result; with the context's own
        // maps, the unknown name z makes the parse fail.
        assertFalse(context.canParse(new ParseInput("x+", context.getFunctions(), new HashMap<>())));
        assertTrue(context.canParse(new ParseInput("x+1", context.getFunctions(), context.getVariables())));
        try {
            context.parseRelation("x+1");
            throw new AssertionError("not a relation");
        } catch (SyntaxException expected) {
            // a plain expression is no relation
        }
    }
}
