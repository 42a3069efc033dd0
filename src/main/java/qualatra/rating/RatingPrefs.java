package qualatra.rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the user answered to the rating prompts, and how often the app was used since.
 */
public final class RatingPrefs {
    private static final String FILE = "rating";
    private static final String KEY_RATED = "rated";
    private static final String KEY_NEVER = "never_ask";
    private static final String KEY_COUNT = "use_count";
    private static final String KEY_LAUNCHES = "launch_count";

    private RatingPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    public static boolean isRated(Context context) {
        return prefs(context).getBoolean(KEY_RATED, false);
    }

    public static void setNeverAsk(Context context) {
        prefs(context).edit().putBoolean(KEY_NEVER, true).apply();
    }

    /** No prompt once the user rated the app or asked not to be asked again. */
    public static boolean mayAsk(Context context) {
        return !isRated(context) && !prefs(context).getBoolean(KEY_NEVER, false);
    }

    /** Counts one use and returns the new count. */
    public static int countUse(Context context) {
        SharedPreferences prefs = prefs(context);
        int count = prefs.getInt(KEY_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_COUNT, count).apply();
        return count;
    }

    /** Counts one launch of the app and returns the new count. */
    public static int countLaunch(Context context) {
        SharedPreferences prefs = prefs(context);
        int count = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        prefs.edit().putInt(KEY_LAUNCHES, count).apply();
        return count;
    }

    public static int getLaunchCount(Context context) {
        return prefs(context).getInt(KEY_LAUNCHES, 0);
    }
}
