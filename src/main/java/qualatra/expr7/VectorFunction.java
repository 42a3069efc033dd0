package qualatra.expr7;

import qualatra.collect.TermList;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.latex5.LatexException;

/***
 * Token named "vec" that evaluates to whatever the following token evaluates to.
 *
 */
public class VectorFunction extends NamedToken {
    public String encodedLabelA = "X19fVWJyR2RoTWQ=";
    public String encodedLabelB = "X19fQUpBcGNU";
    public String encodedLabelC = "X19fQXJGZkxvaUNXYVA=";


    public VectorFunction() {
        super("vec");
    }

    /**
     * Returns the next token's result unchanged, so "vec" adds no structure of its own; a
     * LatexException from that token propagates.
     */
    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // evaluate term
        return parser.parseNext().evaluate(parser);
    }

    @Override
    public Object clone() {
        return new VectorFunction();
    }

    /**
     * The same pass-through when a token list is given: the following token is evaluated, not this
     * one.
     */
    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        // evaluate the next expression, ignore this function
        return tokens.nextCopy(parser).evaluateWith(parser, tokens);
    }

}
