/*
 * Builds the list of feature items, each with a title, a description, an optional launch intent
 * and an image file name. createEntries calls the add methods here and in FeatureIntentFactory in
 * a fixed sequence, and that call order sets the item order in the returned list. addGraphDemo is
 * the one method in this class that writes a file. It saves a graph document of five functions,
 * one shaded inequality and a viewport, then points a GraphActivity intent at it. Entries created
 * with a null intent carry no launch target.
 */
package free.scientific.calculator.t36.ti36.pro.premium.builder;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import qualatra.check.ExpressionUtils;
import qualatra.graph3.GraphFiles;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.ImplicitFunction;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphtools.GraphDocumentWriter;
import qualatra.graphtools.GraphFragment;
import qualatra.history.HistoryAdapter.Item;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.ColorUtils;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;

import java.io.File;
import java.util.ArrayList;

public class DemoFeatureEntries {
    public String encodedData = "X19fanJRal8=";
    public String encodedExtra = "X19fWUJsUllm";

    /**
     * Adds the graph demo item. If building or writing the document throws, the stack trace is
     * printed and the item is still added, but its intent then lacks the document path extra.
     */
    public static void addGraphDemo(@NonNull Activity activity, @NonNull ArrayList<Item> items) {
        // Order matters here: the parabola sits at index 3, and the shading step below reads it
        // back by that position.
        final String[] expressions = {"Sin(x)", "Cos(x)", "Tan(x)", "x^2+2x+3", "-0.5x",};
        final Intent intent = new Intent(activity, GraphActivity.class);
        try {
            final CalculatorSettings settings = CalculatorSettings.create(activity);
            GraphDocumentWriter writer = new GraphDocumentWriter();
            File demoFile = GraphFiles.graphFile(activity, "Demo.xml");
            ArrayList<GraphItem2> graphItems = new ArrayList<>();
            ColorPalette c = settings.createFormat();
            for (String exp : expressions) {
                // pickColor is passed the palette and the list as it grows, so the call for the
                // fourth expression sees three items already in it.
                graphItems.add(new CartesianFunction(exp, ColorUtils.pickColor(c, graphItems)));
            }
            // shade the region above the parabola using the parabola's color
            graphItems.add(new ImplicitFunction("x^2+2x+3<=y", graphItems.get(3).getColor2()));
            // Bounds of -5 to 5 on both axes are added after every function, making seven items in
            // all when the list is written.
            graphItems.add(new GraphBounds(-5.0, 5.0, -5.0, 5.0));
            // Every call writes to the same file name, Demo.xml, in the graph files location.
            writer.writeFile(graphItems, demoFile);
            // Passes the document's absolute path as an extra. This step is skipped when anything
            // above throws.
            intent.putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE",
                    demoFile.getAbsolutePath());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Post actions are passed as keys in this order: fit viewport, redraw graphs, show graph
        // list. They are set even when the document could not be written.
        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.GraphAction.FIT_VIEWPORT.getKey(),
                GraphFragment.GraphAction.REDRAW_GRAPHS.getKey(),
                GraphFragment.GraphAction.SHOW_GRAPH_LIST.getKey(),
        });
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);
        items.add(new Item(
                activity.getString(R.string.menu_graph),
                "Draw multiple graphs at once. Calculator includes 9 function graphs, 6 parametric graphs, 6 polar graphs",
                intent,
                "calc84_graph_entries.png"
        ));
    }

    public static void addMatrixEntry(@NonNull Activity activity, @NonNull ArrayList<Item> items) {
        // The demo intent opens the details screen on a 3x3 matrix parsed from the nested-brace
        // literal, one brace group per row.
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
        items.add(new Item("Advanced matrix functions", "Rank, row-echelon form, eigenvalues, eigenvectors, ...",
                intent,
                "calc84_matrix.jpg"));
    }

    /**
     * Adds an entry with a null intent, so it carries no launch target.
     */
    public static void addRegressionEntry(@NonNull Activity activity, @NonNull ArrayList<Item> items) {
        items.add(new Item("Regression analysis", "Logarithm, Euler exponential, power, inverse and other regression models",
                null,
                "calc84_regression.png"));
    }

    /**
     * Like the regression entry, this adds only display data with a null intent.
     */
    public static void addSolverEntry(@NonNull Activity activity, @NonNull ArrayList<Item> items) {
        items.add(new Item("Advanced system of equations solver",
                "Solve system of equations upto 4 and 5 variables.", null, "calc84_five_var_solver.png"));
    }

    /**
     * Returns a new list on each call. The remove-ads call runs first and the theme call last,
     * with inline items such as statistical plotting, hypothesis testing and distributions placed
     * between the helper calls.
     */
    @NonNull
    public static ArrayList<Item> createEntries(@NonNull Activity activity) {
        ArrayList<Item> items = new ArrayList<>();
        FeatureIntentFactory.addRemoveAdsFeature(activity, items);
        addGraphDemo(activity, items);
        items.add(new Item("Statistical plotting", "Multiple statistical plots", null, "calc84_stat_plot.png"));
        FeatureIntentFactory.addEquationSolverFeature(activity, items);
        FeatureIntentFactory.addIntegralFeature(activity, items);
        FeatureIntentFactory.addDerivativeFeature(activity, items);

        addSolverEntry(activity, items);
        addRegressionEntry(activity, items);
        items.add(new Item("Hypothesis testing", "Z test, t test, z interval, t interval, Chi-Square test, Chi-Square Good of fitness test, linear regression test, ANOVA",
                null,
                "calc84_hypothesis.png"));
        items.add(new Item("TVM Solver",
                "Time-value-money solver",
                "calc84_tvm_solver.png"));
        items.add(new Item("Advanced distribution functions", "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...",
                null,
                "calc84_distribution.jpg"));
        addMatrixEntry(activity, items);
        items.add(new Item("Advanced algebra functions",
                "More functions related to polynomial, Fourier series, ...",
                null,
                "ti_algebra.jpg"));
        FeatureIntentFactory.addUserFunctionFeature(activity, items);
        FeatureIntentFactory.addProgrammingFeature(activity, items);
        FeatureIntentFactory.addHistoryFeature(activity, items);
        FeatureIntentFactory.addThemeFeature(activity, items);
        return items;
    }
}
