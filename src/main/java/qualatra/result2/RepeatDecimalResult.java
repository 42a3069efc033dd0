/*
 * Shows a fraction as a decimal with a marked repeating block, and falls back to a double-based
 * number when no period is found. expand runs long division on the absolute value and records each
 * (digit, remainder) pair. It stops when a pair repeats, the remainder reaches zero, or 101 pairs
 * are stored, and it caches the tokens it builds. formatWith triggers that expansion, but getTerms
 * only reads the cache. of and format use expand to reject fractions without a found period.
 */
package qualatra.result2;

import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.evaluation.FractionUtils;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.operator.OperatorFactory2;
import qualatra.calc.settings.SettingsSource;
import qualatra.rule.BracketFactory;
import qualatra.token.TokenFactory;

import org.hipparchus.fraction.BigFraction;

import java.io.CharArrayReader;
import java.math.BigInteger;
import java.util.Vector;

/**
 * Represent a fraction in repeating decimal form
 */
public class RepeatDecimalResult extends BaseResult {
    public static String typeId = "RepeatDecimalResult";

    public CharArrayReader reader;
    protected LinkageError error;
    /**
     * The first successful expand fills this cache and later calls reuse it. It is transient, so
     * Java serialization drops it and expand rebuilds it on demand.
     */
    private transient TermList cachedExpansion;
    protected StringBuilder builder;

    private final TermList input;
    private final BigFraction fraction;
    private final TermList numericResult;
    private Thread thread;

    public RepeatDecimalResult(JsonObject2 json) {
        super(json);
        json.requireKeys("input", "numericResult", "fraction");
        this.input = ExpressionUtils.fromString(json.getString("input"));
        this.numericResult = ExpressionUtils.fromString(json.getString("numericResult"));
        this.fraction = FractionUtils.parseFraction(json.getObject("fraction"));
    }

    public RepeatDecimalResult(BigFraction bigFraction) {
        // The input holds the exact fraction as tokens, while numericResult keeps only its double
        // approximation.
        this.input = TokenListUtils.toTokenList(bigFraction);
        this.fraction = bigFraction;
        this.numericResult = new TermList(NumberToken.fromDouble(bigFraction.doubleValue()));
    }

    public static RepeatDecimalResult of(BigFraction bigFraction) {
        // null when the fraction has no repeating decimal expansion
        final RepeatDecimalResult repeatDecimalResult = new RepeatDecimalResult(bigFraction);
        // expand also caches its list on this instance, so the instance handed back has its
        // expansion ready and getTerms returns it.
        if (repeatDecimalResult.expand() != null) {
            return repeatDecimalResult;
        }
        return null;
    }

    public Exception failure() {
        return null;
    }

    @Override
    public TermList getExpression() {
        return this.input;
    }

    @Override
    public TermList formatWith(SettingsSource calculatorSettings) {
        // A repeating fraction gives the bracketed expansion. A terminating fraction, or one with
        // no period within the step limit, shows numericResult instead.
        TermList cachedExpansion = expand();
        if (cachedExpansion != null) {
            return cachedExpansion;
        }
        return this.numericResult;
    }

    @Override
    public ResultType getKind() {
        return ResultType.REPEATED_DECIMAL;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    private TermList expand() {
        TermList termList = this.cachedExpansion;
        if (termList != null) {
            return termList;
        }
        BigFraction bigFraction = this.fraction;
        boolean repeating = true;
        int i = 0;
        // The sign is recorded and removed so the division works on a non-negative value. The
        // minus operator is put back in front of the output.
        boolean negative = bigFraction.compareTo(new BigFraction(new BigInteger("0"))) < 0;
        if (negative) {
            bigFraction = bigFraction.negate();
        }
        BigInteger numerator = bigFraction.getNumerator();
        BigInteger denominator = bigFraction.getDenominator();
        // (digit, remainder) pairs; a repeated pair marks where the period starts
        Vector pairVector = new Vector();
        BigInteger integerPart = new BigInteger("0");

        // Whole units are split off first, so the loop only produces fractional digits. For
        // example, 7/3 gives an integerPart of 2 and a remainder numerator of 1.
        if (numerator.compareTo(denominator) > 0) {
            integerPart = numerator.divide(denominator);
            numerator = numerator.subtract(numerator.divide(denominator).multiply(denominator));
        }
        int iterations = 0;
        int repeatStart = -1;
        while (true) {
            // A zero remainder means the decimal terminates, so repeatStart stays -1 and null is
            // returned. For example, 1/4 stores (2, 2) and (5, 0) and then stops here.
            if (numerator.compareTo(new BigInteger("0")) == 0) {
                break;
            }
            BigInteger digit = new BigInteger("0");
            // This is one long-division step: multiply by ten, then take the digit if the value
            // has reached the denominator. Otherwise the digit stays 0 and the remainder is the
            // value times ten. For example, 1/30 first gives (0, 10).
            if (numerator.compareTo(denominator) < 0) {
                numerator = numerator.multiply(new BigInteger("10"));
            }
            if (numerator.compareTo(denominator) >= 0) {
                digit = numerator.divide(denominator);
                numerator = numerator.subtract(digit.multiply(denominator));
            }
            boolean matchFound = false;
            // A repeated (digit, remainder) pair means every later step repeats too, and j marks
            // where the period begins. For 1/3, the first step gives (3, 1), the second gives (3,
            // 1) again, so repeatStart is 0. For 1/30, the pairs are (0, 10), (3, 10), then (3,
            // 10) again, so repeatStart is 1.
            for (int j = 0; j < pairVector.size(); j++) {
                Tuple tuple = (Tuple) pairVector.get(j);
                if (((BigInteger) tuple.first).compareTo(digit) == 0 && ((BigInteger) tuple.second).compareTo(numerator) == 0) {
                    matchFound = true;
                    repeatStart = j;
                    break;
                }
            }
            if (matchFound) {
                break;
            }

            // The matching pair is not added, so the stored list ends with the last digit of the
            // first full period.
            pairVector.add(new Tuple(digit, numerator));

            iterations++;
            // The count goes up after each stored pair, so the search gives up once 101 pairs are
            // stored without a repeat. A longer period is then treated as not repeating.
            if (iterations > 100) {
                repeatStart = -1;
                break;
            }
        }

        if (repeatStart == -1) {
            repeating = false;
        }
        if (repeating) {
            TermList termList2 = new TermList();
            if (negative) {
                termList2.add(OperatorFactory2.subtractOperator());
            }
            // The integer part is always written, including 0, and then the decimal point. For
            // example, -1/3 becomes the minus operator, 0, the point, an open mark, 3 and a close
            // mark.
            termList2.add(new NumberToken(integerPart));
            termList2.add(TokenFactory.decimalPoint());
            // Digits before repeatStart form the non-repeating prefix. The open mark goes just
            // before the digit at repeatStart, and the close mark follows the last stored digit.
            // For 1/30 the output is 0, the point, 0, an open mark, 3 and a close mark.
            while (i < pairVector.size()) {
                Tuple pair = (Tuple) pairVector.get(i);
                if (repeatStart == i) {
                    termList2.add(BracketFactory.newRepeatDecimalOpen());
                }
                termList2.add(new NumberToken((BigInteger) pair.first));
                i++;
            }
            termList2.add(BracketFactory.newRepeatDecimalClose());
            this.cachedExpansion = termList2;
            return termList2;
        }
        return null;
    }


    /**
     * This builds a throwaway instance and turns its expansion into a decimal string. It returns
     * null when no period is found.
     */
    public static String format(BigFraction bigFraction) {
        final TermList expand = new RepeatDecimalResult(bigFraction).expand();
        if (expand != null) {
            return ExpressionUtils.toDecimalString(expand);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RepeatDecimalResult repeatDecimalResult = (RepeatDecimalResult) obj;
        // The input, numericResult and fraction are compared by ordering, and all three must
        // match. cachedExpansion is derived from the fraction and is not compared.
        if (this.input.compareTo(repeatDecimalResult.input) != 0 || this.numericResult.compareTo(repeatDecimalResult.numericResult) != 0 || this.fraction.compareTo(repeatDecimalResult.fraction) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public TermList getTerms() {
        // This reads only the cache. Until formatWith, of or a prior expand has filled it on this
        // instance, the double-based numericResult is returned even for a repeating fraction.
        TermList cachedExpansion = this.cachedExpansion;
        if (cachedExpansion != null) {
            return cachedExpansion;
        }
        return this.numericResult;
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", typeId);
        out.put("input", ExpressionUtils.toJsonString(this.input));
        out.put("numericResult", ExpressionUtils.toJsonString(this.numericResult));
        // These are the three keys the JSON constructor requires. The cached expansion is not
        // written, and expand rebuilds it from the restored fraction.
        out.put("fraction", FractionUtils.toJsonValue(this.fraction));
    }
}
