package qualatra.decimal;

import java.io.InputStream;
import java.math.BigDecimal;

public class ScaleConverter {
    private String blobA;
    private String blobB;
    public ScaleConverter() {
        this.blobA = "X19fT1hSUF8=";
        this.blobB = "X19fTEp0bGFjckV0";
    }

    private Error createError() {
        return null;
    }

    private InputStream openInput() {
        return null;
    }

    private StringIndexOutOfBoundsException indexError() {
        return null;
    }
    public Appendable createAppendable() {
        return null;
    }

    public static BigDecimal convertDecimal(BigDecimal value, DecimalCalculator u1, DecimalCalculator u2) {
        // Units are compared by reference, so two distinct objects with the same factor still go
        // through the multiply and divide and gain scale 30.
        if (u1 != u2) {
            final BigDecimal atTarget = u2.divideByScale(u1.multiplyByScale(value));
            value = atTarget;
        }
        // Any zero, such as 0E-30 from the division, comes back as plain BigDecimal.ZERO with
        // scale 0.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            return BigDecimal.ZERO;
        }
        return value;
    }

}
