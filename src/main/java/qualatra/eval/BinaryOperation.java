/*
 * Contract for an operation that combines two decimal operands under a given bit width into one
 * decimal result.
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.math.BigDecimal;

public interface BinaryOperation extends Operation {
    BigDecimal evaluate(BigDecimal left, BigDecimal right, BitWidth bitWidth);
}
