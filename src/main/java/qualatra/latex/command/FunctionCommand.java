/*
 * Handles the "func" command by building one function term from the text of a single token.
 * evaluate reads that token through the parser's parseRest, and evaluateWith takes a copy of the
 * next token from the supplied list. In both cases the token's toText output goes to
 * FunctionFactory.createFunction, and the result is wrapped in a one-term list.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.functions2.FunctionFactory;
import qualatra.latex5.LatexException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;

public class FunctionCommand extends NamedToken {
    public String textLabel = "X19fTWdFdExKTFVtU2RITGk=";
    public String keyLabel = "X19fa2R5UkxOaFRmcw==";
    public String aliasLabel = "X19fUU1jaE9kUkZY";

    public FunctionCommand() {
        super("func");
    }


    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return TermList.fromValue(FunctionFactory.createFunction(patternParser.parseRest().toText(patternParser)));
    }

    @Override
    public Object clone() {
        return new FunctionCommand();
    }

    /**
     * This advances y by exactly one token, and x is used only to copy the token and render its
     * text.
     */
    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        return TermList.fromValue(FunctionFactory.createFunction(y.nextCopy(x).toText(x)));
    }
}
