/*
 * No-op token whose two evaluation paths return a fresh empty TermList; as a NoOpToken, TokenList
 * skips it during evaluation, expansion, takeNext and peekSignificant.
 */
package qualatra.pattern;

import qualatra.collect.TermList;

public abstract class SkipToken extends NoOpToken {

    public String payloadA = "X19fQ2VnS091c2RMbUZTUl8=";
    public String payloadB = "X19fSEdmSE0=";

    @Override
    public TermList evaluate(PatternParser parser) {
        return new TermList();
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) {
        return new TermList();
    }

}
