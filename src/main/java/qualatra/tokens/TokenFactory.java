package qualatra.tokens;

import qualatra.rule.BracketFactory;
import qualatra.token2.Token;

/**
 * The bracket tokens under the name that the LaTeX commands and results use; made by
 * {@link BracketFactory}.
 */
public final class TokenFactory {
    private TokenFactory() {
    }

    public static Token newParenthesisOpen() {
        return BracketFactory.newParenthesisOpen();
    }

    public static Token newParenthesisClose() {
        return BracketFactory.newParenthesisClose();
    }

    public static Token newRepeatDecimalOpen() {
        return BracketFactory.newRepeatDecimalOpen();
    }

    public static Token newRepeatDecimalClose() {
        return BracketFactory.newRepeatDecimalClose();
    }
}
