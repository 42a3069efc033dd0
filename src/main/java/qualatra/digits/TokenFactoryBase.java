package qualatra.digits;

import qualatra.token.DigitToken;
import qualatra.token.TokenFactory;

/** The digit tokens, as {@link TokenFactory} makes them. */
public final class TokenFactoryBase {

    private TokenFactoryBase() {
    }

    public static DigitToken digit0() {
        return TokenFactory.digit0();
    }

    public static DigitToken digit1() {
        return TokenFactory.digit1();
    }
}
