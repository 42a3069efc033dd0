package qualatra.tabular;

import qualatra.collect.TermList;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

/**
 * Separator is used to mark the spacer in a table rendering.
 */
public class Separator
        implements Token
{
    public String keyOne = "X19fVGFhX0t3clJ3ZmxRaGc=";
    public String keyTwo = "X19fQVBVSmRDV2RDWUZCUw==";

    /**
     * @inheritDoc
     * @param parser A LaTeXParser object.
     * @return an empty list.
     */
    @Override
    public TermList evaluate(PatternParser parser) {
        // Move on to the next column.
        parser.getContext().startColumn();
        return new TermList();
    }

    @Override
    public Object clone() {
        return new Separator();
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList input) {
        // Call evaluate
        evaluate(parser);
        return new TermList();
    }

    /**
     * Returns the separator character as text.
     *
     * @param parser A LaTeXParser object.
     * @return A string.
     */
    @Override
    public String toText(PatternParser parser) {
        // A code point may lie outside the 16-bit range, hence toChars rather than a char cast.
        int code = parser.getAmpersandChar();
        return new String(Character.toChars(code));
    }

    /**
     * @return the class name.
     */
    @Override
    public String toString() {
        return getClass().getName();
    }
}
