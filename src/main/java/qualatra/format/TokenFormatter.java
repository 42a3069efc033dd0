package qualatra.format;

import qualatra.math.token.BracketToken;
import qualatra.math.token.FunctionToken;
import qualatra.math.token.IdentifierToken;
import qualatra.math.token.NegatableToken;
import qualatra.math.token.NumberToken;
import qualatra.math.token.OperatorToken;
import qualatra.math.token.Typed;

/**
 * The text form of a math token: its type, then what it holds. A number 12 gives "MATH_NUMBER(12)",
 * an implicit opening "(" gives "MATH_BRACKET((, OPEN, implicit)", a token that holds nothing
 * gives its type alone.
 */
public final class TokenFormatter {
    private TokenFormatter() {
    }

    public static String format(Typed token) {
        String content;
        if (token instanceof NumberToken) {
            content = String.valueOf(((NumberToken) token).getValue());
        } else if (token instanceof BracketToken) {
            BracketToken bracket = (BracketToken) token;
            content = bracket.getText() + ", " + bracket.getKind() + (bracket.isImplicit() ? ", implicit" : "");
        } else if (token instanceof FunctionToken) {
            content = ((FunctionToken) token).getName();
        } else if (token instanceof IdentifierToken) {
            content = ((IdentifierToken) token).getName();
        } else if (token instanceof NegatableToken) {
            content = ((NegatableToken) token).getName();
        } else if (token instanceof OperatorToken) {
            content = ((OperatorToken) token).getName();
        } else {
            return String.valueOf(token.getType());
        }
        return token.getType() + "(" + content + ")";
    }
}
