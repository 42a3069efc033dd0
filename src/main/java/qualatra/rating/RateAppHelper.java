package qualatra.rating;

import android.app.Activity;

import qualatra.market.MarketUtils;

/**
 * Sends the user to the store page to rate the app.
 */
public final class RateAppHelper {

    private RateAppHelper() {
    }

    /** Marks the app as rated and opens its store page. A missing activity does nothing. */
    public static void rateApp(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        RatingPrefs.setRated(activity);
        MarketUtils.openAppPage(activity, packageName);
    }
}
