/*
 * An immutable MATH_BRACKET token that holds a bracket's text, its BracketKind and an implicit
 * flag. Each value is readable both as a public final field and through a getter, and toString
 * defers to TokenFormatter.
 */
package qualatra.math.token;

import qualatra.format.TokenFormatter;

public final class BracketToken implements Token {
    public final String text;
    public final BracketKind kind;
    public final boolean implicit;

    public BracketToken(String text, BracketKind kind, boolean implicit) {
        this.text = text;
        this.kind = kind;
        this.implicit = implicit;
    }

    public BracketKind getKind() {
        return kind;
    }

    public String getText() {
        return text;
    }

    public boolean isImplicit() {
        return implicit;
    }

    @Override
    public TokenType getType() {
        return TokenType.MATH_BRACKET;
    }

    @Override
    public String toString() {
        return TokenFormatter.format(this);
    }

    public enum BracketKind {OPENER, CLOSER, OPENER_OR_CLOSER}
}
