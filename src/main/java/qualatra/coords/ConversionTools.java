/*
 * Supplies a fixed list of solver plugins that act on an evaluated expression, and defines three
 * of them as nested classes. getPlugins builds a new list on every call in a set order, mixing
 * shared actions with ListTool, SphericalTool and PolarTool. Each plugin receives the evaluator,
 * the expression, a result repository and the Android context through execute, and can report
 * output with addOutputOnly under its describe label. ListTool and PolarTool act only when the
 * expression unwraps to a two-element list of real values, turning it into a graph point or a
 * polar-form result.
 */
package qualatra.coords;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.ConstantFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.graph4.GraphObjectsResult;
import qualatra.graph6.GraphPoint;
import qualatra.graphing.GraphSettings;
import qualatra.expression.Expression;
import qualatra.expression.SymjaExpr;

import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.operator.OperatorFactory2;
import qualatra.request.ActionHelper.FullSimplifyAction;
import qualatra.request.ActionHelper.FunctionAction;
import qualatra.request.ActionHelper.SimplifyAction;
import qualatra.request.ActionHelper.SolveRootAction;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.Result;
import qualatra.rule.BracketFactory;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversionTools implements PluginProvider {
    protected StringReader reader;

    public CharConversionException getCharConversionError() {
        return null;
    }

    protected BigInteger modulus;

    private FloatBuffer createEmptyBuffer() {
        return null;
    }

    protected String labelKey = "X19fSElLbVBZS3VMdGVG";
    public UnknownError getUnknownError() {
        return null;
    }

    private String titleKey = "X19fbnhKREFhdkJtcXBQSk4=";

    public Double getBoxedDouble() {
        return null;
    }

    /**
     * Returns a fresh ArrayList on each call, so a caller may change it without affecting later
     * calls. The two FunctionAction entries wrap functions created from the Symja symbol names of
     * Norm and Normalize, each paired with a string resource id for its label.
     */
    @Override
    public List<SolverPlugin> getPlugins() {
        List<SolverPlugin> list = new ArrayList<SolverPlugin>();
        list.add(new FullSimplifyAction());
        list.add(new SolveRootAction());
        list.add(new ListTool());
        list.add(new FunctionAction(R.string.norm,
                FunctionFactory.createFunction(S.Norm.toString())));
        list.add(new FunctionAction(R.string.normalize,
                FunctionFactory.createFunction(S.Normalize.toString())));
        list.add(new SimplifyAction());
        list.add(new SphericalTool());
        list.add(new PolarTool());
        return list;
    }

    /**
     * The constructor is private, so only code inside ConversionTools can create a ListTool, and
     * getPlugins is where that happens.
     */
    static public class ListTool implements SolverPlugin {
        protected String label;
        public StringBuilder buffer;

        private ListTool() {
        }

        private NotActiveException getNotActiveError() {
            return null;
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList tokens, String input, EvaluateConfig evaluateConfig, Expression expression, Expression simplifiedExpression, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // check to see if two elements
            IExpr full = SymjaExpr.unwrap(expression);
            // A list of exactly two elements is read as an (x, y) pair. For example, {3, 4}
            // passes, while {1, 2, 3} or an expression that is not a list adds nothing.
            if (full.isList() && full.argSize() == 2) {
                // get the two elements
                IExpr first = full.first();
                IExpr second = full.second();
                // Both elements must be real numbers before their values are used as the point's
                // two coordinates. Otherwise nothing is added.
                if (first.isReal() && second.isReal()) {
                    // evalf turns each coordinate into a double, so {1/2, 3} becomes the point
                    // (0.5, 3.0). The point takes the first colour of a newly created graph
                    // format.
                    List graphablePoints = Collections.
                            singletonList(new GraphPoint(first.evalf(), second.evalf(),
                                    graphSettings.createFormat().getColors()[0]));
                    // The point is added as output only, labelled with the point string resource
                    // returned by describe.
                    resultRepository.addOutputOnly(describe(context), new
                            GraphObjectsResult(graphablePoints));
                }
            }
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.point);
        }

        public IllegalThreadStateException getIllegalThreadError() {
            return null;
        }

        public UnsupportedClassVersionError getUnsupportedClassError() {
            return null;
        }

        public NegativeArraySizeException getNegativeSizeError() {
            return null;
        }
    }

    static public class SphericalTool implements SolverPlugin {
        public String titleLabel = "X19fVUZfVUR4dm9TTm5zSg==";
        protected String keyLabel = "X19fX0xVYWw=";
        public String valueLabel = "X19faW1oQkJGcA==";

        private SphericalTool() {
        }

        public FileWriter getFileWriter() {
            return null;
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList tokens, String input, EvaluateConfig evaluateConfig, Expression expression, Expression simplifiedExpression, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
        }

        /**
         * Returns fixed English text instead of a string resource, so the label does not follow
         * the device locale.
         */
        @Override
        public String describe(Context context) {
            return "Spherical coordinate";
        }

        public UnsupportedEncodingException getEncodingError() {
            return null;
        }

        public NumberFormatException getNumberFormatError() {
            return null;
        }

        public Exception getGenericError() {
            return null;
        }
    }

    /**
     * Creates no output unless the expression is a pair of real values. For a valid pair (a, b),
     * it evaluates the complex number a + b·i with output set to polar coordinates.
     */
    static public class PolarTool implements SolverPlugin {
        public BufferedWriter writer;
        private ExceptionInInitializerError errorSlot;
        protected OutputStream outputStream;
        public FilterInputStream inputStream;
        public String pendingKey = "X19fSkxMQU5DUFRlU3I=";
        public String pendingTitle = "X19fVnd2R1BfeUJ4R0FxQmc=";

        private PolarTool() {
        }

        private CharSequence getCharSequence() {
            return null;
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList tokens, String input, EvaluateConfig evaluateConfig, Expression expression, Expression simplifiedExpression, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // check to see if we have two parts
            IExpr parts = SymjaExpr.unwrap(expression);
            // Requires exactly two list elements, the same shape that ListTool accepts.
            if (parts.isList() && parts.argSize() == 2) {
                // get the two parts
                IExpr first = parts.first();
                IExpr second = parts.second();
                // Both parts are rejected if either one is complex or infinite. This check runs
                // before the real-number check below, and any rejection returns without adding
                // output.
                if (first.isComplex() ||
                        first.isDirectedInfinity() ||
                        second.isComplex() ||
                        second.isDirectedInfinity())
                    return;
                // Even after complex and infinite values are ruled out, symbolic entries such as x
                // fail isReal and end the method here.
                if (!first.isReal() || !second.isReal())
                    return;
                // copy of the config with polar output
                EvaluateConfig config2 = evaluateConfig.clone();
                config2.setOutputFormat(OutputFormat.POLAR_COORDINATES);
                // Builds the token sequence first + ( second ) i, with implicit multiplication
                // before the imaginary constant. For the pair {3, 4} this reads 3+(4)i, evaluated
                // as 3 + 4i. The parentheses keep a negative second part, such as -4, grouped as
                // (-4)i.
                TermList tokens2 = new TermList();
                tokens2.addAll(ExpressionUtils.evaluateToExpr(first));
                tokens2.add(OperatorFactory2.plusOperator());
                tokens2.add(BracketFactory.newParenthesisOpen());
                tokens2.addAll(ExpressionUtils.evaluateToExpr(second));
                tokens2.add(BracketFactory.newParenthesisClose());
                tokens2.add(OperatorFactory2.implicitMultiply());
                tokens2.add(ConstantFactory.imaginary());
                // The evaluator's Result is stored as it is, under the Polar coordinates label.
                Result polEval = mathEvaluator.evaluateToResult(tokens2, config2);
                resultRepository.addOutputOnly(describe(context), polEval);
            }
        }

        @Override
        public String describe(Context context) {
            return "Polar coordinates";
        }

        public Long getLongValue() {
            return null;
        }

        public Error getErrorValue() {
            return null;
        }

        public ArithmeticException getArithmeticError() {
            return null;
        }
    }
}
