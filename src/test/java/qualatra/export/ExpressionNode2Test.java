/*
 * Tests parsing and rendering of expressions. A Solve call written with list braces formats with
 * List heads. Replacing a node adds brackets where precedence needs them.
 */
package qualatra.export;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.ast.AstTokenConverter;
import qualatra.check.ExpressionUtils;
import qualatra.config2.EvaluateConfig;

public class ExpressionNode2Test {

    @Test
    public void solveForOneOfTwoVariables() {
        assertEquals("Solve(List(x+y==3,x-y==1),List(x))", ExpressionUtils.formatDefault(ExpressionUtils.parseDecimal("Solve({x+y=3,x-y=1},{x})")));
    }

    @Test
    public void replacedChildIsBracketedUnderItsNewParent() {
        EvaluateConfig config = EvaluateConfig.newDefault();
        ExpressionNode2<?> sum = AstTokenConverter.parseWithContext(ExpressionUtils.parseDecimal("a+b"), config);
        ExpressionNode2<?> product = AstTokenConverter.parseWithContext(ExpressionUtils.parseDecimal("2*u"), config);
        // The function swaps each VariableNode, here u, for the sum, and null leaves other nodes
        // as they are; 2*a+b would mean something else, so the sum is bracketed.
        assertEquals("2*(a+b)", product.replaceNodes(node -> node instanceof VariableNode ? sum : null).render(config));
    }
}
