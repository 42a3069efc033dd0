package qualatra.pattern;

/**
 * TokenList.toText writes one of these as a single space when it follows a named token that needs
 * a separator.
 */
public class SpaceToken extends CharToken {

    /**
     * Create token for the symbol
     *
     * @param symbol token character
     */
    public SpaceToken(char symbol) {
        super(symbol);
    }

    @Override
    public Object clone() {
        return new SpaceToken(getSymbol());
    }


}
