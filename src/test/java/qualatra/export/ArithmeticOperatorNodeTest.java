/*
 * Checks that copying a parsed expression tree leaves each original node's parent link pointing at
 * its original parent.
 */
package qualatra.export;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import qualatra.ast.AstTokenConverter;
import qualatra.check.ExpressionUtils;
import qualatra.config2.EvaluateConfig;

public class ArithmeticOperatorNodeTest {

    @Test
    public void copyLeavesTheOriginalTreeWhole() {
        ExpressionNode2<?> negation = AstTokenConverter.parseWithContext(ExpressionUtils.parseDecimal("-(2+3)"), EvaluateConfig.newDefault());
        ExpressionNode2<?> sum = negation.getFirstArgument();
        ExpressionNode2<?> two = sum.getFirstArgument();
        // The copy itself is discarded; the test only needs copying not to re-parent the original
        // children.
        negation.copy();
        assertSame(negation, sum.getParent());
        assertSame(sum, two.getParent());
    }
}
