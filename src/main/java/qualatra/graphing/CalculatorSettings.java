/*
 * Stores and reads the calculator, number-format, theme and graph settings in the app's default
 * SharedPreferences, turning stored strings, ints, floats and booleans into the enums and values
 * its three interfaces expose. initDefaults is the reset path: it wipes the preferences, loads the
 * XML defaults and then applies per-package overrides before any reads rely on them. The read
 * helpers getInt, getBoolean, getString, getDoublePref and getFloatPref catch a value stored under
 * another type and fall back to parsing its string form, which is how setters that store numbers
 * as strings still read back as numbers. Most writes use a fresh editor with apply(), while a few
 * go through the shared editor field.
 */
package qualatra.graphing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.preference.PreferenceManager;

import free.scientific.calculator.t36.ti36.pro.R;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.encoding2.XorCipher;
import qualatra.format2.DisplayMode;
import qualatra.font.FontLoader;
import qualatra.plot2.CalcMode;
import qualatra.plot2.Comparison;
import qualatra.matrix3.FunctionMode;
import qualatra.curve.LineMode;
import qualatra.keyboard.KeyboardManager;
import qualatra.billing.Licensing;
import qualatra.config2.AngleUnit;
import qualatra.config2.OutputFormat;
import qualatra.config2.PercentType;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.DarkPalette;
import qualatra.theme2.LightPalette;
import qualatra.regression.RegressionType;
import qualatra.calc.settings.DisplayOptions;
import qualatra.settings.ShortcutLabel;
import qualatra.calcview.RowSyncMode;
import qualatra.theme.ThemeHelper;
import qualatra.formula.DisplayFlag;
import qualatra.graph6.GraphBounds;

/**
 * Holds only the preferences, one shared editor and the context, and caches nothing, so every
 * getter reads the stored value at call time. Most keys are string resources resolved through the
 * context on each call; a few are fixed literals such as "CwTableType", "TableConfigurationMode"
 * and the graph_ viewport keys.
 */
public class CalculatorSettings implements GraphSettings, DisplayOptions, DisplaySettings {

    public final static float MIN_SCALE_STEP = 0.3f;

    /**
     * Upper cap applied by getZoomScale to the stored zoom scale; that method applies no lower
     * bound.
     */
    public final static float MAX_ZOOM_SCALE = 3f;
    private final static float DEFAULT_SCALE = 1f;
    /**
     * Serves both as the preference key for the font family and as the key passed to XorCipher in
     * setText and getFontFamily. Renaming it means the stored font is no longer found, and
     * getFontFamily falls back to the default.
     */
    private static final String PREF_KEY_FONT_FAMILY = "fasdasdasdasdasdajsdhada";
    /**
     * Flag written by initDefaults once defaults are applied; it is only consulted when the stored
     * app version is at or above the threshold checked there.
     */
    private static final String FLAG_DEFAULTS_APPLIED = "KEY_HAS_SET_DEFAULT_VALUE";
    private static final String PREF_APP_VERSION = "KEY_APP_VERSION";
    /**
     * Prefix for the four viewport keys written by setWindow and read by getViewport, e.g.
     * "graph_minX".
     */
    private final static String GRAPH_PREFIX = "graph_";
    private static final String PREF_FIRST_LAUNCH_TIME = "key_first_launch_time";

    private static final String PREFS_NAME = "CalculatorSetting";
    /**
     * Font size bounds in dp; getWordSize converts both to pixels before clamping, so the pixel
     * range depends on screen density.
     */
    public final static int MIN_FONT_SIZE = 12;
    public final static int MAX_FONT_SIZE = 40;
    public final static int DEFAULT_PRECISION = 10;
    public final static int DEFAULT_MODE = 1;

    private final SharedPreferences prefs;
    /**
     * One editor shared by the whole instance. saveFirstLaunchTime, setText, setWordSize,
     * setDisplayMode and setSynthesize call apply() on it, and each such apply() also commits
     * anything else left pending on it through getEditor.
     */
    private final SharedPreferences.Editor editor;
    private final Context context;
    /**
     * Calling edit() here without committing is what the lint suppression covers; the editor is
     * kept open on purpose for the shared-editor methods.
     */
    @SuppressLint("CommitPrefEdits")
    public CalculatorSettings(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    /**
     * With readAgain set to true, the XML defaults are read again on every call, but a key that
     * already has a stored value keeps it. After the clear in initDefaults, the first XML that
     * defines a key therefore decides its value.
     */
    private static void applyDefaultPreference(Context context, int resId) {
        try {
            // A ClassCastException, raised when a stored value's type doesn't match its
            // preference, is swallowed, so one bad entry doesn't stop the other XML files from
            // loading.
            PreferenceManager.setDefaultValues(context, resId, true);
        } catch (ClassCastException e) {
            //ignore malformed values
        }
    }

    /**
     * Resets all preferences when overrideExisting is true or no earlier run applied the defaults,
     * then records the first launch time in either case. Callers should run it before the first
     * read of any setting, because the getters otherwise fall back to their own hard-coded
     * defaults.
     */
    public static void initDefaults(Context context, boolean overrideExisting) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing version reads as 0, which sends fresh installs and older data down the
        // keyboard-layout check below.
        int prevAppVersion = sharedPref.getInt(PREF_APP_VERSION, 0);
        boolean hasChangedDefaults;
        // At or above this stored version the explicit flag decides. Below it, a non-empty
        // keyboard layout counts as proof that defaults were already applied, since the reset
        // below always writes that key.
        if (prevAppVersion >= 1048) {
            hasChangedDefaults = sharedPref.getBoolean(FLAG_DEFAULTS_APPLIED, false);
        } else {
            //older versions will check whether this is set to know if defaults were set
            hasChangedDefaults = !sharedPref.getString(context.getString(R.string.pref_keyboard_layout), "").isEmpty();
        }

        // The non-short-circuit | evaluates both operands, but the result is the same as ||:
        // either a forced override or missing defaults triggers the full reset.
        if (overrideExisting | !hasChangedDefaults) {
            // clear() removes every key, including the first launch time and the font family. Each
            // apply() reaches memory in call order, so the clear lands before the puts that follow
            // it.
            sharedPref.edit().clear().apply();
            sharedPref.edit().putBoolean(FLAG_DEFAULTS_APPLIED, true).apply();
            // Stores a fixed version that is above the threshold at 83, so later runs decide using
            // FLAG_DEFAULTS_APPLIED.
            sharedPref.edit().putInt(PREF_APP_VERSION, 20231030).apply();

            //override xml defaults
            applyDefaultPreference(context, R.xml.interface_settings);
            applyDefaultPreference(context, R.xml.vim_settings);
            applyDefaultPreference(context, R.xml.curve_settings);
            applyDefaultPreference(context, R.xml.mode_settings);
            applyDefaultPreference(context, R.xml.main_settings);
            applyDefaultPreference(context, R.xml.table_settings);
            applyDefaultPreference(context, R.xml.sound_settings);
            applyDefaultPreference(context, R.xml.display_settings);

            // detect and save keyboard layout
            KeyboardManager keyboardManager = new KeyboardManager(context);
            // The layout is stored as the string of its title resource. That makes
            // pref_keyboard_layout non-empty, which the older check above depends on.
            KeyboardType keyboardType = keyboardManager.detectDefaultLayout();
            sharedPref.edit().putString(context.getString(R.string.pref_keyboard_layout), context.getString(keyboardType.getTitleRes())).apply();

            // In the graphing package the angle unit becomes radians, both separator labels become
            // spaces and the word size becomes 16 dp converted to pixels, overriding the XML
            // defaults just loaded.
            if (CalcSettings.isGraphingPackage(context)) {
                sharedPref.edit().putString(context.getString(R.string.pref_angle_unit), context.getString(R.string.angle_unit_radian_value)).putString(context.getString(R.string.pref_exponent_separator_label), context.getString(R.string.separator_space_value)).putString(context.getString(R.string.pref_group_separator_label), context.getString(R.string.separator_space_value)).putInt(context.getString(R.string.pref_word_size), UiUtils.dpToPx(context, 16)).apply();
            }
            // pref_grid_label is the key that setImplicitMultiplication and
            // isImplicitMultiplication use. It is set to false for the graphing and free packages
            // and to true for all others.
            String pref_grid_label = context.getString(R.string.pref_grid_label);
            (CalcSettings.isGraphingPackage(context) || CalcSettings.isFreePackage(context) ? sharedPref.edit().putBoolean(pref_grid_label, false) : sharedPref.edit().putBoolean(pref_grid_label, true)).apply();
            // set default display float value
            (!CalcSettings.isGraphingPackage(context) && !CalcSettings.isDefaultPackage(context) && !CalcSettings.isFreePackage(context) && !CalcSettings.isPackageOne(context) && !CalcSettings.isGraphingPackage(context) ? sharedPref.edit().putBoolean(context.getString(R.string.pref_display_float), true) : sharedPref.edit().putBoolean(context.getString(R.string.pref_display_float), false)).apply();
            // The preceding line set pref_display_float to true only for packages outside
            // graphing, default, free and packageOne. The scientific package then forces it to
            // true again and also turns on the custom font and synthesize; because this write
            // comes later, it wins.
            if (CalcSettings.isScientificPackage(context)) {
                sharedPref.edit().putBoolean(context.getString(R.string.pref_enable_custom_font), true).putBoolean(context.getString(R.string.pref_display_float), true).putString(context.getString(R.string.pref_default_math_fp_synthesize), context.getString(R.string.syntheize_on_value)).apply();
            }
            // Runs after the graphing override, so a context matching both the graphing and
            // special checks ends up with a word size of 18 dp.
            if (CalcSettings.isSpecialPackage(context)) {
                sharedPref.edit().putInt(context.getString(R.string.pref_word_size), UiUtils.dpToPx(context, 18)).apply();
            }
        }
        // Runs on every call. Without a reset the stored time is rewritten unchanged; after a
        // clear none exists, so the current time becomes the new first launch time.
        CalculatorSettings calculatorSettings = new CalculatorSettings(context);
        calculatorSettings.saveFirstLaunchTime();
    }

    /**
     * Returns pixels: 16 dp converted for graphing, otherwise the button text dimension, which is
     * already in pixels.
     */
    private float getDefaultFontSize() {
        if (CalcSettings.isGraphingPackage(context)) {
            return UiUtils.dpToPx(context, 16);
        } else {
            return context.getResources().getDimensionPixelSize(R.dimen.button_text_size);
        }
    }

    private String getResString(int id) {
        return context.getString(id);
    }

    /**
     * Maps a stored separator value to a character, giving null for "none" and for unknown values.
     * Period and comma both map to the opposite of the decimal point: with a period decimal point,
     * either one yields ','; with a comma decimal point, either one yields '.'.
     */
    private Character toSeparatorChar(String val) {
        final Character separator;
        if (val.equals(getResString(R.string.separator_none_value))) {
            separator = null;
        } else if (val.equals(getResString(R.string.separator_period_value)) || val.equals(getResString(R.string.separator_comma_value))) {
            separator = isPeriodDecimalPoint() ? ',' : '.';
        } else if (val.equals(getResString(R.string.separator_space_value))) {
            separator = ' ';
        } else if (val.equals(getResString(R.string.separator_quote_value))) {
            separator = '\'';
        } else {
            separator = null;
        }
        return separator;
    }


    public static CalculatorSettings create(Context context) {
        return new CalculatorSettings(context);
    }

    /**
     * A value stored as a string makes getInt throw ClassCastException, which is then parsed
     * instead. For example, "12" written by setModeDigits reads back as 12, and an unparseable
     * string returns defVal.
     */
    @Override
    public int getInt(String prefKey, int defVal) {
        try {
            return prefs.getInt(prefKey, defVal);
        } catch (Exception e) {
            try {
                String v = prefs.getString(prefKey, String.valueOf(defVal));
                return Integer.parseInt(v);
            } catch (Exception e2) {
                return defVal;
            }
        }
    }

    @Override
    public void setGroupLabel(String defVal) {
        setStringPref(getResString(R.string.pref_group_separator_label), defVal);
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public DisplayMode getDisplayMode() {
        // The stored int is used as an ordinal, matching setDisplayMode. An int outside the enum's
        // range makes the array index throw, because only the read itself is guarded.
        int displayMode = getInt(getResString(R.string.pref_display_mode), DisplayMode.NORMAL.ordinal());
        return DisplayMode.values()[displayMode];
    }

    @Override
    public int getPrecision() {
        return getInt(getResString(R.string.pref_bignum_precision), 60);
    }

    @Override
    public int getRoundingMode() {
        return getInt(getResString(R.string.pref_rounding_mode), 16);
    }

    @Override
    public boolean isRealOnly() {
        // Reads pref_show_trace_label, the key setShowLabels writes; it is true when absent.
        return getBoolean(getResString(R.string.pref_show_trace_label), true);
    }

    @Override
    public Double getUpperBound() {
        // The value is kept under pref_graph_y_max_value and written as a string by setUpperBound,
        // so getDoublePref reads it through its string fallback.
        return getDoublePref(getResString(R.string.pref_graph_y_max_value), 10D);
    }

    @Override
    public double getLowerBound() {
        return getDoublePref(getResString(R.string.pref_graph_x_min_value), -10D);
    }

    public void saveFirstLaunchTime() {
        // getFirstLaunchTime returns the stored time, or now when none exists, so this call
        // records the time once and rewrites the same value after that.
        editor.putLong(PREF_FIRST_LAUNCH_TIME, getFirstLaunchTime()).apply();
    }

    @Override
    public void setFormatType(RowSyncMode formatType) {
        putInt("TableConfigurationMode", formatType.getCode());
    }

    @Override
    public void setStep(Double step) {
        // Stored as a string, e.g. "0.25". getStep reads it back through getDoublePref's string
        // fallback, because getFloat throws on a string value.
        saveString(getResString(R.string.pref_graph_x_step_value), String.valueOf(step));
    }

    @Override
    public void setItemVisible(CalcMode itemType, int i, boolean visibility) {
        // The key has the form "FUNCTIONvisible2". isItemVisible reads it with default true.
        putBoolean(itemType.name() + "visible" + i, visibility);
    }

    @Override
    public void setText(String text) {
        // The value is passed through XorCipher with PREF_KEY_FONT_FAMILY as the key before
        // storing; getFontFamily applies decryptXor with the same key to read it back.
        editor.putString(PREF_KEY_FONT_FAMILY, XorCipher.decryptXorDecoded(text, PREF_KEY_FONT_FAMILY)).apply();
    }

    @Override
    public void setImplicitMultiplication(boolean enabled) {
        putBoolean(getResString(R.string.pref_grid_label), enabled);
    }

    @Override
    public PercentType getPercentType() {
        // Only the exact percent_100 value selects MULTIPLY_TERM; a missing key also does, through
        // the default. Any other stored string gives DIVIDE_100.
        String str = getString(getResString(R.string.key_percent_type), getResString(R.string.percent_100_type_value));
        if (str.equals(getResString(R.string.percent_100_type_value))) {
            return PercentType.PERCENT_TYPE_MULTIPLY_TERM;
        } else {
            return PercentType.PERCENT_TYPE_DIVIDE_100;
        }
    }

    @Override
    public boolean isHighlighted() {
        return getBoolean(getResString(R.string.pref_highlight), false);
    }

    @Override
    public void setShowLabels(boolean showTraceLabel) {
        this.putBoolean(getResString(R.string.pref_show_trace_label), showTraceLabel);
    }

    @Override
    public int getEngDigits() {
        try {
            // getInt already catches read and parse errors, so this catch only guards the resource
            // lookup.
            return getInt(getResString(R.string.pref_eng_digits), 10);
        } catch (Exception e) {
            return 10;
        }
    }

    @Override
    public boolean isImplicitMultiplication() {
        // Shares pref_grid_label with setImplicitMultiplication and with the per-package default
        // written in initDefaults.
        return getBoolean(getResString(R.string.pref_grid_label), false);
    }

    @Override
    public void setFunctionKind(FunctionMode functionKind) {
        saveString("CwTableType", functionKind.getValue());
    }

    @Override
    public boolean isTraceEnabled() {
        return getBoolean(getResString(R.string.key_enable_trace), false);
    }

    @Override
    public void setUpperBound(Double aDouble) {
        this.saveString(getResString(R.string.pref_graph_y_max_value), String.valueOf(aDouble));
    }

    @Override
    public boolean isSynthesize() {
        String value = getResString(R.string.syntheize_on_value);
        // A missing key reads as the "on" value and so returns true; any other stored string
        // returns false.
        return getString(getResString(R.string.pref_default_math_fp_synthesize), value).equals(value);
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public void removeItem(CalcMode calcMode) {
        // Writes the mode's value string under key_function_mode, the key getItemType reads. Enum
        // values outside the four listed cases return without writing anything.
        String resString = getResString(R.string.key_function_mode);
        String s;
        switch (calcMode) {
            case FUNCTION:
                s = getResString(R.string.function_mode_function_value);
                break;
            case POLAR:
                s = getResString(R.string.function_mode_polar_value);
                break;
            case PARAMETRIC:
                s = getResString(R.string.function_mode_parametric_value);
                break;
            case SEQUENCE:
                s = getResString(R.string.function_mode_sequence_value);
                break;
            default:
                return;
        }
        saveString(resString, s);
    }

    @Override
    public int getVibrationDuration() {
        // The value is an int read through getInt, so a string stored by a preference screen is
        // parsed. The default is 20.
        return getInt(getResString(R.string.pref_graph_table_x_min_value), 20);
    }

    @Override
    public boolean isLogScale() {
        return getBoolean(getResString(R.string.pref_enable_logarithm_function), false);
    }

    @Override
    public boolean isNullable() {
        return getBoolean(getResString(R.string.pref_drg_mode), false);
    }

    @Override
    public boolean isGridLabelsEnabled() {
        return getBoolean(getResString(R.string.pref_queue), true);
    }

    @Override
    public void setModeDigits(DisplayMode displayMode, int defVal) {
        // Clamps to 1..10 before storing, e.g. 15 becomes 10 and 0 becomes 1. ENG and ENG_SI share
        // pref_eng_digits, and the value is stored as a string that getInt later parses.
        defVal = Math.max(1, Math.min(defVal, 10));
        final int resId;
        switch (displayMode) {
            case FIXED:
                resId = R.string.pref_fixed_digits;
                break;
            case ENG:
                resId = R.string.pref_eng_digits;
                break;
            case SCI:
                resId = R.string.pref_sci_digits;
                break;
            case ENG_SI:
                resId = R.string.pref_eng_digits;
                break;
            default:
                return;
        }
        saveString(getResString(resId), String.valueOf(defVal));
    }

    @Override
    public void setItemColor(CalcMode functionMode, int i, int color) {
        // The key is the mode name followed by the index, e.g. "POLAR2", matching what
        // getItemColor reads.
        this.putInt(functionMode.name() + i, color);
    }


    @Override
    public char getDecimalSeparator() {
        return isPeriodDecimalPoint() ? '.' : ',';
    }

    @Override
    public NumberBase getBase() {
        // Stored as the decimal radix string written by setBase. A missing key or any unrecognized
        // string yields DECIMAL.
        String radix = getString(getResString(R.string.pref_radix), "10");
        switch (radix) {
            case "2":
                return NumberBase.BINARY;
            case "10":
                return NumberBase.DECIMAL;
            case "8":
                return NumberBase.OCTAL;
            case "16":
                return NumberBase.HEXADECIMAL;
            default:
                return NumberBase.DECIMAL;
        }
    }

    /**
     * set the comparison operator at position {@code index}
     */
    @Override
    public void insertOperator(int index, Comparison op) {
        // The key always uses the FUNCTION prefix whatever the current mode is, e.g.
        // "FUNCTION_operator_3"; getOperator builds the same key.
        String key = CalcMode.FUNCTION.name() + "_operator_" + index;
        setStringPref(key, op.getSymbol());
    }

    @Override
    public void setAutoRange(boolean autoX) {
        putBoolean(getResString(R.string.pref_autorange), autoX);
    }

    @Override
    public RegressionType getRegressionType() {
        String s = getString(getResString(R.string.key_default_regression), RegressionType.SINGLE_VAR.getName());
        // Linear match on the stored name; an unknown or missing name falls back to SINGLE_VAR.
        for (RegressionType rt : RegressionType.values()) {
            if (rt.getName().equals(s)) {
                return rt;
            }
        }
        return RegressionType.SINGLE_VAR;
    }



    @Override
    public boolean isTransparent() {
        return getBoolean(getResString(R.string.pref_is_transparent), false);
    }

    @Override
    public boolean isSymbolic() {
        return getBoolean(getResString(R.string.key_prefer_symbolic), true);
    }

    @Override
    public int getMaxIterations() {
        // Clamps the stored count to 100..100000; an absent key gives the default of 10000.
        return Math.max(100, Math.min(getInt(getResString(R.string.pref_maximum_iterations), 10000), 100000));
    }

    @Override
    public boolean isAxisEnabled() {
        return getBoolean(getResString(R.string.key_polar_mode), true);
    }

    @Override
    public void setThetaStep(Double aDouble) {
        saveString(getResString(R.string.pref_graph_table_step_value), String.valueOf(aDouble));
    }

    @Override
    public void setBitWidth(BaseConverter.BitWidth bitWidth) {
        String value;
        String resKey;
        // Each width is stored as its bit count in a string under pref_word_length; getBitWidth
        // parses it with a switch.
        switch (bitWidth) {
            case BIT_8:
                value = "8";
                resKey = getResString(R.string.pref_word_length);
                break;
            case BIT_16:
                value = "16";
                resKey = getResString(R.string.pref_word_length);
                break;
            case BIT_32:
                value = "32";
                resKey = getResString(R.string.pref_word_length);
                break;
            case BIT_64:
                value = "64";
                resKey = getResString(R.string.pref_word_length);
                break;
            default:
                return;
        }
        setStringPref(resKey, value);
    }

    @Override
    public boolean isGridEnabled() {
        return getBoolean(getResString(R.string.key_is_clipped), true);
    }

    @Override
    public BaseConverter.BitWidth getBitWidth() {
        // A missing key reads "32" and returns BIT_32; any string other than "8", "16" or "32"
        // gives BIT_64.
        String bits = getString(getResString(R.string.pref_word_length), "32");
        switch (bits) {
            case "8":
                return BaseConverter.BitWidth.BIT_8;
            case "16":
                return BaseConverter.BitWidth.BIT_16;
            case "32":
                return BaseConverter.BitWidth.BIT_32;
            default:
                return BaseConverter.BitWidth.BIT_64;
        }
    }

    @Override
    public boolean isFastMode() {
        return getBoolean(getResString(R.string.pref_is_fast_mode), true);
    }

    @Override
    public boolean isRounded() {
        return getBoolean(getResString(R.string.pref_is_round), true);
    }

    public boolean isOptionEnabled() {
        return getBoolean(getResString(R.string.pref_option_enabled), true);
    }


    @Override
    public AngleUnit getAngleUnit() {
        // A missing key reads as degrees. Any stored string that matches neither the degree nor
        // the radian value returns GRADIAN.
        String angle_unit = getString(getResString(R.string.pref_angle_unit), getResString(R.string.angle_unit_degree_value));
        if (getResString(R.string.angle_unit_degree_value).equals(angle_unit)) {
            return AngleUnit.DEGREE;
        } else if (getResString(R.string.angle_unit_radian_value).equals(angle_unit)) {
            return AngleUnit.RADIAN;
        } else {
            return AngleUnit.GRADIAN;
        }
    }

    @Override
    public ColorPalette createFormat() {

        try {
            // Follows the system night mode only in the default package with auto theme on.
            // UI_MODE_NIGHT_UNDEFINED matches neither branch and falls through to the stored theme
            // below, and any exception is logged and also falls through.
            if (CalcSettings.isDefaultPackage(context) && ThemeHelper.isAutoThemeEnabled(context)) {
                int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    return new DarkPalette();
                } else if (nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
                    return new LightPalette();
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        String defaultValue = getResString(R.string.theme_light_value);
        String theme = getString(getResString(R.string.key_theme), defaultValue);
        // Matching ignores case. A theme value that is neither light nor dark follows whether
        // ThemeHelper's current theme is light.
        if (theme.equalsIgnoreCase(getResString(R.string.theme_light_value))) {
            return new LightPalette();
        } else if (theme.equalsIgnoreCase(getResString(R.string.theme_dark_value))) {
            return new DarkPalette();
        } else {
            //noinspection RedundantIfStatement
            if (ThemeHelper.getCurrentTheme(context).isLight()) {
                return new LightPalette();
            } else {
                return new DarkPalette();
            }
        }
    }

    @Override
    public Character getFractionGroupSeparator() {
        String def = getResString(R.string.separator_space_value);
        // Reads pref_group_separator_label, the key setGroupLabel writes; when it is missing, the
        // space value gives ' '.
        return toSeparatorChar(getString(getResString(R.string.pref_group_separator_label), def));
    }

    @Override
    public Character getIntegerGroupSeparator() {
        String def = getResString(R.string.separator_space_value);
        // Reads pref_exponent_separator_label, the key setIntegerGroupSeparatorLabel writes.
        return toSeparatorChar(getString(getResString(R.string.pref_exponent_separator_label), def));
    }

    @Override
    public boolean isPeriodDecimalPoint() {
        // setDecimalSeparator stores a string, which getInt parses: "0" means period and "1" means
        // comma. A missing or unparseable value gives 0, so the decimal point is a period.
        return getInt(getResString(R.string.key_decimal_separator), 0) == 0;
    }

    @Override
    public boolean isIndependentZoom() {
        return getBoolean(getResString(R.string.key_graph_invert_label), true);
    }

    @Override
    public String getString(String key, String defValue) {
        try {
            return prefs.getString(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    @Override
    public int getWordSize() {
        int size = getInt(getResString(R.string.pref_word_size), (int) getDefaultFontSize());

        // Clamps the stored pixel size between 12 and 40 dp in pixels. At a density of 2, for
        // example, a stored 100 becomes 80 and a stored 10 becomes 24.
        return Math.min(UiUtils.dpToPx(context, MAX_FONT_SIZE), Math.max(UiUtils.dpToPx(context, MIN_FONT_SIZE), size));
    }

    @Override
    public void setUnitDigits(NumberBase numberBase, int digits) {
        // Stored as strings that getUnitDigits parses through getInt. DECIMAL matches no case, so
        // nothing is written for it.
        switch (numberBase) {
            case OCTAL:
                setStringPref(getResString(R.string.pref_unit_octal_digits), String.valueOf(digits));
                break;
            case BINARY:
                setStringPref(getResString(R.string.pref_unit_binary_digits), String.valueOf(digits));
                break;
            case HEXADECIMAL:
                setStringPref(getResString(R.string.pref_unit_hex_digits), String.valueOf(digits));
                break;
        }
    }

    @Override
    public DisplayFlag getVariableStyle() {
        // A missing key reads "2". Any other unrecognized value also gives NO_VARNAME.
        String style = getString(getResString(R.string.pref_variable_style), "2");
        if ("0".equals(style)) {
            return DisplayFlag.DISPLAY_VARIABLE_VALUE_DISABLED;
        } else if ("1".equals(style)) {
            return DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME;
        } else if ("2".equals(style)) {
            return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
        }
        return DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME;
    }

    @Override
    public String getDivideSymbol() {
        String def = getResString(R.string.operator_divide);
        String value = getString(getResString(R.string.pref_default_divide_symbol), def);
        // An empty stored string counts as unset and gives the resource default.
        if (value.isEmpty()) {
            return def;
        }
        return value;
    }

    @Override
    public void setAngleUnit(AngleUnit angleUnit) {
        String resKey;
        int valueResId;
        switch (angleUnit) {
            case DEGREE:
                resKey = getResString(R.string.pref_angle_unit);
                valueResId = R.string.angle_unit_degree_value;
                break;
            case RADIAN:
                resKey = getResString(R.string.pref_angle_unit);
                valueResId = R.string.angle_unit_radian_value;
                break;
            case GRADIAN:
                resKey = getResString(R.string.pref_angle_unit);
                valueResId = R.string.angle_unit_gradian_value;
                break;
            default:
                return;
        }
        setStringPref(resKey, getResString(valueResId));
    }

    @Override
    public void setThetaMax(Double aDouble) {
        // setThetaMax and getThetaMax both use pref_graph_y_min_value, so the pair round-trips.
        saveString(getResString(R.string.pref_graph_y_min_value), String.valueOf(aDouble));
    }

    @Override
    public String getMultiplySymbol() {
        // Graphing and free packages use "*"; all others use the multiplication sign U+00D7.
        if (CalcSettings.isGraphingOrFree(context)) {
            return "*";
        }
        return "\u00d7";
    }

    @Override
    public int getNormalDigits() {
        return 100;
    }

    @Override
    public int getBufferSize() {
        // With the default of 10000, min caps the result at 5000, so the result stays within
        // 50..5000 whatever is stored.
        return Math.max(50, Math.min(getInt(getResString(R.string.pref_maximum_steps), 10000), 5000));
    }

    @Override
    public boolean isItemVisible(CalcMode functionMode, int i) {
        return getBoolean(functionMode.name() + "visible" + i, true);
    }

    @Override
    public boolean isRadixFixed() {
        return getBoolean(getResString(R.string.pref_num_fixed_digits), false);
    }

    @Override
    public FunctionMode getFunctionKind() {
        // Matching ignores case; an unknown value falls back to FX_GX.
        String s = getString("CwTableType", FunctionMode.FX_GX.getValue());
        for (FunctionMode mode : FunctionMode.values()) {
            if (mode.getValue().equalsIgnoreCase(s)) {
                return mode;
            }
        }
        return FunctionMode.FX_GX;
    }

    @Override
    public void setWordSize(int wordSize) {
        // Stored as an int in pixels on the shared editor; getWordSize clamps it only when
        // reading.
        editor.putInt(getResString(R.string.pref_word_size), wordSize).apply();
    }

    @Override
    public void setDisplayMode(DisplayMode displayMode) {
        editor.putInt(getResString(R.string.pref_display_mode), displayMode.ordinal()).apply();
    }

    @Override
    public int getSciDigits() {
        try {
            return getInt(getResString(R.string.pref_sci_digits), 10);
        } catch (Exception e) {
            return 10;
        }
    }

    @Override
    public boolean isEnabled() {
        return getBoolean(getResString(R.string.pref_allow_empty_row), true);
    }

    @Override
    public boolean isSwapped() {
        return getBoolean(getResString(R.string.pref_key_swap_paren_label), true);
    }

    @Override
    public boolean isReady() {
        return getBoolean(getResString(R.string.pref_allow_illegal_state), true);
    }

    @Override
    public void setDrawStyle(LineMode drawStyle) {
        final String key = getResString(R.string.key_graph_curve_label);
        int valueResId;
        // Only CONNECTED and DISCRETE are stored; any other LineMode returns without a write.
        if (drawStyle == LineMode.CONNECTED) {
            valueResId = R.string.curve_style_connected_value;
        } else if (drawStyle == LineMode.DISCRETE) {
            valueResId = R.string.curve_style_dot_value;
        } else {
            return;
        }
        setStringPref(key, getResString(valueResId));
    }

    @Override
    public void setWindow(double min, double max, double minY, double maxY) {
        // Each bound is stored as a string; getViewport reads them through getDoublePref's string
        // fallback.
        saveString(GRAPH_PREFIX + "minX", String.valueOf(min));
        saveString(GRAPH_PREFIX + "maxX", String.valueOf(max));
        saveString(GRAPH_PREFIX + "minY", String.valueOf(minY));
        saveString(GRAPH_PREFIX + "maxY", String.valueOf(maxY));
    }

    @Override
    public void setLowerBound(Double aDouble) {
        saveString(getResString(R.string.pref_graph_x_min_value), String.valueOf(aDouble));
    }

    @Override
    public RowSyncMode getFormatType() {
        RowSyncMode mode = RowSyncMode.AUTO;
        // A stored code of 0 gives AUTO and any other code gives ASK.
        if (getInt("TableConfigurationMode", mode.getCode()) == 0) {
            return mode;
        } else {
            return RowSyncMode.ASK;
        }
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean isVibrateOnKeyPress() {
        return getBoolean(getResString(R.string.pref_undefined_number), true);
    }

    @Override
    public Comparison getOperator(int index) {
        String key = CalcMode.FUNCTION.name() + "_operator_" + index;
        // An unknown stored symbol falls back to EQUAL, the same as a missing key.
        String value = getString(key, Comparison.EQUAL.getSymbol());
        for (Comparison op : Comparison.values()) {
            if (op.getSymbol().equals(value)) {
                return op;
            }
        }
        return Comparison.EQUAL;
    }

    @Override
    public boolean isAnimated() {
        return getBoolean(getResString(R.string.pref_animation), true);
    }

    @Override
    public boolean isTrailingZeros() {
        return getBoolean(getResString(R.string.pref_undefined_integer), false);
    }

    @Override
    public CalcMode getItemType() {
        String defaultVal = getResString(R.string.function_mode_function_value);
        String val = getString(getResString(R.string.key_function_mode), defaultVal);
        // Matching ignores case, and any unrecognized value falls back to FUNCTION.
        if (val.equalsIgnoreCase(defaultVal)) {
            return CalcMode.FUNCTION;
        } else if (val.equalsIgnoreCase(getResString(R.string.function_mode_parametric_value))) {
            return CalcMode.PARAMETRIC;
        } else if (val.equalsIgnoreCase(getResString(R.string.function_mode_polar_value))) {
            return CalcMode.POLAR;
        } else if (val.equalsIgnoreCase(getResString(R.string.function_mode_sequence_value))) {
            return CalcMode.SEQUENCE;
        } else {
            return CalcMode.FUNCTION;
        }
    }

    @Override
    public void setThetaMin(Double aDouble) {
        // setThetaMin and getThetaMin both use pref_graph_x_max_value, with 0 as the default.
        saveString(getResString(R.string.pref_graph_x_max_value), String.valueOf(aDouble));
    }

    public String getFontFamily() {
        // An empty resource string falls back to "monospace".
        String defaultFontFamily = context.getString(R.string.fontFamily_default);
        if (defaultFontFamily.isEmpty()) {
            defaultFontFamily = "monospace";
        }
        // Lấy font đã lưu từ SharedPreferences
        String storedFontFamily = prefs.getString(PREF_KEY_FONT_FAMILY, null);

        if (storedFontFamily == null || storedFontFamily.isEmpty()) {
            return defaultFontFamily;
        }

        // Decrypt font family
        String currentFontFamily = XorCipher.decryptXor(storedFontFamily, PREF_KEY_FONT_FAMILY);
        // The stored font is returned when the user is premium, or when FontLoader reports it as
        // not cached; a non-premium user with the font cached gets the default family.
        boolean isPremium = Licensing.isPremium(context);
        boolean isFontCached = FontLoader.isFontCached(context, currentFontFamily);

        if (!isPremium && isFontCached) {
            return defaultFontFamily;
        }

        return currentFontFamily;

    }

    @Override
    public ShortcutLabel getShiftDirection() {
        try {
            // The stored value is compared with the label strings of SHIFT_X and ALPHA_X. Any
            // other stored string gives ALPHA_3, and an exception during lookup gives SHIFT_X.
            String shiftValue = getResString(ShortcutLabel.SHIFT_X.getLabelResId());
            String alphaValue = getResString(ShortcutLabel.ALPHA_X.getLabelResId());
            String def = getStringByResId(R.string.pref_shift_position, shiftValue);
            if (shiftValue.equals(def)) {
                return ShortcutLabel.SHIFT_X;
            } else if (alphaValue.equals(def)) {
                return ShortcutLabel.ALPHA_X;
            } else {
                return ShortcutLabel.ALPHA_3;
            }
        } catch (Exception e) {
            return ShortcutLabel.SHIFT_X;
        }
    }

    @Override
    public int getSampleCount() {
        return getInt(getResString(R.string.key_sample_count), 200);
    }

    @Override
    public Typeface getTypeface() {
        String fontFamily = getFontFamily();
        // Resolves the family through getFontFamily, so the premium and cache rules there also
        // decide the typeface.
        return FontLoader.loadTypeface(context, fontFamily);
    }

    @Override
    public OutputFormat getCalcMode() {
        String val = getString(getResString(R.string.pref_key_calculation_mode), getResString(R.string.pref_key_mode_complex));
        // Only the polar value selects POLAR_COORDINATES; a missing key or any other value gives
        // COMPLEX.
        if (getResString(R.string.pref_key_mode_polar).equals(val)) {
            return OutputFormat.POLAR_COORDINATES;
        } else {
            return OutputFormat.COMPLEX;
        }
    }

    @Override
    public void setCalcMode(OutputFormat calculationMode) {
        saveString(getResString(R.string.pref_key_calculation_mode), getResString(calculationMode == OutputFormat.POLAR_COORDINATES ? R.string.pref_key_mode_polar : R.string.pref_key_mode_complex));
    }

    /**
     * Reads a preference holding a double value, stored either as a float
     * or as a string.
     *
     * @param prefKey the key to the preference
     * @param defVal default value for preference
     * @return the stored value, or {@code defVal} if it is not set or cannot be read
     */
    public double getDoublePref(String prefKey, double defVal) {
        double result;

        // A missing key returns defVal without any read, so the default is never written back.
        if (prefs.contains(prefKey)) {
            try {
                // Values written by setFloatPref come back here at float precision. Values written
                // as strings make getFloat throw, and the string path then parses them at full
                // double precision.
                result = prefs.getFloat(prefKey, (float) defVal);
            } catch (Exception e) {
                try {
                    String v = prefs.getString(prefKey, String.valueOf(defVal));
                    return Double.parseDouble(v);
                } catch (Exception e2) {
                    return defVal;
                }
            }
            return result;
        }

        return defVal;
    }

    @Override
    public boolean isVisible() {
        return getBoolean(getResString(R.string.pref_autorange), true);
    }

    @Override
    public int getUnitDigits(NumberBase numberBase) {
        int prefId;
        switch (numberBase) {
            case BINARY:
                prefId = R.string.pref_unit_binary_digits;
                break;
            case OCTAL:
                prefId = R.string.pref_unit_octal_digits;
                break;
            case HEXADECIMAL:
                prefId = R.string.pref_unit_hex_digits;
                break;
            default:
                // DECIMAL returns 3 without reading preferences; the other bases default to 4 when
                // unset.
                return 3;
        }
        return getInt(getResString(prefId), 4);
    }

    /**
     * The returned editor is the shared instance editor. Changes put on it without apply() are
     * committed by the next apply() from saveFirstLaunchTime, setText, setWordSize,
     * setDisplayMode or setSynthesize.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    @Override
    public int getItemColor(CalcMode mt, int i) {
        // The key is the mode name followed by the index, e.g. "FUNCTION3". setItemColor writes the
        // same key.
        String key = mt.name() + i;
        ColorPalette format = createFormat();
        int[] colors = format.getColors();
        // The default color cycles through the palette, e.g. with 5 colors, index 7 gets
        // colors[2]. The palette is built anew on each call through createFormat, so the default
        // follows the current theme.
        return getInt(key, colors[i % colors.length]);
    }

    @Override
    public void setSynthesize(boolean synthesize) {
        String key = getResString(R.string.pref_default_math_fp_synthesize);
        (synthesize ? editor.putString(key, getResString(R.string.syntheize_on_value)) : editor.putString(key, getResString(R.string.syntheize_off_value))).apply();
    }

    public long getFirstLaunchTime() {
        try {
            // Returns now when the key is missing or unreadable; saveFirstLaunchTime relies on
            // this to record the first launch.
            return prefs.getLong(PREF_FIRST_LAUNCH_TIME, System.currentTimeMillis());
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    @Override
    public LineMode getDrawStyle() {
        String defaultVal = getResString(R.string.curve_style_connected_value);
        String drawStyle = getString(getResString(R.string.key_graph_curve_label), defaultVal);
        // A missing key reads as the connected value; an unrecognized string also falls back to
        // CONNECTED.
        if (defaultVal.equals(drawStyle)) {
            return LineMode.CONNECTED;
        } else if (getResString(R.string.curve_style_dot_value).equals(drawStyle)) {
            return LineMode.DISCRETE;
        }
        return LineMode.CONNECTED;
    }

    /**
     * Same read order as getDoublePref: float first, then the string form, then defVal.
     */
    public float getFloatPref(String prefKey, float defVal) {
        if (prefs.contains(prefKey)) {
            try {
                return prefs.getFloat(prefKey, defVal);
            } catch (Exception e) {
                try {
                    String v = prefs.getString(prefKey, String.valueOf(defVal));
                    return Float.parseFloat(v);
                } catch (Exception e2) {
                    return defVal;
                }
            }
        }
        return defVal;
    }

    @Override
    public void setLabel(String strLabel) {
        saveString(getResString(R.string.pref_saved_label), strLabel);
    }

    @Override
    public boolean isShowSymbolRows() {
        return getBoolean(getResString(R.string.pref_queue_real), true);
    }

    public float getZoomScale() {
        // Capped at MAX_ZOOM_SCALE, e.g. a stored 5.0 gives 3.0, while values below 1 pass through
        // unchanged.
        return Math.min(MAX_ZOOM_SCALE, getFloatPref(getResString(R.string.key_twice_taps_to_reset_default), DEFAULT_SCALE));
    }

    @Override
    public boolean isAutoEvaluate() {
        return getBoolean(getResString(R.string.pref_autoeval), true);
    }

    @Override
    public double getThetaMin() {
        // Stored by setThetaMin as a string, and 0 when absent.
        return getDoublePref(getResString(R.string.pref_graph_x_max_value), 0);
    }

    /**
     * Exposes the underlying preferences; writes made through it skip the typed setters of this
     * class.
     */
    public SharedPreferences getPreferences() {
        return prefs;
    }

    @Override
    public double getThetaMax() {
        // Defaults to one full turn, 2π, when unset.
        return getDoublePref(getResString(R.string.pref_graph_y_min_value), Math.PI * 2);
    }

    @Override
    public int getDigitsFor(DisplayMode mode) {
        try {
            // NORMAL gives 30 without reading preferences. ENG and ENG_SI share pref_eng_digits,
            // matching setModeDigits.
            switch (mode) {
                case ENG:
                    return getInt(getResString(R.string.pref_eng_digits), 10);
                case ENG_SI:
                    return getInt(getResString(R.string.pref_eng_digits), 10);
                case SCI:
                    return getInt(getResString(R.string.pref_sci_digits), 10);
                case FIXED:
                    return getInt(getResString(R.string.pref_fixed_digits), 10);
                case NORMAL:
                    return 30;
                default:
                    return 10;
            }
        } catch (Exception e) {
            return 10;
        }
    }

    public String getClickSound() {
        String clickSound = getString(getResString(R.string.key_click_sound), "sounds/multimedia_button_click_030.mp3");
        // A non-default sound is returned only for premium users; everyone else gets the default
        // path even if another sound is stored.
        if (!clickSound.equalsIgnoreCase("sounds/multimedia_button_click_030.mp3")) {
            if (Licensing.isPremium(context)) {
                return clickSound;
            } else {
                return "sounds/multimedia_button_click_030.mp3";
            }
        }
        return clickSound;
    }

    @Override
    public void setTracer(RegressionType regType) {
        saveString(getResString(R.string.key_default_regression), regType.getName());
    }

    @Override
    public void setPercentType(PercentType type) {
        // DIVIDE_100 is stored as percent_1 and every other type as percent_100, which is the
        // inverse of the mapping in getPercentType.
        saveString(getResString(R.string.key_percent_type), getResString(type == PercentType.PERCENT_TYPE_DIVIDE_100 ? R.string.percent_1_type_value : R.string.percent_100_type_value));
    }

    public String getStringByResId(int resId, String def) {
        try {
            // Resolves the resource id to its key first and returns def if the read throws, e.g.
            // on a type mismatch.
            return prefs.getString(context.getString(resId), def);
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public void setBase(NumberBase numberBase) {
        String resKey;
        String value;
        // Stored as the radix written as a decimal string, which is what getBase switches on.
        switch (numberBase) {
            case BINARY:
                resKey = getResString(R.string.pref_radix);
                value = "2";
                break;
            case OCTAL:
                resKey = getResString(R.string.pref_radix);
                value = "8";
                break;
            case DECIMAL:
                resKey = getResString(R.string.pref_radix);
                value = "10";
                break;
            case HEXADECIMAL:
                resKey = getResString(R.string.pref_radix);
                value = "16";
                break;
            default:
                return;
        }
        setStringPref(resKey, value);
    }

    @Override
    public double getStep() {
        return getDoublePref(getResString(R.string.pref_graph_x_step_value), 0.1);
    }

    @Override
    public void setDecimalSeparator(String decimalSeparatorValue) {
        String key = getResString(R.string.key_decimal_separator);
        setStringPref(key, decimalSeparatorValue);
    }


    @Override
    public boolean isCartesianGrid() {
        String defaultVal = getResString(R.string.pref_graph_no_label);
        // True when the stored label equals pref_graph_no_label, the default, so a missing key
        // also returns true.
        return getString(getResString(R.string.pref_graph_label), defaultVal).equals(defaultVal);
    }

    @Override
    public void setIntegerGroupSeparatorLabel(String strSeparatorValue) {
        setStringPref(getResString(R.string.pref_exponent_separator_label), strSeparatorValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            // On a type mismatch, a stored string of exactly "true" or "false" is honored; any
            // other string, or a second failure, returns defaultValue. The first failure is logged
            // each time.
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception e) {
            Logger.fatal("CalculatorSetting", e.getMessage());
            try {
                String v = getString(key, "");
                if ("true".equals(v)) {
                    return true;
                }
                if ("false".equals(v)) {
                    return false;
                }
            } catch (Exception e2) {
                Logger.logError(e2);
            }
        }
        return defaultValue;
    }


    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }


    public boolean isHideNavigationBar() {
        // pref_display_float is read as "show", so the result is inverted: a missing key gives
        // false.
        boolean showNavigationBar = getBoolean(getResString(R.string.pref_display_float), true);
        return !showNavigationBar;
    }

    @Override
    public boolean isSoundOnKeyPress() {
        return getBoolean(getResString(R.string.pref_compact_parameters), false);
    }

    @Override
    public void putInt(String key, int y) {
        prefs.edit().putInt(key, y).apply();
    }

    /** The order of saved files in the history screen; newest names first by default. */
    public boolean isSortDescending() {
        return getBoolean("history_sort_descending", true);
    }

    public void setSortDescending(boolean descending) {
        putBoolean("history_sort_descending", descending);
    }

    /**
     * True when the calculator screen should not restore the expression and result it saved last
     * time (pref_key_restore_disabled, off by default).
     */
    public boolean isDisabled() {
        return getBoolean(getResString(R.string.pref_key_restore_disabled), false);
    }

    /**
     * The extended display (pref_key_display_extra, off by default): the result container becomes
     * the main display and the former editor shows the previous expression.
     */
    public boolean isComplexMode() {
        return getBoolean(getResString(R.string.pref_key_display_extra), false);
    }

    public boolean isHideStatusBar() {
        // A missing pref_enable_custom_font reads false, so the status bar is hidden by default.
        // The scientific package sets that key to true in initDefaults, so it is shown there.
        return !getBoolean(getResString(R.string.pref_enable_custom_font), false);
    }

    @Override
    public GraphBounds getViewport() {
        // Each bound falls back separately, so a partially saved window mixes stored and default
        // values, e.g. only minX stored gives that minX with maxX 10.
        return new GraphBounds(getDoublePref(GRAPH_PREFIX + "minX", -10D), getDoublePref(GRAPH_PREFIX + "maxX", 10D), getDoublePref(GRAPH_PREFIX + "minY", -10D), getDoublePref(GRAPH_PREFIX + "maxY", 10));
    }

    @Override
    public double getThetaStep() {
        return getDoublePref(getResString(R.string.pref_graph_table_step_value), 0.1);
    }

    @Override
    public boolean isKeepScreenOn() {
        return getBoolean(getResString(R.string.key_explain_steps), true);
    }

    @Override
    public String currentLabel() {
        String key = getResString(R.string.pref_saved_label);
        return getString(key, "");
    }

    public void setFloatPref(String key, float z1) {
        // Stored as a float, so getFloatPref and getDoublePref read it on their first, direct
        // path.
        prefs.edit().putFloat(key, z1).apply();
    }

    @Override
    public void setAnimated(boolean animated) {
        // Writes pref_is_round, the key isRounded reads; isAnimated reads pref_animation instead.
        putBoolean(getResString(R.string.pref_is_round), animated);
    }

    @Override
    public int getFixedDigits() {
        try {
            return getInt(getResString(R.string.pref_fixed_digits), 10);
        } catch (Exception e) {
            return 10;
        }

    }

    public void setStringPref(String key, String value) {
        // Like saveString, uses a fresh editor and apply(), so the shared editor's pending changes
        // are not committed here.
        prefs.edit().putString(key, value).apply();
    }
}
