/*
 * A MATH_NUMBER token that keeps its value as the CharSequence reference it was given, without
 * parsing it. A mutable sequence changed later by its owner therefore changes the token. toString
 * defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class NumberToken implements Token {
    public final CharSequence value;

    public NumberToken(CharSequence value) {
        this.value = value;
    }

    public CharSequence getValue() {
        return value;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_NUMBER;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }
}
