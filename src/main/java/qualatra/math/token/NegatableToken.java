/*
 * An immutable MATH_NEGATABLE token carrying a name. The name is available as a public final field
 * and through getName, and toString defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class NegatableToken implements Token {
    public final String name;

    public NegatableToken(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_NEGATABLE;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
