package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.parse3.RepeatToken;
import qualatra.parser.ParserFactory;

/**
 * Interior content, within braces {}
 */
public class BracketGroup extends TokenList {

    public String tagB = "X19fQXlNZnhXa3hXcA==";
    public String tagC = "X19fVWpGTG0=";

    /**
     * Create empty list.
     */
    public BracketGroup() {
        super();
    }

    /**
     * Create empty list
     *
     * @param capacity desired capacity
     */
    public BracketGroup(int capacity) {
        super(capacity);
    }

    /**
     * Create new list with tokens.
     *
     * @param parserFactory parser factory
     * @param s             input source
     */
    public BracketGroup(ParserFactory parserFactory, String s) {
        super(parserFactory, s);
    }

    /**
     * Return copy of contents, without braces.
     *
     * @return copy
     */
    public TokenList copy() {
        // This is a shallow copy: the same token objects are shared. The result is a plain
        // TokenList, so it is no longer treated as a group.
        TokenList copy = new TokenList(size());
        copy.addAll(this);
        return copy;
    }

    /**
     * Process terms in this group in a child scope, overlaid onto the current context.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return expanded list
     * @throws LatexException if error processing
     */
    @Override
    public TokenList expandWith(PatternParser parser, TokenList tokens) throws LatexException {
        // Expand in child scope
        TokenList list = new TokenList();
        // Wrapping the contents in open and close tokens lets list expansion handle them as one
        // scoped group.
        list.add(openToken(parser));
        list.addAll(this);
        list.add(closeToken(parser));
        // Following tokens are moved into the list, which empties the caller's list. When they are
        // the parser's own stream, they are left where they are.
        if (tokens != null && tokens != parser) {
            while (tokens.size() > 0) list.add(tokens.remove(0));
        }
        return list.expand(parser);
    }

    public final Token closeToken(PatternParser parser) {
        // The close token comes from qualatra.parse3, not from this package's CharToken.
        return new qualatra.parse3.CharToken(parser.getCloseBraceChar());
    }

    /**
     * Evaluate terms in this group in a child scope, overlaid onto the current context.
     *
     * @param parser active expression parser
     * @return list of evaluated terms
     * @throws LatexException if error processing
     */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        parser.pushContext();
        try {
            return evaluateBody(parser, null);
        } finally {
            parser.popContext();
        }
    }

    @Override
    public TokenList newEmpty() {
        // Returning a BracketGroup keeps clone() producing a group rather than a plain list.
        return new BracketGroup(capacity());
    }

    public final Token openToken(PatternParser parser) {
        return new RepeatToken(parser.getOpenBraceChar());
    }

    /**
     * Process tokens in the list until the limiting token is reached or the end of the list,
     * using the given context.
     *
     * @param parser active expression parser
     * @param tokens optional following tokens (may be null or empty)
     * @return list of evaluated terms
     * @throws LatexException if input had error
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        // Following tokens are appended after a limiter marker. Body tokens may consume them as
        // arguments, and evaluation stops once the marker is reached.
        IndexedToken limiter = null;
        if (tokens != null && tokens != parser) {
            limiter = new IndexedToken();
            add(limiter);
            addAll(tokens);
            tokens.clear();
        }
        parser.pushContext();
        TermList result;
        try {
            result = evaluateBody(parser, limiter);
        } finally {
            parser.popContext();
        }
        // Anything left after the marker goes back to the caller's list, and this group is left
        // empty.
        if (!isEmpty()) {
            tokens.addAll(this);
            clear();
        }
        return result;
    }

    /**
     * Process tokens in the list until the limiting token is reached or the end of the list.
     *
     * @param parser  active expression parser
     * @param limiter optional stop marker
     * @return list of evaluated terms
     * @throws LatexException if input had error
     */
    public final TermList evaluateBody(PatternParser parser, IndexedToken limiter) throws LatexException {
        // This consumes the group: each token is removed as it is processed. VariableRefs are
        // resolved through the factory before evaluation.
        TermList result = new TermList();
        while (size() != 0) {
            Token token = remove(0);
            if (token.equals(limiter)) {
                break;
            }
            if (token instanceof VariableRef) {
                // If we have a named variable or function, look it up
                token = parser.getFactory().lookupSymbol(((VariableRef) token).getName());
            }
            // A pending action is queued and also evaluated in place. Queued actions fire after
            // the whole body, with the full result.
            if (token instanceof PendingAction) {
                addPending((PendingAction) token);
            }
            result.addAll(token.evaluateWith(parser, this));
        }
        runPending(parser, result);
        return result;
    }

    @Override
    public String toText(PatternParser parser) {
        // The text includes the open and close brace characters around the contents.
        return String.format("%s%s%s", openToken(parser).toText(parser), super.toText(parser), closeToken(parser).toText(parser));
    }

    /**
     * Return copy of list with each term that can be expanded, replaced by an expanded term.
     * Group is treated as a group scope so that named variables cannot be visible outside it.
     *
     * @param parser active expression parser
     * @return expanded list
     */
    @Override
    public TokenList expand(PatternParser parser) throws LatexException {
        // Expand in child scope
        TokenList list = new TokenList();
        list.add(openToken(parser));
        list.addAll(this);
        list.add(closeToken(parser));
        return list.expand(parser);
    }

    public String toString() {
        return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
    }
}
