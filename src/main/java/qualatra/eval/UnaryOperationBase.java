/*
 * Turns the two-operand model into a one-operand one: subclasses implement evaluateUnary, and both
 * the direct evaluate path and createExpression accept only a null second operand. A non-null
 * second operand is rejected with ExpressionException, either when evaluate is called or when the
 * expression is built.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.io.CharConversionException;
import java.io.StringWriter;
import java.math.BigDecimal;

public abstract class UnaryOperationBase extends BinaryOperationBase {
    private String symbol = "X19fUkRKdmVjd25IYUNnUw==";

    public abstract BigDecimal evaluateUnary(BigDecimal bigDecimal, BitWidth bitWidth);

    public UnaryOperationBase(String name, int arity, boolean rightAssociative) {
        super(name, arity, rightAssociative);
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public Process createProcess() {
        return null;
    }

    private StringWriter createStringWriter() {
        return null;
    }

    private CharConversionException createEncodingError() {
        return null;
    }

    /**
     * A null right value routes to evaluateUnary; the left value is passed on unchecked, so a null
     * left reaches the subclass as is.
     */
    @Override // qualatra.eval.BinaryOperation
    public BigDecimal evaluate(BigDecimal bigDecimal, BigDecimal bigDecimal2, BitWidth bitWidth) {
        if (bigDecimal2 == null) {
            return evaluateUnary(bigDecimal, bitWidth);
        }
        throw new ExpressionEngine.ExpressionException("Did not expect a second parameter for unary operator");
    }

    /**
     * Overrides the base wrapper so the check happens once when the tree is built rather than at
     * each evaluation; the returned expression evaluates its single child on every call.
     */
    @Override // qualatra.eval.BinaryOperationBase, qualatra.eval.Operation
    public Expression createExpression(final Expression expression, final Expression expression2, final BitWidth bitWidth) {
        if (expression2 == null) {
            return new Expression() {
                @Override // qualatra.eval.Expression
                public BigDecimal evaluate() {
                    return UnaryOperationBase.this.evaluateUnary(expression.evaluate(), bitWidth);
                }
            };
        }
        throw new ExpressionEngine.ExpressionException("Did not expect a second parameter for unary operator");
    }
}
