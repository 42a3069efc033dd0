/*
 * Fallback simplification that multiplies each term by its conjugate and adds the products with
 * plus. simplifyAll and combine both turn their lists into a Seq and hand it to simplifyStream.
 */
package qualatra.expr;

import qualatra.collect3.Seq;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;

public class FallbackTermSimplifier {
    public static Expression reduce(Expression expression) {
        var product = expression.conjugate();
       return expression.times(product);
    }
    public static Expression simplifyAll(ElementList terms) {
        return simplifyStream(Seq.of(terms).map(Expression.class::cast));
    }
    public static Expression combine(ElementList terms1, ElementList terms2) {
        // The result of concat is cast back to ElementList before it is simplified.
        return simplifyAll((ElementList) terms1.concat(terms2));
    }
    public static Expression simplifyStream(Seq<Expression> terms) {
        return terms.map(FallbackTermSimplifier::reduce).reduce(Expression::plus).get();
    }
}
