/*
 * A TABULAR token with no data. It implements Typed directly rather than Token, and toString
 * defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public class TabularToken implements Typed {
    @Override
    public TokenType getType() {
        return TokenType.TABULAR;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
