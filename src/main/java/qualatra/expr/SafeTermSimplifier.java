/*
 * Returns the result of TermSimplifier.simplify or, if it throws any Exception, the evaluated
 * square root of the fallback sum of conjugate products.
 */
package qualatra.expr;

import qualatra.builtin.Constants;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;

public class SafeTermSimplifier {
    public static Expression simplifySafely(ElementList terms) {
        try {
            return TermSimplifier.simplify(terms);
        }
        catch (Exception e) {
            return Constants.evaluate(Constants.sqrt(FallbackTermSimplifier.simplifyAll(terms)));
        }
    }
}
