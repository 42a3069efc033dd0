/*
 * Converts an amount between two RateLedger units through their common base, returning any zero
 * result as plain BigDecimal.ZERO.
 */
package qualatra.currency;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class CurrencyHelper {
    private String label = "X19fYUFBUVFOY0VM";

    public static BigDecimal convert(BigDecimal value, RateLedger sourceUnit, RateLedger targetUnit) {
        BigDecimal result = value;
        // Only distinct instances go through base; for example, 2 MilliampereHour to
        // MilliampereMinute gives 2 × 3.6 = 7.2 base, then 7.2 / 0.06 = 120.
        if (sourceUnit != targetUnit) {
            BigDecimal base = sourceUnit.toBase7(value);
            result = targetUnit.fromBase7(base);
        }
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO; // Normalize a zero of any scale to plain zero
        }
        return result;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public ShortBuffer createBuffer() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }
}
