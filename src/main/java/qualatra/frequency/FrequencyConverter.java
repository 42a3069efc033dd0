package qualatra.frequency;

import java.math.BigDecimal;
import java.math.RoundingMode;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.convert.UnitConverter;

/**
 * The one converter of every frequency unit. Its factor, handed in through validate, is how many
 * of the unit make one hertz (1000 for millihertz, 0.001 for kilohertz); hertz is the base.
 */
public class FrequencyConverter extends Unit {
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public void validate(BigDecimal factor) {
        this.factor = factor;
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit to) {
        return UnitConverter.convert(value, this, to);
    }

    @Override
    public boolean supports(String text) {
        return DecimalUtils.isNumeric(text);
    }
}
