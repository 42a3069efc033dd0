package qualatra.lexer;

/**
 * Collects the tokens a lexer finds in a line, in order.
 */
public class TokenCollector {
    private TokenList first;
    private TokenList last;

    public void add(int kind, int offset, int length) {
        TokenList token = new TokenList(kind, offset, length);
        if (last == null) {
            first = token;
        } else {
            last.next = token;
        }
        last = token;
    }

    /** The tokens found, ended by an {@link TokenList#END} token. */
    public TokenList getTokens() {
        TokenList end = new TokenList(TokenList.END, last == null ? 0 : last.offset + last.length, 0);
        if (last == null) {
            return end;
        }
        last.next = end;
        return first;
    }
}
