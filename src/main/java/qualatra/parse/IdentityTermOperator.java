package qualatra.parse;

import qualatra.expression.Expression;

/** The term operator that leaves every expression as it is. */
enum IdentityTermOperator implements TermOperator {
    INSTANCE;

    @Override
    public Expression apply(Expression expression) {
        return expression;
    }
}
