/*
 * Parses a TeX big operator such as a sum or product and the two limit operands that follow it,
 * producing a single arithmetic term. Parsing goes through evaluateWith, which first asks the
 * subclass for the operator function, then reads tokens in order: an optional limits marker, then
 * one subscript operator and one braced group in either order. Any other token sequence raises a
 * ParserException naming the unexpected token. The result combines the operator, both operands and
 * the parser's current mode.
 */
package qualatra.tex.ops;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.mathcmd.CharOp;
import qualatra.operator2.ArithOp;
import qualatra.parser.ParserException;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.pattern.VariableRef;
import qualatra.latex.command.BracedGroup;
import qualatra.functions2.Function2;

public abstract class BigOperator extends NamedToken {
    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        // The parser is passed as its own token source, so operands are read from the parser's
        // current position.
        return evaluateWith(patternParser, patternParser);
    }

    /**
     * Called once per evaluation, before any token is consumed, so it must not depend on the
     * operands.
     */
    public abstract Function2 createOperator(PatternParser patternParser);

    public BigOperator(String str) {
        super(str);
    }

    /**
     * Public field initialised to a fixed literal in every instance.
     */
    public String name = "X19fakdJUG5WTWg=";

    @Override
    public TermList evaluateWith(PatternParser patternParser, TokenList tokenList) throws LatexException {
        TermList evaluateWith;
        TermList renderTeX;
        TermList termList = new TermList();
        Function2 createOperator = createOperator(patternParser);
        Token nextCopy = tokenList.nextCopy(patternParser);
        // an optional \limits directly after the operator is skipped
        if ((nextCopy instanceof VariableRef) && ((VariableRef) nextCopy).getName().equals("limits")) {
            // Only one marker is skipped: a second limits marker is neither a CharOp nor a
            // BracedGroup, so it lands in the final error branch.
            nextCopy = tokenList.nextCopy(patternParser);
        }
        // the lower and the upper bound may come in either order
        if (nextCopy instanceof CharOp) {
            // The CharOp evaluates against the same token list, consuming its own operand, so the
            // next nextCopy call returns the token after it.
            evaluateWith = nextCopy.evaluateWith(patternParser, tokenList);
            Token nextCopy2 = tokenList.nextCopy(patternParser);
            if (nextCopy2 instanceof BracedGroup) {
                // The false flag is passed unchanged to renderGroup in both orderings, so both
                // branches render the braced operand the same way.
                renderTeX = ((BracedGroup) nextCopy2).renderGroup(patternParser, tokenList, false);
            } else {
                throw new ParserException("Expected TeXSuperscript but found " + nextCopy2.toText(patternParser));
            }
        } else if (nextCopy instanceof BracedGroup) {
            renderTeX = ((BracedGroup) nextCopy).renderGroup(patternParser, tokenList, false);
            Token nextCopy2 = tokenList.nextCopy(patternParser);
            if (nextCopy2 instanceof CharOp) {
                evaluateWith = nextCopy2.evaluateWith(patternParser, tokenList);
            } else {
                throw new ParserException("Expected TeXSubscript but found " + nextCopy2.toText(patternParser));
            }
        } else {
            throw new ParserException("Expected TeXSuperscript but found " + nextCopy.toText(patternParser));
        }
        // On success the list always holds exactly this one term, with the CharOp result and the
        // braced-group result in fixed positions regardless of input order.
        termList.add(new ArithOp(createOperator, evaluateWith, renderTeX, patternParser.getSettings().getMode()));
        return termList;
    }
}
