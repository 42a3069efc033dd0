/*
 * Rewrites a grouped numeric result as a percentage: the group's number is multiplied by 100 and
 * put into a term list of that number followed by the percent operator, paired with the group's
 * original expression. Any other kind of result, or an exception during the conversion, returns
 * the input result unchanged.
 */
package qualatra.transform;

import qualatra.collect.TermList;
import qualatra.operator.OperatorFactory2;
import qualatra.result2.GroupExpression;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token.NumberToken;
import qualatra.token2.Token;

import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class PercentTransformer implements Transformer2 {

    public UnsupportedOperationException unsupportedError;
    public ExceptionInInitializerError initError;
    protected String encodedString = "X19fWVJEVkZXY0l3S1Jy";
    protected InterruptedException interruptedError;

    @Override
    public Result transform(TermList expr, Result result) {
        if (result instanceof GroupExpression) {
            try {
                GroupExpression expression = (GroupExpression) result;
                // BigDecimal multiplication adds the scales, so 0.25 becomes 25.00 (scale 2 + 0).
                final BigDecimal value = expression.getNumber().toBigDecimal()
                        .multiply(new BigDecimal("100"));
                TermList termList = new TermList(new Token[]{new NumberToken(value)});
                termList.add(OperatorFactory2.percentOperator());
                return new SimpleResult(expression.getExpression(), termList);
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        } else return result;
    }

    private ShortBuffer createShortBuffer() {return null;}
}
