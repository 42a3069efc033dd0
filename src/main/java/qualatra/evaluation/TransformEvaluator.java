package qualatra.evaluation;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IInteger;

import qualatra.ast.AstTokenConverter;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.SyntaxException;

/** The prime factorization of an integer input, written as a product of powers: 12 gives 2^2×3. */
public final class TransformEvaluator {

    private TransformEvaluator() {
    }

    /** @throws SyntaxException if the input does not evaluate to an integer */
    public static TermList transform(MathEvaluator evaluator, TermList input, EvaluateConfig config) {
        String text = AstTokenConverter.parseWithContext(input, config).render(config);
        IExpr value = evaluator.evaluate(evaluator.parseExpression(text)).toIExpr();
        if (!value.isInteger()) {
            throw new SyntaxException("Not an integer");
        }
        return qualatra.check.ExpressionUtils.parseDecimal(product(((IInteger) value).factorInteger()));
    }

    /** The factors {{p, e}, ...} as p^e*q*...; exponents of one are left out. */
    static String product(IAST factors) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < factors.size(); i++) {
            IAST factor = (IAST) factors.get(i);
            if (sb.length() > 0) {
                sb.append('*');
            }
            sb.append(factor.arg1());
            if (!factor.arg2().isOne()) {
                sb.append('^').append(factor.arg2());
            }
        }
        return sb.toString();
    }
}
