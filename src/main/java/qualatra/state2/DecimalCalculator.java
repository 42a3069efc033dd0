/*
 * A Unit whose base conversion scales by a stored factor: toBase multiplies by it, fromBase
 * divides by it, and validate replaces it, so validate must run before the other two for any
 * factor other than one.
 */
package qualatra.state2;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConverter;

import java.io.CharArrayReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalCalculator extends Unit{
    /**
     * Starts at one, so before validate runs toBase returns the value unchanged, e.g. 2.5 gives
     * 2.5.
     */
    private BigDecimal scale = BigDecimal.ONE;

    public RoundingMode roundingMode;

    @Override // qualatra.convert.Unit
    public BigDecimal toBase(BigDecimal value) {
        // With a scale of 1000, 2.5 becomes 2500.0; a null scale set through validate makes this
        // throw.
        return value.multiply(this.scale);
    }

    public CharArrayReader buildCharReader() {
        return null;
    }

    public Float getFloatValue() {
        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    @Override // qualatra.convert.Unit
    public BigDecimal convert(BigDecimal value, Unit to) {
        // Passes this unit as the source and the given unit as the target to UnitConverter.
        return UnitConverter.convert(value, this, to);
    }

    @Override // qualatra.convert.Unit
    public BigDecimal fromBase(BigDecimal value) {
        // The result has DEFAULT_PRECISION digits after the point, rounded half up; a zero scale
        // makes the division throw ArithmeticException.
        return value.divide(this.scale, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    @Override // qualatra.convert.Unit
    public boolean supports(String value) {
        return DecimalUtils.isNumeric(value);
    }

    @Override // qualatra.convert.Unit
    public void validate(BigDecimal value) {
        // Stores the argument as the new scale instead of checking it.
        this.scale = value;
    }
}
