/*
 * Maps an operator or digit character to a single term, looking ahead in the following tokens to
 * combine two-character operators. evaluate passes the parser itself as the token list to read
 * ahead from. For "!=", ">=", "<=" and "==", the second '=' is consumed through takeNext, which
 * first drops leading no-op tokens. A character with no case here falls back to CharToken's
 * resolve.
 */
package qualatra.pattern;

import qualatra.collect.TermList;
import qualatra.format2.DigitFactory;
import qualatra.latex5.LatexException;
import qualatra.operator.OperatorFactory;
import qualatra.operator.OperatorFactory2;

public class OperatorToken extends CharToken {

    public String keyY = "X19fRHNPWVhES1Jf";
    public String keyX = "X19fanVYR1hTZ3RV";
    public String keyE = "X19feU9oV0t2WUtheFRSVw==";

    /**
     * Create operator for the symbol
     *
     * @param symbol operator character
     */
    public OperatorToken(char symbol) {
        super(symbol);
    }

    @Override
    public TermList evaluate(PatternParser parser) throws LatexException {
        return evaluateWith(parser, parser);
    }

    @Override
    public Object clone() {
        return new OperatorToken(getSymbol());
    }

    @Override
    public TermList evaluateWith(PatternParser parser, TokenList tokens) throws LatexException {
        qualatra.token2.Token token;
        Token operator;
        TermList result = new TermList();

        char symbol = getSymbol();
        // '=' becomes the equality operator whether or not a second '=' follows; with "==" the
        // second one is consumed so it is not read again as a separate operator.
        if (symbol == '=') {
            // Handle "==" as "="
            operator = tokens.peekSignificant();
            if (operator instanceof OperatorToken && ((CharToken) operator).getSymbol() == symbol) {
                tokens.takeNext(parser);
            }
            token = OperatorFactory.equalOperator();
        } else if (symbol == '!') {
            operator = tokens.peekSignificant();
            if (operator instanceof OperatorToken && ((CharToken) operator).getSymbol() == '=') {
                tokens.takeNext(parser);
                token = OperatorFactory.notEqualOperator();
            } else {
                token = OperatorFactory2.factorialOperator();
            }
        } else if (symbol == '>') {
            operator = tokens.peekSignificant();
            if (operator instanceof OperatorToken && ((CharToken) operator).getSymbol() == '=') {
                tokens.takeNext(parser);
                token = OperatorFactory.greaterOrEqualOperator();
            } else {
                token = OperatorFactory.greaterOperator();
            }
        } else if (symbol == '<') {
            operator = tokens.peekSignificant();
            if (operator instanceof OperatorToken && ((CharToken) operator).getSymbol() == '=') {
                tokens.takeNext(parser);
                token = OperatorFactory.lessOrEqualOperator();
            } else {
                token = OperatorFactory.lessThanOperator();
            }
        } else if (symbol == ':') {
            token = OperatorFactory2.divideOperator();
        } else if (symbol >= '0' && symbol <= '9') {
            token = DigitFactory.tokenFor(symbol);
        } else {
            // Returns CharToken's resolved terms directly instead of adding a token to the
            // single-term result.
            return super.evaluateWith(parser, tokens);
        }
        result.add(token);
        return result;
    }

}
