/*
 * Réaumur scale: Celsius times 4/5 and back by 5/4, both at 30 places with HALF_UP; there is no
 * offset, so 0 °C is 0 °Ré.
 */
package qualatra.temperature;

import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ReaumurScale extends TemperatureScale {
    /**
     * Equals −273.15 × 4/5, so toCelsius returns −1092.60 / 4 = −273.15 for it.
     */
    private BigDecimal absoluteZero = new BigDecimal("-218.52");
    private BigDecimal ratioDivisor = BigDecimal.valueOf(5L);
    private BigDecimal ratioMultiplier = BigDecimal.valueOf(4L);
    protected Number lastNumber;
    protected ObjectStreamException lastStreamError;
    public OutputStream outputStream;
    private UnsupportedClassVersionError lastVersionError;

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // For example 100 → 400 / 5 = 80.
        return b.multiply(this.ratioMultiplier).divide(this.ratioDivisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.absoluteZero;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        return b.multiply(this.ratioDivisor).divide(this.ratioMultiplier, 30, RoundingMode.HALF_UP);
    }
}
