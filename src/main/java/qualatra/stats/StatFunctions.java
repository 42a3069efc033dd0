/*
 * Returns a new Function2 on every call, each made by FunctionFactory.createFunctionPair from a
 * text such as "Z-Test" and a FunctionNames constant. No state is kept, so the methods may be
 * called in any order, and the private constructor keeps the class from being instantiated.
 */
package qualatra.stats;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The hypothesis tests and confidence intervals of the inference wizard: function tokens of the engine's statistics scripts.
 */
public final class StatFunctions {
    private StatFunctions() {
    }

    /**
     * Each method here has a counterpart in StatsOptions that passes the same text and constant,
     * though some names differ there, such as twoSampZInt against twoSampZInterval and
     * twoSampFTest against twoSampF.
     */
    public static Function2 zTest() {
        return FunctionFactory.createFunctionPair("Z-Test", FunctionNames.Z_TEST);
    }

    public static Function2 zInterval() {
        return FunctionFactory.createFunctionPair("ZInterval", FunctionNames.Z_INTERVAL);
    }

    public static Function2 tTest() {
        return FunctionFactory.createFunctionPair("T-Test", FunctionNames.T_TEST);
    }

    public static Function2 tInterval() {
        return FunctionFactory.createFunctionPair("TInterval", FunctionNames.T_INTERVAL);
    }

    public static Function2 twoSampZTest() {
        return FunctionFactory.createFunctionPair("2-SampZTest", FunctionNames.TWO_SAMP_Z_TEST);
    }

    /**
     * The two-sample and two-proportion interval texts end in "Int", while the one-sample ones
     * spell out "Interval"; each text is passed exactly as written.
     */
    public static Function2 twoSampZInt() {
        return FunctionFactory.createFunctionPair("2-SampZInt", FunctionNames.TWO_SAMP_Z_INT);
    }

    public static Function2 twoSampTTest() {
        return FunctionFactory.createFunctionPair("2-SampTTest", FunctionNames.TWO_SAMP_T_TEST);
    }

    public static Function2 twoSampTInt() {
        return FunctionFactory.createFunctionPair("2-SampTInt", FunctionNames.TWO_SAMP_T_INT);
    }

    public static Function2 twoSampFTest() {
        return FunctionFactory.createFunctionPair("2-SampFTest", FunctionNames.TWO_SAMP_F_TEST);
    }

    public static Function2 onePropZTest() {
        return FunctionFactory.createFunctionPair("1-PropZTest", FunctionNames.ONE_PROP_Z_TEST);
    }

    public static Function2 twoPropZTest() {
        return FunctionFactory.createFunctionPair("2-PropZTest", FunctionNames.TWO_PROP_Z_TEST);
    }

    public static Function2 twoPropZInt() {
        return FunctionFactory.createFunctionPair("2-PropZInt", FunctionNames.TWO_PROP_Z_INT);
    }

    public static Function2 linRegTTest() {
        return FunctionFactory.createFunctionPair("LinRegTTest", FunctionNames.LIN_REG_T_TEST);
    }

    public static Function2 linRegTInt() {
        return FunctionFactory.createFunctionPair("LinRegTInt", FunctionNames.LIN_REG_T_INT);
    }
}
