/*
 * Builds, caches and resolves the theme list, and applies the saved choice to a Context. Every
 * public lookup first calls ensureThemesLoaded, which builds the list once per process. Two
 * package configurations get a fixed two-entry list. All others get the resource-defined themes
 * plus the AppTheme catalogue, deduplicated by style id, with the default style moved to the
 * front. The saved theme name is stored XOR-encoded in a private preferences file. resolveThemeId
 * turns it into a style id, with auto theme mode overriding it by night mode and non-premium users
 * limited to the unlocked leading themes.
 */
package qualatra.theme;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.preference.PreferenceManager;

import qualatra.billing.Licensing;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.common.Logger;
import qualatra.common.ThemeUtils;
import qualatra.device.DeviceUtils;
import qualatra.encoding2.XorCipher;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeHelper {

    /**
     * Wraps the context with the resolved style. Views inflated through the returned inflater take
     * the saved theme's attributes without changing the context's own theme.
     */
    public static LayoutInflater createInflaterForCurrentTheme(Context context) {
        int id = resolveThemeId(getSavedThemeName(context), context);
        return createInflater(context, id);
    }

    public static LayoutInflater createInflater(Context context, int id) {
        return LayoutInflater.from(new ContextThemeWrapper(context, id));
    }

    /**
     * Indexes from 4 upward are locked for non-premium users. Dedup and moving the default to the
     * front change which themes land below this limit.
     */
    public static final int FREE_THEME_LIMIT = 4;
    private static final String PREFS_FILE = "ThemeHelper";
    /**
     * This string is both the preference key and the XOR key. Renaming it loses stored selections
     * and changes how they decode.
     */
    private static final String THEME_PREF_KEY = "zzaazzzasdasdasdasdasd";
    public static final String AUTO_THEME_KEY = "theme.auto_theme";

    /**
     * Built lazily on first use and kept for the process. getThemes hands out this same list, so a
     * caller that modifies it changes every later lookup.
     */
    private static ArrayList<ThemeOption> themes;

    /**
     * Returns null instead of throwing when the array can't be read. ensureThemesLoaded then falls
     * back to generated names.
     */
    private static String[] loadThemeNames(Context context) {
        try {
            Resources res = context.getResources();
            return res.getStringArray(R.array.themes_names);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    private static int[] loadThemeIds(Context context) {
        Resources res = context.getResources();
        TypedArray array = res.obtainTypedArray(R.array.themes_styles);
        int[] ids = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // An entry that is not a resource reference becomes ThemeShadesOfGrey. The dedup pass
            // may then merge it with another entry of that style.
            ids[i] = array.getResourceId(i, R.style.ThemeShadesOfGrey);
        }
        array.recycle();
        return ids;
    }

    public static ArrayList<ThemeOption> getThemes(Context context) {
        ensureThemesLoaded(context);
        return themes;
    }

    /**
     * Matches the saved name ignoring case. An empty or unknown name returns the front entry.
     */
    public static ThemeOption getCurrentTheme(Context context) {
        ensureThemesLoaded(context);
        String currentName = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeOption option = themes.get(i);
            if (option.getName().equalsIgnoreCase(currentName)) {
                return option;
            }
        }
        return themes.get(0);
    }

    /**
     * @return From SharedPreferences.
     */
    public static String getSavedThemeName(Context context) {
        // A missing preference reads as an empty string and still passes through decryptXor.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String stored = prefs.getString(THEME_PREF_KEY, "");
        return XorCipher.decryptXor(stored, THEME_PREF_KEY);
    }

    /**
     * Uses the same match as getCurrentTheme but returns the position, or 0 when nothing matches.
     */
    public static int getCurrentThemeIndex(Context context) {
        ensureThemesLoaded(context);
        String currentName = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeOption option = themes.get(i);
            if (option.getName().equalsIgnoreCase(currentName)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The first entry of themes_styles defines the default, and ensureThemesLoaded moves the
     * matching option to index 0.
     */
    private static int getDefaultThemeId(Context context) {
        Resources res = context.getResources();
        TypedArray array = res.obtainTypedArray(R.array.themes_styles);
        int styleId = array.getResourceId(0, R.style.ThemeShadesOfGrey);
        array.recycle();
        return styleId;
    }

    public static int resolveThemeId(String nameOrKey, Context context) {
        ensureThemesLoaded(context);
        try {
            // With auto theme on, the night-mode bits of uiMode pick a theme instead of the saved
            // name. Day picks the first light theme and night picks the first non-light one,
            // ignoring both nameOrKey and lock state. An undefined mode, or no entry of the needed
            // kind, falls through to the name lookup.
            if (isAutoThemeEnabled(context)) {
                int mode = context.getResources().getConfiguration().uiMode;
                int nightMode = mode & Configuration.UI_MODE_NIGHT_MASK;
                switch (nightMode) {
                    case Configuration.UI_MODE_NIGHT_NO: {
                        for (ThemeOption option : themes) {
                            if (option.isLight()) {
                                return option.getResId();
                            }
                        }
                        break;
                    }
                    case Configuration.UI_MODE_NIGHT_YES: {
                        for (ThemeOption option : themes) {
                            if (!option.isLight()) {
                                return option.getResId();
                            }
                        }
                        break;
                    }
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        boolean isPremium = Licensing.isPremium(context);
        // Stops at the first locked theme unless premium
        for (int i = 0; i < themes.size() && (!isThemeLocked(i, context) || isPremium); i++) {
            ThemeOption option = themes.get(i);
            if (nameOrKey.equalsIgnoreCase(option.getName())) {
                return option.getResId();
            }
        }
        return themes.get(0).getResId();
    }

    /**
     * Restricted devices have no locked themes. Otherwise locking depends only on position.
     */
    public static boolean isThemeLocked(int i, Context context) {
        if (DeviceUtils.isRestrictedDevice(context)) {
            return false;
        }
        return i >= FREE_THEME_LIMIT;
    }

    /**
     * Requires API level 29 or higher, one of the two special package configurations, and the
     * auto-theme preference, which defaults to on. An error reading that preference turns the
     * feature off.
     */
    public static boolean isAutoThemeEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        if (!CalcSettings.isDefaultPackage(context) && !CalcSettings.isSpecialPackage(context)) {
            return false;
        }
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(AUTO_THEME_KEY, true);
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    @SuppressLint("DiscouragedApi")
    private static void ensureThemesLoaded(Context context) {
        // The first call builds the list. Later calls, even with another context, reuse it as
        // built.
        if (themes != null) return;
        themes = new ArrayList<>();
        // These two branches return before dedup and reordering, so their lists keep insertion
        // order. A style the package lacks resolves to id 0.
        if (CalcSettings.isDefaultPackage(context)) {
            themes.add(new CustomTheme("Colorful", R.style.ThemeColorful, true));
            int resId = context.getResources().getIdentifier("ThemeAlpha", "style", context.getPackageName());
            themes.add(new CustomTheme("Alpha", resId, false));
            return;
        } else if (CalcSettings.isSpecialPackage(context)) {
            int blackId = context.getResources().getIdentifier("ThemeCw880Black", "style", context.getPackageName());
            themes.add(new CustomTheme("Black", blackId, false));
            int whiteId = context.getResources().getIdentifier("ThemeCw880White", "style", context.getPackageName());
            themes.add(new CustomTheme("Light", whiteId, true));
            return;
        }
        int[] styleIds = loadThemeIds(context);
        String[] labels = loadThemeNames(context);
        if (labels == null) {
            labels = new String[0];
        }
        // Each resource style reads its light flag from the theme through ThemeUtils. A style with
        // no matching entry in themes_names gets a generated name, such as "Theme 3" for i = 3.
        for (int i = 0; i < styleIds.length; i++) {
            int styleId = styleIds[i];
            boolean isLight = ThemeUtils.readBooleanAttrFromTheme(context, styleId);
            String name = labels.length > i ? labels[i] : "Theme " + i;
            themes.add(new CustomTheme(name, styleId, isLight));
        }
        // The enum entries go after the resource themes. When a style appears in both, the dedup
        // below therefore removes the AppTheme copy.
        themes.addAll(Arrays.asList(AppTheme.values()));
        try {
            // Eliminate duplicates
            for (int i = themes.size() - 1; i >= 0; i--) {
                ThemeOption outer = themes.get(i);
                for (int j = i - 1; j >= 0; j--) {
                    if (outer.getResId() == themes.get(j).getResId()) {
                        themes.remove(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // After dedup at most one option has the default id. Moving it to index 0 shifts every
        // entry that was before it down by one.
        int defaultThemeId = getDefaultThemeId(context);
        int index = -1;
        for (int j = 0; j < themes.size(); j++) {
            ThemeOption option = themes.get(j);
            if (option.getResId() == defaultThemeId) {
                index = j;
            }
        }
        if (index >= 0) {
            ThemeOption remove = themes.remove(index);
            themes.add(0, remove);
        }
    }

    /**
     * Stores the result of XorCipher.decryptXorDecoded under the same key, and getSavedThemeName
     * reads it back through decryptXor. apply() updates the in-memory preferences at once and
     * writes to disk asynchronously.
     */
    public static void saveThemeName(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String encrypted = XorCipher.decryptXorDecoded(name, THEME_PREF_KEY);
        prefs.edit().putString(THEME_PREF_KEY, encrypted).apply();
    }

    /**
     * On an Activity this must run before its views are inflated for the theme to take effect.
     */
    public static void applyTheme(Context context) {
        ensureThemesLoaded(context);
        String name = getSavedThemeName(context);
        int id = resolveThemeId(name, context);
        context.setTheme(id);
    }
}
