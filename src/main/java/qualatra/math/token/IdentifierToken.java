/*
 * An immutable MATH_IDENTIFIER token carrying a name. The name is available as a public final
 * field and through getName, and toString defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class IdentifierToken implements Token {
    public final String name;

    public IdentifierToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_IDENTIFIER;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
