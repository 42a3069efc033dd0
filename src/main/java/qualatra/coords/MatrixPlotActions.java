/*
 * Supplies the ordered list of solver actions offered for list input: simplification, LCM and GCD,
 * one-variable statistics and three plots. Most actions convert an engine expression from the
 * request into the qualatra.expr model, check its shape, and return without output when the check
 * fails; otherwise each adds one output under its describe title to the ResultRepository. The plot
 * actions turn the list into a double array, build graph objects in the first colour of a format
 * made from graphSettings, and add a zoomed bounds object only when one is returned. The
 * statistics action skips shape checks and evaluates the user's raw tokens instead.
 */
package qualatra.coords;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.mathutil.ArrayUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.engine.Constants;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.graph6.BoxPlot;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphPoints;
import qualatra.rule.BracketFactory;
import qualatra.graph4.GraphObjectsResult;
import qualatra.request.ActionHelper.FullSimplifyAction;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result2.ExpressionUtils;
import qualatra.graphing.GraphSettings;
import qualatra.stats.StatsTokenFactory;
import qualatra.collect.TermList;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

public class MatrixPlotActions implements PluginProvider {

    protected String tokenE = "X19fS3VsdkZuT0tfUW94ag==";
    protected Throwable failure;
    private Short flag;
    public DoubleBuffer doubleBuffer;
    protected UnsupportedClassVersionError versionError;

    /**
     * Returns null, as do createMethodError and createTypeError.
     */
    public ExceptionInInitializerError createInitError() {
        return null;
    }

    public NoSuchMethodError createMethodError() {
        return null;
    }

    @Override
    public List<SolverPlugin> getPlugins() {
        // A raw ArrayList is returned as List<SolverPlugin>; a new list is built per call and its
        // order is the insertion order below.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FullSimplifyAction());
        arrayList.add(new LcmGcdAction());
        arrayList.add(new OneVariableStatsAction());
        arrayList.add(new XyLineAction());
        arrayList.add(new CumulativeSumAction());
        arrayList.add(new RangePlotAction());

        return arrayList;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    /**
     * Shows the least common multiple and greatest common divisor of a list of integers as one
     * matrix output; the constructor sets the three token strings on each instance.
     */
    public static class LcmGcdAction implements SolverPlugin {
        protected InstantiationError pendingError;
        private Void voidSlot;
        private Short shortSlot;
        public String tokenD;
        protected String tokenE;
        protected String tokenF;

        private LcmGcdAction() {
            this.tokenD = "X19fTWFIeXJr";
            this.tokenE = "X19fb2JURUVFUnhWRF9zcg==";
            this.tokenF = "X19fVUxDRFZYeVNCX1JkaEU=";
        }

        @Override // qualatra.request.SolverPlugin
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            // Needs a list with at least two entries in the first expression; a single number or a
            // one-element list adds nothing.
            if (!expression.isList() || expression.argSize() < 2) {
                return;
            }
            // Every argument from index 1 to size() - 1 must be an integer; e.g. {4, 6} passes,
            // while {4, 6.5} returns at the second entry.
            int i = 1;
            while (i < expression.size()) {
                if (!expression.getArg(i).isInteger()) {
                    return;
                }
                i++;
            }
            // Both results are requested in one list so a single evaluation yields them; for {4,
            // 6} the pair is {12, 2}.
            ElementList pair = Constants.listOf(Constants.apply(Constants.LCM, expression), Constants.apply(Constants.GCD, expression));
            Expression evaluated = MathEvaluator.getInstance().evaluate(pair);
            // The pair is shown only if the evaluated result is still a list whose first and
            // second entries are integers.
            if ((evaluated instanceof ElementList) && ((ElementList) evaluated).first().isInteger() && ((ElementList) evaluated).second().isInteger()) {
                // The evaluated pair becomes a matrix result, added with addOutputOnly.
                resultRepository.addOutputOnly(describe(context), ExpressionUtils.asMatrixResult((ElementList) evaluated));
            }
        }

        @Override
        public String describe(Context context) {
            return "LCM & GCD";
        }

        /**
         * Returns null.
         */
        public FileInputStream openStream() {
            return null;
        }
    }

    /**
     * Wraps the user's input in the statistics token and evaluates it; unlike the other actions it
     * checks no shape, so every input is sent to the evaluator.
     */
    public static class OneVariableStatsAction implements SolverPlugin {
        protected ArrayStoreException pendingError;
        public IllegalAccessException pendingAccess;
        private UnknownError pendingUnknown;

        private OneVariableStatsAction() {
        }

        private StackOverflowError createStackError() {
            return null;
        }

        private UnknownError createUnknownError() {
            return null;
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            TermList termList2 = new TermList();
            // Token order is the statistics token, an opening parenthesis, the original input
            // tokens, then a closing parenthesis.
            termList2.add(StatsTokenFactory.newStatsToken());
            termList2.add(BracketFactory.newParenthesisOpen());
            termList2.addAll(termList);
            termList2.add(BracketFactory.newParenthesisClose());
            // Uses the evaluator and config passed to execute, and stores whatever result that
            // evaluation returns.
            resultRepository.addOutputOnly(describe(context), mathEvaluator.evaluateToResult(termList2, evaluateConfig));
        }

        @Override
        public String describe(Context context) {
            return "One variable statistics";
        }
    }

    /**
     * Plots the list values against their positions as connected points.
     */
    public static class XyLineAction implements SolverPlugin {
        public String tokenA;
        protected String tokenB;
        protected String tokenC;

        private XyLineAction() {
            this.tokenA = "X19fQnlIZm1pYmpv";
            this.tokenB = "X19feUtUcVVv";
            this.tokenC = "X19fZGpIS3ZkdHVuZw==";
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            // Needs at least three entries in the second expression; shorter lists add nothing.
            if (!expression2.isList() || expression2.argSize() < 3) {
                return;
            }
            // A null array ends the action without output.
            double[] values = expression2.toDoubleArray();
            if (values == null) {
                return;
            }
            // The x positions come from ArrayUtils.range(0, length - 1), e.g. three values take x
            // from range(0, 2); the colour is the first in the format's colour array.
            GraphPoints graphPoints = new GraphPoints(ArrayUtils.range(0, values.length - 1), values, graphSettings.createFormat().getColors()[0]);
            graphPoints.setName("XY Line");
            graphPoints.setConnected(true);
            // Margins of 0.1 on both axes; a null result leaves only the points in the output.
            GraphBounds zoomedBounds = graphPoints.zoomedBounds(0.1d, 0.1d);
            ArrayList arrayList = new ArrayList();
            arrayList.add(graphPoints);
            if (zoomedBounds != null) {
                arrayList.add(zoomedBounds);
            }
            resultRepository.addOutputOnly(describe(context), new GraphObjectsResult(arrayList));
        }

        @Override
        public String describe(Context context) {
            // The title comes from a string resource, so this needs a Context, unlike the fixed
            // titles of the matrix actions.
            return context.getString(R.string.xy_line);
        }

        public ByteArrayOutputStream openBytes() {
            return null;
        }
    }

    /**
     * Plots the running total of the list against positions as connected points.
     */
    public static class CumulativeSumAction implements SolverPlugin {
        private UnsupportedClassVersionError versionError;
        protected StringIndexOutOfBoundsException indexError;
        private ClassFormatError formatError;
        private String tokenD;
        protected String tokenE;
        protected String tokenF;

        private CumulativeSumAction() {
            this.tokenD = "X19feGdCSHBSSl9TTmdBbWc=";
            this.tokenE = "X19fSW9SZmNVaGlE";
            this.tokenF = "X19fY3R1dEc=";
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            // Checks only that the input is a list, with no minimum length, unlike XyLineAction
            // which needs three entries.
            if (!expression2.isList()) {
                return;
            }
            double[] values = expression2.toDoubleArray();
            if (values == null) {
                return;
            }
            // Taken before the loop; it depends only on the length, which the loop does not
            // change.
            double[] range = ArrayUtils.range(0, values.length - 1);
            // running total, in place
            for (int i = 1; i < values.length; i++) {
                // e.g. {1, 2, 3} becomes {1, 3, 6}; entry 0 keeps its value, and a one-element
                // array passes through unchanged.
                values[i] = values[i - 1] + values[i];
            }
            GraphPoints graphPoints = new GraphPoints(range, values, graphSettings.createFormat().getColors()[0]);
            graphPoints.setConnected(true);
            // The point name and the title use the same resource string.
            graphPoints.setName(context.getString(R.string.cumulative_sum));
            GraphBounds zoomedBounds = graphPoints.zoomedBounds(0.1d, 0.1d);
            ArrayList arrayList = new ArrayList();
            arrayList.add(graphPoints);
            if (zoomedBounds != null) {
                arrayList.add(zoomedBounds);
            }
            resultRepository.addOutputOnly(describe(context), new GraphObjectsResult(arrayList));
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.cumulative_sum);
        }

        public BufferedWriter openWriter() {
            return null;
        }
    }

    /**
     * Draws a box plot of the list, with view bounds spanning its minimum and maximum.
     */
    public static class RangePlotAction implements SolverPlugin {
        private CharBuffer charBuffer;
        protected ClassCastException castError;
        protected StringBuilder builder;

        private RangePlotAction() {
        }

        @Override
        public void execute(MathEvaluator mathEvaluator, RequestContext requestContext, TermList termList, String str, EvaluateConfig evaluateConfig, qualatra.expression.Expression engineExpression, qualatra.expression.Expression engineExpression2, ResultRepository resultRepository, Context context, GraphSettings graphSettings) {
            // The request hands over engine expressions; these actions read them in the qualatra.expr model.
            Expression expression = SymjaExpr.of(SymjaExpr.unwrap(engineExpression));
            Expression expression2 = SymjaExpr.of(SymjaExpr.unwrap(engineExpression2));
            if (!expression2.isList()) {
                return;
            }
            double[] values = expression2.toDoubleArray();
            if (values == null) {
                return;
            }
            // min and max serve only to size the view; they are not passed to the box plot.
            double min = ArrayUtils.min(values);
            double max = ArrayUtils.max(values);
            // One colour is read once and shared by the box plot and the helper points.
            int i = graphSettings.createFormat().getColors()[0];
            BoxPlot boxPlot = new BoxPlot(values, i, 10.0d, 0.0d);
            // Bounds come from helper points at (min, 0) and (max, 10) with margins 0.2 and 1.0;
            // only the bounds are kept and the helper points are not added, e.g. values {2, 9, 5}
            // give helpers at (2, 0) and (9, 10).
            GraphBounds zoomedBounds = new GraphPoints(new double[]{min, max}, new double[]{0.0d, 10.0d}, i).zoomedBounds(0.2d, 1.0d);
            ArrayList arrayList = new ArrayList();
            arrayList.add(boxPlot);
            if (zoomedBounds != null) {
                arrayList.add(zoomedBounds);
            }
            resultRepository.addOutputOnly(describe(context), new GraphObjectsResult(arrayList));
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.range_plot);
        }
    }
}
