package qualatra.highlight;

import qualatra.theme3.TokenStyle;

/**
 * A stretch of the document drawn in one style.
 */
public class HighlightRange {
    public int start;
    public int end;
    public final TokenStyle style;

    public HighlightRange(int start, int end, TokenStyle style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }
}
