/*
 * A unary function from Expression to Expression. identity() returns the shared
 * IdentityTermOperator.INSTANCE.
 */
package qualatra.parse;

import qualatra.expression.Expression;

import java.util.function.UnaryOperator;

public interface TermOperator extends UnaryOperator<Expression> {
    static TermOperator identity() {
        return IdentityTermOperator.INSTANCE;
    }
}
