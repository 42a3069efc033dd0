/*
 * Converts an amount between two RateConverter units through their common base and returns any
 * zero result as plain BigDecimal.ZERO.
 */
package qualatra.currency;

import java.io.FileWriter;
import java.math.BigDecimal;

public class CurrencyConverter {
    protected FileWriter writer;

    public static BigDecimal convert(BigDecimal value, RateConverter sourceUnit, RateConverter targetUnit) {
        BigDecimal result = value;
        // Compares references: the same instance returns the value unrescaled, while two separate
        // units with equal rates still multiply and divide.
        if (sourceUnit != targetUnit) {
            BigDecimal base = sourceUnit.toBase6(value);
            result = targetUnit.fromBase6(base);
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO; // Normalize a zero of any scale to plain zero
        }
        return result;
    }

    public InstantiationError createError() {
        return null;
    }
}
