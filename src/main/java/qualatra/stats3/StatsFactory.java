package qualatra.stats3;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The statistics commands of the TI keypad: function tokens of the engine's statistics scripts.
 */
public final class StatsFactory {
    private StatsFactory() {
    }

    public static Function2 oneVarStats() {
        return FunctionFactory.createFunctionPair("1-Var Stats", FunctionNames.TI_ONE_VAR_STATS);
    }

    public static Function2 twoVarStats() {
        return FunctionFactory.createFunctionPair("2-Var Stats", FunctionNames.TI_TWO_VAR_STATS);
    }
}
