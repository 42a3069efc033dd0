/*
 * Converts an integral and the tokens after it into one integrate call: optional bounds, an
 * integrand up to a differential, then the variable. evaluate and evaluateWith both delegate to
 * buildScripts, using the parser itself or the given list as the token stream. The output is
 * [integrate, (, integrand, separator, variable, ), ] for the undefined form. The definite form
 * adds [separator, CharOp script, separator, braced group] before the closing parenthesis.
 */
package qualatra.latex.command;

import qualatra.collect.TermList;
import qualatra.digits.DigitFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.latex5.LatexException;
import qualatra.pattern.CharToken;
import qualatra.pattern.NamedToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.Token;
import qualatra.pattern.TokenList;
import qualatra.pattern.VariableRef;
import qualatra.parser.ParserException;
import qualatra.mathcmd.CharOp;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.tokens.TokenFactory;
import qualatra.type.TokenType;

public class IntegralCommand extends NamedToken {
    public String textLabel = "X19fTldyY3h4ZlU=";
    public String keyLabel = "X19fS1FGTEl1dWpMT2NKUg==";
    public String aliasLabel = "X19fa0pVeHJiV3Z4WHVsYg==";

    public IntegralCommand() {
        super("int");
    }


    @Override
    public TermList evaluate(PatternParser patternParser) throws LatexException {
        return buildScripts(patternParser, patternParser);
    }

    /**
     * A token counts as a marker if it is a CharToken 'd' or a VariableRef named differentialD in
     * any letter case. When this returns true, buildScripts evaluates the very next token as the
     * integration variable.
     */
    public boolean isDifferentialMarker(Token candidate) {
        if (candidate instanceof CharToken && ((CharToken) candidate).getSymbol() == 'd') {
            return true;
        }
        return candidate instanceof VariableRef && ((VariableRef) candidate).getName().equalsIgnoreCase("differentialD");
    }

    @Override
    public Object clone() {
        return new IntegralCommand();
    }

    /**
     * The two bound parts may come in either order: a CharOp then a BracedGroup, or a BracedGroup
     * then a CharOp. If only one is present, a ParserException is thrown naming the token found
     * instead. Both parts are set on the same branch, so limits is non-null whenever subscript is.
     * A null subscript selects the undefined integrate function and the bounds are not appended.
     */
    public final TermList buildScripts(PatternParser patternParser, TokenList tokenList) throws LatexException {
        TermList result = new TermList();
        TermList subscript = null;
        TermList limits = null;
        Token nextToken = tokenList.peekSignificant();
        if (nextToken instanceof CharOp) {
            Token superscriptToken = tokenList.nextCopy(patternParser);
            subscript = superscriptToken.evaluateWith(patternParser, tokenList);

            Token limitToken = tokenList.nextCopy(patternParser);
            if (!(limitToken instanceof BracedGroup)) {
                throw new ParserException("Expected TeXSuperscript but found " + limitToken.toText(patternParser));
            }
            limits = ((BracedGroup) limitToken).renderGroup(patternParser, tokenList, false);
        } else if (nextToken instanceof BracedGroup) {
            limits = ((BracedGroup) tokenList.nextCopy(patternParser)).renderGroup(patternParser, tokenList, false);
            Token subscriptToken = tokenList.nextCopy(patternParser);
            if (!(subscriptToken instanceof CharOp)) {
                throw new ParserException("Expected TeXSubscript but found " + subscriptToken.toText(patternParser));
            }
            subscript = subscriptToken.evaluateWith(patternParser, tokenList);
        }
        result.add(subscript == null ? FunctionFactory.createUndefinedIntegrate() : FunctionFactory.createDIntegrate());
        result.add(TokenFactory.newParenthesisOpen());
        TermList differentialVariable = null;
        TermList integrand = new TermList();
        boolean differentialFound = false;
        // Tokens are consumed until a marker is found, a rendered "d" variable ends the product,
        // or peekSignificant reports the end of the stream with null.
        while (!differentialFound && tokenList.peekSignificant() != null) {
            Token current = tokenList.nextCopy(patternParser);
            if (isDifferentialMarker(current)) {
                // break exits before the marker is rendered, so the marker and its variable never
                // reach the integrand.
                differentialVariable = tokenList.nextCopy(patternParser).evaluateWith(patternParser, tokenList);
                break;
            }
            TermList rendered = current.evaluateWith(patternParser, tokenList);
            // This handles a differential that appears only after evaluation, as a variable "d"
            // inside the rendered terms. Trace [f, *, d, x, p], where p is a postfix term. The "*"
            // before d is removed and i drops to 1, then d is removed, then x becomes the
            // variable, leaving [f, p]. Since f is a term and p is postfix, a 1 is inserted,
            // giving [f, 1, p]. Terms after the variable stay in the integrand.
            for (int i = 0; i < rendered.size(); i++) {
                qualatra.token2.Token term = rendered.get(i);
                if (term instanceof BaseVariable && ((BaseVariable) term).symbolName().equals("d")) {
                    if (i > 0 && rendered.get(i - 1).getType() == TokenType.OPERATOR_MUL) {
                        rendered.remove(i - 1);
                        i--;
                    }
                    rendered.remove(i);
                    differentialVariable = TermList.fromValue(rendered.remove(i));
                    differentialFound = true;
                    if (i > 0 && i < rendered.size()) {
                        if (rendered.get(i - 1).isTerm() && rendered.get(i).isPostfix()) {
                            rendered.add(i, DigitFactory.digit1());
                        }
                    }
                    break;
                }
            }
            integrand.addAll(rendered);
        }
        // Without any differential the variable defaults to SpecialSymbols.variableX().
        if (differentialVariable == null) {
            differentialVariable = TermList.fromValue(SpecialSymbols.variableX());
        }
        // An integral with nothing before its differential, such as "\int dx", gets the integrand
        // 1. The previous step therefore guarantees that last() below has a term to inspect.
        if (integrand.isEmpty()) {
            integrand.add(DigitFactory.digit1());
        }
        // Only one trailing multiplication operator is dropped, for example one left when a
        // product ended just before the differential token.
        if (integrand.last().getType() == TokenType.OPERATOR_MUL) {
            integrand.popLast();
        }
        result.addAll(integrand);
        // The separator token comes from qualatra.token2.TokenFactory, not the parenthesis factory
        // imported above, and it divides the integral's arguments.
        result.add(qualatra.token2.TokenFactory.separatorToken());
        result.addAll(differentialVariable);
        if (subscript != null) {
            result.add(qualatra.token2.TokenFactory.separatorToken());
            result.addAll(subscript);
            result.add(qualatra.token2.TokenFactory.separatorToken());
            result.addAll(limits);
        }
        result.add(TokenFactory.newParenthesisClose());
        return result;
    }

    @Override
    public TermList evaluateWith(PatternParser x, TokenList y) throws LatexException {
        return buildScripts(x, y);
    }
}
