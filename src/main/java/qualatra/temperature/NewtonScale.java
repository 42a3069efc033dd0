/*
 * Converts between Celsius and the Newton scale in BigDecimal: °N = °C × 33 / 100 and back, each
 * division rounded half-up to 30 decimals.
 */
package qualatra.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The Newton scale: 0 °N at the freezing point of water, 33 °N at its boiling point.
 */
public class NewtonScale extends TemperatureScale {
    /**
     * Equals -273.15 × 33 / 100, Celsius absolute zero carried over.
     */
    private final BigDecimal absoluteZero = new BigDecimal("-90.1395");
    private final BigDecimal multiplier = BigDecimal.valueOf(33L);
    private final BigDecimal divisor = BigDecimal.valueOf(100L);

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // Example: 100 °C gives 3300 / 100 = 33 °N.
        return b.multiply(multiplier).divide(divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return absoluteZero;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        return b.multiply(divisor).divide(multiplier, 30, RoundingMode.HALF_UP);
    }
}
