/*
 * Holds one token kind's highlight as an immutable value, with equality and hashing over both
 * colours and the text style's style number, so styles built separately but alike compare equal.
 */
package qualatra.theme3;

import qualatra.style.TextStyle;

/**
 * How one kind of token is highlighted in the code editor: text colour, background colour
 * (0 for none) and typeface style.
 */
public class TokenStyle {
    private final int foreground;
    private final int background;
    private final TextStyle textStyle;

    public TokenStyle(int foreground, int background, TextStyle textStyle) {
        this.foreground = foreground;
        this.background = background;
        this.textStyle = textStyle;
    }

    public int getForeground() {
        return foreground;
    }

    public int getBackground() {
        return background;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenStyle)) return false;
        TokenStyle that = (TokenStyle) o;
        // TextStyle is compared through getStyle() only, not through its own equals.
        return foreground == that.foreground && background == that.background
                && textStyle.getStyle() == that.textStyle.getStyle();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal styles share a hash; int
        // overflow just wraps.
        return (foreground * 31 + background) * 31 + textStyle.getStyle();
    }
}
