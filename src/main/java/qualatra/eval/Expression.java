/*
 * Deferred computation that yields a decimal value when evaluated.
 */
package qualatra.eval;

import java.math.BigDecimal;

public interface Expression {
    BigDecimal evaluate();
}
