/*
 * Builds an Operator term for the "operatorname" command. When the next token is a TokenList, its
 * text is matched in any letter case first against OperatorNames.names, then against the aliases
 * map, and otherwise used as given. Any other token is evaluated normally. If the result is
 * exactly one Operator and a braced group follows, the group's unwrapped terms become that
 * operator's operand.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.polynomial.OperatorNames;
import qualatra.operator2.Operator;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;

import java.util.Map;

public class OperatorNameCommand extends NamedToken {
    public String textLabel = "X19fcGVTT0E=";

    public OperatorNameCommand() {
        super("operatorname");
    }

    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return evaluateWith(patternParser, patternParser);
    }

    @Override
    public Object clone() {
        return new OperatorNameCommand();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        Token operatorNameToken = y.nextCopy(x);
        TermList operatorName = new TermList();
        // Only a TokenList token is rendered to text, and every other token gets "". That string
        // is never read on the non-TokenList path.
        String operatorNameString = operatorNameToken instanceof TokenList ? operatorNameToken.toText(x) : "";

        if (operatorNameToken instanceof TokenList) {
            boolean exxists = false;
            // The first match in list order wins, and the listed spelling replaces the input, so
            // text differing only in case adopts the list's form.
            for (String f : OperatorNames.names) {
                if (f.equalsIgnoreCase(operatorNameString)) {
                    exxists = true;
                    operatorName = TermList.fromValue(new Operator(f, x.getSettings().getLimit()));
                    operatorNameString = f;
                    break;
                }
            }
            if (!exxists) {
                // check latex dict
                for (Map.Entry<String, String> e : OperatorNames.aliases.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(operatorNameString)) {
                        operatorNameString = e.getValue();
                        operatorName = TermList.fromValue(new Operator(operatorNameString, x.getSettings().getLimit()));
                        break;
                    }
                }
            }
            // exxists is set only by the names loop, so this branch also runs after an alias hit.
            // By then operatorNameString holds the alias value, so the Operator is rebuilt with
            // that value. With no hit at all it uses the raw text.
            if (!exxists) {
                operatorName = TermList.fromValue(new Operator(operatorNameString, x.getSettings().getLimit()));
            }
        } else {
            operatorName = operatorNameToken.evaluateWith(x, y);
        }
        // A non-TokenList token may evaluate to any number of terms, so the operand is attached
        // only when exactly one Operator came back.
        if (operatorName.size() == 1 && operatorName.get(0) instanceof Operator) {
            if (y.peekSignificant() instanceof BracedGroup) {
                TermList operand = ((BracedGroup) y.nextCopy(x)).renderGroup(x, y, false);
                ((Operator) operatorName.get(0)).setOperand(operand);
            }
        }
        return operatorName;
    }
}
