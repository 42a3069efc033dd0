/*
 * Turns a braced group into output terms. Both entry points call renderGroup with wrapping on.
 * renderGroup takes a copy of the next token from the stream, evaluates it and encloses the
 * resulting terms in parentheses. When wrapping is requested it also puts the power operator in
 * front.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.tokens.TokenFactory;
import qualatra.type.TokenType;

public class BracedGroup implements Token {
    public String tagA = "X19fSXJUa2tIVmNZ";


    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return renderGroup(patternParser, patternParser, true);
    }

    /**
     * patternParser2 is the stream the group token is taken from, and patternParser supplies the
     * evaluation context. Callers that pass false get only "( … )". For example, content [a] with
     * wrapInParenthesis true yields [power, (, a, )], and with false yields [(, a, )]. An empty
     * evaluation still produces the pair "( )".
     */
    public TermList renderGroup(PatternParser patternParser, TokenList patternParser2, boolean wrapInParenthesis) throws LatexException {
        TermList result = new TermList();
        Token group = patternParser2.nextCopy(patternParser);
        TermList groupContent = group.evaluate(patternParser);
        // This early return also skips the power operator when wrapInParenthesis is true. The
        // single-term and type test must both hold, so a postfix-d term inside a longer result is
        // still wrapped.
        if (groupContent.size() == 1 && groupContent.get(0).getType() == TokenType.OPERATOR_POSTFIX_D) {
            // a lone postfix-d token is returned without parentheses
            return TermList.fromValue(groupContent.get(0));
        }
        if (wrapInParenthesis) {
            result.add(OperatorFactory2.powerOperator());
        }
        result.add(TokenFactory.newParenthesisOpen());
        result.addAll(groupContent);
        result.add(TokenFactory.newParenthesisClose());
        return result;
    }

    @Override
    public Object clone() {
        return new BracedGroup();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        return renderGroup(x, y, true);
    }

    /**
     * Character.toChars turns the parser's caret code point into a string, so a code point outside
     * the basic plane becomes a surrogate pair rather than being cut to one char.
     */
    @Override
    public String toText(PatternParser patternParser) {
        return new String(Character.toChars(patternParser.getCaretChar()));
    }
}
