/*
 * Stores the output of a one-variable statistics calculation in fixed calculator variables. The
 * result must be a MatrixResult, or DATA_TYPE is thrown. It must also have exactly 1 row and 11
 * columns, or INVALID_DIMENSION is thrown. The columns are read by position: mean, sum, sum of
 * squares, Sx, population standard deviation, count, minimum, first quartile, median, third
 * quartile and maximum.
 */
package qualatra.regression;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.expr8.EvalException;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.callbacks3.TokenVisitor;

import java.io.PrintStream;

import static qualatra.expr8.EvalException.ErrorType.DATA_TYPE;
import static qualatra.expr8.EvalException.ErrorType.INVALID_DIMENSION;

/**
 * Handles the results from executing the built-in one-variable statistical functions.
 */
public class OneVarStatsResultHandler implements TokenVisitor {
    private final static String RESULT_NAME = "TiOneVarStatsResultVari";

    public String text = "X19fVG1zV1RfVHB4Zg==";

    public PrintStream unusedStream() {
        return null;
    }

    /**
     * Visitor that assigns the statistical object's values to the appropriate CAS variables
     * for later use by the user.
     *
     * @param expression The result from the statistical calculation.
     */
    @Override
    public void visit(final Result expression) {
        if (!(expression instanceof MatrixResult)) {
            throw new EvalException(DATA_TYPE, "Invalid statistical result", 0);
        }
        final MatrixResult matrix = (MatrixResult) expression;
        final AbstractMatrixToken statsResult = matrix.getMatrix();
        // Column positions are fixed, so any other shape is rejected rather than partly assigned.
        // For example, a 1x10 result throws before any variable changes.
        if (statsResult.getRowCount() != 1 || statsResult.getColumnCount() != 11) {
            throw new EvalException(INVALID_DIMENSION, "Invalid statistical result", 0);
        }
        // These are the cells of the single row, one TermList per column.
        final TermList[] row = statsResult.getRow(0);
        // Each cell is deep-copied so the variables share no tokens with the result or with each
        // other.
        TiVariables.getMeanX().setValue(row[0].deepCopy());
        TiVariables.getVarSumX().setValue(row[1].deepCopy());
        TiVariables.getVarSumXSquare().setValue(row[2].deepCopy());
        TiVariables.getSx().setValue(row[3].deepCopy());
        TiVariables.getVarPopStdDevX().setValue(row[4].deepCopy());
        TiVariables.getNItems().setValue(row[5].deepCopy());
        TiVariables.getVarMinX().setValue(row[6].deepCopy());
        // Columns 7 to 9 are the quartiles and the median. Minimum and maximum come before and
        // after them at columns 6 and 10.
        TiVariables.getVarFirstQuartile().setValue(row[7].deepCopy());
        TiVariables.getVarMedian().setValue(row[8].deepCopy());
        TiVariables.getVarThirdQuartile().setValue(row[9].deepCopy());
        TiVariables.getVarMaxX().setValue(row[10].deepCopy());
    }
}
