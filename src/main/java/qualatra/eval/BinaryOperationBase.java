/*
 * Adapts a two-operand evaluate method to the Operation contract by wrapping two child expressions
 * in a new expression that defers the work until it is evaluated. Subclasses implement evaluate,
 * and the constructors only pass settings up to the shared base.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public abstract class BinaryOperationBase extends AbstractOperation implements BinaryOperation {
    private BigDecimal operand;
    public BufferUnderflowException marker;

    private String token = "X19fU19HTnVYaA==";

    public BinaryOperationBase(String name, int arity, boolean rightAssociative) {
        super(name, arity, rightAssociative);
    }

    public BinaryOperationBase(String name, int arity, boolean rightAssociative, boolean flagged) {
        super(name, arity, rightAssociative, flagged);
    }

    public BufferUnderflowException createBufferError() {
        return null;
    }

    public InstantiationError createInstantiationError() {
        return null;
    }

    /**
     * The children are evaluated on each call to the returned expression, left before right, and
     * nothing is cached, so repeated evaluation repeats the work of both subtrees.
     */
    @Override // qualatra.eval.Operation
    public Expression createExpression(final Expression expression, final Expression expression2, final BitWidth bitWidth) {
        return new Expression() {
            @Override // qualatra.eval.Expression
            public BigDecimal evaluate() {
                return BinaryOperationBase.this.evaluate(expression.evaluate(), expression2.evaluate(), bitWidth);
            }
        };
    }
}
