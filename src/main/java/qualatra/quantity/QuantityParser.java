package qualatra.quantity;

import qualatra.expression.Expression;
import qualatra.expression.SymjaExpr;

/**
 * Parses a quantity: "value[unit]" (for example "5[m]") gives the quantity, anything else goes to
 * the general parser. The parsing is Symja's own QuantityParser (this class was a copy of it);
 * invalid input throws IllegalArgumentException carrying the input.
 */
public class QuantityParser {

    public static Expression of(String str) {
        // A '[' must be closed by the last ']' with nothing after it, e.g. "5[m" and "5[m]x" throw.
        int i = str.indexOf('[');
        if (i > 0) {
            int end = str.indexOf(']');
            if (i >= end || !str.substring(end + 1).trim().isEmpty()) {
                throw new IllegalArgumentException(str);
            }
        }
        try {
            return SymjaExpr.of(org.matheclipse.core.tensor.QuantityParser.of(str));
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(str, e);
        }
    }
}
