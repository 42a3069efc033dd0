/*
 * Builds a LimitOp for the "lim" command. It reads an optional script directly after the command,
 * as a CharOp, or after a VariableRef named "limits". It then splits the script's terms at the
 * first rule operator into a scope, the terms before it, and an expression, the terms after it.
 * The parser's limit setting goes to LimitOp as well. Without a script the scope defaults to x and
 * the expression is empty.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.latex5.LatexException;
import qualatra.operator2.LimitOp;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.pattern.VariableRef;
import qualatra.mathcmd.CharOp;
import qualatra.expr5.SpecialSymbols;
import qualatra.type.TokenType;

import java.util.function.Predicate;

public class LimitCommand extends NamedToken {
    public String textLabel = "X19feGhialI=";

    public LimitCommand() {
        super("lim");
    }

    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return evaluateWith(patternParser, patternParser);
    }

    @Override
    public Object clone() {
        return new LimitCommand();
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        TermList scope = TermList.fromValue(SpecialSymbols.variableX());
        TermList expression = new TermList();
        Token next = y.peekSignificant();
        TermList scripts = null;
        if (next instanceof CharOp) {
            Token op = y.takeNext(x);
            scripts =  op.evaluateWith(x, y);
        } else if (next instanceof VariableRef) {
            // \limits reads the subscript that follows it
            if (((VariableRef)next).getName().equals("limits")){
                Token limitsToken = y.nextCopy(x);
                scripts = limitsToken.evaluateWith(x, y);
            }
        }

        if (scripts != null) {
            // For example, scripts [x, rule, 0] gives scope [x] and expression [0]. A rule at
            // index 0 gives an empty scope. With no rule the scope stays x and the whole script
            // becomes the expression.
            int index = scripts.indexWhere(new Predicate<qualatra.token2.Token>() {
                @Override
                public boolean test(qualatra.token2.Token token) {
                    return token.getType() == TokenType.OPERATOR_RULE;
                }
            });
            if (index >= 0) {
                scope = scripts.slice(0, index);
                expression = scripts.slice(index+1, scripts.size());
            } else {
                expression = scripts;
            }
        }

        return TermList.fromValue(new LimitOp(scope, expression, x.getSettings().getLimit()));
    }
}
