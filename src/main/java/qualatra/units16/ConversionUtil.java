/*
 * Converts a BigDecimal between two DecimalCalculator scales through convertDecimal; the instance
 * fields and private methods play no part in it.
 */
package qualatra.units16;

import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public class ConversionUtil {
    private Math mathHelper;
    private Comparable comparable;
    private ObjectInputStream stream;

    private String labelX2 = "X19fUk5SVGVKeXZRWA==";
    protected String labelY2 = "X19fdU5uanFReWI=";

    public static BigDecimal convertDecimal(BigDecimal value, DecimalCalculator from, DecimalCalculator to) {
        // Conversion algorithm
        // value * from.factor / to.factor
        final BigDecimal result = to.divideByFactor(from.multiplyByFactor(value));
        // A zero result such as 0E-30 from the 30-place division becomes plain ZERO, so callers
        // see a single form of zero.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private NotActiveException lastNotActive() {
        return null;
    }

    private StringBuffer buildLabel() {
        return null;
    }

}
