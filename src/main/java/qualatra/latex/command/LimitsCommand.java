/*
 * Handles the "limits" command by passing the following script through. If the next significant
 * token is a CharOp, it is consumed and evaluated against the same stream. Otherwise nothing is
 * consumed and an empty list is returned. evaluate uses the parser as both context and stream.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.mathcmd.CharOp;

public class LimitsCommand extends NamedToken {
    public LimitsCommand() {
        super("limits");
    }

    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return evaluateWith(patternParser, patternParser);
    }

    @Override
    public Object clone() {
        return new LimitsCommand();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        Token next = y.peekSignificant();
        if (next instanceof CharOp) {
            Token subscriptToken = y.nextCopy(x);
            return subscriptToken.evaluateWith(x, y);
        }
        return new TermList();
    }
}
