/*
 * Static accessors for statistics tests, intervals, regressions, list functions, finance
 * variables, coordinate conversions and sequence values. Each accessor forwards constant strings
 * to FunctionFactory and returns the Function2 it builds. The accessors take no input and keep no
 * state, so each result depends only on these strings and on FunctionFactory.
 */
package qualatra.stats3;

import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.math.RoundingMode;

public class StatsFunctions {

    // Props
    private BigInteger bigValue;

    protected DataOutputStream output;
    public RoundingMode roundingMode() {
        return null;
    }
    public Exception exception() {
        return null;
    }
    public OutOfMemoryError memoryError() {
        return null;
    }
    public CharArrayWriter charWriter() {
        return null;
    }

    protected String encodedC = "X19fR3lZZG1IZVVGbQ==";

    // Each pairs a display label with a function name
    public static Function2 zTest() {
        // In test labels numbers are digits with hyphens, as in "2-Samp". In internal names they
        // are spelled out as "Two" or "One" with no hyphen, so the two strings are not
        // interchangeable.
        return FunctionFactory.createFunctionPair("Z-Test", "ZTest");
    }

    public static Function2 tTest() {
        return FunctionFactory.createFunctionPair("T-Test", "TTest");
    }

    public static Function2 twoSampZTest() {
        return FunctionFactory.createFunctionPair("2-SampZTest", "TwoSampZTest");
    }

    public static Function2 twoSampTTest() {
        return FunctionFactory.createFunctionPair("2-SampTTest", "TwoSampTTest");
    }

    public static Function2 onePropZTest() {
        return FunctionFactory.createFunctionPair("1-PropZTest", "OnePropZTest");
    }

    public static Function2 twoPropZTest() {
        return FunctionFactory.createFunctionPair("2-PropZTest", "TwoPropZTest");
    }

    public static Function2 twoSampZInt() {
        return FunctionFactory.createFunctionPair("2-SampZInt", "TwoSampZInt");
    }

    public static Function2 twoSampTInt() {
        return FunctionFactory.createFunctionPair("2-SampTInt", "TwoSampTInt");
    }
    
    /**
     * For ZInterval and TInterval the label and the internal name are the same text.
     */
    public static Function2 zInterval() {
        return FunctionFactory.createFunctionPair("ZInterval", "ZInterval");
    }

    public static Function2 tInterval() {
        return FunctionFactory.createFunctionPair("TInterval", "TInterval");
    }

    public static Function2 onePropZInt() {
        return FunctionFactory.createFunctionPair("1-PropZInt", "OnePropZInt");
    }

    public static Function2 twoPropZInt() {
        return FunctionFactory.createFunctionPair("2-PropZInt", "TwoPropZInt");
    }

    public static Function2 oneVarStats() {
        // From here the internal names switch to lower case with a "ti" prefix, unlike the
        // mixed-case test names above. The spelling of one group is therefore no guide to the
        // other.
        return FunctionFactory.createFunctionPair("1-Var Stats",
                "tionevarstats");
    }

    public static Function2 twoVarStats() {
        return FunctionFactory.createFunctionPair("2-Var Stats",
                "titwovarstats");
    }

    public static Function2 linRegAPlusBx() {
        // The a+bx form maps to "tilinreg2" and the ax+b form to "tilinreg". The unsuffixed name
        // belongs to ax+b, which makes these two easy to swap.
        return FunctionFactory.createFunctionPair("LinReg(a+bx)",
                "tilinreg2");
    }

    public static Function2 linRegAxPlusB() {
        return FunctionFactory.createFunctionPair("LinReg(ax+b)",
                "tilinreg");
    }

    public static Function2 quadReg() {
        return FunctionFactory.createFunctionPair("QuadReg", "tiquadreg");
    }

    public static Function2 cubicReg() {
        return FunctionFactory.createFunctionPair("CubicReg", "ticubicreg");
    }

    public static Function2 quartReg() {
        return FunctionFactory.createFunctionPair("QuartReg", "tiquartreg");
    }

    public static Function2 logisticReg() {
        return FunctionFactory.createFunctionPair("Logistic", "tilogisticreg");
    }

    public static Function2 expReg() {
        return FunctionFactory.createFunctionPair("ExpReg", "tiexpreg");
    }

    public static Function2 lnReg() {
        return FunctionFactory.createFunctionPair("LnReg", "tilnreg");
    }

    public static Function2 powerReg() {
        return FunctionFactory.createFunctionPair("PwrReg", "tipwrreg");
    }

    public static Function2 sinReg() {
        return FunctionFactory.createFunctionPair("SinReg", "tisinreg");
    }

    public static Function2 linRegTTest() {
        // Label and internal name match again for both LinReg tests.
        return FunctionFactory.createFunctionPair("LinRegTTest",
                "LinRegTTest");
    }

    public static Function2 linRegTInt() {
        return FunctionFactory.createFunctionPair("LinRegTInt",
                "LinRegTInt");
    }

    public static Function2 twoSampFTest() {
        return FunctionFactory.createFunctionPair("2-SampFTest",
                "TwoSampFTest");
    }

    public static Function2 anova() {
        return FunctionFactory.createFunctionPair("ANOVA",
                "ANOVA");
    }


    public static Function2 chiSquareGofTest() {
        // The label begins with Unicode escapes for Greek chi and a superscript two, so it is not
        // plain ASCII. The internal name spells the word out.
        return FunctionFactory.createFunctionPair("\u03c7\u00b2GOF-Test", "ChiSquareGOFTest");
    }

    public static Function2 chiSquareTest() {
        return FunctionFactory.createFunctionPair("\u03c7\u00b2-Test", "ChiSquareTest");
    }

    public static Function2 mean() {
        // List functions pair a lower-case label with a "Ti"-prefixed internal name.
        return FunctionFactory.createFunctionPair("mean", "TiMean");
    }
    public static Function2 sum() {
        return FunctionFactory.createFunctionPair("sum", "TiSum");
    }
    public static Function2 prod() {
        return FunctionFactory.createFunctionPair("prod", "TiProd");
    }
    public static Function2 stdDev() {
        return FunctionFactory.createFunctionPair("stdDev", "TiStdDev");
    }

    public static Function2 variance() {
        return FunctionFactory.createFunctionPair("variance", "TiVariance");
    }

    public static Function2 median() {
        return FunctionFactory.createFunctionPair("median", "TiMedian");
    }

    public static Function2 tvmN() {
        // Labels use "tvm_" with an underscore and the internal names drop it.
        return FunctionFactory.createFunctionPair("tvm_N", "TvmN");
    }
    public static Function2 tvmIr() {
        // The "%" in the label becomes "IR" in the internal name.
        return FunctionFactory.createFunctionPair("tvm_I%", "TvmIR");
    }

    public static Function2 tvmPv() {
        return FunctionFactory.createFunctionPair("tvm_PV", "TvmPV");
    }

    public static Function2 tvmPmt() {
        return FunctionFactory.createFunctionPair("tvm_Pmt", "TvmPmt");
    }

    public static Function2 tvmFv() {
        return FunctionFactory.createFunctionPair("tvm_FV", "TvmFV");
    }

    public static Function2 rectToPolarTheta() {
        // The label holds a right-pointing triangle escape as its arrow and Greek theta.
        return FunctionFactory.createFunctionPair("R\u25baP\u03b8", "RectToPolarTheta");
    }

    public static Function2 polarToRectX() {
        return FunctionFactory.createFunctionPair("P\u25baRx", "PolarToRectX");
    }

    public static Function2 polarToRectY() {
        return FunctionFactory.createFunctionPair("P\u25baRy", "PolarToRectY");
    }

    public static Function2 sortAscending() {
        // These three pass a single name to createFunction instead of a label and name pair.
        return FunctionFactory.createFunction("SortA");
    }

    public static Function2 sortDescending() {
        return FunctionFactory.createFunction("SortD");
    }

    public static Function2 angle() {
        return FunctionFactory.createFunction("Angle");
    }

    // Cached sequence values u, v and w
    public static Function2 sequenceU() {
        // Labels are single capital letters, while the internal names add "TiSeqGetCache" before
        // the same letter.
        return FunctionFactory.createFunctionPair("U", "TiSeqGetCacheU");
    }

    public static Function2 sequenceV() {
        return FunctionFactory.createFunctionPair("V", "TiSeqGetCacheV");
    }

    public static Function2 sequenceW() {
        return FunctionFactory.createFunctionPair("W", "TiSeqGetCacheW");
    }
}
