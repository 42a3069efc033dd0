package qualatra.style;

/**
 * The typeface style of highlighted text: a {@link android.graphics.Typeface} style constant,
 * 0 for normal.
 */
public class TextStyle {
    private final int style;

    public TextStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
