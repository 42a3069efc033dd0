/*
 * Supplies a second set of solver plugins: full-simplify and simplify from ActionHelper, plus its
 * own ActionItem, in a new list on every getPlugins call. ActionItem collects the single-letter
 * variables that appear in the input terms, including those inside matrix cells. It evaluates the
 * first expression and wraps it as a pure function of those variables. The result goes to the
 * result repository under a title that includes the variable count. The other methods of the outer
 * class return null.
 */
package qualatra.plugin.core;

import android.content.Context;

import qualatra.evaluation.MathEvaluator;
import qualatra.expression.Expression;
import qualatra.expression.ExpressionList;
import qualatra.graphing.GraphSettings;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.config2.EvaluateConfig;
import qualatra.request.ActionHelper;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.Result;
import qualatra.symbols.Constants;
import qualatra.expression.MutableList;
import qualatra.expression.SymjaExpr;
import org.matheclipse.core.expression.F;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.InvalidClassException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class FeatureRegistry implements PluginProvider {
    private String alias = "X19fcGJDRW5j";
    public String descriptor = "X19fcUR5WWpUbm9SRm8=";
    protected Runtime runtime;

    private IllegalMonitorStateException monitor;

    @Override
    public List<SolverPlugin> getPlugins() {
        ArrayList<SolverPlugin> list = new ArrayList<>();
        list.add(new ActionHelper.FullSimplifyAction());
        list.add(new ActionItem());
        list.add(new ActionHelper.SimplifyAction());
        return list;
    }

    public InvalidClassException fallbackError() {
        return null;
    }

    public Number sizeHint() {
        return null;
    }

    public Thread workerThread() {
        return null;
    }


    /**
     * Evaluates the first expression with the single-letter variables found in the terms,
     * and reports how many there were.
     */
    public static class ActionItem implements SolverPlugin {
        private String tagKey = "X19fdmRjX2Y=";
        public StringBuilder log;
        private String altKey = "X19fbFJpZ0w=";

        /**
         * The private constructor means that only code in FeatureRegistry, such as getPlugins, can
         * create instances.
         */
        private ActionItem() {
        }

        private UnsupportedClassVersionError buildError() {
            return null;
        }

        // Gathers single-letter variables, descending into matrix cells.
        private TreeSet<BaseVariable> collectTargets(TermList terms) {
            // The TreeSet drops duplicates and keeps the variables in its own ordering, so a
            // letter seen in several places counts once. Example: terms x + M, where M holds [y,
            // x], yield the set {x, y}.
            var from = terms.iterator();
            var variables = new TreeSet<BaseVariable>();
            while (from.hasNext()) {
                var term = from.next();
                if (term instanceof AbstractMatrixToken) {
                    AbstractMatrixToken abstractMatrixToken = (AbstractMatrixToken) term;
                    CellMatrix value = abstractMatrixToken.getValue();
                    // Rows run to height and columns to width, and every cell is searched
                    // recursively, so matrices nested inside cells are reached too.
                    for (int i = 0; i < value.height(); i++) {
                        for (int i2 = 0; i2 < value.width(); i2++) {
                            variables.addAll(collectTargets(value.getCell(i, i2)));
                        }
                    }
                } else if (term instanceof BaseVariable) {
                    var v = (BaseVariable) term;
                    // Variables that are not single letters are ignored, as are terms of any other
                    // kind.
                    if (SpecialSymbols.isSingleLetterVariable(v)) {
                        variables.add(v);
                    }
                }
            }
            return variables;
        }

        @Override
        public void execute(MathEvaluator evaluator, RequestContext requestContext, TermList terms, String str, EvaluateConfig evaluateConfig, Expression firstExpr, Expression other, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            try {
                TreeSet<BaseVariable> variables = collectTargets(terms);
                // Starts from an empty list template and appends one parsed symbol per variable,
                // in set order. The loop keeps the list that each append returns.
                MutableList varExpr = Constants.listTemplate(0);
                for (BaseVariable var : variables) {
                    varExpr = varExpr.append(SymjaExpr.of(evaluator.parseString(var.getName()).toIExpr()));
                }
                // firstExpr is evaluated first, and the result is then wrapped with the variable
                // list as the Symja pure function F.Function(vars, body). That function is passed
                // to evaluateResult together with the original terms. Example: variables {x, y}
                // and first expression x^2 + y give Function({x, y}, x^2 + y).
                Result result = evaluator.evaluateResult(terms,
                        SymjaExpr.of(F.Function(varExpr.toIExpr(), evaluator.evaluate(SymjaExpr.of(firstExpr.toIExpr())).toIExpr())), evaluateConfig, false);
                // The title is formatted with the count from argCount, for example 2 for {x, y}.
                resultRepository.addOutputOnly(
                        context.getString(R.string.contour_param_title, varExpr.argCount()),
                        result);
            } catch (Throwable th) {
                // Any failure, errors included, is printed and swallowed, so nothing is added to
                // the repository and the caller sees no exception.
                th.printStackTrace();
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.contour_param_descrip);
        }

        public ThreadDeath cancelSignal() {
            return null;
        }

        public BigDecimal weightValue() {
            return null;
        }
    }
}
