/*
 * Contract for a named operator with a precedence that builds an expression from a list of
 * argument expressions.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.util.List;

public interface Operator {
    Expression createExpression(List<Expression> list, BitWidth bitWidth);

    int getPrecedence();

    String getName();

    boolean isUnary();
}
