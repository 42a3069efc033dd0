package qualatra.radix;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.Token;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Evaluation and conversion of base-N expressions. Results are whole numbers kept in the signed
 * range of the chosen bit width (two's complement).
 */
public final class BaseConverter {

    public enum BitWidth {
        BIT_8(8),
        BIT_16(16),
        BIT_32(32),
        BIT_64(64);

        private final int bits;

        BitWidth(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }

        /** Wraps a whole number into the signed range of this width. */
        public BigInteger wrap(BigInteger value) {
            BigInteger modulus = BigInteger.ONE.shiftLeft(bits);
            BigInteger v = value.mod(modulus);
            return v.testBit(bits - 1) ? v.subtract(modulus) : v;
        }

        /**
         * Writes the fraction 0 <= fraction < 1 in the radix as "0." and at most maxDigits digits,
         * without trailing zeros.
         */
        public static String fractionToString(BigDecimal fraction, int radix, int maxDigits) {
            StringBuilder sb = new StringBuilder("0.");
            BigDecimal f = fraction.abs();
            BigDecimal base = BigDecimal.valueOf(radix);
            for (int i = 0; i < maxDigits && f.signum() != 0; i++) {
                f = f.multiply(base);
                int digit = f.intValue();
                sb.append(Character.forDigit(digit, radix));
                f = f.subtract(BigDecimal.valueOf(digit));
            }
            int end = sb.length();
            while (end > 2 && sb.charAt(end - 1) == '0') {
                end--;
            }
            return sb.substring(0, end);
        }
    }

    private BaseConverter() {
    }

    /**
     * Evaluates the expression, whose numbers were read in fromBase, and returns its whole-number
     * value in toBase, wrapped to the bit width.
     */
    public static NumberToken evaluate(TermList expression, NumberBase fromBase, NumberBase toBase, BitWidth bitWidth) {
        TermList result = ExpressionUtils.evaluate(joinDigits(expression, fromBase), null);
        if (result.size() != 1) {
            // An expression with operators is worked out by the calculator's engine, as its
            // IntegerPart: a quotient keeps its whole part (7 ÷ 2 is 3), which the engine would
            // otherwise give as a fraction.
            TermList whole = ExpressionUtils.parseDecimal("IntegerPart()");
            whole.addAll(2, result);
            result = ExpressionUtils.evaluate(qualatra.evaluation.MathEvaluator.getInstance()
                    .evaluateToResult(whole, qualatra.config2.EvaluateConfig.newDefault()).getTerms(), null);
        }
        // The engine gives a negative value as − and its magnitude.
        boolean negative = result.size() == 2 && result.get(0) instanceof qualatra.operator.OperatorFactory2.NegativeOperator;
        if (result.size() != (negative ? 2 : 1) || !(result.get(result.size() - 1) instanceof NumberToken)) {
            throw new ArithmeticException("Result is not a number");
        }
        BigInteger value = ((NumberToken) result.get(result.size() - 1)).toBigDecimal().setScale(0, RoundingMode.DOWN).toBigInteger();
        return toToken(bitWidth.wrap(negative ? value.negate() : value), toBase, bitWidth);
    }

    /**
     * Rewrites every number of the expression in toBase. Numbers shown in a base other than
     * decimal lose their fraction and are wrapped to the bit width.
     */
    public static TermList convert(TermList expression, NumberBase fromBase, NumberBase toBase, BitWidth bitWidth) {
        TermList out = new TermList();
        for (Token token : joinDigits(expression, fromBase)) {
            if (token instanceof NumberToken) {
                NumberToken number = (NumberToken) token;
                if (toBase == NumberBase.DECIMAL) {
                    out.add(new NumberToken(number.toBigDecimal()));
                } else {
                    BigInteger value = number.toBigDecimal().setScale(0, RoundingMode.DOWN).toBigInteger();
                    out.add(toToken(bitWidth.wrap(value), toBase, bitWidth));
                }
            } else {
                out.add(token);
            }
        }
        return out;
    }

    /**
     * Joins each run of typed digits (and, in decimal, the decimal point) into one number, read in
     * the base it was typed in: 1, 0, 1, 0 typed in BINARY is the number 10.
     */
    private static TermList joinDigits(TermList expression, NumberBase base) {
        TermList out = new TermList();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i <= expression.size(); i++) {
            Token token = i < expression.size() ? expression.get(i) : null;
            if (token instanceof DigitToken) {
                run.append(token.describe());
                continue;
            }
            if (run.length() > 0) {
                out.add(base == NumberBase.DECIMAL ? new NumberToken(new BigDecimal(run.toString()))
                        : new NumberToken(new BigInteger(run.toString(), base.getRadix())));
                run.setLength(0);
            }
            if (token != null) {
                out.add(token);
            }
        }
        return out;
    }

    private static NumberToken toToken(BigInteger value, NumberBase base, BitWidth bitWidth) {
        return new NumberToken(value, base.getRadix(), base == NumberBase.DECIMAL ? -1 : bitWidth.getBits());
    }
}
