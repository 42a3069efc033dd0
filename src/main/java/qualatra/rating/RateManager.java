package qualatra.rating;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Asks the user to rate the app, unless the user already rated it or asked never to be asked.
 */
public final class RateManager {

    private RateManager() {
    }

    public static void showRatingDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || !RatingPrefs.mayAsk(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) ->
                        RateAppHelper.rateApp(activity, activity.getPackageName()))
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never, (dialog, which) -> RatingPrefs.setNeverAsk(activity))
                .show();
    }
}
