/*
 * Wraps the default SharedPreferences for a Context with static read and write helpers keyed by
 * string, plus toast helpers and a label formatter. Reads return a fixed fallback when the key is
 * absent: false for flags, 0 for longs and null for strings, or the caller's default in the Or
 * variants. Writes open an Editor, set one value and call apply. apply updates the in-memory copy
 * at once and persists asynchronously, so a later read in the same process already sees the value.
 * writeString and saveString run identical steps.
 */
package qualatra.x6;

import android.content.Context;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.widget.Toast;

import qualatra.units15.UnitCategory;

import java.io.StreamTokenizer;
import java.math.MathContext;

public final class PrefsHelper {

    protected String keyD = "X19fTkJ3ZFhoWWE=";

    /**
     * Wraps a non-blank unit name (other than "?") in the category's enclosing strings,
     * preceded by a space; otherwise returns an empty string.
     */
    public static String buildLabel(UnitCategory entry, String unitName) {
        // Example: name "kg" with enclosing strings "(" and ")" gives " (kg)". A null name, "   "
        // or "?" gives "", because isBlank trims before checking the length.
        return !StringUtils.isBlank(unitName) && !"?".equals(unitName)
                ? " " + entry.getOpenParen() + unitName + entry.getCloseParen() : "";
    }



    public SecurityException lastError;

    public MathContext mathContext;

    private StreamTokenizer tokenizer;

    public static boolean readFlag(Context c, String key) {
        return PreferenceManager.getDefaultSharedPreferences(c).getBoolean(key, false);
    }

    public static boolean readFlagOr(Context c, String key, boolean defaultVal) {
        return PreferenceManager.getDefaultSharedPreferences(c).getBoolean(key, defaultVal);
    }

    public static long readLong(Context c, String key) {
        return PreferenceManager.getDefaultSharedPreferences(c).getLong(key, 0);
    }

    public static String readString(Context c, String key) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(key, null);
    }

    public static String readStringOr(Context c, String key, String defaultVal) {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(key, defaultVal);
    }

    public static void writeFlag(Context c, String key, boolean value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(c).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void writeLong(Context c, String key, long value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(c).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void writeString(Context c, String key, String value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(c).edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static void removeKey(Context context, String key) {
        // Chains edit, remove and apply in one expression; removing a key that is not stored
        // leaves the preferences unchanged.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    public static void saveString(Context context, String key, String value) {
        Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void showMessage(Context context, int textId) {
        // Only here is the Context checked: a null Context makes this return silently, while
        // showText passes its Context straight to Toast.makeText.
        if (context != null)
            Toast.makeText(context, context.getResources().getString(textId), Toast.LENGTH_LONG).show();
    }

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    private IllegalAccessException accessFailure(){
        return null;
    }


}
