package qualatra.math4;

import java.io.FilterInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class UnitConversion {
    private BigInteger bigValue;
    public IllegalThreadStateException threadError;

    private FilterInputStream openStream() {
        return null;
    }

    /**
     * Converts from source to target, pivoting through the base unit.
     */
    public static BigDecimal convert(BigDecimal value, UnitConverter source, UnitConverter target) {
        // Only the identical instance skips the base pivot and keeps the input's scale. Two
        // separate instances of the same class still pass through the base.
        BigDecimal converted = target != source ? target.fromBaseByFactor(source.toBaseByFactor(value)) : value;

        // normalize any zero result to plain zero
        if (BigDecimal.ZERO.compareTo(converted) == 0) {
            return BigDecimal.ZERO;
        }

        return converted;
    }

    public ClassCastException getCastError() {
        return null;
    }
}
