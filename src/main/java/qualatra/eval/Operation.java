/*
 * Contract for an operation with a name, arity and associativity that builds an expression from up
 * to two operand expressions.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

public interface Operation {
    Expression createExpression(Expression expression, Expression expression2, BitWidth bitWidth);

    int getArity();

    String getName();

    boolean isRightAssociative();
}
