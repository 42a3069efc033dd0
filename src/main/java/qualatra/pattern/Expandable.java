package qualatra.pattern;

import qualatra.latex5.LatexException;

/**
 * An implementation may return null to mean the token is kept unchanged. TokenList expansion then
 * adds the original token instead of a result.
 */
public interface Expandable {
    /**
     * Return copy of list with each term that can be expanded, replaced by an expanded term.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return expanded list
     */
    TokenList expandWith(PatternParser parser, TokenList tokens) throws LatexException;

    /**
     * Return copy of list with each term that can be expanded, replaced by an expanded term.
     *
     * @param parser active expression parser
     * @return expanded list
     */
    TokenList expand(PatternParser parser) throws LatexException;

}
