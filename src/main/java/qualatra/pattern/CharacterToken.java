package qualatra.pattern;

/**
 * A token that carries one character.
 */
public interface CharacterToken extends Token {
    char getSymbol();
}
