/*
 * Handles the "prime" command. Both entry points ignore the token stream and return a one-term
 * list holding OperatorFactory2.transposeOperator(), so a prime consumes no following tokens and
 * cannot fail with a LatexException.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;

public class PrimeCommand extends NamedToken {
    public String textLabel = "X19faldwYk9P";
    public String altLabel = "X19fc2p0RUU=";
    public String aliasLabel = "X19fWUhybUFsRElE";

    public PrimeCommand() {
        super("prime");
    }

    @Override
    public TermList evaluate(PatternParser x) {
        return TermList.fromValue(OperatorFactory2.transposeOperator());
    }

    @Override
    public Object clone() {
        return new PrimeCommand();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) {
        return TermList.fromValue(OperatorFactory2.transposeOperator());
    }
}
