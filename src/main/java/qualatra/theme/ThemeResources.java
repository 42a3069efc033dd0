package qualatra.theme;

/**
 * Attributes that the theme helpers read from a theme.
 */
public final class ThemeResources {
    private ThemeResources() {
    }

    public static final class AttrIds {
        /** True for a light theme. */
        public static final int themeFlag = androidx.appcompat.R.attr.isLightTheme;

        private AttrIds() {
        }
    }
}
