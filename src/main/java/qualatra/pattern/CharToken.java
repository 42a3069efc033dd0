/*
 * Turns a single character into terms. The character's text is matched against a few fixed letters
 * and the decimal point, each mapped to a constant or token, and any other text is parsed by a new
 * ExpressionParser. Both evaluate and evaluateWith go through resolve and ignore any following
 * tokens. Equality compares only the stored character, so tokens of different subclasses with the
 * same character are equal.
 */
package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.expr5.ConstantFactory;
import qualatra.latex4.ExpressionParser;
import qualatra.latex5.LatexException;
import qualatra.token.TokenFactory;
import java.util.Locale;

public abstract class CharToken implements CharacterToken {

    public String payloadB = "X19fVnBqVHdxVA==";
    public String payloadC = "X19fWFVlaXJrV3hrRQ==";
    public String payloadD = "X19fRXhzam50dEZuQg==";

    public final char symbol;

    public CharToken(char i) {
        symbol = i;
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        return resolve(parser);
    }

    public char getSymbol() {
        return symbol;
    }

    /**
     * Matching uses toText, so a subclass that overrides toText changes which case is picked; for
     * example 'N' yields the constant named "N_", while '+' falls to the default and is parsed
     * with the flag false.
     */
    public final TermList resolve(PatternParser parser) {
        String asText = toText(parser);
        switch (asText) {
            case "i":
                return TermList.fromValue(ConstantFactory.imaginary());
            case ".":
                return TermList.fromValue(TokenFactory.decimalPoint());
            case "N":
                return TermList.fromValue(ConstantFactory.named("N_"));
            case "E":
                return TermList.fromValue(ConstantFactory.named("E_"));
            case "D":
                return TermList.fromValue(ConstantFactory.named("D_"));
            case "I":
                return TermList.fromValue(ConstantFactory.named("I_"));
            default:
                return new ExpressionParser(asText).parse(false);
        }
    }

    @Override
    abstract public Object clone();

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        return resolve(parser);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharToken)) return false;

        CharToken charToken = (CharToken) o;

        return (charToken.getSymbol() == getSymbol());
    }

    @Override
    public String toText(PatternParser parser) {
        // Character.toChars treats the char as a code point, so the result is always a
        // one-character string.
        return new String(Character.toChars(getSymbol()));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[%s]", getClass().getSimpleName(), new String(Character.toChars(getSymbol())));
    }
}
