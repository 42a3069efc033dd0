package qualatra.stats;

import qualatra.collect.TermList;
import qualatra.result.OneVarStatsResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.transform.Transformer2;

/**
 * Shows the eleven values of a one-variable statistics run as labelled rows; any other result
 * is passed on as it is.
 */
public class OneVarStatsTransformer implements Transformer2 {
    @Override
    public Result transform(TermList expr, Result result) {
        if (result instanceof MatrixResult) {
            return new OneVarStatsResult((MatrixResult) result);
        }
        return result;
    }
}
