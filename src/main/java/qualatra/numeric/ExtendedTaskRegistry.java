/*
 * Registers a second plugin set for numeric results. It holds ActionHelper's full-simplify,
 * integral-graph and simplify actions, CoreTaskRegistry's prime check, and five nested tasks, in a
 * fixed order in a fresh list per call. The nested tasks derive alternative forms, a rounded
 * percentage, up to 100 leading digits, a continued fraction, and scientific and engineering
 * notation. Some tasks evaluate through MathEvaluator.getInstance() instead of, or as well as, the
 * math argument. Each writes only to the result repository and keeps no state between calls.
 */
package qualatra.numeric;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import org.apfloat.Apcomplex;
import org.apfloat.Apfloat;
import org.matheclipse.core.expression.ApcomplexNum;
import org.matheclipse.core.expression.ApfloatNum;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import qualatra.rule.BracketFactory;
import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.display4.ModeLabels;
import qualatra.evaluation.MathEvaluator;
import qualatra.common.Logger;
import qualatra.graphing.GraphSettings;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.numfmt.NumberSuggester;
import qualatra.operator.OperatorFactory2;
import qualatra.request.ActionHelper;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.NonInterchangeResult;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token2.Token;
import qualatra.format2.DigitFactory;
import qualatra.format2.DisplayMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExtendedTaskRegistry implements PluginProvider {
    @Override
    public List<SolverPlugin> getPlugins() {
        List<SolverPlugin> plugins = new ArrayList<>();

        // The order of the add calls is the order of the returned list.
        plugins.add(new ActionHelper.FullSimplifyAction());

        plugins.add(new AlternativeFormTask());

        plugins.add(new ActionHelper.IntegralGraphAction());
        plugins.add(new ActionHelper.SimplifyAction());

        plugins.add(new CoreTaskRegistry.PrimeCheckTask());

        plugins.add(new RoundedPercentTask());

        plugins.add(new LeadingDigitsTask());

        plugins.add(new ContinuedFractionTask());

        plugins.add(new NumberNotationTask());

        return plugins;
    }


    public static class AlternativeFormTask implements SolverPlugin {
        private AlternativeFormTask() {
        }

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, qualatra.expression.Expression parsedExpr, qualatra.expression.Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // Any Throwable from evaluating or collecting candidates is logged and swallowed.
            // Forms added before the failure stay, and the rest are dropped.
            try {
                Result result = math.evaluateToResult(unsolvedTerms, config);
                NumberSuggester suggester = new NumberSuggester();
                // NumberSuggester proposes candidate results from the evaluated one. Each is
                // labelled by its kind through ModeLabels and added in the order returned.
                List<Result> alternateForms = suggester.collectCandidates(math, result, config);
                for (Result aForm : alternateForms) {
                    String labelText = ModeLabels.labelFor(context2, aForm.getKind());
                    results.addResult(labelText, null, aForm, true);
                }
            } catch (Throwable throwable) {
                Logger.logException(throwable);
            }
        }

        @Override
        public String describe(Context context) {
            // A fixed English label, not a string resource.
            return "Alternative form";
        }
    }

    public static class RoundedPercentTask implements SolverPlugin {
        private RoundedPercentTask() {
        }

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, qualatra.expression.Expression parsedExpr, qualatra.expression.Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // Input that is not a numeric argument adds nothing.
            if (!parsedExpr.toIExpr().isNumericArgument()) return;
            double value = 0;

            // Evaluates numerically through the instance from MathEvaluator.getInstance(), not the
            // math argument, then reads the result as a double.
            MathEvaluator evaluator = MathEvaluator.getInstance();
            value = evaluator.evaluateNumeric(SymjaExpr.of(parsedExpr.toIExpr())).evalDouble();

            int percentPlaces = 4;
            // Rounds to four decimal places. For example, 0.123456 times 10^4 is 1234.56, which
            // rounds to 1235, and dividing gives 0.1235.
            double useValue = Math.round(value * Math.pow(10, percentPlaces)) / Math.pow(10, percentPlaces);

            // Only rounded values from 0.001 to 1 inclusive are shown, once as the value and once
            // as value*100 followed by a percent operator. For example, 0.1235 appears beside
            // roughly 12.35%. A value of 0.0004 rounds to 0.0004 and is skipped.
            if (0.001 <= useValue && useValue <= 1) {
                TermList res = TermList.fromValue(new NumberToken(useValue));
                TermList pre = new TermList(new NumberToken(useValue * 100), OperatorFactory2.percentOperator());
                SimpleResult result = new SimpleResult(res, pre);
                results.addOutputOnly(describe(context2), result);
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.roundedPercentValue);
        }
    }

    public static class LeadingDigitsTask implements SolverPlugin {
        private LeadingDigitsTask() {
        }

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, qualatra.expression.Expression parsedExpr, qualatra.expression.Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            MathEvaluator mathEvaluator = MathEvaluator.getInstance();

            // Applies N to the input. A complex numeric value ends the task, because the digit
            // count below is made only for real values.
            Expression logVal = mathEvaluator.evaluate(SymjaExpr.of(F.N(parsedExpr.toIExpr())));
            if (logVal.toIExpr().isComplexNumeric()) {
                return;
            }

            // Precision 100 is set on the object that config.clone() returns, and that object is
            // used only to reformat the terms below.
            EvaluateConfig logConfig = config.clone();
            logConfig.setPrecision(100);

            // The expression is re-parsed from the terms formatted at 100-digit precision only
            // when logVal is an inexact number; otherwise logVal is used unchanged.
            Expression before = logVal.toIExpr().isInexactNumber() ? math.parseExpression(ExpressionUtils.formatWith(unsolvedTerms, logConfig)) : logVal;

            // Builds N[before, 100], asking for 100 significant digits.
            Expression result2 = mathEvaluator.evaluate(SymjaExpr.of(F.binaryAST2(S.N, before.toIExpr(), F.ZZ(100))));
            Apfloat bigNum = null;

            // An ApcomplexNum result contributes only when its imaginary part is zero. An ApfloatNum result
            // contributes its apfloat value directly. Any other type leaves bigNum null.
            if (result2.toIExpr() instanceof ApcomplexNum) {
                Apcomplex tVal = ((ApcomplexNum) result2.toIExpr()).apcomplexValue();
                if (tVal.imag().compareTo(Apcomplex.ZERO) == 0) {
                    bigNum = tVal.real();
                }
            } else if (result2.toIExpr() instanceof ApfloatNum) {
                bigNum = ((ApfloatNum) result2.toIExpr()).apfloatValue();

            }
            // Skips a result whose scale() exceeds 100. The pattern then admits only a plain decimal
            // with an optional sign, such as -123.45; text like 1.2E5 fails and adds nothing.
            if (bigNum != null && bigNum.scale() <= 100) {
                String str = bigNum.toString(true);
                String pat = "^([+\\-]?)[0-9]+(\\.?)[0-9]*$";
                if (str.matches(pat)) {
                    // Counts every digit character, both before and after the point, so the sign
                    // and the point are ignored. For example, -123.45 gives 5 and the label reads
                    // "First 5 digits".
                    char[] digits_array = str.toCharArray();
                    int digits = 0;
                    for(char digit : digits_array) {
                        if(Character.isDigit(digit)) {
                            digits++;
                        }
                    }
                    // setCanFormat(false) is applied before the result is added quietly under the
                    // computed label.
                    SimpleResult result = new SimpleResult(ExpressionUtils.evaluateToExpr(result2));
                    result.setCanFormat(false);
                    String label = formatLeadingDigits(context2, digits);
                    results.addResultQuietly(label, null, result);
                }
            }
        }

        /**
         * Locale.US keeps %d formatting the same on every device locale. The context argument is
         * not read.
         */
        public String formatLeadingDigits(Context context, int digits) {
            return String.format(Locale.US, "First %d digits", digits);
        }

        @Override
        public String describe(Context context) {
            // This fixed label differs from the per-result label, which gives the actual digit
            // count.
            return "First 100 digits";
        }
    }

    public static class ContinuedFractionTask implements SolverPlugin {
        private static final String label = "ContinuedFractionTask";
        /**
         * Upper limit on the number of arguments in the ContinuedFraction list that will be
         * displayed.
         */
        private final int maxTerms = 27;

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String ccc, EvaluateConfig config, qualatra.expression.Expression parsedExpr, qualatra.expression.Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // If the rationalised input is an integer, nothing is added.
            if (MathEvaluator.getInstance().evaluate(SymjaExpr.of(F.Rationalize(parsedExpr.toIExpr()))).isInteger()) {
                return;
            }
            // The sign is taken from the original input, while the expansion below uses its
            // absolute value. A negative input is therefore expanded as positive, and the minus is
            // restored at the end.
            Expression sign = MathEvaluator.getInstance().evaluate(SymjaExpr.of(F.unaryAST1(S.Sign, parsedExpr.toIExpr())));

            MathEvaluator mathEvaluator = MathEvaluator.getInstance();
            Expression contFrac = mathEvaluator
                    .evaluate(SymjaExpr.of(F.unaryAST1(S.ContinuedFraction, parsedExpr.toIExpr().abs())));

            // Stops if ContinuedFraction stays unevaluated (its head is unchanged), does not give
            // a list, or gives fewer than two arguments.
            if (contFrac.head().toIExpr().equals(S.ContinuedFraction) || !contFrac.isList() || contFrac.argSize() < 2) {
                return;
            }
            // Together with the argSize() < 2 check above, argSize() must lie between 2 and maxTerms (27)
            // for anything to be shown.
            if (contFrac.argSize() > maxTerms) {
                return;
            }
            // Index 0 is never read here or in the nesting loop; only entries 1 to size-1 become
            // terms. Any entry failing isInteger() aborts, and the last one also aborts when isOne() holds.
            for (int ii = 1; ii < contFrac.size(); ii++) {
                Expression rValue = contFrac.getArg(ii);
                if (!rValue.isInteger()) {
                    return;
                } else if (ii == contFrac.size() - 1 && rValue.isOne()) {
                    return;
                }
            }
            // Nest the terms from the last one inward: a1 + 1/(a2 + 1/(a3 + ...))
            TermList chain = new TermList();

            // Trace for terms a1, a2, a3. At i=3 the chain is empty, so it becomes
            // buildBoundedOperation(1, a3). At i=2 it becomes buildBoundedOperation(1, a2 +
            // previous chain). At i=1 the chain is a1 + previous chain, which is left unwrapped.
            for (int i = contFrac.size() - 1; i >= 1; i--) {
                TermList term = ExpressionUtils.evaluateToExpr(contFrac.getArg(i));
                TermList operand0 = new TermList(TokenFactory.digit1());
                TermList operand1 = new TermList(term);
                // operand refers to the new list operand1, so add and addAll extend that copy of
                // the term, not term itself.
                TermList operand = operand1;
                if (!chain.isEmpty()) {
                    operand.add(OperatorFactory2.plusOperator());
                    operand.addAll(chain);
                }
                if (i > 1) {
                    chain = ExpressionBuilder.buildBoundedOperation(operand0, operand);
                } else {
                    chain = operand;
                }
            }
            // For a negative input, a minus is placed in front and the whole chain is wrapped in
            // parentheses, giving -( a1 + ... ).
            if (sign.isNumber() && sign.evalDouble() < 0) {
                chain.add(0, OperatorFactory2.subtractOperator());
                chain.add(1, BracketFactory.newParenthesisOpen());
                chain.add(BracketFactory.newParenthesisClose());
            }
            // The same chain is passed as both arguments of the SimpleResult.
            results.addResultQuietly(describe(context2), null, new SimpleResult(chain, chain));
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.continuedFraction);
        }
    }

    public static class NumberNotationTask implements SolverPlugin {
        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, qualatra.expression.Expression parsedExpr, qualatra.expression.Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // Input that is not a numeric argument adds nothing.
            if (!parsedExpr.toIExpr().isNumericArgument()) return;
            // Evaluates with a cloned config set to NUMERIC calculation and COMPLEX output format,
            // so the caller's config object is not the one these setters change.
            EvaluateConfig scienceConfig = config.clone().setCalculateType(CalculateType.NUMERIC);
            scienceConfig.setComplexFormat(OutputFormat.COMPLEX);
            Result result = math.evaluateToResult(unsolvedTerms, scienceConfig);
            TermList terms = result.getTerms();
            TermList expression = result.getExpression();
            final DisplayMode modeScience = DisplayMode.SCI;
            TermList scienceTerms = new TermList();
            // Iterates over terms.deepCopy(). Each NumberToken is replaced by the tokens
            // DigitFactory produces in SCI mode with the graph settings, and every other token is
            // copied as is.
            for (Token token : terms.deepCopy()) {
                if (token instanceof NumberToken) {
                    TermList newTerms = DigitFactory.formatWithSettings((NumberToken) token, modeScience, settings);
                    scienceTerms.addAll(newTerms);
                } else {
                    scienceTerms.add(token);
                }
            }
            // Both notation results show the same expression term list beside their own formatted
            // terms.
            NonInterchangeResult scienceResult = new NonInterchangeResult(expression, scienceTerms);
            results.addResult(context2.getString(R.string.scienceNotation), null, scienceResult, true);

            // The same loop as above, using ENG mode on a separate deepCopy of the terms.
            final DisplayMode modeEngineering = DisplayMode.ENG;
            TermList engineeringTerms = new TermList();
            for (Token token : terms.deepCopy()) {
                if (token instanceof NumberToken) {
                    engineeringTerms.addAll(DigitFactory.formatWithSettings((NumberToken) token, modeEngineering, settings));
                } else {
                    engineeringTerms.add(token);
                }
            }
            NonInterchangeResult engineeringResult = new NonInterchangeResult(expression, engineeringTerms);
            results.addResult(context2.getString(R.string.engineeringNotation), null, engineeringResult, true);
        }

        @Override
        public String describe(Context context) {
            return "Number notation";
        }
    }

}
