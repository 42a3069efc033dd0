/*
 * Produces MathML for a TermList in three steps: format it to text under a radian,
 * keep-all-variables config, parse that text with the MathEvaluator from getInstance, then write
 * the parsed IExpr through MathMLUtilities into a StringWriter. Failures are printed and rethrown
 * as ExportException.
 */
package qualatra.export2;

import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.exception.SyntaxException;
import qualatra.check.ExpressionUtils;
import org.matheclipse.core.eval.MathMLUtilities;
import qualatra.expr.Expression;
import qualatra.collect.TermList;

import java.io.FileInputStream;
import java.io.NotActiveException;
import java.io.StringWriter;

public class MathmlExporter implements Converter<TermList, String> {

    protected Error errorSlot;
    public NotActiveException notActiveError;
    public ArithmeticException arithmeticError;

    /**
     * Void can only hold null, so null is the sole return value.
     */
    private Void nullVoid() {
        return null;
    }

    public RuntimeException runtimeError() {
        return null;
    }

    public Runtime currentRuntime() {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }

    @Override
    public String convert(TermList termList) {
        try {
            EvaluateConfig config = EvaluateConfig.newDefault();
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setKeepAllVariables(true);

            String s = ExpressionUtils.formatWith(termList, config);

            // The MathML reflects the formatted text as the parser reads it back, not the TermList
            // directly.
            Expression expression = MathEvaluator.getInstance().parseExpression(s);

            MathMLUtilities mathmlWriter = new MathMLUtilities(MathEvaluator.getInstance().getEngine().getEvalEngine(), false, true);

            StringWriter writer = new StringWriter();

            // Output accumulates in the in-memory writer, so toString below returns the full
            // document.
            mathmlWriter.toMathML(expression.toIExpr(), writer);

            return writer.toString();
        } catch (SyntaxException e) {
            e.printStackTrace();
            throw new ExportException("Syntax error");
        } catch (Exception e) {
            e.printStackTrace();
            throw new ExportException("Cannot export to latex because expression is invalid.");
        }
    }
}
