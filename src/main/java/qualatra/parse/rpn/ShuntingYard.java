/*
 * Converts a list of infix tokens into reverse Polish order, using an output list and an operator
 * stack that are both held as instance state. toRpn resets that state and passes every input token
 * to processToken. It then keeps feeding a synthetic closing parenthesis until the operator stack
 * is empty, so brackets left open are closed at the end: for "sin(2" the stack holds sin and "(",
 * and the flush emits sin after 2. lastToken and previousToken are updated after each handled
 * token and drive implicit multiplication, unary signs, comma checks and empty calls. The returned
 * list is the output field itself, so the next toRpn clears it.
 */
package qualatra.parse.rpn;

import qualatra.collect.TermList;
import qualatra.exception.MisplacedCommaException;
import qualatra.exception.MissingParenException;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.OperatorFactory2;
import qualatra.operator.PostfixOperator;
import qualatra.operator.PrefixOperator;
import qualatra.operator2.Operator;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.TokenFactory;
import qualatra.token2.Token;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.util.Stack;

/**
 * Shunting yard implementation. Used to convert from in-fix notation to RPN (reverse-polish) notations.
 */
public class ShuntingYard {
    /**
     * The output list holds the result which is a list of RPN tokens
     */
    private final TermList output = new TermList();
    // will contain tokens to parse eventually, such as operators, brackets and commas.
    private final Stack<Token> operatorStack = new Stack<Token>();
    /**
     * The token handled just before lastToken; it is only read to spot a function followed
     * directly by an opening bracket and then a closing token.
     */
    private Token previousToken;
    /**
     * The most recently handled token, or null before any; isFunctionLike on it tells whether an
     * operand has just ended.
     */
    private Token lastToken;
    /**
     * Synthetic closer that toRpn feeds after the input, to flush the operator stack.
     */
    private final BracketToken endToken = BracketFactory.newParenthesisClose();
    public ShuntingYard() {
        // This token does not come from the input, so it gets -1 instead of a position.
        endToken.setIndex(-1);
    }

    /**
     * True when the token can end an operand: numbers, digits, variables, matrices, parsed tokens
     * and postfix tokens; null, meaning no token yet, gives false.
     */
    public static boolean isFunctionLike(Token cd) {
        if (cd == null) return false;
        return cd instanceof NumberToken
                || cd instanceof DigitToken
                || cd instanceof BaseVariable
                || cd instanceof AbstractMatrixToken
                || cd instanceof ParsedToken
                || cd.isPostfix()
                || cd instanceof PostfixOperator;
    }
    private Token peekOperator() {
        return operatorStack.isEmpty() ? null : operatorStack.peek();
    }

    /**
     * Pops from the top while the top token's precedence is at least the given value, sending each
     * to output; it stops at the first lower entry or when the stack is empty.
     */
    private void popOperatorsWithPrecedence(int precedence) {
        for (; ; ) {
            Token peek = peekOperator();
            if (peek == null) {
                break;
            }
            if (peek.getPrecedence() >= precedence) {
                output.add(peek);
                operatorStack.pop();
            } else {
                break;
            }
        }
    }
    /**
     * Shifts lastToken into previousToken, so the two always stay one step apart.
     */
    private void rememberToken(Token token) {
        previousToken = lastToken;
        lastToken = token;
    }

    public TermList toRpn(TermList rpn) {
        reset();
        output.reserve(rpn.size());
        for(Token token : rpn) {
            processToken(token);
        }
        // Flush the operator stack with closing brackets
        do {
            // Each pass closes one bracket level; the loop runs at least once even with an empty
            // stack and stops once nothing is left on it.
            processToken(endToken);
            if (peekOperator() == null) break;
        } while(true);
        return output;
    }
    public void processToken(Token token) {
        // Operands go to output at once, in the order they arrive.
        if (token.isNumberOperand() || token.isVector() || token.isPrefix() || token.isParsed()) {
            output.add(token);
        } else if (token.isOperator()) {
            output.add(token);
        } else if (token.isTerm() || token.isBaseOperator() || token.isFunctionToken()) {
            if (token.getAssociativity() == Associativity.PREFIX) {

                // A term that follows a postfix derivative marker on the stack replaces that
                // marker with the derivative operator, which also becomes lastToken.
                if (token.isTerm()) {
                    Token peek = peekOperator();
                    if (peek instanceof PostfixOperator
                            && ((PostfixOperator) peek).getType() == TokenType.OPERATOR_POSTFIX_D){
                        operatorStack.pop();
                        Token derivativeOperator = OperatorFactory2.derivativeOperator();
                        operatorStack.push(derivativeOperator);
                        rememberToken(derivativeOperator);
                    }
                }
                // An operand just before a prefix token means multiplication without a sign; for a
                // number followed by such a token, the implicit multiply is processed first,
                // popping by its own precedence, and then the token is pushed.
                if (isFunctionLike(lastToken)) {
                    // We have implicit multiplication here
                    processToken(OperatorFactory2.implicitMultiply());
                }
            } else {
                // With no operand before an infix token, a minus becomes the negative operator, a
                // plus is dropped, a PrefixOperator passes, and anything else is an error.
                if (!isFunctionLike(lastToken)) {
                    if (token.getType() == TokenType.OPERATOR_SUBTRACT) {
                        token = OperatorFactory2.negativeOperator();
                    } else if (token.getType() == TokenType.OPERATOR_PLUS) {
                        // Returning here skips rememberToken, so a discarded plus leaves lastToken
                        // unchanged.
                        return;
                    } else if (!(token instanceof PrefixOperator)) {
                        throw new SyntaxException("Previous token is '" + lastToken + "', operator without operand before '" + token + "'", token);
                    }
                } else {
                    // For a right-associative token the threshold is raised by one: at precedence
                    // 5 the threshold is 6, so an earlier operator at 5 stays on the stack and a
                    // op b op c groups to the right.
                    popOperatorsWithPrecedence(token.getPrecedence()
                            + (token.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE ? 1 : 0));
                }
            }
            operatorStack.push(token);
        } else if (token.isPostfix()) {
            // A closing token right after "(" that itself follows a function, as in f(), means no
            // argument was given, so the function's parameter count is lowered by one.
            if (lastToken instanceof BracketToken &&
                    ((BracketToken) lastToken).isOpening() &&
                    previousToken instanceof Function2) {
                // A function called without arguments
                Function2 prev = (Function2) previousToken;
                prev.decrementParamsCount();
            } else if (!isFunctionLike(lastToken)) {
                // The closing token needs an operand before it; when nothing has been handled yet,
                // the error carries no message.
                if (lastToken == null) {
                    throw new SyntaxException();
                }
                throw new SyntaxException("An operand is required before '" + token + "' token but '" + lastToken + "' was found", lastToken);
            }
            // Flushes the operators inside the current bracket level before looking at what opened
            // it.
            popOperatorsWithPrecedence(token.getPrecedence());
            Token peek = peekOperator();
            if (peek == null) {
                // Do nothing
            } else if (peek.isBracket() && ((BracketToken) peek).isOpening()) {
                operatorStack.pop();
                Token beforeBracket = peekOperator();
                if (beforeBracket != null && beforeBracket.isFunctionToken()) {
                    output.add(beforeBracket);
                    operatorStack.pop();
                }
            } else if (peek instanceof PrefixOperator) {
                output.add(peek);
                token = operatorStack.pop();
            } else {
                // The operator stack must have a '(' which then will be ignored.
                throw new MissingParenException();
            }
        } else if (token instanceof TokenFactory.TermSeparator) {
            // A comma must follow an operand.
            if (!isFunctionLike(lastToken)) {
                throw new MisplacedCommaException(token);
            }
            // Emulate infix tokens but do not add
            popOperatorsWithPrecedence(token.getPrecedence());
            Token peek = peekOperator();
            // A comma at top level, with nothing on the stack, gets a synthetic opening bracket so
            // that it is handled like a comma inside brackets.
            if (peek == null) {
                peek = BracketFactory.newParenthesisOpen();
                operatorStack.push(peek);
            }
            if (peek.isBracket()) {

                peek = operatorStack.pop();
                Token insideBracket = peekOperator();
                // With nothing under the bracket a list function is pushed, so top-level "1,2"
                // ends as 1 2 followed by that list function once the flush closes the synthetic
                // bracket.
                if (insideBracket == null) {
                    insideBracket = FunctionFactory.createList();
                    operatorStack.push(insideBracket);
                }
                // An operator under the bracket gets a sequence function pushed above it to gather
                // the comma-separated items.
                if (insideBracket instanceof Operator) {
                    insideBracket = FunctionFactory.createSequence();
                    operatorStack.push(insideBracket);
                }
                // Each comma adds one parameter to the function under the bracket; a term there is
                // accepted without counting.
                if (insideBracket.isFunctionToken() || insideBracket.isTerm()) {
                    if (insideBracket.isFunctionToken())
                        ((Function2) insideBracket).incrementParamsCount();
                } else {
                    throw new MisplacedCommaException("COMMA not inside Function", token);
                }
                // The bracket goes back on top, so later tokens and commas still see it.
                operatorStack.push(peek);
            } else {
                throw new MisplacedCommaException("COMMA not inside Function", token);
            }
        } else if (token instanceof TokenFactory.ColonToken) {
            // Ignore
        } else {
            throw new SyntaxException(token);
        }
        // Every handled token except a discarded plus becomes lastToken, including colon tokens,
        // which are otherwise ignored.
        rememberToken(token);
    }
    /**
     * toRpn calls this first; it is also needed before driving processToken directly for a new
     * expression.
     */
    public void reset() {
        output.clear();
        operatorStack.clear();
        previousToken = null;
        lastToken = null;
    }
}
