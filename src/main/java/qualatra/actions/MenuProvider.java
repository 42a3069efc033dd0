/*
 * Supplies the solver plugins for this menu: getPlugins returns eleven actions, nine from
 * ActionHelper plus the two nested here. DiscriminantAction converts the request's engine
 * expressions into the qualatra.expr model and finds the first variable. It then evaluates
 * Discriminant of the whole expression in that variable and adds an output-only result whose left
 * side reads Discriminant(input) and whose right side is Δ = value. SimpleAction wraps the input
 * in FactorSquareFree through ActionHelper.applyFunction and adds that result. Both take their
 * labels from Android string resources.
 */
package qualatra.actions;

import android.content.Context;

import qualatra.symbols.Constants;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.evaluation.MathEvaluator;
import qualatra.ast.AstTokenConverter;
import qualatra.operator.OperatorFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.request.ActionHelper;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.NonInterchangeResult;
import qualatra.result2.Result;
import qualatra.rule.BracketFactory;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.graphing.GraphSettings;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class MenuProvider implements PluginProvider {
    private InputStream openInput() {
        return null;
    }

    @Override
    public List<SolverPlugin> getPlugins() {
        // Built anew on each call; the list order is the order in which the eleven actions are
        // added here.
        List<SolverPlugin> result = new ArrayList<>();
        result.add(new ActionHelper.FullSimplifyAction());
        result.add(new ActionHelper.SolveVariableAction());
        result.add(new ActionHelper.AutoRangeAction());
        result.add(new ActionHelper.Graph3dAction());
        result.add(new ActionHelper.SimplifyAction());
        result.add(new SimpleAction());
        result.add(new DiscriminantAction());
        result.add(new ActionHelper.DerivativeAction());
        result.add(new ActionHelper.IntegralAction());
        result.add(new ActionHelper.MinimizeAction());
        result.add(new ActionHelper.MaximizeAction());
        return result;
    }

    public LineNumberReader getLineReader() {
        return null;
    }

    public Runnable task;

    protected IllegalAccessException errorHandler;

    public FileInputStream fileInput;

    /**
     * Computes the discriminant of the input in its first variable; for x^2+3x+2 it evaluates
     * Discriminant(x^2+3x+2, x) and reports Δ = 9 - 8 = 1.
     */
    public static class DiscriminantAction implements SolverPlugin {
        public String label = "X19fTWdneEpH";
        private String stateKey = "X19fdkxxcUh4SHJu";
        private String tag = "X19fdnlid3B1R1N2TFBKVA==";

        /**
         * Private, but the enclosing MenuProvider may still call it, so instances come only from
         * getPlugins.
         */
        private DiscriminantAction() {}

        @Override
        public void execute(MathEvaluator evaluator, RequestContext context, TermList terms,
                            String query, EvaluateConfig config, qualatra.expression.Expression engineRoot,
                            qualatra.expression.Expression engineSubtree, ResultRepository results, Context androidContext,
                            GraphSettings graphState) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression rootExpr = SymjaExpr.of(SymjaExpr.unwrap(engineRoot));
            Expression clickedSubtree = SymjaExpr.of(SymjaExpr.unwrap(engineSubtree));
            try {
                // Null means the input has no variable, such as a plain number; the action then
                // adds nothing.
                BaseVariable var = ActionHelper.findFirstVariable(terms, rootExpr);
                if (var == null) return;
                // The variable name is parsed again into an engine expression so it can be passed
                // as the second argument to Discriminant.
                ElementList delta = Constants.apply(
                        evaluator.parseString("Discriminant"),
                        rootExpr,
                        evaluator.parseString(var.symbolName()));
                // Evaluate numerically unless the configuration asks for symbolic results
                final Expression neg = MathEvaluator.getInstance().evaluate(
                        config.getCalculateType() != CalculateType.SYMBOLIC ? Constants.toNumeric(delta) : delta);
                // The evaluated value must pass the real-domain check for the current configuration.
                // Otherwise nothing is added.
                if (!qualatra.result2.ExpressionUtils.isRealDomainSafe(neg, config)) return;

                // Capacity is the input length plus three: one for the function token and two for
                // the parentheses, so 5 input terms give 8.
                TermList lhs = new TermList();
                lhs.reserve(terms.size() + 3);
                lhs.add(FunctionFactory.createFunction("Discriminant"));
                lhs.add(BracketFactory.newParenthesisOpen());
                // A deep copy keeps the result's tokens separate from the caller's term list, so
                // later edits to either one do not reach the other.
                lhs.addAll(terms.deepCopy());
                lhs.add(BracketFactory.newParenthesisClose());
                // The right side starts as the tokens of the evaluated value; the Δ variable and
                // an equals operator are then inserted at the front.
                TermList rhs = ExpressionUtils.evaluateToExpr(neg);
                rhs.insertTerms(0, SpecialSymbols.namedVariable("delta", "\u0394"), OperatorFactory.equalOperator());
                NonInterchangeResult result = new NonInterchangeResult(AstTokenConverter.normalize(lhs), rhs);
                // Added as output only, labelled with the variable's name filled into the
                // discriminant resource string.
                results.addOutputOnly(androidContext.getString(R.string.discriminant_result, var.symbolName()), result);
            } catch (Exception e) {
                // Any failure in parsing, evaluation or building is printed and swallowed, so no
                // result is added for this request.
                e.printStackTrace();
            }
        }

        @Override
        public String describe(Context androidContext) {
            // With no expression at hand, the label uses x as its variable name.
            return androidContext.getString(R.string.discriminant_result, "x");
        }

        public LineNumberReader getReader() {
            return null;
        }

        public IncompatibleClassChangeError getIncompatible() {
            return null;
        }

        public Boolean getFlag() {
            return null;
        }

        public StringBuffer getBuffer() {
            return null;
        }
    }

    /**
     * Adds the input factored by FactorSquareFree, applied through ActionHelper.applyFunction with
     * both the whole expression and the clicked subtree.
     */
    public static class SimpleAction implements SolverPlugin {
        private String payload = "X19fcFRJZlNLYk9SZmJzbg==";
        private String token = "X19fVlFBdW9IZldkbEdKVg==";
        public Integer index;
        protected String signature = "X19fTmNJc2VQRlBxT1JB";

        protected Error error;

        private SimpleAction() {}

        @Override
        public void execute(MathEvaluator evaluator, RequestContext context, TermList terms,
                            String query, EvaluateConfig config, qualatra.expression.Expression engineRoot,
                            qualatra.expression.Expression engineSubtree, ResultRepository results, Context androidContext,
                            GraphSettings graphState) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression rootExpr = SymjaExpr.of(SymjaExpr.unwrap(engineRoot));
            Expression clickedSubtree = SymjaExpr.of(SymjaExpr.unwrap(engineSubtree));
            Result res = ActionHelper.applyFunction(evaluator, terms, rootExpr, clickedSubtree, config,
                    FunctionFactory.createFunction(Constants.FactorSquareFree.getSymbolName()));
            // The heading comes from describe, so the result title matches the menu label.
            results.addResult(describe(androidContext), null, res, true);
        }

        @Override
        public String describe(Context androidContext) {
            return androidContext.getString(R.string.factor_square_free);
        }

        public NoSuchMethodError getError() {
            return null;
        }
    }
}
