/*
 * Picks the keyboard type for the running app package and the user's settings, then maps that type
 * to a key-handling controller and a layout resource. detectLayout is the central decision: some
 * packages force a type, and the others read a saved layout title through resolveSavedLayout,
 * which falls back to detectDefaultLayout. createKeyboard and getLayoutRes both call detectLayout
 * again on each call, so a changed preference takes effect the next time either runs. A boolean
 * preference can switch off the chosen layout in favour of the simple keyboard.
 */
package qualatra.keyboard;

import free.scientific.calculator.t36.ti36.pro.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import qualatra.buttons.ButtonCommands;
import qualatra.cache4.ActionCache;
import qualatra.calc.panel.ScientificButtonPanel;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.calculator.presenter.KeyboardType;
import qualatra.common.Logger;
import qualatra.graphing.CalculatorSettings;
import qualatra.keyboard2.KeypadController;
import qualatra.keymap3.KeyBinder;
import qualatra.keymap3.KeypadBinder;
import qualatra.keymap3.KeypadBinder2;
import qualatra.keymap3.KeypadBinder3;
import qualatra.menu.CommandMenuPresenter;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.natural.NaturalKeypadController;
import qualatra.ui3.ViewActionListener;

public class KeyboardManager implements KeyboardProvider {

    private static final String TAG = "KeyboardManager";
    /**
     * Boolean preference key that defaults to true when absent; false sends both createKeyboard
     * and detectLayout to the simple keyboard.
     */
    private static final String PREF_KEY_LAYOUT = "KEY_KEYBOARD_LAYOUT";
    private final Context context;
    private final CalculatorSettings settings;

    public KeyboardManager(Context context) {
        this.context = context;
        settings = new CalculatorSettings(context);
    }

    /**
     * The preference holds a localized title, not an enum name, so each type's title string is
     * compared case-insensitively. A stored title that matches no type, such as one saved under
     * another locale's strings, yields the package default.
     */
    private KeyboardType resolveSavedLayout() {
        String pref = context.getString(R.string.pref_keyboard_layout);
        KeyboardType defaultLayout = this.detectDefaultLayout();
        String defaultLayoutTitle = context.getString(defaultLayout.getTitleRes());
        String title = settings.getString(pref, defaultLayoutTitle);
        KeyboardType[] keyboardTypes = KeyboardType.values();

        for (KeyboardType ktype : keyboardTypes) {
            String t = context.getString(ktype.getTitleRes());
            if (t.equalsIgnoreCase(title)) {
                return ktype;
            }
        }
        return defaultLayout;
    }

    public static boolean isCw880(KeyboardType type) {
        return type == KeyboardType.CW_880;
    }

    /**
     * Covers all eight constants, so the default branch and the throw are reached only if
     * KeyboardType gains a constant; a null type makes the switch throw NullPointerException.
     */
    public static boolean isGraphing(KeyboardType type) {
        switch (type) {

            case TI_34:
            case TI_30:
            case TI_36_SCI:
            case TI_84_GRAPH:
                return true;
            case FX580_CLASSWIZ:
            case FX570_NATURAL:
            case CW_880:
            case SIMPLE:
                return false;
            default:
                break;
        }
        throw new IllegalStateException("Unexpected value: " + type);
    }

    @Override
    public ViewActionListener createKeyboard(BaseKeyboardFragment fragment, Mode mode) {
        // BASE_N mode is checked first, so it gets the scientific panel even when the fragment is
        // a SimpleKeyboardFragment or the layout preference is off.
        if (mode == CalculatorMode.BASE_N) {
            return new ScientificButtonPanel(fragment);
        }
        if (mode == ModeRegistry.converter) {
            return new ActionCache(fragment);
        } else if (fragment instanceof SimpleKeyboardFragment || !settings.getBoolean(PREF_KEY_LAYOUT, true)) {
            return new CommandMenuPresenter(fragment);
        } else {
            // SIMPLE can still arrive here when the saved title matches the SIMPLE type, which is
            // why that case keeps its own branch.
            KeyboardType layout = detectLayout();
            switch (layout) {
                case TI_34:
                    return new KeypadBinder2(fragment);
                case TI_30:
                    return new KeypadBinder(fragment);
                case TI_36_SCI:
                    return new KeypadBinder3(fragment);
                case TI_84_GRAPH:
                    return new KeyBinder(fragment);
                case FX580_CLASSWIZ:
                    return new KeypadController(fragment);
                case FX570_NATURAL:
                    return new NaturalKeypadController(fragment);
                case CW_880:
                    return new ButtonCommands(fragment);
                case SIMPLE:
                    return new CommandMenuPresenter(fragment);
                default:
                    break;
            }
            throw new IllegalStateException("Unexpected value: " + layout);
        }

    }


    @Override
    public int getLayoutRes(KeyboardType type) {
        // The type argument is not consulted; the result comes from the package check and then
        // detectLayout.
        if (CalcSettings.isDefaultPackage(context)) {
            return R.layout.button_panel_thumb;
        }
        KeyboardType layout = detectLayout();


        switch (layout) {
            case TI_34:
                return R.layout.button_panel_ti_34;
            case TI_30:
                return R.layout.button_panel_ti34_calc991;

            case TI_36_SCI:
                return R.layout.button_panel_free;
            case TI_84_GRAPH:
                return R.layout.button_panel_graphing;
            case FX580_CLASSWIZ:
              case FX570_NATURAL:
                // Both types share one branch; the theme's bluetheme attribute, false when unset,
                // picks between two layouts, and the TypedArray must be recycled after reading.
                TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.bluetheme});
                boolean flag = ta.getBoolean(0, false);
                ta.recycle();
                if (flag) {
                    return R.layout.button_panel_thumb;
                } else {
                    return R.layout.button_panel_calc2;

                }
            case CW_880:
                return R.layout.button_panel_special;

            case SIMPLE:
                // SIMPLE defers to getDefaultLayoutRes, which makes the same theme check with
                // different layouts.
                return getDefaultLayoutRes();
            default:
                break;
        }
        throw new IllegalStateException("Unexpected value: " + layout);
    }

    @Override
    public int getDefaultLayoutRes() {
        // This read is not wrapped in a try, unlike readThemeFlag, so an exception from obtaining
        // the attribute reaches the caller.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.bluetheme});
        boolean flag = ta.getBoolean(0, false);
        ta.recycle();
        if (flag) {
            return R.layout.fragment_scientific_keyboard;
        } else {
            return R.layout.fragment_scientific_keyboard_v1;
        }
    }

    @Override
    public KeyboardType getKeyboardType() {
        return detectLayout();
    }

    @Override
    public KeyboardType detectLayout() {
        // For this package only the three TI types saved by the user are kept. Any other saved or
        // default value, for example FX580_CLASSWIZ, is replaced by TI_30.
        if (CalcSettings.isCalc991Package(context)) {
            KeyboardType saved = resolveSavedLayout();
            if (saved != KeyboardType.TI_30 && saved != KeyboardType.TI_34 && saved != KeyboardType.TI_36_SCI)
                return KeyboardType.TI_30;
            return saved;
        }


        if (CalcSettings.isFreePackage(context)) return KeyboardType.TI_36_SCI;
        if (CalcSettings.isGraphingPackage(context)) return KeyboardType.TI_84_GRAPH;


        // The package checks run in this order and return at the first match, so a context
        // matching both the default and the special package gets FX580_CLASSWIZ.
        if (CalcSettings.isDefaultPackage(context)) return KeyboardType.FX580_CLASSWIZ;
        if (CalcSettings.isSpecialPackage(context)) {
            return KeyboardType.CW_880;
        } else if (!settings.getBoolean(PREF_KEY_LAYOUT, true)) {
            return KeyboardType.SIMPLE;
        } else {
            return resolveSavedLayout();
        }
    }

    /**
     * Checks graphing before free, the reverse of detectLayout's order; both business and default
     * packages map to FX580_CLASSWIZ, and anything unmatched gets FX570_NATURAL.
     */
    public KeyboardType detectDefaultLayout() {
        if (CalcSettings.isGraphingPackage(context)) return KeyboardType.TI_84_GRAPH;
        if (CalcSettings.isFreePackage(context)) return KeyboardType.TI_36_SCI;

        if (CalcSettings.isCalc991Package(context)) return KeyboardType.TI_30;
        if (CalcSettings.isBusinessPackage(context)) return KeyboardType.FX580_CLASSWIZ;

        if (CalcSettings.isDefaultPackage(context)) return KeyboardType.FX580_CLASSWIZ;

        return KeyboardType.FX570_NATURAL;
    }

    public boolean readThemeFlag() {
        Resources.Theme theme = context.getTheme();
        boolean flag = false;
        try {
            // The inner finally recycles the TypedArray even if getBoolean throws; the outer catch
            // logs any failure and leaves the flag false.
            TypedArray ta2 = theme.obtainStyledAttributes(new int[]{R.attr.bluetheme});
            try {
                flag = ta2.getBoolean(0, false);
            } finally {
                ta2.recycle();
            }
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        return flag;
    }

    public void setLayoutEnabled(boolean enabled) {
        // apply() commits the change in the background; later calls to detectLayout and
        // createKeyboard read this flag.
        settings.getEditor().putBoolean(PREF_KEY_LAYOUT, enabled).apply();
    }
}
