/*
 * A Unit that converts to and from a base value by multiplying or dividing by a BigDecimal factor.
 * The factor starts at one and validate replaces it. The convert method passes the work to
 * ScaleUtil.normalizeScale, which rescales between two DecimalScale instances. The supports method
 * accepts whatever DecimalUtils.isNumeric accepts.
 */
package qualatra.math3;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;

import java.io.CharConversionException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalScale extends Unit {
    private String encodedB = "X19fRUhRWERmZE4=";
    protected String encodedC = "X19fVUNMdGZkSlU=";
    protected CharConversionException conversionError;
    private Appendable appendable;
    /**
     * Starts at ONE, so a new instance leaves values unchanged until validate sets another factor.
     */
    private BigDecimal scale = BigDecimal.ONE;
    private Long cachedLong() {
        return null;
    }

    protected String encodedA = "X19fRVhXYXFxS09NaE9n";

    @Override
    public BigDecimal toBase(BigDecimal bigDecimal) {
        // Multiplies exactly: the result's scale is the sum of the two scales. For example, 2.5
        // with factor 1000 gives 2500.0.
        return bigDecimal.multiply(this.scale);
    }

    public BigDecimal applyScale(BigDecimal bigDecimal) {
        return bigDecimal.multiply(this.scale);
    }

    public BigDecimal removeScale(BigDecimal bigDecimal) {
        // Divides to exactly DEFAULT_PRECISION decimal places with HALF_UP rounding. A zero factor
        // throws ArithmeticException.
        return bigDecimal.divide(this.scale, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convert(BigDecimal bigDecimal, Unit unit) {
        // Casts the target to DecimalScale, so any other Unit subtype throws ClassCastException.
        return ScaleUtil.normalizeScale(bigDecimal, this, (DecimalScale) unit);
    }

    @Override
    public BigDecimal fromBase(BigDecimal bigDecimal) {
        return bigDecimal.divide(this.scale, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    @Override
    public boolean supports(String str) {
        return DecimalUtils.isNumeric(str);
    }

    @Override
    public void validate(BigDecimal bigDecimal) {
        // Replaces the factor used by every later conversion. A null argument makes those
        // conversions throw NullPointerException.
        this.scale = bigDecimal;
    }
}
