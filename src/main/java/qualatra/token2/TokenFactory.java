/*
 * Builds the calculator's special tokens, either fresh through the no-argument static methods or
 * from saved JSON through create. The nested classes are the token kinds themselves: each has a
 * JSON constructor that hands the object to Token's, and a plain constructor that fixes symbol and
 * type and sometimes precedence or display flags. create chooses the class first by TokenType and,
 * for all other types, by the exact stored symbol. The SYMBOL constants on the nested classes
 * therefore serve as lookup keys and must match what the plain constructors write.
 */
package qualatra.token2;

import qualatra.json.JsonObject2;
import qualatra.parse.rpn.ShuntingYard;
import qualatra.rule.BracketToken;
import qualatra.type.TokenType;

public class TokenFactory {
    private TokenFactory() {
    }

    public static Token create(TokenType type, JsonObject2 json) {
        switch (type) {
            case TERM_SEPARATOR:
                // Separators are told apart by the tokenClass key that TermSeparatorSymbol.writeTo
                // adds; the match ignores case, and any other value gives a plain TermSeparator.
                String tokenClass = json.getString("tokenClass");
                if ("TermSeparatorToken".equalsIgnoreCase(tokenClass)) {
                    return new TermSeparatorSymbol(json);
                }
                return new TermSeparator(json);
            // All three angle types share DegreeToken; the JSON restores both the symbol and the
            // exact type.
            case DEGREE:
            case MINUTE:
            case SECOND:
                return new DegreeToken(json);
            case POW_TEN_NOTATION:
                return new PowTenToken(json);
            default:
                // For other types the class follows from the symbol alone, so the type argument
                // plays no further part.
                json.requireKeys(Token.SYMBOL_KEY);
                String symbol = json.getString(Token.SYMBOL_KEY);
                // Matching is exact, including the leading space some symbols carry:
                // RectToken.SYMBOL has one and RectToken.ALT_SYMBOL has none, while PolarToken is
                // the other way round.
                switch (symbol) {
                    case PfactorToken.SYMBOL:
                        return new PfactorToken(json);
                    case DecimalToken.SYMBOL:
                        return new DecimalToken(json);
                    case FractionToken.SYMBOL:
                        return new FractionToken(json);
                    case PercentToken.SYMBOL:
                        return new PercentToken(json);
                    case UnitDivToken.SYMBOL:
                        return new UnitDivToken(json);
                    // Both spellings restore to RectToken, so a token made with rectNamed keeps
                    // its class on reload only if its name is one of these two; the same holds for
                    // polarNamed.
                    case RectToken.SYMBOL:
                    case RectToken.ALT_SYMBOL:
                        return new RectToken(json);
                    case PolarToken.SYMBOL:
                    case PolarToken.ALT_SYMBOL:
                        return new PolarToken(json);
                    case DmsToken.SYMBOL:
                        return new DmsToken(json);
                    case PreferredToken.SYMBOL:
                        return new PreferredToken(json);
                    case ":":
                        return new ColonToken(json);
                }
                // Any other symbol gives null, so callers must handle a null result.
                return null;
        }
    }

    /**
     * A plain comma separator with default flags; separatorToken gives the locked
     * TermSeparatorSymbol instead.
     */
    public static TermSeparator termSeparator() {
        return new TermSeparator();
    }

    public static DegreeToken degree() {
        return new DegreeToken();
    }

    public static DegreeToken minute() {
        // Same class as degree, but with the minute sign and the MINUTE type; secondQuoteToken
        // does the same for SECOND.
        return new DegreeToken("'", TokenType.MINUTE);
    }

    public static Token rectToken() {
        return new RectToken();
    }

    public static Token rectNamed(String name) {
        return new RectToken(name);
    }

    public static Token decimalToken() {
        return new DecimalToken();
    }

    public static Token decimalNamed(String name) {
        return new DecimalToken(name);
    }

    public static Token preferredSymbol() {
        return new PreferredToken();
    }

    /** The same token as preferredSymbol(), under the name the TI keypads ask for. */
    public static Token getPreferredSymbol() {
        return preferredSymbol();
    }

    public static Token dmsToken() {
        return new DmsToken();
    }

    public static Token pfactorToken() {
        return new PfactorToken();
    }

    public static Token fractionToken() {
        return new FractionToken();
    }

    public static Token unitDivToken() {
        return new UnitDivToken();
    }

    public static Token percentToken() {
        return new PercentToken();
    }

    public static Token polarToken() {
        return new PolarToken();
    }

    public static Token polarNamed(String name) {
        return new PolarToken(name);
    }

    public static PowTenToken powerToken() {
        return new PowTenToken();
    }

    public static DegreeToken secondQuoteToken() {
        return new DegreeToken("\"", TokenType.SECOND);
    }

    public static ColonToken colonToken() {
        return new ColonToken();
    }

    public static Token separatorToken() {
        return new TermSeparatorSymbol();
    }

    /**
     * The comma variant that the cursor cannot stand beside and the user cannot delete.
     */
    public static class TermSeparatorSymbol extends TermSeparator {
        public TermSeparatorSymbol(JsonObject2 json) {
            super(json);
        }

        public TermSeparatorSymbol() {
            super(",");
            // These flags live in attributes, so writeTo saves them and the JSON constructor
            // restores them.
            this.setCursorBefore(false);
            this.setDeletable(false);
            this.setCursorAfter(false);
        }

        @Override
        public void writeTo(JsonObject2 json) {
            super.writeTo(json);
            // Marks the JSON so that create rebuilds this subclass instead of a plain
            // TermSeparator.
            json.put("tokenClass", "TermSeparatorToken");
        }
    }

    public static class TermSeparator extends Token implements SymbolFactory.Separator {
        public TermSeparator(String s) {
            super(s, TokenType.TERM_SEPARATOR);
            // Set only on the symbol path; the JSON constructor takes precedence from the stored
            // value.
            this.precedence = 20;
        }

        public TermSeparator() {
            this(",");
        }

        public TermSeparator(JsonObject2 json) {
            super(json);
        }

        @Override
        public boolean allowsBefore(Token token) {
            // Accepts an opening BracketToken or any TermSeparator, including TermSeparatorSymbol,
            // and refuses every other token.
            if (token instanceof BracketToken && ((BracketToken) token).isOpening()) {
                return true;
            }
            return token instanceof TermSeparator;
        }
    }

    public static class DegreeToken extends Token implements SymbolFactory.AngleSymbol {
        public DegreeToken(JsonObject2 json) {
            super(json);
        }

        public DegreeToken() {
            this("\u00b0");
        }

        public DegreeToken(String sym) {
            super(sym, TokenType.DEGREE);
        }

        public DegreeToken(String symbol, TokenType type) {
            super(symbol, type);
        }

        @Override
        public boolean allowsBefore(Token token) {
            // Refuses exactly the tokens that ShuntingYard.isFunctionLike reports and accepts all
            // others.
            return !ShuntingYard.isFunctionLike(token);
        }
    }

    public static class PowTenToken extends Token {
        public PowTenToken(JsonObject2 json) {
            super(json);
        }

        public PowTenToken() {
            super("E", TokenType.POW_TEN_NOTATION);
            // A fixed precedence for new tokens; reloaded tokens take theirs from the JSON.
            this.precedence = 290;
        }

        @Override
        public void writeTo(JsonObject2 json) {
            super.writeTo(json);
        }
    }

    public static class ColonToken extends Token {
        public ColonToken() {
            // The type is NONE, so create finds this token only through its ":" symbol.
            super(":", TokenType.NONE);
        }

        public ColonToken(JsonObject2 json) {
            super(json);
        }
    }

    public static class PolarToken extends Token implements SymbolMarker {
        public static final String SYMBOL = "\u25baPolar";
        public static final String ALT_SYMBOL = " \u25bar\u2220\u03c6";

        public PolarToken(JsonObject2 json) {
            super(json);
        }

        public PolarToken() {
            // The plain constructor uses ALT_SYMBOL, with its leading space; both PolarToken
            // symbols map back here in create.
            super(ALT_SYMBOL, TokenType.NONE);
        }

        public PolarToken(String symbol) {
            super(symbol, TokenType.NONE);
        }
    }

    public static class RectToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25baa+bi";
        public static final String ALT_SYMBOL = "\u25baRect";

        public RectToken(JsonObject2 json) {
            super(json);
        }

        public RectToken() {
            // Unlike PolarToken, the plain constructor here uses SYMBOL, the spelling with the
            // leading space.
            super(SYMBOL, TokenType.NONE);
        }

        public RectToken(String symbol) {
            super(symbol, TokenType.NONE);
        }

    }

    public static class FractionToken extends Token implements SymbolMarker {
        /**
         * Package-private, unlike the other SYMBOL constants; create can still read it because the
         * class is nested in TokenFactory.
         */
        final static String SYMBOL = " \u25baFrac";

        public FractionToken(JsonObject2 json) {
            super(json);
        }

        public FractionToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class DecimalToken extends Token implements SymbolMarker {
        final static String SYMBOL = " \u25baDec";

        public DecimalToken(JsonObject2 json) {
            super(json);
        }

        public DecimalToken() {
            super(SYMBOL, TokenType.NONE);
        }

        public DecimalToken(String symbol) {
            super(symbol, TokenType.NONE);
        }
    }

    public static class PfactorToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25baPfactor";

        public PfactorToken(JsonObject2 json) {
            super(json);
        }

        public PfactorToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class UnitDivToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25baUn/d";

        public UnitDivToken(JsonObject2 json) {
            super(json);
        }

        public UnitDivToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class PercentToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25ba%";

        public PercentToken(JsonObject2 json) {
            super(json);
        }

        public PercentToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class PreferredToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25baf\u25c4\u25bad";

        public PreferredToken(JsonObject2 json) {
            super(json);
        }

        public PreferredToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }

    public static class DmsToken extends Token implements SymbolMarker {
        public static final String SYMBOL = " \u25baDMS";

        public DmsToken(JsonObject2 json) {
            super(json);
        }

        public DmsToken() {
            super(SYMBOL, TokenType.NONE);
        }
    }
}
