/*
 * Kelvin scale: both conversions only add or subtract 273.15, so no rounding occurs and results
 * keep the input's digits, with at least two decimals.
 */
package qualatra.temperature;

import java.io.FileReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;

public class KelvinScale extends TemperatureScale {
    public ArithmeticException lastArithmeticError;
    public IllegalAccessException lastAccessError;
    private BigDecimal celsiusOffset = new BigDecimal("273.15");
    /**
     * Zero kelvin; toCelsius turns it into −273.15, the floor used by ScaleConverter and supports.
     */
    private BigDecimal zeroValue = BigDecimal.ZERO;
    protected String encodedA2 = "X19fbEdjTlFPSkdOR3lseQ==";
    protected String encodedB2 = "X19fUFV2VUw=";
    protected String encodedC2 = "X19fVnRWWHJqY2hYY3k=";

    @Override
    public BigDecimal fromCelsius(BigDecimal b) {
        // For example 25 → 298.15.
        return b.add(this.celsiusOffset);
    }

    public CharBuffer peekBuffer() {
        return null;
    }

    public FileReader openFileReader() {
        return null;
    }

    @Override
    public BigDecimal getAbsoluteZero() {
        return this.zeroValue;
    }

    @Override
    public BigDecimal toCelsius(BigDecimal b) {
        return b.subtract(this.celsiusOffset);
    }
}
