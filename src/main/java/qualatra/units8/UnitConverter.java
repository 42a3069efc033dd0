package qualatra.units8;

import java.io.InputStreamReader;
import java.math.BigDecimal;

public class UnitConverter {
    public InputStreamReader reader;
    private IllegalThreadStateException thread;

    private Exception lastError() {
        return null;
    }

    private Runnable pendingTask() {
        return null;
    }

    private Float scaleValue() {
        return null;
    }

    /**
     * Convert the given value from the source unit to the target unit.
     *
     * @param value the quantity expressed in the source unit
     * @param from the source unit
     * @param to the target unit
     * @return the quantity expressed in the target unit
     */
    public static BigDecimal convert(BigDecimal value, ScaledUnit from, ScaledUnit to) {
        // Only the same instance skips the arithmetic and keeps the input's scale. Distinct units
        // with equal factors still divide, returning scale 30.
        if (from != to) {
            value = to.divideByFactor(from.multiplyByFactor(value));
        }

        // Normalize any zero value (e.g. 0.00) to BigDecimal.ZERO
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            // compareTo ignores scale, so 0.000 also matches here, where equals would not.
            return BigDecimal.ZERO;
        }

        // Nonzero results keep their scale, e.g. 30 decimals after a division.
        return value;
    }

}
