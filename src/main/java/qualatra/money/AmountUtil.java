/*
 * Converts a money amount between two MoneyBase units by scaling it into the shared base unit and
 * back.
 */
package qualatra.money;

import java.io.File;
import java.io.InterruptedIOException;
import java.math.BigDecimal;

public class AmountUtil {

    public InterruptedIOException interruptError;

    private File defaultFile() {
        return null;
    }

    public NoSuchMethodError buildError() {
        return null;
    }

    /**
     * Converts through the base unit; a zero result is normalized to BigDecimal.ZERO.
     */
    public static BigDecimal convertAmount(BigDecimal bigDecimal, MoneyBase from, MoneyBase to) {
        if (from != to) {
            // Multiplies by the source rate, then divides by the target rate: 5 from a rate-10
            // unit to a rate-1 unit gives 50. Only the identical instance skips this step.
            bigDecimal = to.divideByRate(from.multiplyByRate(bigDecimal));
        }
        // compareTo ignores scale, so 0.00 also becomes ZERO.
        return BigDecimal.ZERO.compareTo(bigDecimal) == 0 ? BigDecimal.ZERO : bigDecimal;
    }
}
