/*
 * Does arbitrary-precision arithmetic on BigDecimal values and fits into the Unit hierarchy.
 * convert hands the amount and both units to CurrencyCache. supports accepts a string when
 * DecimalUtils judges it numeric.
 */
package qualatra.units14;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import qualatra.currency2.CurrencyCache;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteOrder;

public class DecimalCalculator extends Unit {

    protected String encodedText = "X19fUWhZSkFtUklMZkFfZQ==";
    public MathContext context;
    public ByteOrder byteOrder;

    private String label = "";
    private String encodedValue = "X19fTHdyY3JrUg==";

    /**
     * Sets the label value for this DecimalCalculator.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    private MathContext mathContext() {
        return null;
    }

    /**
     * The product is exact, and its scale is the sum of the two scales: 1.5 × 2.25 gives 3.375.
     */
    public BigDecimal multiply(BigDecimal value, BigDecimal factor) {
        return value.multiply(factor);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Rounds to 30 digits after the point with HALF_UP, so 2 ÷ 3 gives 0.666…667. A zero divisor
     * throws ArithmeticException.
     */
    public BigDecimal divide(BigDecimal value, BigDecimal divisor) {
        return value.divide(divisor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal BigCurrency, Unit to) {
        // The target is cast to DecimalCalculator, so any other Unit subtype throws
        // ClassCastException.
        return CurrencyCache.convert(BigCurrency, this, (DecimalCalculator) to);
    }

    @Override
    public boolean supports(String str) {
        return DecimalUtils.isNumeric(str);
    }
}
