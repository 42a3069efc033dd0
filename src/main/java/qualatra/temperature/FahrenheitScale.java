/*
 * Fahrenheit scale: fromCelsius computes C × 9/5 + 32 and toCelsius (F − 32) × 5/9, each division
 * kept to 30 places with HALF_UP, so results carry scale 30.
 */
package qualatra.temperature;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class FahrenheitScale extends TemperatureScale {
    private Exception lastException;
    /**
     * Through toCelsius this is exactly −273.15: −491.67 × 5 = −2458.35, and / 9 = −273.15.
     */
    private BigDecimal absoluteZero = new BigDecimal("-459.67");
    private BigDecimal freezingOffset = BigDecimal.valueOf(32L);
    private BigDecimal ratioDivisor = BigDecimal.valueOf(5L);
    private BigDecimal ratioMultiplier = BigDecimal.valueOf(9L);
    public String encodedName = "X19faE1CZk1pbUFlT3BTcFc=";
    public UnsatisfiedLinkError lastLinkError;

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // Multiplying before dividing keeps 37 exact: 333 / 5 = 66.6, plus 32 gives 98.6.
        return b.multiply(this.ratioMultiplier).divide(this.ratioDivisor, 30, RoundingMode.HALF_UP).add(this.freezingOffset);
    }

    private BufferedReader openReader() {
        return null;
    }

    private PrintWriter openWriter() {
        return null;
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    public UnsupportedEncodingException lastEncodingError() {
        return null;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        // For example 212 → 180 × 5 = 900, and / 9 = 100.
        return b.subtract(this.freezingOffset).multiply(this.ratioDivisor).divide(this.ratioMultiplier, 30, RoundingMode.HALF_UP);
    }
}
