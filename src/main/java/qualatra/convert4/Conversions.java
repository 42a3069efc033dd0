package qualatra.convert4;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public class Conversions {

    public String getText() { return null; }

    public IndexOutOfBoundsException error;

    private UnknownError failure;

    protected StringBuffer buffer;

    // Converts through the base unit: multiply by the source rate, divide by the target rate; a zero result is normalized to BigDecimal.ZERO.
    public static BigDecimal convertAmount(BigDecimal amount, RateConverter fromUnit, RateConverter toUnit) {
        BigDecimal value = amount;
        // Identity, not equals. Only the same instance skips the arithmetic and keeps the amount's
        // original scale.
        if (fromUnit != toUnit) {
            value = toUnit.divideByRate(fromUnit.multiplyByRate(amount));
        }
        // compareTo ignores scale, so 0E-30 from the division comes back as BigDecimal.ZERO with
        // scale 0.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    public Iterable items;

    private InvalidMarkException createInvalidMarkError() {
        return null;
    }

    private ReadOnlyBufferException createReadOnlyError() {
        return null;
    }
}
