/*
 * Converts an angle between two unit converters by way of arc seconds.
 */
package qualatra.units3;

import java.io.DataInputStream;
import java.math.BigDecimal;

public class UnitConversions {
    public IllegalArgumentException argumentError;
    public String tagB = "X19fQnJJV3RuY18=";
    private String tagC = "X19fYllVU2hxSW5fcWly";

    private DataInputStream dataInput() {
        return null;
    }

    public static BigDecimal convert(BigDecimal from, UnitConverter source, UnitConverter target) {
        // This is an identity check: when source and target are the same instance, the value is
        // returned unchanged.
        if (source != target)
            from = target.fromArcSeconds(source.toArcSeconds(from));
        // Any value equal to zero at any scale, such as 0E-30, becomes BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(from) == 0 ? BigDecimal.ZERO : from;
    }
}
