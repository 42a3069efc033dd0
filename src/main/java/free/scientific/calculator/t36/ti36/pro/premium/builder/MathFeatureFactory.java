/*
 * Adds the math entries to the premium features list. Each method builds a demo intent for the
 * details screen from a parsed sample expression, then appends one item with a title, an optional
 * subtitle, that intent and an image asset name. The caller owns the list and decides both which
 * of these methods run and in what order.
 */
package free.scientific.calculator.t36.ti36.pro.premium.builder;

import android.app.Activity;
import android.content.Intent;

import qualatra.check.ExpressionUtils;
import qualatra.history.HistoryAdapter;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.details.ExpressionDetailsActivity;

import java.util.ArrayList;

/**
 * The math items of the premium features list; each add method appends one item whose intent
 * opens a demo expression on the details screen.
 */
public class MathFeatureFactory {

    public static void addAdvancedNumberFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // 36 = 2^2 * 3^2, and Euler phi(36) = 12.
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("36"), false);
        list.add(new HistoryAdapter.Item(activity.getString(R.string.number_theory), activity.getString(R.string.prime_factorization_Euler_phi_and_other_functions), intent, "pro_feature_number_theory.jpg"));
    }

    public static void addDistributionFunctionsFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // The sample is a list of eight numbers, 1, 2, 3, 4, 4, 5, 6 and 9, with 4 repeated.
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("{1,2,3,4,4,5,6,9}"), false);
        // This item has no subtitle, so null is passed where the other items pass a string.
        list.add(new HistoryAdapter.Item(activity.getString(R.string.statistic_function), null, intent, "pro_feature_statistics.jpg"));
    }

    public static void addAlgebraFeature(Activity activity, ArrayList<HistoryAdapter.Item> list) {
        // The roots are 1, 2 and 3.
        final Intent intent = ExpressionDetailsActivity.createDemoIntent(activity, ExpressionUtils.parseDecimal("x^3-6x^2+11x-6"), true);
        list.add(new HistoryAdapter.Item(activity.getString(R.string.equation), activity.getString(R.string.polynomial_and_simultaneous_equation), intent, "pro_feature_equation_solver.jpg"));
    }
}
