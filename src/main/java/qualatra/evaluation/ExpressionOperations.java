/*
 * Declares the operations an evaluator offers on Expression values: parsing source text plainly,
 * numerically, evaluated or simplified; evaluating, evaluating numerically or with an
 * EvaluateConfig; simplifying; and turning an expression into an EvaluationResult.
 */
package qualatra.evaluation;

import qualatra.config2.EvaluateConfig;
import qualatra.outcome.EvaluationResult;
import qualatra.expr.Expression;

public interface ExpressionOperations {
    Expression evaluateNumeric(Expression expression);

    Expression evaluateWithContext(Expression expression, EvaluateConfig evaluateConfig);

    Expression parseExpression(String str);

    Expression parseNumeric(String str);

    Expression parseAndEvaluate(String str);

    Expression parseSimplified(String str);

    EvaluationResult toResult(Expression expression);

    Expression simplify(Expression expression);

    Expression evaluate(Expression expression);
}
