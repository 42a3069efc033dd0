package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;

/**
 * evaluateWith may remove tokens from the list it is given. Callers must read that list again
 * afterwards instead of relying on its earlier contents.
 */
public interface Token extends Cloneable {
    /**
     * Return list of evaluated terms.
     *
     * @param parser active expression parser
     * @return list of evaluated terms
     */
    TermList evaluate(PatternParser parser) throws LatexException;

    /**
     * Create a copy of this token.
     *
     * @return copied token
     */
    Object clone();

    /**
     * Return list of evaluated terms.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return list of evaluated terms
     */
    TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException;

    /**
     * Return token text representation
     *
     * @param parser active expression parser
     * @return token text
     */
    String toText(PatternParser parser);
}
