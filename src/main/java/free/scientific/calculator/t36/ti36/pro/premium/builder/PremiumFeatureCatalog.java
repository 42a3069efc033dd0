/*
 * Builds a second, shorter Pro feature list from the same parts. It reuses FeatureIntentFactory's
 * add methods, calls the MathFeatureFactory helpers with the same activity and list, and inserts
 * two items with literal text and no Intent. Entries appear in call order. Here integral and
 * derivative come before the equation solver, whereas buildFeatureList puts the solver first.
 */
package free.scientific.calculator.t36.ti36.pro.premium.builder;

import android.app.Activity;

import qualatra.history.HistoryAdapter;

import java.util.ArrayList;

public class PremiumFeatureCatalog {

    public String firstValue = "X19fZmdSUHlZU2I=";

    public String secondValue = "X19feXBQT1R1UWx4b2J2dXQ=";

    /**
     * Build list of Pro features.
     *
     * @return list HistoryItems
     */

    public static ArrayList<HistoryAdapter.Item> buildPremiumFeatureList(Activity activity) {

        // A fresh list is made on each call, and every helper appends to it.
        final ArrayList<HistoryAdapter.Item> list = new ArrayList<HistoryAdapter.Item>();

        FeatureIntentFactory.addRemoveAdsFeature(activity, list);
        FeatureIntentFactory.addGraphingFeature(activity, list);
        FeatureIntentFactory.addIntegralFeature(activity, list);
        FeatureIntentFactory.addDerivativeFeature(activity, list);
        FeatureIntentFactory.addEquationSolverFeature(activity, list);

        MathFeatureFactory.addAdvancedNumberFeature(activity, list);
        MathFeatureFactory.addDistributionFunctionsFeature(activity, list);

        // The title and description are literal strings, and the null Intent leaves this entry
        // without a launch target.
        list.add(new HistoryAdapter.Item("Advanced distribution functions",
                "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...", null,
                "calc84_distribution.jpg"));

        MathFeatureFactory.addAlgebraFeature(activity, list);

        {
            // Like the distribution entry above, this one has a literal text and a null Intent.
            list.add(new HistoryAdapter.Item("Advanced algebra functions", "More functions related to polynomial, Fourier series, ...", null, "ti_algebra.jpg"));
        }

        FeatureIntentFactory.addHistoryFeature(activity, list);

        FeatureIntentFactory.addThemeFeature(activity, list);

        return list;
    }

}
