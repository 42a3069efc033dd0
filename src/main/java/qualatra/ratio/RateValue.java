/*
 * Represents a unit defined by a decimal scale factor relative to a common base, and converts
 * values by delegating to Converter.convertValue.
 */
package qualatra.ratio;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;

public class RateValue extends Unit {

    private BigDecimal scale = BigDecimal.ONE;

    protected String encodedData = "X19fRUVMQ0tPaExRYWJ3";

    @Override
    public BigDecimal convert(BigDecimal value, Unit desired) {
        // Casting desired to RateValue throws ClassCastException for any other Unit subtype.
        return Converter.convertValue(value, this, (RateValue) desired);
    }

    public BigDecimal divideByScale(BigDecimal toTransform) {
        // A zero scale makes divide throw ArithmeticException.
        return toTransform.divide(scale, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    public BufferOverflowException findError() {
        return null;
    }

    public BigDecimal multiplyByScale(BigDecimal toTransform) {
        return toTransform.multiply(scale);
    }

    @Override
    public boolean supports(String value) {
        return DecimalUtils.isNumeric(value);
    }

    @Override
    public void validate(BigDecimal input) {
        // Replaces the scale that both scale methods use; a null input makes a later
        // multiplyByScale throw NullPointerException.
        scale = input;
    }

    public IllegalArgumentException lastError;
}
