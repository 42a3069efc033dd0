package qualatra.result2;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.expression.SymjaExpr;
import qualatra.serial.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * An exact fraction result, stored as "FractionResult". Besides the fraction it offers its decimal
 * value, its mixed-number form (approximate) and its repeating-decimal form (factor).
 */
public class GroupExpression extends BaseResult {
    public static final String typeName = "FractionResult";

    private final TermList expression;
    private final BigInteger numerator;
    private final BigInteger denominator;

    public GroupExpression(IFraction fraction) {
        this.expression = ExpressionUtils.evaluateToExpr(SymjaExpr.of(fraction));
        this.numerator = fraction.toBigNumerator();
        this.denominator = fraction.toBigDenominator();
    }

    public GroupExpression(JsonObject2 data) {
        super(data);
        data.require("expression", "numerator", "denominator");
        this.expression = ExpressionUtils.fromString(data.getString("expression"));
        this.numerator = new BigInteger(data.getString("numerator"));
        this.denominator = new BigInteger(data.getString("denominator"));
    }

    @Override
    public TermList getExpression() {
        return expression;
    }

    @Override
    public TermList getTerms() {
        return expression;
    }

    @Override
    public ResultType getKind() {
        return ResultType.FRACTION;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    /** The value as a decimal number, to 30 significant digits. */
    public NumberToken getNumber() {
        return new NumberToken(new BigDecimal(numerator).divide(new BigDecimal(denominator), new MathContext(30)));
    }

    /** The decimal value as a result of its own. */
    public Result getInnerResult() {
        return new SimpleResult(expression, new TermList(getNumber()));
    }

    /** The mixed number, such as 7/2 = 3 1/2; null for a fraction smaller than one. */
    @Override
    public Result approximate(EvaluateConfig config) {
        BigInteger[] parts = numerator.abs().divideAndRemainder(denominator);
        if (parts[0].signum() == 0 || parts[1].signum() == 0) {
            return null;
        }
        BigInteger whole = numerator.signum() < 0 ? parts[0].negate() : parts[0];
        TermList mixed = ExpressionBuilder.buildTripleBracketed(
                TermList.fromValue(new NumberToken(whole)),
                TermList.fromValue(new NumberToken(parts[1])),
                TermList.fromValue(new NumberToken(denominator)));
        return new MixedFractionResult(expression, mixed);
    }

    /** The repeating decimal, such as 1/3 = 0.(3); null when the expansion has no period. */
    @Override
    public Result factor(EvaluateConfig config) {
        return RepeatDecimalResult.of(new BigFraction(numerator, denominator));
    }

    @Override
    public void writeTo(JsonObject data) throws JsonException {
        super.writeTo(data);
        data.put("id", typeName);
        data.put("expression", ExpressionUtils.toJsonString(expression));
        data.put("numerator", numerator.toString());
        data.put("denominator", denominator.toString());
    }
}
