/*
 * Takes the abs of each term, finds the largest with Constants.Max, and returns that largest term
 * times the square root of the scaled list's dot product with itself, evaluated through Constants.
 */
package qualatra.expr;

import qualatra.builtin.Constants;
import qualatra.collect3.Seq;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;

public class TermSimplifier {
    public static Expression unwrap(Expression expression) {
        return expression.abs();
    }
    public static Expression max(Expression a, Expression b) {
        return Constants.Max.of(a, b);
    }
    public static Expression simplify(ElementList terms) {
        terms = terms.map(TermSimplifier::unwrap);
        var highestTerm = Seq.of(terms).map(Expression.class::cast).reduce(TermSimplifier::max).get();
        // A zero maximum returns here, before divide can receive a zero divisor.
        if (highestTerm.isZero()) return highestTerm;
        // The remaining terms are scaled by the highest one before they are combined.
        var otherTerms = (ElementList) terms.divide(highestTerm);
        return Constants.evaluate(highestTerm.times(Constants.sqrt(Constants.dot(otherTerms, otherTerms))));
    }
}
