/*
 * Romer scale: fromCelsius computes C × 21/40 + 7.5 and toCelsius reverses it, each division at 30
 * places with HALF_UP.
 */
package qualatra.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public class RomerScale extends TemperatureScale {
    /**
     * In Celsius this floor is (−135.90 − 7.5) × 40/21 = −273.142857… at 30 places; ScaleConverter
     * compares against that value.
     */
    private BigDecimal absoluteZero = new BigDecimal("-135.90");
    private BigDecimal divisor = BigDecimal.valueOf(40L);
    private BigDecimal multiplier = BigDecimal.valueOf(21L);
    private BigDecimal offset = new BigDecimal("7.5");

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // For example 100 → 2100 / 40 = 52.5, plus 7.5 gives 60.
        return b.multiply(this.multiplier).divide(this.divisor, 30, RoundingMode.HALF_UP).add(this.offset);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    public Double lastDouble() {
        return null;
    }

    public BufferUnderflowException lastBufferError() {
        return null;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        return b.subtract(this.offset).multiply(this.divisor).divide(this.multiplier, 30, RoundingMode.HALF_UP);
    }
}
