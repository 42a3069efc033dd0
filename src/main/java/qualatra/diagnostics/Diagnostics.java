package qualatra.diagnostics;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts how often the features that report themselves are used, in the app's own preferences. */
public final class Diagnostics {

    static final String PREFS = "diagnostics";
    static final String USAGE_COUNT = "usage_count";

    private Diagnostics() {
    }

    public static void reportUsage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putLong(USAGE_COUNT, prefs.getLong(USAGE_COUNT, 0L) + 1L).apply();
    }
}
