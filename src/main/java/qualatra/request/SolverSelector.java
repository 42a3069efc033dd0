package qualatra.request;

import org.matheclipse.core.convert.VariablesSet;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.ast.AstTokenConverter;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.ExpressionNode2;
import qualatra.expression.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token2.Token;

/**
 * Prepares a request of the expression details: parses the input once as written (the raw
 * expression) and once evaluated (the simplified one) and chooses, from both, which kind of input
 * it is (RequestConfig), so that the plugins of that kind run on it.
 */
public class SolverSelector {

    /**
     * The request for the input. A parse or evaluation failure propagates (the details screen
     * shows it); a failing evaluation alone keeps the raw expression as the simplified one.
     */
    public RequestContext createSolver(TermList input, EvaluateConfig config) {
        @SuppressWarnings("unchecked")
        ExpressionNode2<? extends Token> tree =
                (ExpressionNode2<? extends Token>) AstTokenConverter.parseWithContext(input, config);
        String text = ExpressionUtils.formatWith(input, config);
        MathEvaluator evaluator = MathEvaluator.getInstance();
        qualatra.expr.Expression raw = evaluator.parseExpression(text);
        qualatra.expr.Expression simplified;
        try {
            simplified = evaluator.evaluate(raw);
        } catch (RuntimeException e) {
            simplified = raw;
        }
        RequestConfig kind = classify(input, raw.toIExpr(), simplified.toIExpr());
        Expression primary = SymjaExpr.of(simplified.toIExpr());
        Expression fallback = SymjaExpr.of(raw.toIExpr());
        return new RequestContext(kind, input, tree, text, config, primary, fallback);
    }

    /**
     * Matrices and lists in the input decide first (a vector token is a list); then a relation
     * (=, <, ...) makes an equation; then the free variables of the result: none gives a number
     * kind (integer, complex, decimal), one or two a polynomial or a general expression (whose
     * plugins draw its 2D and 3D graph), more a function of several variables.
     */
    static RequestConfig classify(TermList input, IExpr raw, IExpr simplified) {
        for (Token token : input) {
            if (token instanceof AbstractMatrixToken) {
                return ((AbstractMatrixToken) token).isVector() ? RequestConfig.LIST : RequestConfig.MATRIX;
            }
        }
        if (simplified.isMatrix() != null) {
            return RequestConfig.MATRIX;
        }
        if (simplified.isList()) {
            return RequestConfig.LIST;
        }
        if (raw.isComparatorFunction() || raw.isEqual()) {
            return RequestConfig.EQUATION;
        }
        IAST variables = VariablesSet.getVariables(simplified);
        int count = variables.argSize();
        if (count == 0) {
            return classifyNumber(simplified);
        }
        if (count <= 2) {
            return simplified.isPolynomial(variables) ? RequestConfig.POLYNOMIAL : RequestConfig.EXPRESSION;
        }
        return RequestConfig.MULTIVARIATE;
    }

    /** An expression without variables: integer, complex or real; anything else is OTHER. */
    static RequestConfig classifyNumber(IExpr value) {
        if (value.isInteger()) {
            return RequestConfig.INTEGER;
        }
        if (value.isComplex() || value.isComplexNumeric()) {
            return RequestConfig.COMPLEX;
        }
        if (value.isNumber() || value.isNumericFunction()) {
            return RequestConfig.DECIMAL;
        }
        return RequestConfig.OTHER;
    }
}
