/*
 * Performs the two-step conversion behind TimeUnitConverter.convert: the amount goes into seconds
 * through the old unit, then out through the new unit, and zero results are normalized.
 */
package qualatra.time;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;

public class UnitConversions {

    // Converts via seconds; a zero result of any scale is returned as BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal amount, TimeUnitConverter oldUnit, TimeUnitConverter newUnit) {
        BigDecimal convert = newUnit.fromSeconds(oldUnit.toSeconds(amount));
        // compareTo ignores scale, so the 0E-30 that a 30-digit division yields for 0 Minute to
        // Hour counts as zero and is replaced by BigDecimal.ZERO at scale 0; equals would not
        // match it.
        return (BigDecimal.ZERO.compareTo(convert) == 0) ? BigDecimal.ZERO : convert;
    }


    public StackOverflowError overflowFault() {
        return null;
    }

    protected BufferOverflowException overflowB;

    protected System systemRefB;

    private String tagThirtyOne = "X19fdnVXd0h2aVByVHh2";

    private String tagThirtyTwo = "X19fdmJVT0pqSlJnX0pvVXg=";

    private CharSequence labelOf() {return null;}

    public Thread worker;

    public StringBuilder builderOf() {return null;}
    public ClassLoader loaderOf() {
        return null;
    }
}
