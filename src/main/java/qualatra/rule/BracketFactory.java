/*
 * Builds bracket tokens, either fresh through the static new methods or rebuilt from JSON through
 * fromToken. The nested subclasses' non-JSON constructors pass a fixed TokenType, and most also
 * switch the cursor or deletable flags that set one bracket kind apart from another; the JSON
 * constructors set none of these flags themselves. The int and term variants also carry a
 * showSymbol flag that picks a visible bracket character or an empty symbol, and they write it
 * under the showSymbol key and read it back so it survives a writeTo then fromToken round trip.
 * Parenthesis and repeat-decimal-open brackets have no subclass and are plain BracketToken
 * instances, which fromToken recovers through the tokenClass marker.
 */
package qualatra.rule;

import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

/**
 * A central location for creating instances of specific bracket {@link Token} objects.
 */
public class BracketFactory {
    /**
     * Closing absolute-value bracket: the no-argument constructor gives an empty symbol and makes
     * it non-deletable, leaving both cursor flags as Token sets them.
     */
    public static class AbsCloseToken extends BracketToken {
        public AbsCloseToken(JsonObject2 jo) {
            super(jo);
        }

        public AbsCloseToken() {
            super("", TokenType.B_ABS_CLOSE);
            setDeletable(false);
        }
    }

    /**
     * Opening absolute-value bracket: it sets cursor-after on and cursor-before off and never
     * calls setDeletable, unlike its closing partner.
     */
    public static class AbsOpenToken extends BracketToken {
        public AbsOpenToken(JsonObject2 jo) {
            super(jo);
        }

        public AbsOpenToken() {
            super("", TokenType.B_ABS_OPEN);

            setCursorAfter(true);
            setCursorBefore(false);
        }
    }

    /**
     * Closing fraction bracket with an empty symbol; it turns off cursor-before and is
     * non-deletable.
     */
    public static class FractionCloseToken extends BracketToken {
        public FractionCloseToken(JsonObject2 jo) {
            super(jo);
        }

        public FractionCloseToken() {
            super("", TokenType.B_FRACTION_CLOSE);

            setCursorBefore(false);
            setDeletable(false);
        }
    }

    /**
     * Opening fraction bracket: non-deletable with cursor-after off, while cursor-before is left
     * untouched.
     */
    public static class FractionOpenToken extends BracketToken {

        public FractionOpenToken(JsonObject2 jo) {
            super(jo);
        }

        public FractionOpenToken() {
            super("", TokenType.B_FRACTION_OPEN);
            setDeletable(false);
            setCursorAfter(false);
        }
    }

    /**
     * Closing int bracket: showSymbol true gives symbol "]", false an empty one, and getSymbol
     * makes the same choice from the flag, so a restored token with the flag set reports "]"
     * whatever symbol the JSON held.
     */
    public static class IntCloseToken extends BracketToken {
        private final boolean showSymbol;

        public IntCloseToken(boolean showSymbol) {
            super(showSymbol ? "]" : "", TokenType.B_INT_CLOSE);

            this.showSymbol = showSymbol;
            setDeletable(false);
            setCursorBefore(false);
        }

        public IntCloseToken(JsonObject2 jo) {
            super(jo);
            // Must use the same key that writeTo below writes, or a round trip loses the visible
            // bracket.
            showSymbol = jo.getBoolean("showSymbol");
        }

        @Override
        public void writeTo(JsonObject2 jo) {
            super.writeTo(jo);
            jo.put("showSymbol", showSymbol);
        }

        @Override
        public String getSymbol() {
            // With the flag off, fall back to the symbol Token stored from the constructor or
            // JSON.
            return showSymbol ? "]" : super.getSymbol();
        }
    }

    /**
     * Opening int bracket, mirroring IntCloseToken with "[" for a shown symbol; it turns off both
     * cursor flags but leaves deletion as Token sets it.
     */
    public static class IntOpenToken extends BracketToken {

        public IntOpenToken(JsonObject2 jo) {
            super(jo);
            showSymbol = jo.getBoolean("showSymbol");
        }

        private final boolean showSymbol;

        public IntOpenToken(boolean showSymbol) {
            super(showSymbol ? "[" : "", TokenType.B_INT_OPEN);
            this.showSymbol = showSymbol;
            setCursorBefore(false);
            setCursorAfter(false);
        }

        @Override
        public void writeTo(JsonObject2 jo) {
            super.writeTo(jo);
            jo.put("showSymbol", showSymbol);
        }

        @Override
        public String getSymbol() {
            return showSymbol ? "[" : super.getSymbol();
        }
    }

    //
    // Static inner class token implementations.
    //

    public static class ListCloseToken extends BracketToken {
        @Override
        public String describe() {
            return ")";
        }

        public ListCloseToken(JsonObject2 jo) {
            super(jo);
        }

        /**
         * Default symbol is a closing brace; no cursor or deletable flag is changed.
         */
        public ListCloseToken() {
            super("}", TokenType.B_LIST_CLOSE);
        }

        /**
         * Keeps the symbol text a caller actually found while still typing the token as a list
         * close, so pairing and fromToken go by type, not by this text.
         */
        public ListCloseToken(String foundTokenSymbol) {
            super(foundTokenSymbol, TokenType.B_LIST_CLOSE);
        }
    }

    /**
     * Opening list bracket, the partner of ListCloseToken in CLOSING_BY_OPEN, with default symbol
     * "{" and no flag changes.
     */
    public static class ListOpenToken extends BracketToken {
        @Override
        public String describe() {
            return "(";
        }

        public ListOpenToken(JsonObject2 jo) {
            super(jo);
        }

        public ListOpenToken() {
            super("{", TokenType.B_LIST_OPEN);
        }

        public ListOpenToken(String foundTokenSymbol) {
            super(foundTokenSymbol, TokenType.B_LIST_OPEN);
        }
    }

    /**
     * Non-deletable closer of a repeating decimal; its opener has no subclass and comes from
     * newRepeatDecimalOpen as a plain BracketToken.
     */
    public static class RepeatDecimalCloseToken extends BracketToken {
        public RepeatDecimalCloseToken(JsonObject2 jo) {
            super(jo);
        }

        public RepeatDecimalCloseToken() {
            super("", TokenType.B_REPEAT_DECIMAL_CLOSE);

            setDeletable(false);
        }
    }

    /**
     * Non-deletable square-root closer with an empty symbol.
     */
    public static class SqrtCloseToken extends BracketToken {
        public SqrtCloseToken(JsonObject2 jo) {
            super(jo);
        }

        public SqrtCloseToken() {
            super("", TokenType.B_SQRT_CLOSE);

            setDeletable(false);
        }
    }

    /**
     * Square-root opener with cursor-before off; deletion is left as Token sets it.
     */
    public static class SqrtOpenToken extends BracketToken {
        public SqrtOpenToken(JsonObject2 jo) {
            super(jo);
        }

        public SqrtOpenToken() {
            super("", TokenType.B_SQRT_OPEN);

            setCursorBefore(false);
        }
    }

    /**
     * Non-deletable superscript closer with an empty symbol.
     */
    public static class SuperscriptCloseToken extends BracketToken {
        public SuperscriptCloseToken(JsonObject2 jo) {
            super(jo);
        }

        public SuperscriptCloseToken() {
            super("", TokenType.B_SUPERSCRIPT_CLOSE);

            setDeletable(false);
        }
    }

    /**
     * Superscript opener with cursor-before off, matching SqrtOpenToken's flags.
     */
    public static class SuperscriptOpenToken extends BracketToken {
        public SuperscriptOpenToken(JsonObject2 jo) {
            super(jo);
        }

        public SuperscriptOpenToken() {
            super("", TokenType.B_SUPERSCRIPT_OPEN);

            setCursorBefore(false);
        }
    }

    /**
     * Closing term bracket that replaces both inherited placement checks: allowsBefore accepts
     * only a term opener, dropping the BracketToken rule that also accepts a TermSeparator, and
     * allowsAfter accepts only another term closer; a null argument gives false.
     */
    public static class TermCloseToken extends BracketToken {
        private final boolean showSymbol;

        @Override
        public boolean allowsAfter(Token that) {
            return that != null && that.getType() == TokenType.B_TERM_CLOSE;
        }

        public TermCloseToken(JsonObject2 jo) {
            super(jo);
            this.showSymbol = jo.getBoolean("showSymbol");
        }

        /**
         * Non-deletable with both cursor flags off; showSymbol picks ")" or an empty symbol for
         * the stored symbol.
         */
        public TermCloseToken(boolean showSymbol) {
            super(showSymbol ? ")" : "", TokenType.B_TERM_CLOSE);

            this.showSymbol = showSymbol;
            setDeletable(false);
            setCursorBefore(false);
            setCursorAfter(false);
        }

        @Override
        public void writeTo(JsonObject2 jo) {
            super.writeTo(jo);
            jo.put("showSymbol", showSymbol);
        }

        @Override
        public String getSymbol() {
            return showSymbol ? "]" : super.getSymbol();
        }

        @Override
        public boolean allowsBefore(Token that) {
            return that != null && that.getType() == TokenType.B_TERM_OPEN;
        }
    }

    /**
     * Opening term bracket: showSymbol picks "(" or an empty stored symbol, it is non-deletable
     * with cursor-before off, and it inherits allowsBefore, which an opening bracket always
     * answers false.
     */
    public static class TermOpenToken extends BracketToken {

        public TermOpenToken(JsonObject2 jo) {
            super(jo);
            this.showSymbol = jo.getBoolean("showSymbol");
        }

        private final boolean showSymbol;

        public TermOpenToken(final boolean showSymbol) {
            super(showSymbol ? "(" : "", TokenType.B_TERM_OPEN);
            this.showSymbol = showSymbol;
            setDeletable(false);

            setCursorBefore(false);
        }

        @Override
        public void writeTo(JsonObject2 jo) {
            super.writeTo(jo);
            jo.put("showSymbol", showSymbol);
        }

        @Override
        public String getSymbol() {
            return showSymbol ? "[" : super.getSymbol();
        }
    }

    /**
     * Only static members are used, so the constructor is private and never called.
     */
    private BracketFactory() {
    }

    /**
     * Same result as newTermOpen: a term opener with no visible symbol, typed as Token.
     */
    public static Token create() {
        return newTermOpenWithSymbol(false);
    }

    public static Token newTermOpenWithSymbol(boolean showSymbol) {
        return new TermOpenToken(showSymbol);
    }

    public static BracketToken newAbsClose() {
        return new AbsCloseToken();
    }

    public static BracketToken newAbsOpen() {
        return new AbsOpenToken();
    }

    /**
     * Rebuilds a token from JSON: the fifteen types that have a subclass go to its JSON
     * constructor, and other types fall through to the tokenClass check below. A null type throws
     * NullPointerException from the enum switch.
     */
    public static Token fromToken(TokenType type, JsonObject2 tokenJSON) {
        switch (type) {
            case B_ABS_CLOSE:
                return new AbsCloseToken(tokenJSON);
            case B_ABS_OPEN:
                return new AbsOpenToken(tokenJSON);
            case B_FRACTION_CLOSE:
                return new FractionCloseToken(tokenJSON);
            case B_FRACTION_OPEN:
                return new FractionOpenToken(tokenJSON);
            case B_INT_CLOSE:
                return new IntCloseToken(tokenJSON);
            case B_INT_OPEN:
                return new IntOpenToken(tokenJSON);
            case B_LIST_CLOSE:
                return new ListCloseToken(tokenJSON);
            case B_LIST_OPEN:
                return new ListOpenToken(tokenJSON);
            case B_REPEAT_DECIMAL_CLOSE:
                return new RepeatDecimalCloseToken(tokenJSON);
            case B_SQRT_CLOSE:
                return new SqrtCloseToken(tokenJSON);
            case B_SQRT_OPEN:
                return new SqrtOpenToken(tokenJSON);
            case B_SUPERSCRIPT_CLOSE:
                return new SuperscriptCloseToken(tokenJSON);
            case B_SUPERSCRIPT_OPEN:
                return new SuperscriptOpenToken(tokenJSON);
            case B_TERM_CLOSE:
                return new TermCloseToken(tokenJSON);
            case B_TERM_OPEN:
                return new TermOpenToken(tokenJSON);
        }
        // Reached for types without a subclass, e.g. B_PARENTHESES_OPEN or B_REPEAT_DECIMAL_OPEN:
        // only JSON marked "bracket" by BracketToken.writeTo becomes a plain BracketToken, and the
        // constant-first equals copes with a null tokenClass. Anything else returns null, which
        // callers must handle.
        String tokenClass = tokenJSON.getString("tokenClass");
        if ("bracket".equals(tokenClass)) {
            return new BracketToken(tokenJSON);
        }
        return null;
    }

    /**
     * Supports just the list and parenthesis types; any other, such as B_SQRT_OPEN, throws
     * UnsupportedOperationException naming the type, and null throws NullPointerException.
     */
    public static BracketToken newBracketOfType(TokenType tokenType) {
        switch (tokenType) {
            case B_LIST_CLOSE: return BracketFactory.newListClose();
            case B_LIST_OPEN: return BracketFactory.newListOpen();
            case B_PARENTHESES_CLOSE: return BracketFactory.newParenthesisClose();
            case B_PARENTHESES_OPEN: return BracketFactory.newParenthesisOpen();
        }

        throw new UnsupportedOperationException(tokenType.toString());
    }

    public static BracketToken newListClose() {
        return new ListCloseToken();
    }

    /**
     * The given symbol replaces "}" but the type stays B_LIST_CLOSE, so it still pairs with any
     * list opener.
     */
    public static BracketToken newListCloseNamed(String foundTokenSymbol) {
        return new ListCloseToken(foundTokenSymbol);
    }

    /**
     * Parentheses have no subclass: a plain BracketToken with ")" and no flag changes, which
     * fromToken rebuilds through the tokenClass fallback.
     */
    public static BracketToken newParenthesisClose() {
        return new BracketToken(")", TokenType.B_PARENTHESES_CLOSE);
    }

    public static BracketToken newParenthesisCloseNamed(String foundTokenSymbol) {
        return new BracketToken(foundTokenSymbol, TokenType.B_PARENTHESES_CLOSE);
    }

    public static BracketToken newFractionClose() {
        return new FractionCloseToken();
    }

    public static BracketToken newFractionOpen() {
        return new FractionOpenToken();
    }

    /**
     * Same as newIntCloseWithSymbol(false): an int closer with an empty symbol.
     */
    public static BracketToken newIntClose() {
        return newIntCloseWithSymbol(false);
    }

    public static BracketToken newIntCloseWithSymbol(boolean showSymbol) {
        return new IntCloseToken(showSymbol);
    }

    /**
     * Same as newIntOpenWithSymbol(false).
     */
    public static BracketToken newIntOpen() {
        return newIntOpenWithSymbol(false);
    }

    public static BracketToken newIntOpenWithSymbol(boolean showSymbol) {
        return new IntOpenToken(showSymbol);
    }

    public static BracketToken newListOpen() {
        return new ListOpenToken();
    }

    public static BracketToken newListOpenNamed(String foundTokenSymbol) {
        return new ListOpenToken(foundTokenSymbol);
    }

    public static BracketToken newParenthesisOpen() {
        return new BracketToken("(", TokenType.B_PARENTHESES_OPEN);
    }

    public static BracketToken newParenthesisOpenNamed(String foundTokenSymbol) {
        return new BracketToken(foundTokenSymbol, TokenType.B_PARENTHESES_OPEN);
    }

    /**
     * Returned as Token, unlike most factory methods here, so callers needing bracket methods must
     * cast.
     */
    public static Token newRepeatDecimalClose() {
        return new RepeatDecimalCloseToken();
    }

    /**
     * Plain BracketToken with an empty symbol; CLOSING_BY_OPEN still pairs it with
     * B_REPEAT_DECIMAL_CLOSE, and isOpening is true for it because its type is not in the closing
     * list.
     */
    public static Token newRepeatDecimalOpen() {
        return new BracketToken("", TokenType.B_REPEAT_DECIMAL_OPEN);
    }

    public static BracketToken newSqrtClose() {
        return new SqrtCloseToken();
    }

    public static BracketToken newSqrtOpen() {
        return new SqrtOpenToken();
    }

    public static BracketToken newSuperscriptClose() {
        return new SuperscriptCloseToken();
    }

    public static BracketToken newSuperscriptOpen() {
        return new SuperscriptOpenToken();
    }

    public static Token newTermOpen() {
        return newTermOpenWithSymbol(false);
    }

    /**
     * Term closer with showSymbol false, so its symbol stays empty.
     */
    public static Token newTermClose() {
        return newTermCloseWithSymbol(false);
    }

    public static Token newTermCloseWithSymbol(boolean showSymbol) {
        return new TermCloseToken(showSymbol);
    }
}
