package qualatra.theme3;

import android.graphics.Color;
import android.graphics.Typeface;

import qualatra.style.TextStyle;

/**
 * Colours of the code editor: its name, the background and text colours of the editor, its card
 * and its button panel, and one {@link TokenStyle} per token kind (index = kind). The no-argument
 * theme is a dark default.
 */
public class EditorTheme {
    /** Number of token kinds the highlighter tells apart. */
    public static final int TOKEN_KINDS = 16;

    /** A colour used as a background. */
    public static class Fill {
        private final int color;

        public Fill(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public int getBackgroundColor() {
            return color;
        }
    }

    private final String name;
    private final int backgroundColor;
    private final int foregroundColor;
    private final TokenStyle[] tokenStyles;

    public EditorTheme() {
        this("Default", Color.rgb(0x1E, 0x1E, 0x1E), Color.rgb(0xD4, 0xD4, 0xD4), null);
    }

    /** Token kinds without a style in tokenStyles are drawn in the foreground colour. */
    public EditorTheme(String name, int backgroundColor, int foregroundColor, TokenStyle[] tokenStyles) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.tokenStyles = new TokenStyle[TOKEN_KINDS];
        TokenStyle plain = new TokenStyle(foregroundColor, 0, new TextStyle(Typeface.NORMAL));
        for (int i = 0; i < TOKEN_KINDS; i++) {
            TokenStyle given = tokenStyles != null && i < tokenStyles.length ? tokenStyles[i] : null;
            this.tokenStyles[i] = given != null ? given : plain;
        }
    }

    public String getName() {
        return name;
    }

    public TokenStyle[] getTokenStyles() {
        return tokenStyles;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public int getTextColor() {
        return foregroundColor;
    }

    /** The card around the editor, a little lighter than the editor. */
    public int getCardBackgroundColor() {
        return blend(backgroundColor, foregroundColor, 0.06f);
    }

    public Fill getBackgroundStyle() {
        return new Fill(backgroundColor);
    }

    /** The button panel, a little lighter than the card. */
    public Fill getPanelStyle() {
        return new Fill(blend(backgroundColor, foregroundColor, 0.12f));
    }

    /** Themes are told apart by name. */
    @Override
    public boolean equals(Object o) {
        return o instanceof EditorTheme && name.equals(((EditorTheme) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        return Color.rgb((int) (Color.red(from) * inverse + Color.red(to) * ratio),
                (int) (Color.green(from) * inverse + Color.green(to) * ratio),
                (int) (Color.blue(from) * inverse + Color.blue(to) * ratio));
    }
}
