/*
 * Renders an expression, evaluates it, and returns a degrees-minutes-seconds result when the value
 * is a real number whose magnitude is below 1e15; otherwise it returns the ordinary evaluation
 * result. The ToDms function in DMS_SCRIPT is defined in the evaluator before each use, and the
 * conversion then evaluates ToDms on the rendered text.
 */
package qualatra.evaluation;

import qualatra.symbols.Constants;
import qualatra.expression.SymjaExpr;
import org.matheclipse.core.expression.F;
import qualatra.config2.EvaluateConfig;
import qualatra.ast.AstTokenConverter;
import qualatra.errors.BaseError;
import qualatra.export.ExpressionNode2;
import qualatra.result2.DmsResult;
import qualatra.result2.Result;
import qualatra.expr.Expression;
import qualatra.expr.ElementList;
import qualatra.token2.Token;
import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;

public class DmsConverter {
    /**
     * d is the integer part, m the integer part of the remaining fraction times 60, s the rest in
     * seconds; for 12.5125, d = 12, m = IntegerPart(0.5125 * 60 = 30.75) = 30, s = 0.0125 * 3600 =
     * 45.
     */
    public static final String DMS_SCRIPT = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart((num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";
    public BufferedOutputStream bufferedOutput;
    public CharBuffer charBuffer;
    public String label = "";

    private ObjectOutputStream outputStream;

    private String text = "";

    private ThreadDeath getThreadDeath() {
        return null;
    }

    private static Result convertToDms(MathEvaluator mathEvaluator, TermList termList, String output) {
        // ToDms is defined again here because the next line calls it.
        mathEvaluator.parseAndEvaluate(DMS_SCRIPT);
        // The cast expects the three-element list that ToDms returns, and get(1) to get(3) are
        // read as d, m and s in the script's order.
        ElementList expression = (ElementList) mathEvaluator.parseAndEvaluate("ToDms(" + output + ")");
        double degrees = expression.get(1).evalDouble();
        checkFinite(degrees);
        double minutes = expression.get(2).evalDouble();
        checkFinite(minutes);
        double seconds = expression.get(3).evalDouble();
        checkFinite(seconds);
        // Degrees and minutes are already integer parts, so the casts to long keep their value;
        // seconds stay fractional.
        return new DmsResult(termList, (long) degrees, (long) minutes, seconds);
    }

    /**
     * A NaN or infinite part throws BaseError instead of building a DmsResult.
     */
    private static void checkFinite(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new BaseError("Unable convert to DMS form.");
        }
    }

    public static Result evaluateDms(MathEvaluator mathEvaluator, TermList termList, ExpressionNode2<? extends Token> expressionNode2, EvaluateConfig evaluateConfig) {
        TermList replaceAnswers = AstTokenConverter.replaceAnswers(termList);
        String finalStringValue = expressionNode2.render(evaluateConfig);
        mathEvaluator.parseAndEvaluate(DMS_SCRIPT);
        Expression parseExpression = mathEvaluator.parseExpression(finalStringValue);
        Expression evaluated = mathEvaluator.evaluate(parseExpression);
        // The numeric form of the evaluated value must be a real number; symbolic and complex
        // values fail this test and fall back.
        boolean convertible = mathEvaluator.evaluate(SymjaExpr.of(F.RealValuedNumberQ(SymjaExpr.unwrap(Constants.toNumeric(evaluated))))).isTrue();
        // The second check is only made when the first one holds
        if (convertible && !mathEvaluator.evaluate(evaluated.abs().lessThan(SymjaExpr.of(F.num(1.0E15d)))).isTrue()) {
            convertible = false;
        }
        if (convertible) {
            return convertToDms(mathEvaluator, replaceAnswers, finalStringValue);
        }
        // The fallback is given the parsed expression rather than the evaluated one, together with
        // the term list whose answers were replaced.
        return mathEvaluator.evaluateResult(replaceAnswers, parseExpression, evaluateConfig, true);
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    public FloatBuffer getFloatBuffer() {
        return null;
    }

    public InputStream getInputStream() {
        return null;
    }
}
