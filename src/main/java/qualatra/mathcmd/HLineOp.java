/*
 * Handles \hline in a tabular body by producing no terms: both evaluation paths return a new empty
 * list and take nothing from the parser or the argument list.
 */
package qualatra.mathcmd;

import qualatra.tabular.AbstractCommand;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class HLineOp extends AbstractCommand {
    public String name = "X19fWWd0QVZheUU=";
    public String alias = "X19fYmpGcmVvQVZSTllTYw==";

    public HLineOp() {
        this("hline");
    }

    public HLineOp(String name) {
        super(name);
    }

    @Override
    public TermList evaluate(PatternParser parser) {
        return new TermList();
    }

    @Override
    public Object clone() {
        return new HLineOp(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) {
        return new TermList();
    }
}
