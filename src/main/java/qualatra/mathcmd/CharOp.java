/*
 * A token with no output of its own: evaluating it evaluates the next token, taken from the parser
 * or from the argument list. As text it renders the parser's underscore character.
 */
package qualatra.mathcmd;

import qualatra.latex5.LatexException;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class CharOp implements Token {
    public String name = "X19fQ2Z3RXI=";
    public String alias = "X19fR3l2ZlFUWUFkZUJyQ0c=";

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        return parser.parseNext().evaluate(parser);
    }

    @Override
    public CharOp clone() {
        return new CharOp();
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        return args.nextCopy(parser).evaluate(parser);
    }

    @Override
    public String toText(PatternParser parser) {
        // getUnderscoreChar is treated as a code point, so toChars yields one char, or two for a
        // supplementary character.
        return new String(Character.toChars(parser.getUnderscoreChar()));
    }
}
