/*
 * Base for named functions that take a list of argument expressions, with name and precedence
 * handled by OperatorBase. createExpression returns a deferred expression that evaluates every
 * argument, caches the decimal results, and passes them with the bit width to the subclass's
 * evaluate(List, BitWidth).
 */
package qualatra.eval;

import qualatra.radix.BaseConverter.BitWidth;

import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

public abstract class FunctionBase extends OperatorBase implements FunctionEvaluator {
    private PrintStream printStream;

    public FunctionBase(String name, int precedence) {
        super(name, precedence);
    }

    public FunctionBase(String name, int precedence, boolean rightAssociative) {
        super(name, precedence, rightAssociative);
    }

    private StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    private InvalidMarkException createInvalidMark() {
        return null;
    }

    @Override // qualatra.eval.Operator
    public Expression createExpression(final List<Expression> list, final BitWidth bitWidth) {
        return new Expression() {
            // Filled on the first getValues call and kept for the life of this expression object.
            public List<BigDecimal> values = new ArrayList();

            @Override // qualatra.eval.Expression
            public BigDecimal evaluate() {
                return FunctionBase.this.evaluate(getValues(), bitWidth);
            }

            // Evaluates the arguments once and caches the results
            public final List<BigDecimal> getValues() {
                // An empty list stands for not yet computed; with no arguments the loop adds
                // nothing, so the check simply passes again at no cost. Later calls return the
                // first results even if the argument expressions would now give other values.
                if (this.values.isEmpty()) {
                    for (Expression expression : list) {
                        this.values.add(expression.evaluate());
                    }
                }
                return this.values;
            }
        };
    }

    public CharArrayWriter createCharWriter() {
        return null;
    }

    public OutputStreamWriter createStreamWriter() {
        return null;
    }
}
