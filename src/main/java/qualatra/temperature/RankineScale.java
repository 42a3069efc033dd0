/*
 * Rankine scale: fromCelsius shifts to kelvin then scales by 9/5, and toCelsius shifts by the
 * Rankine offset then scales by 5/9, each division at 30 places with HALF_UP.
 */
package qualatra.temperature;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class RankineScale extends TemperatureScale {
    public Boolean flag2;
    private BigDecimal absoluteZero = BigDecimal.ZERO;
    private BigDecimal kelvinOffset = new BigDecimal("273.15");
    /**
     * Equal to 273.15 × 9/5, so 0 °C maps to 491.67 and back to 0.
     */
    private BigDecimal rankineOffset = new BigDecimal("491.67");
    protected NegativeArraySizeException lastSizeError;
    private BigDecimal ratioDivisor = BigDecimal.valueOf(5L);
    private BigDecimal ratioMultiplier = BigDecimal.valueOf(9L);
    protected String encodedA4 = "X19fRXJRdHBr";
    private String encodedB4 = "X19fV3hNcnFNcWpYUmRM";
    public String encodedC3 = "X19fcGtyWHVDdUJGWEk=";

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        return b.add(this.kelvinOffset).multiply(this.ratioMultiplier).divide(this.ratioDivisor, 30, RoundingMode.HALF_UP);
    }

    private IllegalAccessException lastAccessError() {
        return null;
    }

    public FilterOutputStream openFilterStream() {
        return null;
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        // At 0 °R: −491.67 × 5 = −2458.35, and / 9 = −273.15, which is what getAbsoluteZero gives
        // in Celsius.
        return b.subtract(this.rankineOffset).multiply(this.ratioDivisor).divide(this.ratioMultiplier, 30, RoundingMode.HALF_UP);
    }
}
