/*
 * Builds a LogOperator from an optional CharOp script and an optional braced argument. The
 * script's terms become operand2, defaulting to the two digit terms 1 and 0. A braced group that
 * follows supplies the operand without the power-operator wrapping. evaluate reads from the parser
 * through parseRest, while evaluateWith reads copies from the given list. Otherwise the two paths
 * take the same steps in the same order.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.digits.DigitFactory;
import qualatra.latex5.LatexException;
import qualatra.operator2.LogOperator;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.TokenList;
import qualatra.mathcmd.CharOp;

public class LogCommand extends NamedToken {
    public String textLabel = "X19fUG5Ja1N0SGtE";

    public LogCommand() {
        super("log");
    }


    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        LogOperator logOperator = new LogOperator(patternParser.getSettings().getLimit());
        TermList operand2;
        // The script is checked before the group, so in "\log{x}_2" the group is taken first with
        // the default operand2, and the trailing script is left in the stream.
        if (patternParser.peekSignificant() instanceof CharOp) {
            operand2 = ((CharOp)patternParser.parseRest()).evaluate(patternParser);
        } else {
            operand2 = TermList.ofTerms(DigitFactory.digit1(), DigitFactory.digit0());
        }
        logOperator.setOperand2(operand2);
        // When no braced group follows, setOperand is never called and the operator keeps the
        // operand it was constructed with.
        if (patternParser.peekSignificant() instanceof BracedGroup) {
            TermList operand = ((BracedGroup)patternParser.parseRest()).renderGroup(patternParser, patternParser, false);
            logOperator.setOperand(operand);
        }
        return TermList.fromValue(logOperator);
    }

    @Override
    public Object clone() {
        return new LogCommand();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        LogOperator logOperator = new LogOperator(x.getSettings().getLimit());
        TermList operand2;
        if (y.peekSignificant() instanceof CharOp) {
            operand2 = ((CharOp)y.nextCopy(x)).evaluateWith(x, y);
        } else {
            operand2 = TermList.ofTerms(DigitFactory.digit1(), DigitFactory.digit0());
        }
        logOperator.setOperand2(operand2);
        if (y.peekSignificant() instanceof BracedGroup) {
            TermList operand = ((BracedGroup)y.nextCopy(x)).renderGroup(x, y, false);
            logOperator.setOperand(operand);
        }

        return TermList.fromValue(logOperator);
    }
}
