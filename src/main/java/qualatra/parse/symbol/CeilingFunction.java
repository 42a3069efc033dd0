/*
 * Produces the tokens for the "lceil" name: a ceiling function token followed by an opening
 * parenthesis, so a later closing token completes the call and the shunting yard emits ceil after
 * its argument.
 */
package qualatra.parse.symbol;

import qualatra.collect.TermList;
import qualatra.functions2.FunctionFactory;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;

/**
 * Convert ceil pattern
 */
public class CeilingFunction extends NamedToken {

    public String _encodedKeyA = "X19fZmlUTUtSdmxUbG50";
    public String _encodedKeyB = "X19fSFRQVENXdE9L";

    public CeilingFunction() {
        super("lceil");
    }

    /**
     * Both evaluate methods ignore their arguments and build fresh tokens on every call.
     */
    @Override
    public TermList evaluate(PatternParser match) {
        return TermList.fromValues(FunctionFactory.createCeil(), BracketFactory.newParenthesisOpen());
    }

    /**
     * A new instance carries the same fixed name, which is all the constructor sets.
     */
    @Override
    public Object clone() {
        return new CeilingFunction();
    }

    @Override
    public TermList evaluateWith(PatternParser context, TokenList tl) {
        return TermList.fromValues(FunctionFactory.createCeil(), BracketFactory.newParenthesisOpen());
    }
}
