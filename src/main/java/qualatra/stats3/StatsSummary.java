/*
 * Gives the list menu's summary statistics as function tokens: each of the six methods passes a
 * lowercase name and the matching FunctionNames constant to FunctionFactory.createFunctionPair and
 * returns what that call builds. The class holds no state of its own, so the methods may be called
 * in any order.
 */
package qualatra.stats3;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The list summaries of the list menu: function tokens of the engine's list statistics.
 */
public final class StatsSummary {
    /**
     * The constructor is private because only the static methods are meant to be used.
     */
    private StatsSummary() {
    }

    public static Function2 meanFunction() {
        return FunctionFactory.createFunctionPair("mean", FunctionNames.TI_MEAN);
    }

    public static Function2 medianFunction() {
        return FunctionFactory.createFunctionPair("median", FunctionNames.TI_MEDIAN);
    }

    public static Function2 sumFunction() {
        return FunctionFactory.createFunctionPair("sum", FunctionNames.TI_SUM);
    }

    public static Function2 prodFunction() {
        return FunctionFactory.createFunctionPair("prod", FunctionNames.TI_PROD);
    }

    public static Function2 stdDevFunction() {
        return FunctionFactory.createFunctionPair("stdDev", FunctionNames.TI_STD_DEV);
    }

    public static Function2 varianceFunction() {
        return FunctionFactory.createFunctionPair("variance", FunctionNames.TI_VARIANCE);
    }
}
