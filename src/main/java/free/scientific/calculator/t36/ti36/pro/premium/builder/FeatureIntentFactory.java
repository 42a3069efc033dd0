/*
 * Builds HistoryAdapter items that describe Pro features and collects them into a list. Each
 * static add method makes one item from a title, an optional description, an optional Intent and
 * an image file name, then appends it to the caller's list. Most intents either open a feature
 * activity directly or come from ExpressionDetailsActivity.createDemoIntent with a sample
 * expression. buildFeatureList creates a fresh list, calls these helpers and adds six inline demo
 * items, so the returned order is exactly the call order. The methods keep no state of their own,
 * and each one needs a live Activity for its string resources.
 */
package free.scientific.calculator.t36.ti36.pro.premium.builder;

import android.app.Activity;
import android.content.Intent;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.expr5.ConstantFactory;
import qualatra.graph3.GraphFiles;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem2;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphtools.GraphDocumentWriter;
import qualatra.graphtools.GraphFragment;
import qualatra.history.HistoryAdapter;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.ColorUtils;
import qualatra.token2.Token;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;
import free.scientific.calculator.t36.ti36.pro.graph.GraphActivity;
import free.scientific.calculator.t36.ti36.pro.history.HistoryActivity;
import free.scientific.calculator.t36.ti36.pro.programming.ProgrammingActivity;
import free.scientific.calculator.t36.ti36.pro.theme.ThemeSettingsActivity;
import free.scientific.calculator.t36.ti36.pro.uservariable.UserFunctionActivity;

import java.io.File;
import java.util.ArrayList;

public class FeatureIntentFactory {

    /**
     * Add equation solver feature item.
     */

    public static void addEquationSolverFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // The sample cubic factors as (x-2)(2x-1)(x+3), so the demo equation has three real roots:
        // 2, 1/2 and -3. This entry passes false as the last argument, while the derivative,
        // integral and pi demos pass true.
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("2x^3+x^2-13x+6==0"), false);
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.equation), activity.getString(R.string.polynomial_and_simultaneous_equation), intent, "pro_feature_equation_solver.jpg");
        list.add(item);
    }

    /**
     * Add Derivative feature item.
     */

    public static void addDerivativeFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("Sqrt(1-x^3)"), true);
        // The derivative and integral entries pass null as the description, so only their title
        // string comes from resources.
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.derivative), null, intent, "pro_feature_derivative.png");
        list.add(item);
    }

    /**
     * Add Integral feature item.
     */

    public static void addIntegralFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("Sin(x)+1/2*x^3"), true);
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.integral), null, intent, "pro_feature_integral.png");
        list.add(item);
    }

    /**
     * Add programming feature item.
     */

    public static void addProgrammingFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = new Intent(activity, ProgrammingActivity.class);
        // The programming, theme, history and user function intents all open their activity
        // directly and set the same boolean extra "device_name" to true.
        intent.putExtra("device_name", true);
        // Unlike most entries, the description here is a literal English string rather than a
        // string resource.
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.programming),
                "Are you here about Mathematica language? The calculator supports program with syntax same as Mathematica.",
                intent, "pro_feature_programming.png");
        list.add(item);
    }

    /**
     * Add remove ads feature item.
     */

    public static void addRemoveAdsFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // Uses the constructor without an Intent, so this entry has no launch target, only a
        // title, a description and an image.
        HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.remove_ads), activity.getString(R.string.remove_any_banner_ads), "pro_feature_remove_ads.jpg");
        list.add(item);
    }

    /**
     * Add theme feature item.
     */

    public static void addThemeFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = new Intent(activity, ThemeSettingsActivity.class);
        intent.putExtra("device_name", true);
        // The description is a hardcoded literal, as in the programming entry.
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.theme), "Unlocked all themes, make your calculator look more elegant (30+).", intent, "pro_feature_theme.jpg");
        list.add(item);
    }

    /**
     * Add graphing feature item.
     */

    public static void addGraphingFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // The intent is created before the try block, so the entry is still added with its post
        // actions and ads flag even if building the demo document fails.
        final Intent intent = new Intent(activity, GraphActivity.class);
        // Any exception from loading settings, resolving the file or writing it is caught and only
        // printed. In that case the document-file extra is never put on the intent.
        try {
            final CalculatorSettings settings = CalculatorSettings.create(activity);
            final GraphDocumentWriter graphDocumentWriter = new GraphDocumentWriter();
            // The same file name, Demo.xml, is used on every call.
            final File file = GraphFiles.graphFile(activity, "Demo.xml");
            final ArrayList<GraphItem2> items = new ArrayList<GraphItem2>();
            // The palette from the current settings is the source that both curve colors are
            // picked from.
            final ColorPalette palette = settings.createFormat();
            // pickColor receives the list built so far, so the Cos call already sees the Sin
            // function in it and can choose with that in view.
            items.add(new CartesianFunction("Sin(x)", ColorUtils.pickColor(palette, items)));
            items.add(new CartesianFunction("Cos(x)", ColorUtils.pickColor(palette, items)));
            // The bounds item uses -5 and 5 for both pairs of limits and is added after the two
            // functions.
            items.add(new GraphBounds(-5d, 5d, -5d, 5d));

            // The document is written before its absolute path goes into the intent, so
            // GraphActivity only receives a path after the write has returned normally.
            graphDocumentWriter.writeFile(items, file);
            intent.putExtra("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The post actions are passed in this fixed order: trace panel, extrema, then roots.
        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.GraphAction.CALC.getKey(),
                GraphFragment.GraphAction.EXTREMA.getKey(),
                GraphFragment.GraphAction.ROOT.getKey()
        });

        // This flag is set whether or not the demo document was written.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);

        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.graph), activity.getString(R.string.graphing_2D_3D_and_polar_type_graph), intent, "pro_feature_graphing.jpg");
        list.add(item);
    }

    /**
     * Add history feature item.
     */

    public static void addHistoryFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = new Intent(activity, HistoryActivity.class);
        intent.putExtra("device_name", true);
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.history_manager), activity.getString(R.string.expression_database), intent, "pro_feature_history.png");
        list.add(item);
    }

    /**
     * Add User-defined functions feature item.
     */

    public static void addUserFunctionFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        final Intent intent = new Intent(activity, UserFunctionActivity.class);
        intent.putExtra("device_name", true);
        final HistoryAdapter.Item item = new HistoryAdapter.Item(activity.getString(R.string.user_function), activity.getString(R.string.define_function), intent, "pro_feature_user_function.jpg");
        list.add(item);
    }

    /**
     * Build list of Pro features.
     *
     * @return list of HistoryAdapter items
     */

    public static ArrayList<HistoryAdapter.Item> buildFeatureList(Activity activity) {

        // A new list is made on each call, so the caller owns the result and repeated calls never
        // share entries.
        final ArrayList<HistoryAdapter.Item> list = new ArrayList<HistoryAdapter.Item>();
        // One Intent variable is reused by the inline blocks below, and each block assigns it
        // before adding its item.
        Intent intent;

        FeatureIntentFactory.addRemoveAdsFeature(activity, list);
        FeatureIntentFactory.addGraphingFeature(activity, list);
        FeatureIntentFactory.addEquationSolverFeature(activity, list);
        FeatureIntentFactory.addIntegralFeature(activity, list);
        FeatureIntentFactory.addDerivativeFeature(activity, list);
        FeatureIntentFactory.addUserFunctionFeature(activity, list);

        {
            // The term list is built directly from the pi constant token instead of by parsing a
            // string.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, new TermList(new Token[]{ConstantFactory.pi()}), true);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.high_precision_calculation), activity.getString(R.string.define_variable_to_store), intent, "pro_feature_high_precision.jpg"));
        }
        {
            // 36 factors as 2^2 × 3^2, and its Euler phi is 36 × 1/2 × 2/3 = 12.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("36"), false);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.number_theory), activity.getString(R.string.prime_factorization_Euler_phi_and_other_functions), intent, "pro_feature_number_theory.jpg"));
        }
        {
            // 9/33 is not in lowest terms: it reduces to 3/11.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("9/33"), false);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.rational_number), null, intent, "pro_feature_rational_number.jpg"));
        }
        {
            // 2√2 + 2√2 i has modulus √(8+8) = 4 and argument π/4.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("2Sqrt(2)+2Sqrt(2)I"), false);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.complex_number), null, intent, "pro_feature_complex_number.jpg"));
        }
        {
            // The eight values sum to 34, so the mean is 4.25. The duplicated 4 makes it the mode,
            // and it is also the median, because (4+4)/2 = 4.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("{1,2,3,4,4,5,6,9}"), false);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.statistic_function), null, intent, "pro_feature_statistics.jpg"));
        }
        {
            // Expanding along the first row gives -12 - 52 - 64 = -128 for this 3×3 matrix, so its
            // determinant is nonzero.
            intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
            list.add(new HistoryAdapter.Item(activity.getString(R.string.matrix_calculation), null, intent, "casio_pro_feature_matrix.jpg"));
        }

        // History, theme and programming are appended last, after the inline demos, in that order.
        FeatureIntentFactory.addHistoryFeature(activity, list);

        FeatureIntentFactory.addThemeFeature(activity, list);

        FeatureIntentFactory.addProgrammingFeature(activity, list);
        return list;
    }

}
