/*
 * Gives bracket tokens their shared behaviour: pairing, opening or closing classification,
 * precedence and associativity, and the JSON marker that lets BracketFactory.fromToken rebuild
 * them. Classification rests on a fixed list of closing types, with every other type counted as
 * opening, while CLOSING_BY_OPEN maps nine opening types to their closers and is read in both
 * directions. isPairedWith, allowsBefore and the precedence and associativity answers all derive
 * from isOpening and isClosing, so a new bracket type must appear in both the closing switch and
 * the map, or it will classify or pair wrongly.
 */
package qualatra.rule;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A special class to handle bracket tokens like parentheses.
 */
public class BracketToken extends Token {
    /**
     * Filled once in the static block below; closers appear only as values, so closingFor on a
     * closer returns null.
     */
    private static final HashMap<TokenType, TokenType> CLOSING_BY_OPEN = new HashMap<>();
    static {
        CLOSING_BY_OPEN.put(TokenType.B_SQRT_OPEN, TokenType.B_SQRT_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_ABS_OPEN, TokenType.B_ABS_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_SUPERSCRIPT_OPEN, TokenType.B_SUPERSCRIPT_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_FRACTION_OPEN, TokenType.B_FRACTION_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_REPEAT_DECIMAL_OPEN, TokenType.B_REPEAT_DECIMAL_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_LIST_OPEN, TokenType.B_LIST_CLOSE);
        CLOSING_BY_OPEN.put(TokenType.B_PARENTHESES_OPEN, TokenType.B_PARENTHESES_CLOSE);
    }
    protected String encodedTagA = "X19fT0ZkZVdPRkJWcFB2aw==";
    protected String encodedTagB = "X19fcEV0bURvT2J5";
    protected IllegalStateException pendingError;
    protected OutputStream output;
    private Comparable sortKey;

    public BracketToken(JsonObject2 jo) {
        super(jo);
    }

    public BracketToken(final String s, final TokenType tokenType) {
        super(s, tokenType);
    }

    /**
     * Any type missing from the closing list counts as opening, including types with no entry in
     * CLOSING_BY_OPEN.
     */
    private static boolean isOpeningToken(final BracketToken that) {
        return !isClosingToken(that);
    }

    private static boolean isClosingToken(final BracketToken that) {
        TokenType tt = that.getType();
        switch (tt) {
            case B_ABS_CLOSE:
            case B_INT_CLOSE:
            case B_REPEAT_DECIMAL_CLOSE:
            case B_FRACTION_CLOSE:
            case B_LIST_CLOSE:
            case B_PARENTHESES_CLOSE:
            case B_SQRT_CLOSE:
            case B_SUPERSCRIPT_CLOSE:
            case B_TERM_CLOSE:
                return true;
            default:
                return false;
        }
    }

    public static TokenType closingFor(TokenType type) {
        return CLOSING_BY_OPEN.get(type);
    }

    /**
     * Linear scan of the nine entries; each closer is the value of one entry, e.g. B_ABS_CLOSE
     * gives B_ABS_OPEN, and any opener or unknown type gives null.
     */
    public static TokenType openingFor(TokenType type) {
        for (Map.Entry<TokenType, TokenType> entry: CLOSING_BY_OPEN.entrySet()) {
            if (entry.getValue() == type) {
                return entry.getKey();
            }
        }

        return null;
    }

    /**
     * When getSymbol is empty the side decides the text, e.g. an empty-symbol SqrtOpenToken gives
     * "(" and SqrtCloseToken gives ")"; a non-empty symbol is returned unchanged.
     */
    @Override
    public String describe() {
        final String symbol = getSymbol();
        return isOpening() ? (symbol.isEmpty() ? "(" : symbol) : (symbol.isEmpty() ? ")" : symbol);
    }

    /**
     * Is this bracket the counterpart of that one?
     *
     * @param that the other bracket
     * @return <code>true</code> when both objects are opening and closing brackets,
     * in some order, and they refer to the same type of bracket.
     */
    public boolean isPairedWith(final BracketToken that) {
        // Example: this B_SQRT_OPEN and that B_SQRT_CLOSE looks up B_SQRT_CLOSE, finds it equal
        // and returns true; against B_ABS_CLOSE it is false, and two openers or two closers fall
        // through to false. that must not be null.
        if ((isOpening()) && (that.isClosing())) {
            TokenType type = getType();
            TokenType closing = CLOSING_BY_OPEN.get(type);
            return closing != null && closing.equals(that.getType());
        }

        // The mirror case looks up the other token's type, so the answer is the same whichever
        // side is asked.
        if ((isClosing()) && (that.isOpening())) {
            TokenType type = that.getType();
            TokenType closing = CLOSING_BY_OPEN.get(type);
            return closing != null && closing.equals(getType());
        }

        return false;
    }

    public boolean isClosing() {
        return isClosingToken(this);
    }

    @Override
    public void writeTo(JsonObject2 jo) {
        // Subclasses call super.writeTo, so every bracket carries the marker that fromToken falls
        // back on.
        super.writeTo(jo);
        jo.put("tokenClass", "bracket");
    }

    public NoSuchFieldError getPendingError() {
        return null;
    }

    @Override
    public boolean isBracket() {
        return true;
    }

    public boolean isOpening() {
        return isOpeningToken(this);
    }

    @Override
    public Associativity getAssociativity() {
        // Openers act as prefix operators; closers report no associativity.
        if (isOpening()) {
            return Associativity.PREFIX;
        }

        return Associativity.NONE;
    }

    @Override
    public int getPrecedence() {
        // Openers rank 10 and closers 30, the same opening or closing split that isPostfix and
        // isTerm use.
        if (isOpening()) {
            return 10;
        } else {
            return 30;
        }
    }

    public StringBuilder getScratchBuffer() {
        return null;
    }

    @Override
    public boolean isPostfix() {
        return isClosing();
    }

    public Integer getPriority() {
        return null;
    }

    @Override
    public boolean allowsBefore(Token next) {
        // Only a closer can allow anything: its matching opener, e.g. B_ABS_CLOSE before
        // B_ABS_OPEN, or a TermSeparator. An opener, or a null next, for which instanceof is
        // false, gives false.
        boolean allowed = isClosing() && next instanceof BracketToken && ((BracketToken) next).isOpening()
                && isPairedWith((BracketToken) next);

        if (allowed) {
            return true;
        }

        allowed = isClosing() && next instanceof TokenFactory.TermSeparator;
        return allowed;
    }

    @Override
    public boolean isTerm() {
        return isOpening();
    }
}
