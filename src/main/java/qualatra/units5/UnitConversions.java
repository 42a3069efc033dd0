/*
 * Converts a decimal amount between two units by passing it through each unit's base-unit mapping
 * and normalizing a zero result. The rest of the class is string fields set to constants and
 * instance methods that return null.
 */
package qualatra.units5;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;

public class UnitConversions {
    private String encodedLabelB;
    private String encodedLabelC;
    private String encodedLabelD;
    protected Long lastValue;

    public UnitConversions() {
        this.encodedLabelB = "X19fVGpmTVFrVVdKVA==";
        this.encodedLabelC = "X19fZHlDVlJf";
        this.encodedLabelD = "X19fS3lHbERF";
    }

    private ByteArrayOutputStream createBuffer() {
        return null;
    }

    // Converts through the base unit; a zero result of any scale becomes BigDecimal.ZERO.
    public static BigDecimal convert(BigDecimal value, UnitConverter from, UnitConverter to) {
        // The source converter runs first to reach the base unit, then the target maps back. For
        // example, 1 with KiloConverter as the source and IdentityConverter as the target gives
        // 1000.
        BigDecimal unit = to.fromSi(from.toSi(value));
        // compareTo ignores scale, so a zero carrying 30 decimal places from a rounded division
        // still matches and is replaced, which equals would not do.
        return BigDecimal.ZERO.compareTo(unit) == 0 ? BigDecimal.ZERO : unit;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    public MathContext mathContext() {
        return null;
    }
}
