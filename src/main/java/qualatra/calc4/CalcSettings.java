/*
 * Extends KeyBindings, so each instance registers the full key command set on construction, and
 * adds fields for precision and rounding mode.
 */
package qualatra.calc4;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CalcSettings extends KeyBindings {

    protected String encodedValue = "X19fanJDcUVZVE0=";
    public AbstractMethodError error;

    private BigDecimal precision;
    private RoundingMode roundingMode;
    private Runtime runtime;
    private Thread createThread() {
        return null;
    }
}
