/*
 * Returns a new Function2 on every call, each from FunctionFactory.createFunctionPair with a text
 * such as "QuadReg" and a FunctionNames constant. The methods fall into summaries, regressions,
 * tests and intervals, the χ² and ANOVA entries, and two sorts. None keeps state, so any may be
 * called at any time, and the private constructor keeps the class from being instantiated. Several
 * of these pairs are also built, the same way, in StatsFactory and StatFunctions.
 */
package qualatra.stats3;

import qualatra.calc2.CalcScripts.FunctionNames;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

/**
 * The commands of the statistics catalog (summaries, regressions, tests, intervals, sorting): function tokens of the engine's statistics scripts.
 */
public final class StatsOptions {
    private StatsOptions() {
    }

    /**
     * oneVarStats and twoVarStats pass the same texts and constants as the methods of the same
     * names in StatsFactory.
     */
    public static Function2 oneVarStats() {
        return FunctionFactory.createFunctionPair("1-Var Stats", FunctionNames.TI_ONE_VAR_STATS);
    }

    public static Function2 twoVarStats() {
        return FunctionFactory.createFunctionPair("2-Var Stats", FunctionNames.TI_TWO_VAR_STATS);
    }

    /**
     * The two linear forms differ only in the written form ax+b or a+bx and map to separate
     * FunctionNames constants.
     */
    public static Function2 linRegAxB() {
        return FunctionFactory.createFunctionPair("LinReg(ax+b)", FunctionNames.TI_LIN_REG);
    }

    public static Function2 linRegAPlusBx() {
        return FunctionFactory.createFunctionPair("LinReg(a+bx)", FunctionNames.TI_LIN_REG2);
    }

    public static Function2 quadReg() {
        return FunctionFactory.createFunctionPair("QuadReg", FunctionNames.TI_QUAD_REG);
    }

    public static Function2 cubicReg() {
        return FunctionFactory.createFunctionPair("CubicReg", FunctionNames.TI_CUBIC_REG);
    }

    public static Function2 quartReg() {
        return FunctionFactory.createFunctionPair("QuartReg", FunctionNames.TI_QUART_REG);
    }

    public static Function2 lnReg() {
        return FunctionFactory.createFunctionPair("LnReg", FunctionNames.TI_LN_REG);
    }

    public static Function2 expReg() {
        return FunctionFactory.createFunctionPair("ExpReg", FunctionNames.TI_EXP_REG);
    }

    public static Function2 pwrReg() {
        return FunctionFactory.createFunctionPair("PwrReg", FunctionNames.TI_PWR_REG);
    }

    /**
     * The method is named logisticReg, but its text is "Logistic", without the Reg suffix that the
     * other regression texts carry.
     */
    public static Function2 logisticReg() {
        return FunctionFactory.createFunctionPair("Logistic", FunctionNames.TI_LOGISTIC_REG);
    }

    public static Function2 sinReg() {
        return FunctionFactory.createFunctionPair("SinReg", FunctionNames.TI_SIN_REG);
    }

    /**
     * From here down to linRegTInterval, each text and constant matches the method for the same
     * test in StatFunctions, although several method names there are shorter, such as twoSampZInt.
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

    public static Function2 twoSampZInterval() {
        return FunctionFactory.createFunctionPair("2-SampZInt", FunctionNames.TWO_SAMP_Z_INT);
    }

    public static Function2 twoSampTTest() {
        return FunctionFactory.createFunctionPair("2-SampTTest", FunctionNames.TWO_SAMP_T_TEST);
    }

    public static Function2 twoSampTInterval() {
        return FunctionFactory.createFunctionPair("2-SampTInt", FunctionNames.TWO_SAMP_T_INT);
    }

    /**
     * Although the method name is the shortest of the set, its text is "2-SampFTest", as in
     * StatFunctions.twoSampFTest.
     */
    public static Function2 twoSampF() {
        return FunctionFactory.createFunctionPair("2-SampFTest", FunctionNames.TWO_SAMP_F_TEST);
    }

    public static Function2 onePropZTest() {
        return FunctionFactory.createFunctionPair("1-PropZTest", FunctionNames.ONE_PROP_Z_TEST);
    }

    /**
     * 1-PropZInt is built here and not in StatFunctions.
     */
    public static Function2 onePropZInterval() {
        return FunctionFactory.createFunctionPair("1-PropZInt", FunctionNames.ONE_PROP_Z_INT);
    }

    public static Function2 twoPropZTest() {
        return FunctionFactory.createFunctionPair("2-PropZTest", FunctionNames.TWO_PROP_Z_TEST);
    }

    public static Function2 twoPropZInterval() {
        return FunctionFactory.createFunctionPair("2-PropZInt", FunctionNames.TWO_PROP_Z_INT);
    }

    public static Function2 linRegTTest() {
        return FunctionFactory.createFunctionPair("LinRegTTest", FunctionNames.LIN_REG_T_TEST);
    }

    public static Function2 linRegTInterval() {
        return FunctionFactory.createFunctionPair("LinRegTInt", FunctionNames.LIN_REG_T_INT);
    }

    /**
     * The χ² texts hold non-ASCII characters, so the source has to be compiled with a matching
     * encoding for them to come through unchanged.
     */
    public static Function2 chiSquareTest() {
        return FunctionFactory.createFunctionPair("χ²-Test", FunctionNames.CHI_SQUARE_TEST);
    }

    public static Function2 chiSquareGof() {
        return FunctionFactory.createFunctionPair("χ²GOF-Test", FunctionNames.CHI_SQUARE_GOF_TEST);
    }

    public static Function2 anova() {
        return FunctionFactory.createFunctionPair("ANOVA", FunctionNames.ANOVA);
    }

    public static Function2 sortAscending() {
        return FunctionFactory.createFunctionPair("SortA", FunctionNames.SORT_A);
    }

    public static Function2 sortDescending() {
        return FunctionFactory.createFunctionPair("SortD", FunctionNames.SORT_D);
    }
}
