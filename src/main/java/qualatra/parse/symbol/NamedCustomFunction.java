/*
 * Matches whatever text it was constructed with and yields only a closing parenthesis, which ends
 * a bracket level opened earlier in the token stream.
 */
package qualatra.parse.symbol;

import qualatra.collect.TermList;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;

public class NamedCustomFunction extends NamedToken {

    public String _encodedKeyA = "X19fTHdiX3hzdWFfR09yc2k=";
    public String _encodedKeyB = "X19fUlFISXh4Zlk=";
    public String _encodedKeyC = "X19fd0NtZldG";

    /**
     * The matched text is whatever the caller passes; clone keeps it through getName().
     */
    public NamedCustomFunction(String functionText) {
        super(functionText);
    }

    /**
     * The matched text has no effect on the result; each call returns one new closing parenthesis,
     * and evaluateWith does the same.
     */
    @Override
    public TermList evaluate(PatternParser match) {
        return TermList.fromValue(BracketFactory.newParenthesisClose());
    }

    @Override
    public Object clone() {
        return new NamedCustomFunction(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser context, TokenList tl) {
        return TermList.fromValue(BracketFactory.newParenthesisClose());
    }
}
