package qualatra.util;

import qualatra.rule.BracketToken;
import qualatra.token2.Token;

/** Character and token tests of the expression parser. */
public final class TokenChecks {
    private TokenChecks() {
    }

    /** One ASCII letter (as expr3.Token.isLetter). */
    public static boolean isLetter(String text) {
        return qualatra.expr3.Token.isLetter(text);
    }

    /** An opening bracket of a group. */
    public static boolean isGroupOpen(Token token) {
        return token instanceof BracketToken && ((BracketToken) token).isOpening();
    }

    /** A closing bracket of a group. */
    public static boolean isGroupClose(Token token) {
        return token instanceof BracketToken && ((BracketToken) token).isClosing();
    }
}
