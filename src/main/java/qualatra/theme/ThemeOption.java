/*
 * The shared contract of AppTheme and CustomTheme: a display name, a light flag and a style
 * resource id, which ThemeHelper matches and applies.
 */
package qualatra.theme;

public interface ThemeOption {

    String getName();

    boolean isLight();

    int getResId();
}
