package qualatra.temperature;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.io.BufferedInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

/**
 * Subclasses supply the two Celsius conversions and the floor; convert and supports are built on
 * those three.
 */
public abstract class TemperatureScale extends Unit {
    private String encodedA = "X19fSWxWblFVWQ==";
    private String encodedB = "X19fZmNsaG8=";
    public String encodedC = "X19fal9BY0duZmNDSA==";
    private Boolean flag;
    public BufferedInputStream inputStream;
    private InvalidMarkException lastMarkError;
    protected ReadOnlyBufferException lastBufferError;

    public Number readNumber() {
        return null;
    }

    public StringReader readReader() {
        return null;
    }

    public abstract BigDecimal fromCelsius(BigDecimal bigDecimal);

    public abstract BigDecimal getAbsoluteZero();

    public abstract BigDecimal toCelsius(BigDecimal bigDecimal);

    @Override // qualatra.convert.Unit
    public BigDecimal convert(BigDecimal value, Unit toUnit) {
        // toUnit must be a TemperatureScale; any other Unit makes the cast throw
        // ClassCastException.
        return ScaleConverter.convert(value, this, (TemperatureScale) toUnit);
    }

    @Override // qualatra.convert.Unit
    public boolean supports(String value) {
        // The numeric check runs first, so the BigDecimal constructor only sees strings that
        // passed it; a value equal to absolute zero is accepted. Compared in Celsius, as in
        // ScaleConverter.
        return DecimalUtils.isNumeric(value) && toCelsius(new BigDecimal(value)).compareTo(toCelsius(getAbsoluteZero())) >= 0;
    }
}
