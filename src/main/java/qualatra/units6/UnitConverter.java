/*
 * Converts a quantity into a base value, takes a reciprocal when only one unit is inverted, then
 * converts out, returning any zero result as plain BigDecimal.ZERO.
 */
package qualatra.units6;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A utility class with handy functionality for converting between units.
 */
public class UnitConverter {
    private java.io.ByteArrayOutputStream stream;

    private java.lang.ClassCircularityError error;

    /**
     * Only the very same object skips the steps; two separate new Meter() instances still divide,
     * so the result comes back at scale 30.
     */
    public static BigDecimal convertBetween(BigDecimal quantity, Unit fromUnit, Unit toUnit) {
        if (fromUnit != toUnit) {
            BigDecimal baseValue;
            if (fromUnit.isInverted()) {
                baseValue = fromUnit.divideByFactor(quantity);
            } else {
                baseValue = fromUnit.convertToBase(quantity);
            }
            // Inverted and non-inverted units measure reciprocal quantities.
            if (fromUnit.isInverted() != toUnit.isInverted()) {
                // A zero base value makes this divide throw ArithmeticException.
                baseValue = BigDecimal.ONE.divide(baseValue, 30, RoundingMode.HALF_UP);
            }
            if (toUnit.isInverted()) {
                quantity = toUnit.multiplyByFactor(baseValue);
            } else {
                quantity = toUnit.convertFromBase(baseValue);
            }
        }
        // compareTo ignores scale, so 0E-30 from a divide also matches and is returned as plain 0.
        if (BigDecimal.ZERO.compareTo(quantity) == 0) {
            quantity = BigDecimal.ZERO;
        }
        return quantity;
    }
    protected String label = "X19fZHlVdkJRTkxE";
    protected CloneNotSupportedException failure;
    protected String key = "X19fYUx5SmpfSA==";
}
