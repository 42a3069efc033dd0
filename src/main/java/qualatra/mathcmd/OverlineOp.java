/*
 * Handles \overline by returning a new empty term list from both evaluation paths, without reading
 * an argument from the parser or the argument list.
 */
package qualatra.mathcmd;

import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class OverlineOp extends NamedToken {
    public String kind = "X19fWFNkTVhZYmtx";
    public String tagName = "X19fU0ZhTUttcHJ3WA==";
    public String shortName = "X19fZFRsVVc=";

    public OverlineOp() {
        super("overline");
    }

    @Override
    public TermList evaluate(PatternParser parser) {
        return new TermList();
    }

    /**
     * Only the no-argument constructor exists, so every copy carries the name overline.
     */
    @Override
    public Object clone() {
        return new OverlineOp();
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) {
        return new TermList();
    }
}
