package qualatra.temperature;

import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DelisleScale extends TemperatureScale {
    /**
     * -273.15 × 33/100 is -90.1395; the stored floor is that value kept to two places.
     */
    private BigDecimal absoluteZero = new BigDecimal("-90.14");
    private BigDecimal divisor = BigDecimal.valueOf(100L);
    private BigDecimal multiplier = BigDecimal.valueOf(33L);
    protected String encodedA3 = "X19fcllCSUQ=";
    public String encodedB3 = "X19fU2dPcnBKbWV0Ullkbw==";
    public ObjectOutputStream lastStream;

    private NotActiveException lastNotActive() {
        return null;
    }

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // Scaled by 33/100 with no offset, e.g. 100 → 33; the division rounds HALF_UP at 30
        // places.
        return b.multiply(this.multiplier).divide(this.divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    private StackOverflowError lastStackError() {
        return null;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        // Inverse of fromCelsius, e.g. 33 → 100.
        return b.multiply(this.divisor).divide(this.multiplier, 30, RoundingMode.HALF_UP);
    }
}
