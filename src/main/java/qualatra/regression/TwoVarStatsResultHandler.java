/*
 * Stores the output of a two-variable statistics calculation in fixed calculator variables. The
 * result must be a MatrixResult of exactly 1 row and 16 columns, or DATA_TYPE or INVALID_DIMENSION
 * is thrown. Columns 0 to 5 follow the one-variable layout: mean, sum, sum of squares, Sx,
 * population standard deviation and count of x. Columns 6 to 10 hold the y mean, sum, sum of
 * squares, sample and population standard deviations. Column 11 holds the sum of x·y, and the last
 * four hold the x and y minima and maxima.
 */
package qualatra.regression;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.expr8.EvalException;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.callbacks3.TokenVisitor;

import static qualatra.expr8.EvalException.ErrorType.DATA_TYPE;
import static qualatra.expr8.EvalException.ErrorType.INVALID_DIMENSION;

/**
 * Handles the results from executing the statistics-based functions.
 */
public class TwoVarStatsResultHandler implements TokenVisitor {
    private final static String RESULT_NAME = "TiTwoVarStatsResultVari";

    private Runnable onComplete;
    public IllegalArgumentException unusedError;
    private Runtime runtime;
    private String text = "X19fVG1TVmhqSg==";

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
        // The 16-column shape is checked before any assignment, so a malformed result leaves every
        // variable unchanged.
        if (statsResult.getRowCount() != 1 || statsResult.getColumnCount() != 16) {
            throw new EvalException(INVALID_DIMENSION, "Invalid statistical result", 0);
        }
        // Despite its name, this array holds the cells of the single row, one TermList per column.
        final TermList[] rows = statsResult.getRow(0);
        // Each cell is deep-copied so no variable shares tokens with the result.
        TiVariables.getMeanX().setValue(rows[0].deepCopy());
        TiVariables.getVarSumX().setValue(rows[1].deepCopy());
        TiVariables.getVarSumXSquare().setValue(rows[2].deepCopy());
        TiVariables.getSx().setValue(rows[3].deepCopy());
        TiVariables.getVarPopStdDevX().setValue(rows[4].deepCopy());
        TiVariables.getNItems().setValue(rows[5].deepCopy());
        TiVariables.getVarMeanY().setValue(rows[6].deepCopy());
        TiVariables.getVarSumY().setValue(rows[7].deepCopy());
        TiVariables.getVarSumYSquare().setValue(rows[8].deepCopy());
        TiVariables.getVarSampleStdDevY().setValue(rows[9].deepCopy());
        TiVariables.getVarPopStdDevY().setValue(rows[10].deepCopy());
        TiVariables.getVarSumXY().setValue(rows[11].deepCopy());
        // In this layout, minimum and maximum x are at columns 12 and 13, not at the one-variable
        // positions 6 and 10.
        TiVariables.getVarMinX().setValue(rows[12].deepCopy());
        TiVariables.getVarMaxX().setValue(rows[13].deepCopy());
        TiVariables.getVarMinY().setValue(rows[14].deepCopy());
        TiVariables.getVarMaxY().setValue(rows[15].deepCopy());
    }
}
