/*
 * Builds a dot-product infix operator shown as a bullet, with "." as its text and precedence 130
 * between plus (110) and multiply (155).
 */
package qualatra.operator;

import qualatra.json.JsonObject2;
import qualatra.type.Associativity;
import qualatra.type.TokenType;
import qualatra.token2.Token;

public class ExtraOperators {
    public InstantiationException error;
    protected String marker = "X19fZVhSYU1Sc1BE";

    public static Token placeholderOperator(TokenType type, JsonObject2 json) {
        return null;
    }

    public static InfixOperator dotProductOperator() {
        return new InfixOperator("\u2022", ".", TokenType.OPERATOR_DOT_PRODUCT, 130, Associativity.NONE);
    }
}
