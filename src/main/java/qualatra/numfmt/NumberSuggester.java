/*
 * Builds a list of alternative forms for one evaluated result: normalized, reduced, factored,
 * approximated, expanded and evaluated forms, plus a prime factorisation for mid-sized integers.
 * collectCandidates drives the work. It calls each transformation on the given Result in a fixed
 * order and wraps each call in its own try/catch that only logs the exception. Every outcome goes
 * through addUnique, which drops nulls and values equal to an earlier entry. The returned list
 * keeps the order of the attempts, and a failure in one transformation does not stop the later
 * ones.
 */
package qualatra.numfmt;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;
import qualatra.result2.BaseNumberResult;
import qualatra.result2.PrimeFactorResult;
import qualatra.result2.Result;
import qualatra.token.NumberToken;
import qualatra.token2.Term;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class NumberSuggester {

    public DataOutputStream output;
    private Integer cachedValue;
    private String keyOne = "X19fbm12ZlRj";
    protected String keyTwo = "X19fZ0RKRlBWREQ=";

    private Runnable callback;
    protected CharConversionException conversionError;

    /**
     * Appends result only if no element already equals it. It checks with a linear scan using
     * equals, so the list keeps first-seen order, and a null result is ignored.
     */
    private void addUnique(Result result, ArrayList<Result> list) {
        if (result == null) return;
        for (Result r : list) {
            if (r.equals(result)) {
                return;
            }
        }
        list.add(result);
    }

    /**
     * Adds hexadecimal, binary and octal forms, each marked 64 bits wide, only when the expression
     * is exactly one integer NumberToken that fits in a long. For 255 it adds three
     * BaseNumberResult entries; 2^63 fails the range check and adds none.
     */
    private void addBaseConversions(Result result, ArrayList<Result> list) {
        // if result is a single integer, add hex, binary and octal variants.
        CopyOnWriteArrayList expr = result.getExpression();
        if (expr.size() != 1) return;
        Term token = (Term) expr.get(0);
        if (!(token instanceof NumberToken)) return;
        NumberToken number = (NumberToken) token;
        if (!number.isInteger()) return;
        BigInteger value = number.toBigDecimal().toBigInteger();
        BigInteger maxLong = new BigInteger(String.valueOf(Long.MAX_VALUE));
        BigInteger minLong = new BigInteger(String.valueOf(Long.MIN_VALUE));
        if (value.compareTo(maxLong) > 0 || value.compareTo(minLong) < 0) return;

        NumberToken hexNumberToken = new NumberToken(value);
        hexNumberToken.setRadix(NumberBase.HEXADECIMAL.getRadix());
        hexNumberToken.setBitSize(BaseConverter.BitWidth.BIT_64.getBits());
        result = new BaseNumberResult(hexNumberToken, NumberBase.HEXADECIMAL);
        addUnique(result, list);

        NumberToken binaryNumberToken = new NumberToken(value);
        binaryNumberToken.setRadix(NumberBase.BINARY.getRadix());
        binaryNumberToken.setBitSize(BaseConverter.BitWidth.BIT_64.getBits());
        result = new BaseNumberResult(binaryNumberToken, NumberBase.BINARY);
        addUnique(result, list);

        NumberToken octalNumberToken = new NumberToken(value);
        octalNumberToken.setRadix(NumberBase.OCTAL.getRadix());
        octalNumberToken.setBitSize(BaseConverter.BitWidth.BIT_64.getBits());
        result = new BaseNumberResult(octalNumberToken, NumberBase.OCTAL);
        addUnique(result, list);

    }


    public MathContext getMathContext() {
        return null;
    }

    public RandomAccessFile getRandomAccess() {
        return null;
    }

    public ObjectOutputStream getObjectOutput() {
        return null;
    }

    /**
     * Returns a new list on each call. An exception in any step is logged and that step adds
     * nothing, so the list is empty if every step fails or yields null.
     */
    public ArrayList<Result> collectCandidates(MathEvaluator eval, Result result,
                                               EvaluateConfig config)
    {
        ArrayList<Result> list = new ArrayList<Result>();
        // Get decimal value if possible.
        Result decimalResult = null;
        try {
            decimalResult = result.normalize(config);
            addUnique(decimalResult, list);
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
        // Get fraction value if available.
        Result fractionResult = null;
        try {
            fractionResult = result.reduce(config);
            addUnique(fractionResult, list);
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
        Result roundedResult = null;
        try {
            roundedResult = result.factor(config);
            addUnique(roundedResult, list);
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }

        Result altResult = null;
        try {
            altResult = result.approximate(config);
            addUnique(altResult, list);
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }

        Result exactResult = null;
        try {
            exactResult = result.expand(config);
            addUnique(exactResult, list);
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
        // The expression is formatted to text and re-parsed by eval first. result.evaluate is
        // added only when that parse gives a non-null, present expression, and any exception here
        // skips this candidate.
        try {
            String exactText = ExpressionUtils.formatWith(result.getExpression(), config);
            qualatra.expr.Expression expr = eval.parseAndEvaluate(exactText);
            if (expr != null && expr.isPresent()) {
                Result keypad = result.evaluate(config);
                addUnique(keypad, list);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        try {
            // For an integer in range, add its prime factorisation.
            TermList expr = result.getExpression();
            if (expr.size() == 1 && expr.get(0) instanceof NumberToken) {
                NumberToken number = (NumberToken) expr.get(0);
                if (number.isInteger()) {
                    BigInteger value = number.toBigDecimal().toBigInteger();
                    BigInteger candidate = BigInteger.valueOf(6L);
                    BigInteger upper = BigInteger.valueOf(9999999999L);
                    // Both bounds are inclusive: 6 and 9999999999 qualify, while 5 and 10000000000
                    // do not. A non-integer or multi-term expression is skipped before eval is
                    // called.
                    if (value.compareTo(candidate) >= 0 && value.compareTo(upper) <= 0) {
                        // The output of eval.evaluateWithTransform on the one-term expression is
                        // wrapped in a PrimeFactorResult and added if no equal entry exists.
                        TermList exprList = eval.evaluateWithTransform(expr, config);
                        Result primeOf = new PrimeFactorResult(exprList);
                        addUnique(primeOf, list);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        return list;
    }
}
