package qualatra.style;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import qualatra.theme3.EditorTheme;
import qualatra.theme3.ThemeLoader;

/**
 * The colour scheme chosen for the code editor, kept in the default shared preferences under
 * {@link #KEY_COLOR_SCHEME} by the theme's name.
 */
public class Style {
    public static final String KEY_COLOR_SCHEME = "pref_key_editor_color_scheme";

    private static Style instance;
    private final Context context;

    private Style(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Style getInstance(Context context) {
        if (instance == null) {
            instance = new Style(context);
        }
        return instance;
    }

    /** A builder over the given context; build() gives the shared instance. */
    public static Builder from(Context context) {
        return new Builder(context);
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setColorScheme(String name) {
        prefs().edit().putString(KEY_COLOR_SCHEME, name).apply();
    }

    /** The chosen scheme's name, or the default theme's name when none was chosen. */
    public String getColorScheme() {
        return prefs().getString(KEY_COLOR_SCHEME, new EditorTheme().getName());
    }

    /** The chosen theme as found among the bundled themes; the default theme if it is not there. */
    public EditorTheme getTheme() {
        String name = getColorScheme();
        try {
            String[] files = context.getAssets().list(ThemeLoader.THEME_DIR);
            if (files != null) {
                for (String file : files) {
                    EditorTheme theme = ThemeLoader.loadTheme(context, file);
                    if (theme != null && theme.getName().equals(name)) {
                        return theme;
                    }
                }
            }
        } catch (java.io.IOException ignored) {
            // no bundled themes: the default below
        }
        return new EditorTheme();
    }

    /** Text for the settings summary: the chosen scheme's name. */
    public String describe() {
        return getColorScheme();
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Style build() {
            return getInstance(context);
        }
    }
}
