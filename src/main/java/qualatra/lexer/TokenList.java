package qualatra.lexer;

/**
 * One token of a line and the tokens after it; the list ends with a token of kind {@link #END}.
 */
public class TokenList {
    public static final int END = 127;

    public final int kind;
    /** Start of the token within its line. */
    public final int offset;
    public final int length;
    public TokenList next;

    public TokenList(int kind, int offset, int length) {
        this.kind = kind;
        this.offset = offset;
        this.length = length;
    }
}
