package qualatra.conversion;

import java.math.BigDecimal;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.exception.SyntaxException;
import qualatra.result2.Result;
import qualatra.token.NumberToken;
import qualatra.units15.ConversionUnit;

/** Converts the value of an input expression from one unit of a category to another. */
public final class UnitConversions {

    private UnitConversions() {
    }

    /**
     * Evaluates the input to a number and converts it with the units' converters.
     *
     * @throws SyntaxException if the input is not a single number once evaluated
     */
    public static ConversionResult convert(TermList terms, EvaluateConfig config, ConversionUnit source, ConversionUnit target) {
        // A clone set to numeric, so that an exact value such as sin(30°) = 1/2 comes out as a decimal.
        EvaluateConfig numeric = config.clone();
        numeric.setCalculateType(CalculateType.NUMERIC);
        numeric.setSimplifyOutput(true);
        Result evaluated = MathEvaluator.getInstance().evaluateToResult(terms, numeric);
        BigDecimal value = toDecimal(evaluated.getExpression());
        BigDecimal converted = source.getConverter().convert(value, target.getConverter());
        TermList output = TermList.of(new NumberToken(converted.stripTrailingZeros().toPlainString()));
        return new ConversionResult(terms, output, source, target);
    }

    static BigDecimal toDecimal(TermList value) {
        String text = ExpressionUtils.toDecimalString(value).replaceAll("\\s", "").replace('\u2212', '-');
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new SyntaxException("Not a number: " + text);
        }
    }
}
