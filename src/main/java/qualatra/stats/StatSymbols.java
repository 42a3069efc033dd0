/*
 * Hands out the stat mode's symbols as BaseVariable objects, each built anew by symbol(), which
 * passes a key and a display label to SpecialSymbols.namedVariable. Most symbols are reached by
 * two accessors, a get-prefixed one and a descriptive one, that pass identical arguments. A few
 * keys carry more than one label. The normal distribution entries are Function2 pairs rather than
 * variables, and ▸t exists both as a postfix operator token and as a named variable. No state is
 * kept here, so calls may come in any order.
 */
package qualatra.stats;

import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

/**
 * The statistics symbols of the stat mode (means, sums, deviations, quartiles, regression
 * coefficients, estimates and the normal distribution functions), under the names that the
 * statistics script (CasioStatsScript) defines them by, with the label each shows. Each symbol has
 * two names here, the one of the statistics menu and the one of the results.
 */
public final class StatSymbols {
    private StatSymbols() {
    }

    /**
     * Every variable accessor goes through here, so a change to how the symbols are built belongs
     * in this one place; the paired accessors differ only in the method's name, not in what they
     * pass.
     */
    private static BaseVariable symbol(String key, String label) {
        return SpecialSymbols.namedVariable(key, label);
    }

    /**
     * The statistics symbols are named variables, which the variable factory restores; there is
     * no token type of their own, so this gives null.
     */
    public static Token createStatToken(TokenType type, JsonObject2 json) {
        // Gives null for every type and json, null ones included, since neither argument is read.
        return null;
    }

    /**
     * getMeanX and meanX pass identical arguments, as do the other get-and-descriptive pairs
     * below; a changed key or label has to be made in both, or the two forms would build different
     * symbols.
     */
    public static BaseVariable getMeanX() {
        return symbol("MeanX", "x\u0304");
    }

    public static BaseVariable meanX() {
        return symbol("MeanX", "x\u0304");
    }

    public static BaseVariable getMeanY() {
        return symbol("MeanY", "y\u0304");
    }

    public static BaseVariable meanY() {
        return symbol("MeanY", "y\u0304");
    }

    public static BaseVariable getSumX() {
        return symbol("SumX", "\u2211x");
    }

    public static BaseVariable sumX() {
        return symbol("SumX", "\u2211x");
    }

    public static BaseVariable getSumX2() {
        return symbol("SumX2", "\u2211x\u00b2");
    }

    public static BaseVariable sumX2() {
        return symbol("SumX2", "\u2211x\u00b2");
    }

    public static BaseVariable getSumX3() {
        return symbol("SumX3", "\u2211x\u00b3");
    }

    public static BaseVariable sumX3() {
        return symbol("SumX3", "\u2211x\u00b3");
    }

    public static BaseVariable getSumX4() {
        return symbol("SumX4", "\u2211x\u2074");
    }

    public static BaseVariable sumX4() {
        return symbol("SumX4", "\u2211x\u2074");
    }

    public static BaseVariable getSumY() {
        return symbol("SumY", "\u2211y");
    }

    public static BaseVariable sumY() {
        return symbol("SumY", "\u2211y");
    }

    public static BaseVariable getSumY2() {
        return symbol("SumY2", "\u2211y\u00b2");
    }

    public static BaseVariable sumY2() {
        return symbol("SumY2", "\u2211y\u00b2");
    }

    public static BaseVariable getSumXY() {
        return symbol("SumXY", "\u2211xy");
    }

    public static BaseVariable sumXY() {
        return symbol("SumXY", "\u2211xy");
    }

    public static BaseVariable getSumX2Y() {
        return symbol("SumX2Y", "\u2211x\u00b2y");
    }

    public static BaseVariable sumX2Y() {
        return symbol("SumX2Y", "\u2211x\u00b2y");
    }

    /**
     * Population and sample figures are told apart by key, PopulationStdDevX against SampleStdDevX
     * and so on, and each variance key carries the squared form of its deviation's label.
     */
    public static BaseVariable getSigmaX() {
        return symbol("PopulationStdDevX", "\u03c3x");
    }

    public static BaseVariable populationStdDevX() {
        return symbol("PopulationStdDevX", "\u03c3x");
    }

    public static BaseVariable getSigmaX2() {
        return symbol("PopulationVarianceX", "\u03c3\u00b2x");
    }

    public static BaseVariable populationVarianceX() {
        return symbol("PopulationVarianceX", "\u03c3\u00b2x");
    }

    public static BaseVariable getSigmaY() {
        return symbol("PopulationStdDevY", "\u03c3y");
    }

    public static BaseVariable populationStdDevY() {
        return symbol("PopulationStdDevY", "\u03c3y");
    }

    public static BaseVariable getSigmaY2() {
        return symbol("PopulationVarianceY", "\u03c3\u00b2y");
    }

    public static BaseVariable populationVarianceY() {
        return symbol("PopulationVarianceY", "\u03c3\u00b2y");
    }

    public static BaseVariable getSx() {
        return symbol("SampleStdDevX", "sx");
    }

    public static BaseVariable sampleStdDevX() {
        return symbol("SampleStdDevX", "sx");
    }

    public static BaseVariable getSx2() {
        return symbol("SampleVarianceX", "s\u00b2x");
    }

    public static BaseVariable sampleVarianceX() {
        return symbol("SampleVarianceX", "s\u00b2x");
    }

    public static BaseVariable getSy() {
        return symbol("SampleStdDevY", "sy");
    }

    public static BaseVariable sampleStdDevY() {
        return symbol("SampleStdDevY", "sy");
    }

    public static BaseVariable getSy2() {
        return symbol("SampleVarianceY", "s\u00b2y");
    }

    public static BaseVariable sampleVarianceY() {
        return symbol("SampleVarianceY", "s\u00b2y");
    }

    /**
     * The key NumberOfItems is shown as n; count is the descriptive twin of getN.
     */
    public static BaseVariable getN() {
        return symbol("NumberOfItems", "n");
    }

    public static BaseVariable count() {
        return symbol("NumberOfItems", "n");
    }

    public static BaseVariable getMinX() {
        return symbol("MinX", "minX");
    }

    public static BaseVariable minX() {
        return symbol("MinX", "minX");
    }

    public static BaseVariable getMaxX() {
        return symbol("MaxX", "maxX");
    }

    public static BaseVariable maxX() {
        return symbol("MaxX", "maxX");
    }

    public static BaseVariable getMinY() {
        return symbol("MinY", "minY");
    }

    public static BaseVariable minY() {
        return symbol("MinY", "minY");
    }

    public static BaseVariable getMaxY() {
        return symbol("MaxY", "maxY");
    }

    public static BaseVariable maxY() {
        return symbol("MaxY", "maxY");
    }

    /**
     * The quartiles and the median use the keys FirstQuartile, StatMedian and ThirdQuartile; only
     * the median's key carries the Stat prefix.
     */
    public static BaseVariable getQ1() {
        return symbol("FirstQuartile", "Q\u2081");
    }

    public static BaseVariable firstQuartile() {
        return symbol("FirstQuartile", "Q\u2081");
    }

    public static BaseVariable getMedian() {
        return symbol("StatMedian", "Med");
    }

    public static BaseVariable median() {
        return symbol("StatMedian", "Med");
    }

    public static BaseVariable getQ3() {
        return symbol("ThirdQuartile", "Q\u2083");
    }

    public static BaseVariable thirdQuartile() {
        return symbol("ThirdQuartile", "Q\u2083");
    }

    /**
     * The regression coefficients use the keys CoefficientA to CoefficientC, each with a
     * single-letter label.
     */
    public static BaseVariable getA() {
        return symbol("CoefficientA", "a");
    }

    public static BaseVariable regressionA() {
        return symbol("CoefficientA", "a");
    }

    public static BaseVariable getB() {
        return symbol("CoefficientB", "b");
    }

    public static BaseVariable regressionB() {
        return symbol("CoefficientB", "b");
    }

    public static BaseVariable getC() {
        return symbol("CoefficientC", "c");
    }

    public static BaseVariable regressionC() {
        return symbol("CoefficientC", "c");
    }

    /**
     * The correlation coefficient has only this one accessor, while the symbols around it come in
     * pairs.
     */
    public static BaseVariable correlationCoefficient() {
        return symbol("CasioCorrelationCoefficient", "r");
    }

    /**
     * getR2 and coefficientOfDetermination label this key with a lower-case r², and getRSquared
     * below passes the same key with an upper-case R², so all three pass one key under two looks.
     */
    public static BaseVariable getR2() {
        return symbol("CasioCoefficientOfDetermination", "r\u00b2");
    }

    public static BaseVariable coefficientOfDetermination() {
        return symbol("CasioCoefficientOfDetermination", "r\u00b2");
    }

    public static BaseVariable getRSquared() {
        return symbol("CasioCoefficientOfDetermination", "R\u00b2");
    }

    public static BaseVariable getRegEQ() {
        return symbol("RegressionExpression", "RegEQ");
    }

    public static BaseVariable regressionEquation() {
        return symbol("RegressionExpression", "RegEQ");
    }

    /**
     * getEstimateX and getEstimateX1, with their twins, pass the same key EstimateX, one labelled
     * with a plain hat and one with a hat and subscript 1; the second estimate of x has its own
     * key, EstimateX2.
     */
    public static BaseVariable getEstimateX() {
        return symbol("EstimateX", "x\u0302");
    }

    public static BaseVariable estimatedX() {
        return symbol("EstimateX", "x\u0302");
    }

    public static BaseVariable getEstimateX1() {
        return symbol("EstimateX", "x\u0302\u2081");
    }

    public static BaseVariable estimatedX1() {
        return symbol("EstimateX", "x\u0302\u2081");
    }

    public static BaseVariable getEstimateX2() {
        return symbol("EstimateX2", "x\u0302\u2082");
    }

    public static BaseVariable estimatedX2() {
        return symbol("EstimateX2", "x\u0302\u2082");
    }

    public static BaseVariable getEstimateY() {
        return symbol("EstimateY", "y\u0302");
    }

    public static BaseVariable estimatedY() {
        return symbol("EstimateY", "y\u0302");
    }

    /** The postfix ▸t: x▸t is the library's NormalizeVariate[x], the standard variate of x. */
    public static Token getNormalizeVariate() {
        // Unlike standardVariate below, a named variable with the same ▸t label, this builds a
        // PostfixOperator token of type OPERATOR_NORMALIZE_VARIATE, so the two are different kinds
        // of token for one notation.
        return new qualatra.operator.PostfixOperator("\u25b8t", TokenType.OPERATOR_NORMALIZE_VARIATE, 180);
    }

    public static BaseVariable standardVariate() {
        return symbol("NormalizeVariate", "\u25b8t");
    }

    /** Normal distribution P(t): the probability below t. */
    public static Function2 getP() {
        // The text includes the opening parenthesis, as do the texts for Q and R.
        return FunctionFactory.createFunctionPair("P(", "CDFNormalDistP");
    }

    /**
     * normalP, normalQ and normalR delegate to getP, getQ and getR, so each pair yields the same
     * text and function name by construction, unlike the variable pairs, which repeat their
     * arguments.
     */
    public static Function2 normalP() {
        return getP();
    }

    /** Normal distribution Q(t): the probability between 0 and t. */
    public static Function2 getQ() {
        return FunctionFactory.createFunctionPair("Q(", "CDFNormalDistQ");
    }

    public static Function2 normalQ() {
        return getQ();
    }

    /** Normal distribution R(t): the probability above t. */
    public static Function2 getR() {
        return FunctionFactory.createFunctionPair("R(", "CDFNormalDistR");
    }

    public static Function2 normalR() {
        return getR();
    }
}
