/*
 * A token carrying no data, whose type is MATH_BIG_LIMIT_OWNER and whose text form comes from
 * TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class BigLimitToken implements Token {
    @Override
    public TokenType getType() {
        return TokenType.MATH_BIG_LIMIT_OWNER;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
