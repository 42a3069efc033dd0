package qualatra.check;

import java.math.BigDecimal;
import java.math.BigInteger;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.OperatorFactory2;
import qualatra.operator.PostfixOperator;
import qualatra.rule.BracketFactory;
import qualatra.rule.BracketToken;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;

/**
 * The token pass that runs before a token list is ordered for parsing: the digits typed one key
 * at a time become number tokens, so "1", "2", ".", "5" reads as the number 12.5 and not as a
 * product of digits. With implicit multiplication on (the setting's default), an operand followed by
 * what starts another gets an implicit × between them: 2x, 2(3), (1)(2), 2sin(30). Every other token
 * is passed on as it is, and the input list is not changed. Numbers with a degree, minute or
 * second mark (d° m' s") become the angle (d + m ÷ 60 + s ÷ 3600)°, with the degree operator.
 */
public final class ExpressionSimplifier {

    private ExpressionSimplifier() {
    }

    /**
     * Joins each run of digit tokens into one number token. A run is read in decimal; a run that
     * holds one of the digits A to F is a hexadecimal whole number (shown in radix 16). A run made
     * only of a decimal point reads as 0. A run with two decimal points, or with a point in a
     * hexadecimal number, is not a number and throws a {@link NumberFormatException}.
     *
     * @param config the evaluation settings; may be null (digits are read the same way, and implicit
     *               multiplication is on, as it is by default)
     */
    public static TermList simplifyTerms(TermList input, EvaluateConfig config) {
        TermList out = new TermList();
        int i = 0;
        int n = input.size();
        while (i < n) {
            Token token = input.get(i);
            if (!(token instanceof DigitToken)) {
                out.add(token);
                i++;
                continue;
            }
            StringBuilder digits = new StringBuilder();
            while (i < n && input.get(i) instanceof DigitToken) {
                digits.append(digitChar((DigitToken) input.get(i)));
                i++;
            }
            out.add(toNumber(digits.toString()));
        }
        out = withDegrees(out);
        return config == null || config.isImplicitMultiplication() ? withImplicitProducts(out) : out;
    }

    /** Turns each run of numbers with a mark, d° m' s", into (d + m ÷ 60 + s ÷ 3600)°. */
    static TermList withDegrees(TermList terms) {
        TermList out = new TermList();
        for (int i = 0; i < terms.size(); i++) {
            if (!isMarked(terms, i)) {
                out.add(terms.get(i));
                continue;
            }
            out.add(BracketFactory.newParenthesisOpen());
            for (; isMarked(terms, i); i += 2) {
                if (out.last().getType() != TokenType.B_PARENTHESES_OPEN) {
                    out.add(OperatorFactory2.plusOperator());
                }
                out.add(terms.get(i));
                TokenType mark = terms.get(i + 1).getType();
                if (mark != TokenType.DEGREE) {
                    out.add(OperatorFactory2.divideOperator());
                    out.add(new NumberToken(mark == TokenType.MINUTE ? 60 : 3600));
                }
            }
            out.add(BracketFactory.newParenthesisClose());
            out.add(OperatorFactory2.degreeOperator());
            i--;
        }
        return out;
    }

    private static boolean isMarked(TermList terms, int i) {
        return i + 1 < terms.size() && terms.get(i) instanceof NumberToken && terms.get(i + 1) instanceof TokenFactory.DegreeToken;
    }

    /** Puts an implicit × wherever an operand is followed by a number, variable, matrix, function or "(". */
    static TermList withImplicitProducts(TermList terms) {
        TermList out = new TermList();
        Token previous = null;
        for (Token token : terms) {
            if (previous != null && endsOperand(previous) && startsOperand(token)) {
                out.add(OperatorFactory2.implicitMultiply());
            }
            out.add(token);
            previous = token;
        }
        return out;
    }

    private static boolean endsOperand(Token token) {
        return token instanceof NumberToken || token instanceof BaseVariable || token instanceof AbstractMatrixToken
                || token instanceof PostfixOperator || (token instanceof BracketToken && ((BracketToken) token).isClosing());
    }

    private static boolean startsOperand(Token token) {
        return token instanceof NumberToken || token instanceof BaseVariable || token instanceof AbstractMatrixToken
                || token instanceof Function2 || token.getType() == TokenType.B_PARENTHESES_OPEN;
    }

    /** The character a digit token stands for: 0-9, A-F or the decimal point. */
    static char digitChar(DigitToken token) {
        TokenType type = token.getType();
        if (type == TokenType.DECIMAL_SEPARATOR) {
            return '.';
        }
        int ordinal = type.ordinal() - TokenType.DIGIT_0.ordinal();
        if (ordinal >= 0 && ordinal < 16) {
            return Character.toUpperCase(Character.forDigit(ordinal, 16));
        }
        String text = token.describe();
        if (text != null && text.length() == 1) {
            return Character.toUpperCase(text.charAt(0));
        }
        throw new NumberFormatException("Not a digit: " + text);
    }

    /** The number token of a run of digit characters. */
    static NumberToken toNumber(String digits) {
        boolean hex = false;
        int points = 0;
        for (int k = 0; k < digits.length(); k++) {
            char c = digits.charAt(k);
            if (c == '.') {
                points++;
            } else if (c >= 'A' && c <= 'F') {
                hex = true;
            }
        }
        if (points > 1 || (hex && points > 0)) {
            throw new NumberFormatException("Not a number: " + digits);
        }
        if (hex) {
            return new NumberToken(new BigInteger(digits, 16), 16);
        }
        String text = digits;
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        if (text.endsWith(".")) {
            text = text.substring(0, text.length() - 1);
        }
        return new NumberToken(new BigDecimal(text));
    }
}
