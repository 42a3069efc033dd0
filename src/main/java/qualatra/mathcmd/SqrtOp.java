/*
 * Turns \sqrt into terms, with or without a bracketed index. An index n gives the base raised to
 * 1/(n), and a plain square root is passed to the shared operator builder.
 */
package qualatra.mathcmd;

import qualatra.check.ExpressionBuilder;
import qualatra.digits.TokenFactoryBase;
import qualatra.rule.BracketFactory;
import qualatra.latex5.LatexException;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;

public class SqrtOp extends NamedToken {
    public String name = "X19fSmlDUEVobGFEeG1I";

    public SqrtOp() {
        this("sqrt");
    }

    public SqrtOp(String s) {
        super(s);
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // The parser serves as its own token list here, so both entry points share one
        // implementation.
        return evaluateWith(parser, parser);
    }

    @Override
    public Object clone() {
        return new SqrtOp(getName());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        TermList result = new TermList();
        // The optional bracketed index is read first because it comes before the braced base; null
        // here means no index was present.
        Token order = args.collectUntil(parser, '[', ']');
        Token base = args.nextCopy(parser);
        if (order != null) {
            result.add(BracketFactory.newParenthesisOpen());
            result.addAll(base.evaluate(parser));
            result.add(BracketFactory.newParenthesisClose());
            result.add(OperatorFactory2.powerOperator());
            result.add(BracketFactory.newSuperscriptOpen());
            // Example: \sqrt[3]{x} yields ( x ) ^ { 1 / ( 3 ) }. The index sits in its own
            // parentheses so that a compound index remains the whole divisor.
            result.add(TokenFactoryBase.digit1());
            result.add(OperatorFactory2.divideOperator());
            result.add(BracketFactory.newParenthesisOpen());
            result.addAll(order.evaluate(parser));
            result.add(BracketFactory.newParenthesisClose());
            result.add(BracketFactory.newSuperscriptClose());
            return result;
        }
        result.addAll(ExpressionBuilder.buildOperatorWithArgs(base.evaluate(parser)));
        return result;
    }
}
