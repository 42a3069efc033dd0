package qualatra.evaluation;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.result2.ExpressionUtils;
import qualatra.result2.Result;
import qualatra.symbols.Constants;

/** The numeric and fallback evaluations that the evaluator and the graphs ask of the engine. */
public final class Evaluator2 {

    private Evaluator2() {
    }

    /** N[expression], evaluated. */
    public static Expression evaluateNumeric(MathEvaluator evaluator, Expression expression) {
        return evaluator.evaluate(Constants.toNumeric(expression));
    }

    /** The numeric value of the expression, read with asDouble(). */
    public static SymjaExpr evaluateWith(MathEvaluator evaluator, Expression expression) {
        return SymjaExpr.of(evaluateNumeric(evaluator, expression).toIExpr());
    }

    public static Expression evaluate(MathEvaluator evaluator, Expression expression, EvaluateConfig config) {
        return evaluator.evaluateWithContext(expression, config);
    }

    /** The value that the symbol stands for. */
    public static Expression evaluateSymbol(MathEvaluator evaluator, Expression symbol) {
        return evaluator.evaluate(symbol);
    }

    /** The value of a global symbol of the stat script (e.g. its data table). */
    public static Expression evaluateSymbol(MathEvaluator evaluator, qualatra.symbolic.CasioStatsScript.ScriptSymbol symbol) {
        return evaluator.evaluate(SymjaExpr.of(symbol.symbol()));
    }

    /** The last resort when no numeric result came out: the evaluated expression as it stands. */
    public static Result fallbackEvaluate(MathEvaluator evaluator, TermList terms, Expression expression, EvaluateConfig config) {
        return ExpressionUtils.toExpressionResult(terms, evaluator.evaluate(expression), config);
    }
}
