/*
 * Turns "}" into a single list-closing bracket, which ends the level opened by the list-opening
 * bracket and the list function before it.
 */
package qualatra.parse.symbol;

import qualatra.collect.TermList;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.rule.BracketFactory;

public class RightBraceFunction extends NamedToken {

    public String _encodedKeyA = "X19fcFZzZVl4S3hoSF9t";
    public String _encodedKeyB = "X19fbmFNZk1rbEdzY1lt";

    public RightBraceFunction() {
        super("}");
    }

    /**
     * Returns a new token on every call and ignores the parser; evaluateWith gives the same
     * result.
     */
    @Override
    public TermList evaluate(PatternParser match) {
        return TermList.fromValue(BracketFactory.newListClose());
    }

    @Override
    public Object clone() {
        return new RightBraceFunction();
    }

    @Override
    public TermList evaluateWith(PatternParser context, TokenList tl) {
        return TermList.fromValue(BracketFactory.newListClose());
    }
}
