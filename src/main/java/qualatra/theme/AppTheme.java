/*
 * A fixed catalogue of built-in themes. Each entry pairs a style resource with a display label and
 * a light/dark flag, exposed through ThemeOption. ThemeHelper adds all values after the
 * resource-defined themes and then removes later entries that share a style id. An entry whose
 * style already appears earlier in the list is therefore dropped. Declaration order decides which
 * light or dark entry auto theme mode reaches first.
 */
package qualatra.theme;

import free.scientific.calculator.t36.ti36.pro.R;

public enum AppTheme implements ThemeOption {

    /**
     * Entries built with the two-argument constructor count as dark. Only the six that pass true
     * report isLight: White, Light Gray, Turquoise White, White Blue, Colorful and Modern.
     */
    ThemeSolidBlack(R.style.ThemeSolidBlack, "Black"),
    ThemeSolidWhite(R.style.ThemeSolidWhite, "White", true),
    ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey"),

    ThemeAmoled(R.style.ThemeAmoled, "Amoled"),
    ThemeAnalog(R.style.ThemeAnalog, "Analog"),
    ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue"),
    ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold"),
    ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray"),
    ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White"),
    ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green"),
    ThemeLightGray(R.style.ThemeLightGray, "Light Gray", true),
    ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue"),
    ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green"),
    ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange"),
    ThemeOrange(R.style.ThemeOrange, "Orange"),
    ThemePinkRed(R.style.ThemePinkRed, "Pink Red"),
    ThemeTronBlue(R.style.ThemeTronBlue, "Tron Blue"),
    ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White", true),
    ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue", true),

    ThemeColorful(R.style.ThemeColorful, "Colorful", true),
    ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green"),
    ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red"),
    ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple"),
    ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta"),
    ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue"),
    ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack"),

    ThemeTavern(R.style.ThemeTavern, "Tavern"),

    ThemeBusiness(R.style.ThemeBusiness, "Business"),

    ThemeRetro(R.style.ThemeRetro, "Retro"),

    ThemeModern(R.style.ThemeModern, "Modern", true)

    ;

    private final int resId;
    private final String label;
    /**
     * Read by ThemeHelper.resolveThemeId when auto theme follows the system night mode.
     */
    private final boolean light;

    /**
     * Delegates with light set to false, so leaving out the flag marks a theme dark.
     */
    AppTheme(int resId, String label) {
        this(resId, label, false);
    }

    AppTheme(int resId, String label, boolean light) {
        this.resId = resId;
        this.label = label;
        this.light = light;
    }

    /**
     * ThemeHelper compares this label, ignoring case, against the saved theme name. Changing it
     * means a saved choice of this theme no longer matches, and lookups fall back to the first
     * theme.
     */
    @Override
    public String getName() { return label; }

    @Override
    public boolean isLight() { return light; }

    /**
     * ThemeHelper treats two options with the same style id as duplicates.
     */
    @Override
    public int getResId() { return resId; }
}
