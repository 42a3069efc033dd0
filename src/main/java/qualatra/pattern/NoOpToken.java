/*
 * Base for tokens that produce no terms: both evaluation paths return a new empty TermList and
 * leave any following tokens untouched, so subclasses supply only clone.
 */
package qualatra.pattern;

import qualatra.collect.TermList;

/**
 * Token that produces no terms.
 */
public abstract class NoOpToken implements Token {

    @Override
    public TermList evaluate(PatternParser parser) {
        return new TermList();
    }

    @Override
    abstract public Object clone();

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) {
        return new TermList();
    }

    public String toString() {
        return this.getClass().getName();
    }
}
