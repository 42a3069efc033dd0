package qualatra.theme;

/**
 * A keypad theme, as handed to {@code KeyboardHost.applyTheme}.
 */
public interface Theme {
}
