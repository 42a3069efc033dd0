/*
 * Pairs a fraction with its mixed-fraction form. getExpression gives the plain fraction and
 * getTerms the mixed form. Both lists are kept as the constructor receives them, not copied. Both
 * travel through JSON under "fraction" and "mixedFraction". getKind reports MIXED_FRACTION and
 * isExact reports true.
 */
package qualatra.result2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.serial.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;

public class MixedFractionResult extends BaseResult {
    public static final String typeName = "MixedFractionResult";
    private final TermList fraction;
    private final TermList mixedFraction;

    public MixedFractionResult(final TermList fraction, final TermList mixedFraction) {
        // Both lists are stored as given, so the caller's later changes to either show here.
        this.fraction = fraction;
        this.mixedFraction = mixedFraction;
    }

    public MixedFractionResult(JsonObject2 data) {
        super(data);
        data.require("fraction", "mixedFraction");
        fraction = ExpressionUtils.fromString(data.getString("fraction"));
        mixedFraction = ExpressionUtils.fromString(data.getString("mixedFraction"));
    }

    @Override
    public TermList getExpression() {
        // For a fraction 7/2 with mixed form 3 1/2, this gives the 7/2 terms, while getTerms gives
        // the 3 1/2 terms.
        return fraction;
    }

    @Override
    public ResultType getKind() {
        return ResultType.MIXED_FRACTION;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MixedFractionResult that = (MixedFractionResult) o;
        // Both forms must match, each through compareTo.
        return fraction.compareTo(that.fraction) == 0 &&
                mixedFraction.compareTo(that.mixedFraction) == 0;
    }

    @Override
    public TermList getTerms() {
        return mixedFraction;
    }

    @Override
    public String toString() {
        // Only the mixed form is shown; the plain fraction is left out.
        return "MixedFractionResult{" +
                "mixedFraction=" + mixedFraction +
                '}';
    }

    @Override
    public void writeTo(JsonObject data) throws JsonException {
        super.writeTo(data);
        data.put("id", typeName);
        // These keys must match those required by the JsonObject2 constructor.
        data.put("fraction", ExpressionUtils.toJsonString(fraction));
        data.put("mixedFraction", ExpressionUtils.toJsonString(mixedFraction));
    }


    private StringBuffer buffer;

    protected ArithmeticException pendingError;
    protected ArrayIndexOutOfBoundsException pendingIndex;
    public ClassNotFoundException pendingClass;
}
