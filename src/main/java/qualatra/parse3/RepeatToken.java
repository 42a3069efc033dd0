/*
 * An opening-bracket token whose value holds the bracket's code point. Evaluating it asks the
 * parser's factory for a BracketGroup, lets the parser or the given token list fill it, then
 * pushes the group to the front. It always prints as the parser's open brace character, whatever
 * value it holds.
 */
package qualatra.parse3;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.pattern.BracketGroup;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

public class RepeatToken implements Token {
    /**
     * CharToken.isMatchingClose compares this against 40 '(', 91 '[' and 123 '{'.
     */
    public int value;

    public RepeatToken(int i) {
        this.value = i;
    }

    @Override
    public TermList evaluate(PatternParser patternParser) {
        BracketGroup group = currentToken(patternParser);
        // expandChain gets the group before addFirst, so the group is pushed only after that call
        // returns.
        patternParser.expandChain(group, this);
        patternParser.addFirst(group);
        // Returns an empty TermList; the result is carried by the group now at the front.
        return new TermList();
    }

    public BracketGroup currentToken(PatternParser patternParser) {
        // The group comes from the parser's factory, so the factory decides the concrete
        // BracketGroup type.
        return patternParser.getFactory().newTokenList();
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public Object clone() {
        return new RepeatToken(this.value);
    }

    @Override
    public TermList evaluateWith(PatternParser patternParser, TokenList tokenList) throws LatexException {
        // Same steps as evaluate, but applyMacro and addFirst act on the given token list instead
        // of the parser.
        BracketGroup group = currentToken(patternParser);
        tokenList.applyMacro(patternParser, group, this);
        tokenList.addFirst(group);
        return new TermList();
    }

    @Override
    public String toText(PatternParser patternParser) {
        // Uses the parser's open brace character rather than value, so a '(' or '[' token prints
        // the same as '{'.
        return new String(Character.toChars(patternParser.getOpenBraceChar()));
    }
}
