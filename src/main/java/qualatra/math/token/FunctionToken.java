/*
 * An immutable MATH_FUNCTION token carrying a function name. The name is exposed both as a public
 * final field and through getName, and toString defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class FunctionToken implements Token {
    public final String name;

    public FunctionToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_FUNCTION;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
