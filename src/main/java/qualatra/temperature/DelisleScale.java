/*
 * Delisle scale, which counts down from the boiling point: fromCelsius and toCelsius apply (100 −
 * x) times 3/2 or 2/3, each dividing at 30 places with HALF_UP.
 */
package qualatra.temperature;

import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DelisleScale extends TemperatureScale {
    /**
     * (100 + 273.15) × 3/2 is exactly 559.725. Higher °De is colder, so this is the scale's top.
     */
    private BigDecimal absoluteZero = new BigDecimal("559.725");
    /**
     * Used as the subtraction base in both directions, so 100 °C and 0 °De line up.
     */
    private BigDecimal boilingPoint = BigDecimal.valueOf(100L);
    private BigDecimal divisor = BigDecimal.valueOf(2L);
    private BigDecimal multiplier = BigDecimal.valueOf(3L);
    protected String encodedA3 = "X19fcllCSUQ=";
    public String encodedB3 = "X19fU2dPcnBKbWV0Ullkbw==";
    public ObjectOutputStream lastStream;

    private NotActiveException lastNotActive() {
        return null;
    }

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // (100 − C) × 3/2, e.g. 100 → 0 and 0 → 150; the division rounds HALF_UP at 30 places.
        return this.boilingPoint.subtract(b).multiply(this.multiplier).divide(this.divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    private StackOverflowError lastStackError() {
        return null;
    }

    /**
     * Round trips need not be exact: 1 °De gives 100 − 0.666…667 here, and fromCelsius maps that
     * back to 1.000…001 at 30 places.
     */
    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        // Inverse of fromCelsius, 100 − De × 2/3, e.g. 0 → 100 and 150 → 0.
        return this.boilingPoint.subtract(b.multiply(this.divisor).divide(this.multiplier, 30, RoundingMode.HALF_UP));
    }
}
