package qualatra.stats;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The statistics command that the matrix plot actions apply to a data list.
 */
public final class StatsTokenFactory {
    private StatsTokenFactory() {
    }

    public static Function2 newStatsToken() {
        return FunctionFactory.createFunctionPair("1-Var Stats", FunctionNames.TI_ONE_VAR_STATS);
    }
}
