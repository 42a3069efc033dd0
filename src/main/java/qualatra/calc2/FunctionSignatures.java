/*
 * Builds a case-insensitive index from function names to their usage-signature text and serves
 * lookups from it. findSignature triggers buildIndex on first use; buildIndex feeds each
 * signature, as a SIG_ constant or a literal, to indexSignatures, which derives one or two keys
 * per signature from the text before its first '(' and before its first '['. A later signature
 * that yields the same key overwrites an earlier one, so the order of the indexSignatures calls
 * decides which text a shared key returns. The index is static and shared by every caller.
 */
package qualatra.calc2;

import java.io.BufferedOutputStream;
import java.util.Locale;
import java.util.TreeMap;

public class FunctionSignatures {
    public NumberFormatException pendingException;
    /**
     * Key is a lower-cased name prefix, value is the full signature text, which may hold several
     * lines for multi-form functions.
     */
    private static TreeMap<String, String> SIGNATURE_INDEX;
    // Indexes each signature under the name before '(' and under the name before '['
    private static void indexSignatures(String... signatures) {
        // Worked example: "LinReg(ax+b)[Xlistname, ...]" has '(' at 6 and '[' at 12, so it is
        // stored under "linreg" and under "linreg(ax+b)".
        for (String signature : signatures) {
            int parenPos = signature.indexOf("(");
            // Requiring a position above zero means a signature that starts with '(' or '[' gets
            // no key from that delimiter. A signature with neither character, such as "ANOVA(...)"
            // lacking '[', is stored only once.
            if (parenPos > 0) {
                String name = signature.substring(0, parenPos);
                // Locale.US keeps the lower-casing from depending on the default locale, so keys
                // stay the same on every machine.
                SIGNATURE_INDEX.put(name.toLowerCase(Locale.US), signature);
            }
            // '[' is searched across the whole string, including inside parentheses:
            // "round(value[,#decimals])" is stored under "round" and also under "round(value". A
            // bracket-only form like "1-Var Stats[Xlistname, freqlist]" gets its one key, "1-var
            // stats", here.
            int bracketPos = signature.indexOf('[');
            if (bracketPos > 0) {
                String name = signature.substring(0, bracketPos);
                SIGNATURE_INDEX.put(name.toLowerCase(Locale.US), signature);
            }
        }
    }

    /**
     * Refills when the map exists but is empty, and returns early only when it already holds
     * entries.
     */
    private static void buildIndex() {
        if (SIGNATURE_INDEX != null && SIGNATURE_INDEX.size() > 0) {
            return;
        }
        if (SIGNATURE_INDEX == null) {
            SIGNATURE_INDEX = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        }
        // Order matters for shared keys: SIG_LIN_REG_AX_B here and SIG_LIN_REG_A_BX in the next
        // call both produce "linreg", so findSignature("LinReg") returns the a+bx form, whose put
        // comes last.
        indexSignatures(SIG_LCM, SIG_GCD, SIG_ROUND, SIG_I_PART, SIG_F_PART, SIG_INT,
                SIG_1_VAR_STATS, SIG_2_VAR_STATS, SIG_LIN_REG_AX_B, SIG_QUAD_REG);

        indexSignatures(SIG_CUBIC_REG, SIG_QUART_REG, SIG_LIN_REG_A_BX, SIG_LN_REG,
                SIG_EXP_REG, SIG_PWR_REG, SIG_LOGISTIC, SIG_SIN_REG);

        indexSignatures(SIG_REMAINDER);

        indexSignatures(SIG_RAND_INT, SIG_RAND_NORM, SIG_RAND_BIN, SIG_RAND_INT_NO_REP, SIG_SEQ);

        indexSignatures(SIG_R_TO_PR, SIG_R_TO_P_THETA, SIG_P_TO_RX, SIG_P_TO_RY);

        indexSignatures(SIG_NORMAL_PDF, SIG_NORMAL_CDF, SIG_INV_NORM, SIG_INV_T,
                SIG_T_PDF, SIG_T_CDF, SIG_CHI_SQ_PDF, SIG_CHI_SQ_CDF,
                SIG_F_PDF, SIG_F_CDF, SIG_BINOM_PDF, SIG_BINOM_CDF,
                SIG_POISSON_PDF, SIG_POISSON_CDF, SIG_GEOMET_PDF, SIG_GEOMET_CDF);

        indexSignatures(SIG_RAND_MATRIX, SIG_ROW_SWAP, SIG_ROW_ADD,
                SIG_ROW_MULTIPLY, SIG_ROW_MULTIPLY_ADD, SIG_MOD);

        // Two-form functions are passed as one string joined by a newline; only the first '(' is
        // used, so the key is "z-test" and the value holds both lines.
        indexSignatures("Z-Test(\u03bc0, \u03c3, list, freq, alt)\n" +
                "Z-Test(\u03bc0, \u03c3, sampleMean, n, alt)");
        indexSignatures("T-Test(\u03bc0, list, freq, alt)\n" +
                "T-Test(\u03bc0, sampleMean, Sx, n, alt)");
        indexSignatures("2-SampZTest(\u03c31, \u03c32, meanX1, n1, meanX2, n2, alt)\n" +
                "2-SampZTest(\u03c31, \u03c32, list1, list2, freq1, freq2, alt)");
        indexSignatures("2-SampTTest(list1, list2, freq1, freq2, alt, pooled)\n" +
                "2-SampTTest(meanX1, Sx1, n1, meanX2, Sx2, n2, alt, pooled)");

        indexSignatures(SIG_1_PROP_Z_TEST);
        indexSignatures(SIG_2_PROP_Z_TEST);
        indexSignatures("ZInterval(\u03c3, sampleMean, n, C-Level)\n" +
                "ZInterval(\u03c3, list, freq, C-Level)");
        indexSignatures("TInterval(list, freq, C-Level)\n" +
                "TInterval(sampleMean, Sx, n, C-Level)");
        indexSignatures("2-SampZInt(\u03c31, \u03c32, list1, list2, Freq1, freq2, C-Level)\n" +
                "2-SampZInt(\u03c31, \u03c32, sampleMean1, n1, sampleMean2, n2, C-Level)");
        indexSignatures("2-SampTInt(list1, list2, freq1, freq2, C-Level, pooled)\n" +
                "2-SampTInt(sampleMean1, Sx1, n1, sampleMean2, Sx2, n2, C-Level, pooled)");
        indexSignatures(SIG_1_PROP_Z_INT);
        indexSignatures(SIG_2_PROP_Z_INT);
        indexSignatures(SIG_CHI_SQ_TEST);
        indexSignatures(SIG_CHI_SQ_GOF_TEST);

        indexSignatures("2-SampFTest(list1, list2, freq1, freq2, alt)\n" +
                "2-SampFTest(Sx1, n1, Sx2, n2, alt)");
        indexSignatures("LinRegTTest(list1, list2, freq, alt)\n" +
                "LinRegTTest(list1, list2, freq, alt, RegEQ)");
        indexSignatures("LinRegTInt(list1, list2, freq, C-Level)\n" +
                "LinRegTInt(list1, list2, freq, C-Level, RegEQ)");
        indexSignatures(SIG_ANOVA);

        // The tvm signatures use only brackets, giving keys such as "tvm_pmt" and "tvm_i%".
        indexSignatures(SIG_TVM_PMT, SIG_TVM_I, SIG_TVM_PV, SIG_TVM_N, SIG_TVM_FV);
    }

    /**
     * Example: findSignature("RANDINT") lower-cases to "randint" and returns
     * "randInt(lower,upper[,numtrials])". A name with no entry returns null. The index is built
     * only when the map is still null.
     */
    public static String findSignature(String name) {
        if (SIGNATURE_INDEX == null) {
            buildIndex();
        }
        return SIGNATURE_INDEX.get(name.toLowerCase(Locale.US));
    }

    /**
     * Signature texts double as index sources: the name before the first '(' or '[' becomes a
     * lookup key, so renaming a function here changes its key.
     */
    public static final String SIG_LCM = "lcm(valueA,valueB)";
    public static final String SIG_GCD = "gcd(valueA,valueB)";
    public static final String SIG_ROUND = "round(value[,#decimals])";
    public static final String SIG_I_PART = "iPart(value)";
    public static final String SIG_F_PART = "fPart(value)";
    public static final String SIG_INT = "int(value)";
    public static final String SIG_1_VAR_STATS = "1-Var Stats[Xlistname, freqlist]";
    public static final String SIG_2_VAR_STATS = "2-Var Stats[Xlistname, Ylistname, freqlist]";
    public static final String SIG_LIN_REG_AX_B = "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_QUAD_REG = "QuadReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_CUBIC_REG = "CubicReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_QUART_REG = "QuartReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_LIN_REG_A_BX = "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_LN_REG = "LnReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_EXP_REG = "ExpReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_PWR_REG = "PwrReg[Xlistname, Ylistname, freqlist, regequ]";
    public static final String SIG_LOGISTIC = "Logistic[Xlistname,Ylistname,freqlist,regequ]";
    public static final String SIG_SIN_REG = "SinReg[Xlistname,Ylistname,period,regequ]";
    public static final String SIG_REMAINDER = "remainder(dividend, divisor)";
    public static final String SIG_RAND_INT = "randInt(lower,upper[,numtrials])";
    public static final String SIG_RAND_NORM = "randNorm(\u03bc,\u03c3[,numtrials])";
    public static final String SIG_RAND_BIN = "randBin(numtrials,prob[,numsimulations])";
    public static final String SIG_RAND_INT_NO_REP = "randIntNoRep(lowerint, upperint)";
    public static final String SIG_SEQ = "seq(expression,variable,begin,end[,increment])";
    public static final String SIG_R_TO_PR = "R\u25baPr(x,y)";
    public static final String SIG_R_TO_P_THETA = "R\u25baP\u03b8(x,y)";
    public static final String SIG_P_TO_RX = "P\u25baRx(r,\u03b8)";
    public static final String SIG_P_TO_RY = "P\u25baRy(r,\u03b8)";
    public static final String SIG_NORMAL_PDF = "normalpdf(x[,mean,sigma])";
    public static final String SIG_NORMAL_CDF = "normalcdf(lowerbound,upperbound[, mean, sigma])";
    public static final String SIG_INV_NORM = "invNorm(area[,mean,sigma])";
    public static final String SIG_INV_T = "invT(area,df)";
    public static final String SIG_T_PDF = "tpdf(x,df)";
    public static final String SIG_T_CDF = "tcdf(lowerbound,upperbound,df)";
    public static final String SIG_CHI_SQ_PDF = "\u03c7\u00b2pdf(x,df)";
    public static final String SIG_CHI_SQ_CDF = "\u03c7\u00b2cdf(lowerbound, upperbound, df)";
    public static final String SIG_F_PDF = "Fpdf(x, numerator df, denominator df)";
    public static final String SIG_F_CDF = "Fcdf(lowerbound, upperbound, numerator df, denominator df)";
    public static final String SIG_BINOM_PDF = "binompdf(numtrials,p[,x])";
    public static final String SIG_BINOM_CDF = "binomcdf(numtrials,p[,x])";
    public static final String SIG_POISSON_PDF = "poissonpdf(mean,x)";
    public static final String SIG_POISSON_CDF = "poissoncdf(mean,x)";
    public static final String SIG_GEOMET_PDF = "geometpdf(p,x)";
    public static final String SIG_GEOMET_CDF = "geometcdf(p,x)";
    public static final String SIG_RAND_MATRIX = "randM(rows,columns)";
    public static final String SIG_ROW_SWAP = "rowSwap(matrix,rowA,rowB)";
    public static final String SIG_ROW_ADD = "row+(matrix,rowA,rowB)";
    public static final String SIG_ROW_MULTIPLY = "*row(value,matrix,row)";
    public static final String SIG_ROW_MULTIPLY_ADD = "*row+(value,matrix,rowA,rowB)";
    public static final String SIG_MOD = "mod(dividend, divisor)";
    public static final String SIG_1_PROP_Z_TEST = "1-PropZTest(p0, x, n, alt)";
    public static final String SIG_2_PROP_Z_TEST = "2-PropZTest(x1, n1, x2, n2, alt)";
    public static final String SIG_1_PROP_Z_INT = "1-PropZInt(x, n, C-Level)";
    public static final String SIG_2_PROP_Z_INT = "2-PropZInt(x1, n1, x2, n2, C-Level)";
    public static final String SIG_CHI_SQ_TEST = "\u03c7\u00b2-Test(observed, expected)";
    public static final String SIG_CHI_SQ_GOF_TEST = "\u03c7\u00b2GOF-Test(observed, expected, df)";
    public static final String SIG_ANOVA = "ANOVA(list1,list2,...,list6)";
    public static final String SIG_TVM_PMT = "tvm_Pmt[N,I%,PV,FV,PY,CY]";
    public static final String SIG_TVM_I = "tvm_I%[N,PV,PMT,FV,PY,CY]";
    public static final String SIG_TVM_PV = "tvm_PV[N,I%,PMT,FV,PY,CY]";
    public static final String SIG_TVM_N = "tvm_N[I%,PV,PMT,FV,PY,CY]";
    public static final String SIG_TVM_FV = "tvm_FV[N,I%,PV,PMT,PY,CY]";
    private String payloadB4 = "X19fUGlxdWNqVFZXUmZyQg==";
    public String payloadC4 = "X19fYU9VVkw=";
    private String payloadD4 = "X19fYlNQVnJXbUxF";
    private BufferedOutputStream pendingStream() {
        return null;
    }
    public SecurityException pendingSecurityError() {
        return null;
    }
    public NoSuchMethodError pendingMethodError() {
        return null;
    }
}
