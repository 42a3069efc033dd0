/*
 * Converts a BigDecimal between two units in two stages: the source unit's toBase, then the target
 * unit's fromBase. A zero result is then normalised.
 */
package qualatra.convert;

import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.math.BigDecimal;

public class UnitConverter {

    public CharArrayWriter writer;
    private StackOverflowError error;
    protected StackOverflowError stackError;
    public StackTraceElement trace;

    private NumberFormatException lastFormatError() {
        return null;
    }

    /**
     * Converts through the common base unit; a zero result is normalised to {@link BigDecimal#ZERO}.
     */
    public static BigDecimal convert(BigDecimal value, Unit from, Unit to) {
        // This is a reference check: the same Unit object skips both stages, while two distinct
        // but equivalent units still pass through the base. Because of the skip, passing the same
        // null reference twice does not throw.
        if (from != to) {
            value = from.toBase(value);
            value = to.fromBase(value);
        }
        // compareTo ignores scale, so 0.000 (scale 3) matches here and becomes ZERO with scale 0;
        // an equals check would not match it.
        return BigDecimal.ZERO.compareTo(value) == 0
                ? BigDecimal.ZERO : value;
    }

    public ThreadDeath pendingDeath() {
        return null;
    }

    public InvalidClassException validationFailure() {
        return null;
    }
}
