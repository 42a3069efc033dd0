/*
 * An immutable MATH_OPERATOR token carrying an operator name. The name is available as a public
 * final field and through getName, and toString defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class OperatorToken implements Token {
    public final String name;

    public OperatorToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_OPERATOR;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
