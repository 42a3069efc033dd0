package qualatra.temperature;

import qualatra.errors.ErrorCodeException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.FloatBuffer;

public class ScaleConverter {
    private FloatBuffer buffer;
    public String encodedC = "X19fS2Jxc01lUVBsWW9zUWM=";
    public String encodedD = "X19faVdrR2lUdkh0bk8=";
    private MathContext mathContext;

    // Converts via Celsius; values colder than the source scale's absolute zero are rejected.
    public static BigDecimal convert(BigDecimal value, TemperatureScale fromScale, TemperatureScale toScale) {
        // A value equal to the floor passes; only strictly colder values raise error code -3. The
        // two are compared in Celsius, as Delisle counts down: its floor is its highest value.
        BigDecimal celsius = fromScale.toCelsius(value);
        if (celsius.compareTo(fromScale.toCelsius(fromScale.getAbsoluteZero())) < 0) {
            throw new ErrorCodeException(-3);
        }
        BigDecimal result = toScale.fromCelsius(celsius);
        // compareTo ignores scale, so a zero like 0E-30 from a 30-place division, e.g. 32 °F to
        // Celsius, becomes plain ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            result = BigDecimal.ZERO;
        }
        return result;
    }
}
