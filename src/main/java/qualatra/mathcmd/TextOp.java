/*
 * Handles \text by consuming its single argument and producing no terms, since wrapText returns a
 * new empty list whatever token it is given.
 */
package qualatra.mathcmd;

import qualatra.latex5.LatexException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class TextOp extends NamedToken {

    public String name = "X19fZWxiUHFIQlBObVht";

    public TextOp() {
        super("text");
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // The argument is still read, so it is not left in the input for the next command.
        Token t = parser.parseNext();
        return wrapText(parser, t);
    }

    public final TermList wrapText(PatternParser parser, Token t) {
        return new TermList();
    }

    @Override
    public Object clone() {
        return new TextOp();
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        Token t = args.nextCopy(parser);
        return wrapText(parser, t);
    }
}
