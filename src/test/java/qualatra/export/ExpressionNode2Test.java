package qualatra.export;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualatra.check.ExpressionUtils;

public class ExpressionNode2Test {

    @Test
    public void solveForOneOfTwoVariables() {
        assertEquals("Solve(List(x+y==3,x-y==1),List(x))", ExpressionUtils.formatDefault(ExpressionUtils.parseDecimal("Solve({x+y=3,x-y=1},{x})")));
    }
}
