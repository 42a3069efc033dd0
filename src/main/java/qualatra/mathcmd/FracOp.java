/*
 * Turns \frac{num}{den} into a term list. If the numerator starts with d or \partial and the
 * denominator is that marker followed by one variable, the result is a derivative operator on that
 * variable, applied to the rest of the numerator. Every other fraction becomes a parenthesised
 * quotient.
 */
package qualatra.mathcmd;

import qualatra.operator2.DataOp;
import qualatra.rule.BracketFactory;
import qualatra.latex5.LatexException;
import qualatra.operator.OperatorFactory2;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;

import java.util.function.Predicate;

/**
 * Latex fraction, usage is
 * \frac{num}{den}
 */
public class FracOp extends NamedToken {

    public String name = "X19fSURQT3Voc0lk";
    public String alias = "X19fSm1Zb0RYd1BwTXY=";

    public FracOp() {
        this("frac");
    }

    public FracOp(String s) {
        super(s);
    }

    /**
     * True only for a BaseVariable whose symbol name is exactly "d" or "partial"; a token of any
     * other type gives false.
     */
    public static boolean isDifferential(qualatra.token2.Token arg) {
        if (!(arg instanceof BaseVariable)) {
            return false;
        }
        BaseVariable var = (BaseVariable) arg;
        String symbol = var.symbolName();
        return symbol.equals("d") || symbol.equals("partial");
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        // The numerator is read before the denominator, matching their order in the source.
        Token num = parser.parseNext();
        Token den = parser.parseNext();
        return buildFraction(parser, num, den);
    }

    @Override
    public Object clone() {
        return new FracOp(getName());
    }

    public final TermList buildFraction(PatternParser parser, Token num, Token den) throws LatexException {
        // Both arguments are evaluated before the derivative test, so the test looks at the
        // evaluated term lists rather than the raw tokens.
        TermList numList = num.evaluate(parser);
        TermList denList = den.evaluate(parser);

        Predicate<qualatra.token2.Token> isD = FracOp::isDifferential;

        // d/dx style fractions become a derivative with respect to the denominator's variable
        if (!numList.isEmpty() && isD.test(numList.first()) && denList.size() == 2 && isD.test(denList.first()) && denList.last() instanceof BaseVariable) {
            // Example: \frac{d}{dx} evaluates to [d] over [d, x]. The test holds, popping d leaves
            // the numerator empty, and the result is just the derivative operator on x. \frac{d
            // y}{d x} instead gives the operator followed by ( y ).
            BaseVariable arg = (BaseVariable) denList.last();
            // popFirst changes numList in place, dropping the leading d so that only the
            // expression being differentiated remains.
            numList.popFirst();
            if (!numList.isEmpty()) {
                TermList result = TermList.fromValue(new DataOp(arg, parser.getSettings().getLimit()));
                result.add(BracketFactory.newParenthesisOpen());
                result.addAll(numList);
                result.add(BracketFactory.newParenthesisClose());
                return result;
            }
            return TermList.fromValue(new DataOp(arg, parser.getSettings().getLimit()));
        }
        // General case: \frac{a}{b} gives ( ( a ) / ( b ) ). The inner parentheses keep each side
        // whole, and the outer ones keep the quotient a single operand among neighbouring terms.
        TermList result = new TermList();
        result.add(BracketFactory.newParenthesisOpen());
        result.add(BracketFactory.newParenthesisOpen());
        result.addAll(numList);
        result.add(BracketFactory.newParenthesisClose());
        result.add(OperatorFactory2.divideOperator());
        result.add(BracketFactory.newParenthesisOpen());
        result.addAll(denList);
        result.add(BracketFactory.newParenthesisClose());
        result.add(BracketFactory.newParenthesisClose());
        return result;
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList args) throws LatexException {
        Token num = args.nextCopy(parser);
        Token den = args.nextCopy(parser);
        return buildFraction(parser, num, den);
    }
}
