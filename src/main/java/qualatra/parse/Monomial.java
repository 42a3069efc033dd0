package qualatra.parse;

import qualatra.expression.Expression;

import java.util.NavigableMap;

/**
 * A product of named terms, each under its power; {@link Polynomial} is the one kind that
 * {@link ExpressionCache} parses.
 */
public interface Monomial extends Comparable<Monomial> {
    Monomial multiply(Expression e);

    Monomial add(Monomial expr);

    Monomial negate();

    NavigableMap<String, Expression> getTerms();
}
