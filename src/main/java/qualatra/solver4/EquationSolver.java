/*
 * Solves leftSide = rightSide for one variable through a MathEvaluator, first symbolically and
 * then numerically. Both sides are formatted to text and joined into a Solve call. If Solve comes
 * back with head Solve, FindRoot is tried with Newton, Brent and Bisection in turn from the
 * variable's current value, and the first rule result gives a single root. Otherwise each rule
 * list in the Solve result gives one root. Roots are evaluated in radians and wrapped in an
 * EquationRootsResult, whose roots are null when nothing matched.
 */
package qualatra.solver4;

import qualatra.symbols.Constants;
import qualatra.collect.TermList;
import qualatra.check.ExpressionUtils;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.BaseVariable;
import qualatra.expr8.EvalException;
import qualatra.exception.SyntaxException;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.result.EquationRootsResult;
import qualatra.result2.Result;

import java.util.ArrayList;
import java.util.Locale;

public class EquationSolver {
    public Throwable failure;
    private Void placeholder = null;
    private Double score = null;

    public static EquationRootsResult solve(MathEvaluator evaluator, TermList leftSide, TermList rightSide, BaseVariable variable, EvaluateConfig config) {
        // Cloned so the caller's config is left unchanged; the same temporary config formats both
        // sides.
        EvaluateConfig tempConfig = config.clone()
                .keepVariables(variable.symbolName());
        String left, right;
        try {
            left = ExpressionUtils.formatWith(leftSide, tempConfig);
        } catch (SyntaxException e) {
            // A formatting failure becomes an EvalException of type SYNTAX naming which side
            // failed.
            throw new EvalException(EvalException.ErrorType.SYNTAX, "Syntax error in left expression", 6);
        }
        try {
            right = ExpressionUtils.formatWith(rightSide, tempConfig);
        } catch (SyntaxException e) {
            throw new EvalException(EvalException.ErrorType.SYNTAX, "Syntax error in right expression", 6);
        }

        // Example: left x^2, right 4, variable x gives Solve({(x^2)==(4)},{x}); the parentheses
        // keep each side whole inside the equation.
        String symbolicEval = "Solve({(" + left + ")==(" + right + ")},{" + variable.symbolName() + "})";
        Expression result = (Expression) evaluator.parseAndEvaluate(symbolicEval);
        // A result still headed by Solve carries no symbolic answer; only then does the numeric
        // search run.
        if (result.head().equals(Constants.Solve)) {
            String value;
            // With no stored value the search starts at 0.
            if (variable.getValue().isEmpty()) {
                value = "0";
            } else {
                // Cloned again so clearing the kept variables affects only this formatting of the
                // start value.
                EvaluateConfig valueConfig = tempConfig.clone().clearKeptVariables();
                value = ExpressionUtils.formatWith(variable.getValue(), valueConfig);
            }
            // The interval is built as text from start to start+1000; e.g. start 2 gives
            // FindRoot((x^2)-(4),{x,2,2+1000},Method->Newton).
            String maxValue = value + "+1000";
            String[] methods = {"Newton", "Brent", "Bisection"};
            // Methods run in order and the first that yields a Rule returns at once; if none does,
            // control falls through to the null-roots result.
            for (String method : methods) {
                String findRoot = String.format(
                        Locale.US,
                        "FindRoot((%s)-(%s),{%s,%s,%s},Method->%s)",
                        left,
                        right,
                        variable.symbolName(),
                        value,
                        maxValue,
                        method
                );
                Expression expression = (Expression) evaluator.parseAndEvaluate(findRoot);
                if (expression.isCompound() && expression.argCount() >= 1) {
                    // The first element must be a Rule of at least two arguments; its second
                    // argument is the root.
                    Expression rule = ((ElementList) expression).firstArg();
                    if (rule.isCompound() && rule.argCount() >= 2 && rule.head().equals(Constants.Rule)) {
                        Expression rhs = ((ElementList) rule).secondArg();
                        EvaluateConfig radianConfig = tempConfig.clone().setAngleUnit(AngleUnit.RADIAN);
                        // Evaluated in radians whatever the caller's angle unit; the last argument
                        // is true here and false for symbolic roots.
                        Result rhsValue = evaluator.evaluateResult(ExpressionUtils.evaluateToExpr(rhs), (qualatra.expr.Expression) rhs, radianConfig, true);
                        ArrayList<Result> roots = new ArrayList<>();
                        roots.add(rhsValue);
                        return new EquationRootsResult(variable, roots);
                    }
                }
            }
        } else if (result.isCompound() && result.argCount() > 0) {
            ElementList l = (ElementList) result;
            ArrayList<Result> results = new ArrayList<>();
            // get is called with 1 to argCount, so arguments are indexed from 1.
            for (int i = 1; i <= result.argCount(); i++) {
                Expression expression = l.get(i);
                if (expression.isCompound() && expression.argCount() > 0) {
                    Expression rule = ((ElementList) expression).firstArg();
                    if (rule.isCompound() && rule.argCount() >= 2) {
                        Expression rhs = ((ElementList) rule).secondArg();
                        EvaluateConfig radianConfig = tempConfig.clone().setAngleUnit(AngleUnit.RADIAN);
                        Result rhsValue = evaluator.evaluateResult(ExpressionUtils.evaluateToExpr(rhs), (qualatra.expr.Expression) rhs, radianConfig, false);
                        results.add(rhsValue);
                    }
                }
            }
            // Entries without a usable rule are skipped, so this list can be empty but is never
            // null.
            return new EquationRootsResult(variable, results);
        }
        // Reached when Solve returns an atom or an empty list, or when every FindRoot method
        // fails; roots are then null, not an empty list.
        return new EquationRootsResult(variable, null);
    }
}
