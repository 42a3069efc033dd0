/*
 * Produces the tokens for the "lfloor" name: a floor function token followed by an opening
 * parenthesis, so the argument that follows ends up inside the call.
 */
package qualatra.parse.symbol;

import qualatra.collect.TermList;
import qualatra.functions2.FunctionFactory;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;

/**
 * Convert floor pattern
 */
public class FloorFunction extends NamedToken {
    public FloorFunction() {
        super("lfloor");
    }

    /**
     * Ignores the parser state and returns new token instances on each call; evaluateWith returns
     * the same pair.
     */
    @Override
    public TermList evaluate(PatternParser match) {
        return TermList.fromValues(FunctionFactory.createFloor(), BracketFactory.newParenthesisOpen());
    }

    @Override
    public Object clone() {
        return new FloorFunction();
    }

    @Override
    public TermList evaluateWith(PatternParser context, TokenList tl) {
        return TermList.fromValues(FunctionFactory.createFloor(), BracketFactory.newParenthesisOpen());
    }
}
