/*
 * Registers four plugins in order: full simplify, polar coordinates, simplify, and a plot of the
 * value as a point in the complex plane. PolarCoordinatesTask re-evaluates the unsolved terms with
 * the output format set to polar coordinates. PlotTask evaluates the parsed expression to a
 * complex number and draws it as a coloured point. It also adds view bounds derived from the
 * origin and that point when such bounds are available. Both tasks add their single result through
 * addOutputOnly.
 */
package qualatra.numeric;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.evaluation.MathEvaluator;
import qualatra.graph4.GraphObjectsResult;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.GraphPoints;
import qualatra.graphing.GraphSettings;
import qualatra.expression.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.request.ActionHelper;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.check.ExpressionUtils;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.collect.TermList;
import qualatra.result2.Result;

import java.util.ArrayList;
import java.util.List;

public class ExtraTaskRegistry implements PluginProvider {
    @Override
    public List<SolverPlugin> getPlugins() {
        List<SolverPlugin> plugins = new ArrayList<>();

        plugins.add(new ActionHelper.FullSimplifyAction());

        plugins.add(new PolarCoordinatesTask());

        plugins.add(new ActionHelper.SimplifyAction());

        plugins.add(new PlotTask());

        return plugins;
    }

    public static class PolarCoordinatesTask implements SolverPlugin {
        protected String primaryKey = "X19fSHRjWUFHV1ZRbnFq";
        public String secondaryKey = "X19fc2VmVVFBU3VBd20=";
        private String tertiaryKey = "X19fdkhrSmFndkhybEtuTg==";

        private PolarCoordinatesTask() {
        }

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, Expression parsedExpr, Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // The config passed in receives POLAR_COORDINATES through setOutputFormat, and the
            // object that call returns is used for evaluation.
            Result polar = math.evaluateToResult(unsolvedTerms, config.setOutputFormat(OutputFormat.POLAR_COORDINATES));
            results.addOutputOnly(context2.getString(R.string.polarCoordinates), polar);
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.polarCoordinates);
        }
    }

    public static class PlotTask implements SolverPlugin {
        protected String dataA = "X19fQXVNTU4=";
        private String dataB = "X19fV1lNSlVPZmpGdEVE";

        private PlotTask() {
        }

        private StackOverflowError createError() {return null;}

        @Override
        public void execute(MathEvaluator math, RequestContext context, TermList unsolvedTerms, String t, EvaluateConfig config, Expression parsedExpr, Expression expr, ResultRepository results, Context context2, GraphSettings settings) {
            // The real part becomes the x coordinate and the imaginary part the y coordinate. For
            // example, 3+4i is plotted at (3, 4).
            org.hipparchus.complex.Complex complexValue = SymjaExpr.unwrap(parsedExpr).evalComplex();
            double realX = complexValue.getReal();
            double imagY = complexValue.getImaginary();
            TermList termList = ExpressionUtils.evaluateToExpr(parsedExpr);
            // The point takes the first colour from the format that settings creates.
            GraphPoint origin = new GraphPoint(realX, imagY, settings.createFormat().getColors()[0]);
            List<GraphItem2> plotItems = new ArrayList<>();
            plotItems.add(origin);
            // The arrays {0, realX} and {0, imagY} give GraphPoints the origin and the value's
            // coordinates, so the bounds zoomed by 0.2 are computed over both.
            double[] zero2 = {0, realX};
            double[] x = {0, imagY};
            GraphBounds bounds = null;
            GraphPoints points  = new GraphPoints(zero2, x, 0);
            bounds = points.zoomedBounds(0.2, 0.2);
            // zoomedBounds may give no bounds; in that case only the point is plotted.
            if (bounds != null) {
                plotItems.add(bounds);
            }
            // The result pairs the plot items with the input's term list for display.
            GraphObjectsResult result = new GraphObjectsResult(plotItems, termList);
            results.addOutputOnly(describe(context2), result);
        }

        @Override
        public String describe(Context context) {
            return context.getString(R.string.plot);
        }

        public Long getNumber() {return null;}
    }

}
