/*
 * Flags that tell UnicodeEscaper how to write an escaped character: whether short single-character
 * escapes are used, and whether hex escapes are.
 */
package qualatra.escape2;

/** How {@link UnicodeEscaper} writes an escaped character. */
public enum EscapeType {

    /**
     * The only constant: single-character escapes and hex escapes are both on.
     */
    SINGLE_ESCAPE_CHARS_DEFAULT_TO_XHEXA_AND_UHEXA(true, true);

    private final boolean singleEscapeChars;
    private final boolean xHexa;

    EscapeType(boolean singleEscapeChars, boolean xHexa) {
        this.singleEscapeChars = singleEscapeChars;
        this.xHexa = xHexa;
    }

    public boolean usesSingleEscapeChars() {
        return singleEscapeChars;
    }

    public boolean usesXHexa() {
        return xHexa;
    }
}
