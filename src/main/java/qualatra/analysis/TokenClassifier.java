package qualatra.analysis;

import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.EnumSet;

/**
 * Tells tokens that end an operand (a number, a digit, a constant, a variable, a closing bracket
 * or a postfix operator): after one of them "!" is a factorial rather than a logical not.
 */
public final class TokenClassifier {
    private static final EnumSet<TokenType> OPERAND_ENDS = EnumSet.of(
            TokenType.NUMBER, TokenType.DECIMAL_SEPARATOR, TokenType.CONSTANT,
            TokenType.CONST_PI, TokenType.CONST_E, TokenType.CONST_I, TokenType.CONST_INFINITY,
            TokenType.EXPR_VARIABLE, TokenType.ANONYMOUS_VARIABLE,
            TokenType.OPERATOR_FACTORIAL, TokenType.OPERATOR_PERCENT, TokenType.OPERATOR_POSTFIX_D,
            TokenType.OPERATOR_DEGREE, TokenType.OPERATOR_RADIAN, TokenType.OPERATOR_GRADIAN);

    private TokenClassifier() {
    }

    public static boolean isFunctionLike(Token token) {
        if (token == null || token.getType() == null) {
            return false;
        }
        TokenType type = token.getType();
        String name = type.name();
        return OPERAND_ENDS.contains(type) || name.startsWith("DIGIT_") || name.startsWith("VAR_")
                || name.endsWith("_CLOSE");
    }
}
