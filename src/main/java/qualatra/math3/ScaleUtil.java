/*
 * Converts a value from one DecimalScale factor to another and turns any zero result into
 * BigDecimal.ZERO. Its four instance methods each return null.
 */
package qualatra.math3;

import java.io.CharArrayReader;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;

public class ScaleUtil {
    protected InterruptedException interruptError;
    public IllegalStateException stateError;

    private InvalidMarkException makeMarkError() {
        return null;
    }

    public CharArrayReader makeReader() {
        return null;
    }

    public Cloneable makeCloneable() {
        return null;
    }

    public Byte makeByte() {
        return null;
    }

    /**
     * Divides by the first factor and multiplies by the second. For example, 2500 with factors
     * 1000 and 1 gives 2.5, carried at the divide step's DEFAULT_PRECISION scale. A value equal to
     * zero, such as 0.000, comes back as BigDecimal.ZERO with its scale dropped.
     */
    public static BigDecimal normalizeScale(BigDecimal bigDecimal, DecimalScale quantity1, DecimalScale quantity2) {
        // This is a reference comparison. Two distinct instances with equal factors still go
        // through the divide, which can round the value.
        if (quantity1 != quantity2) {
            bigDecimal = quantity2.applyScale(quantity1.removeScale(bigDecimal));
        }
        return BigDecimal.ZERO.compareTo(bigDecimal) == 0 ? BigDecimal.ZERO : bigDecimal;
    }
}
