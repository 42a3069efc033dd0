/*
 * Stores the radians-or-degrees choice as a boolean in the default SharedPreferences; apply writes
 * asynchronously, and a read before any write gives true.
 */
package qualatra.prefs;

import android.content.Context;

public class AngleUnitPrefs {
    public static void setUseRadians(Context context, boolean useRadians) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("bscalc_USE_RADIANS", useRadians).apply();
    }

    public static boolean isUseRadians(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean("bscalc_USE_RADIANS", true);
    }
}
