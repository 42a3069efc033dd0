package qualatra.stats;

import qualatra.collect.TermList;
import qualatra.expr8.EvalException;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.transform.Transformer2;

/**
 * Checks that a two-variable statistics run gave its one row of sixteen values and shows that
 * matrix as it is.
 */
public class TwoVarStatsTransformer implements Transformer2 {
    static final int VALUE_COUNT = 16;

    @Override
    public Result transform(TermList expr, Result result) {
        if (!(result instanceof MatrixResult)) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
        }
        MatrixResult matrix = (MatrixResult) result;
        if (matrix.getMatrix().getRowCount() != 1 || matrix.getMatrix().getColumnCount() != VALUE_COUNT) {
            throw new EvalException(EvalException.ErrorType.INVALID_DIMENSION, "Invalid statistical result", 0);
        }
        return result;
    }
}
