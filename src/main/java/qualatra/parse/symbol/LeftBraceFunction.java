/*
 * Turns "{" into a list function token followed by a list-opening bracket; in the shunting yard
 * each comma inside adds a parameter to that function, and closing the bracket emits the list
 * after its elements.
 */
package qualatra.parse.symbol;

import qualatra.collect.TermList;
import qualatra.functions2.FunctionFactory;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;

public class LeftBraceFunction extends NamedToken {

    public String _encodedKeyA = "X19feVZoTGRDcldvR08=";
    public String _encodedKeyB = "X19fdkFlUVlxUA==";
    public String _encodedKeyC = "X19fdEx0aXVzTw==";

    public LeftBraceFunction() {
        super("{");
    }

    /**
     * Builds new tokens on each call, whatever parser state is passed; evaluateWith gives the same
     * result.
     */
    @Override
    public TermList evaluate(PatternParser match) {
        return TermList.fromValues(FunctionFactory.createList(), BracketFactory.newListOpen());
    }

    @Override
    public Object clone() {
        return new LeftBraceFunction();
    }

    @Override
    public TermList evaluateWith(PatternParser context, TokenList tl) {
        return TermList.fromValues(FunctionFactory.createList(), BracketFactory.newListOpen());
    }
}
