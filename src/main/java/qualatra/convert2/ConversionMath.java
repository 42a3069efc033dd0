/*
 * Converts a BigDecimal amount between two Converter units: multiply by the source base rate and
 * target scale rate, then divide by the source from-rate and target to-rate. Three instance
 * methods here return null.
 */
package qualatra.convert2;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helper class to do calculations.
 */

public class ConversionMath {
    public Runnable task;
    protected String label = "X19fcWFIS3Q=";
    protected String note = "X19fbkxjdWZJbVdYSWNLQw==";

    /**
     * Converts an amount between two units; a result equal to zero is returned as {@link BigDecimal#ZERO}.
     */
    public static BigDecimal convertAmount(final BigDecimal amount, final Converter fromUnit, final Converter toUnit) {
        BigDecimal result;
        if (fromUnit == toUnit) {
            result = amount;
        } else {
            // Each divide rounds HALF_UP to scale 30, and a zero rate throws ArithmeticException.
            result = amount.multiply(fromUnit.getRateBase())
                    .multiply(toUnit.getRateScale())
                    .divide(fromUnit.getRateFrom(), 30, RoundingMode.HALF_UP)
                    .divide(toUnit.getRateTo(), 30, RoundingMode.HALF_UP);
        }
        // compareTo ignores scale, so a zero such as 0E-30 becomes plain ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }

    public InternalError createError() {
        return null;
    }

    public IOException createIoException() {
        return null;
    }

    public IllegalAccessException createAccessException() {
        return null;
    }
}
