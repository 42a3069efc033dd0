/*
 * Holds a few unused-looking I/O and number fields and declares Evaluator, the contract the base-N
 * screen uses to evaluate and convert token lists between bases.
 */
package qualatra.basen;

import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;

import java.io.BufferedInputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class CalculationHost {
    private PrintWriter writer;
    protected BigDecimal value;
    protected BufferedInputStream input;
    public RandomAccessFile file;

    /**
     * BaseNEngine implements this; evaluate reports through the listener, and convert returns the
     * converted tokens.
     */
    public interface Evaluator extends CalcActivityBase.CalcView {
        void evaluate(TermList tokens, NumberBase sourceBase, NumberBase targetBase, Calculation.ExecutionListener listener);

        TermList convert(TermList tokens, NumberBase sourceBase, NumberBase targetBase, BaseConverter.BitWidth bitWidth);
    }
}
