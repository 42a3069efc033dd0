/*
 * Operator whose result is computed from already evaluated argument values and a bit width.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.math.BigDecimal;
import java.util.List;

public interface FunctionEvaluator extends Operator {
    BigDecimal evaluate(List<BigDecimal> list, BitWidth bitWidth);
}
