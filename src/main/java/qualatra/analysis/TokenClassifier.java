package qualatra.analysis;

import qualatra.token2.Token;

/**
 * Tells tokens that end an operand (a number, a name, a closing bracket or a postfix operator):
 * after one of them "!" is a factorial rather than a logical not.
 */
public final class TokenClassifier {
    private TokenClassifier() {
    }

    public static boolean isFunctionLike(Token token) {
        if (token == null) {
            return false;
        }
        if (token.isNumber() || token.isDigit() || token.isVariable() || token.isConstant()
                || token.isPostfix() || token.isMatrix() || token.isVector()) {
            return true;
        }
        return token.getType() != null && token.getType().name().endsWith("_CLOSE");
    }
}
