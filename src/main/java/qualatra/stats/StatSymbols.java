package qualatra.stats;

import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;
import qualatra.type.TokenType;

/**
 * The statistics symbols of the stat mode (means, sums, deviations, quartiles, regression
 * coefficients, estimates and the normal distribution functions): named variables that the
 * statistics engine defines, each under one storage key and the label it shows. Each symbol has
 * two names, the one of the statistics menu and the one of the results.
 */
public final class StatSymbols {
    private StatSymbols() {
    }

    private static BaseVariable symbol(String key, String label) {
        return SpecialSymbols.namedVariable(key, label);
    }

    /**
     * The statistics symbols are named variables, which the variable factory restores; there is
     * no token type of their own, so this gives null.
     */
    public static Token createStatToken(TokenType type, JsonObject2 json) {
        return null;
    }

    public static BaseVariable getMeanX() {
        return symbol("statmeanx", "x\u0304");
    }

    public static BaseVariable meanX() {
        return symbol("statmeanx", "x\u0304");
    }

    public static BaseVariable getMeanY() {
        return symbol("statmeany", "y\u0304");
    }

    public static BaseVariable meanY() {
        return symbol("statmeany", "y\u0304");
    }

    public static BaseVariable getSumX() {
        return symbol("statsumx", "\u2211x");
    }

    public static BaseVariable sumX() {
        return symbol("statsumx", "\u2211x");
    }

    public static BaseVariable getSumX2() {
        return symbol("statsumx2", "\u2211x\u00b2");
    }

    public static BaseVariable sumX2() {
        return symbol("statsumx2", "\u2211x\u00b2");
    }

    public static BaseVariable getSumX3() {
        return symbol("statsumx3", "\u2211x\u00b3");
    }

    public static BaseVariable sumX3() {
        return symbol("statsumx3", "\u2211x\u00b3");
    }

    public static BaseVariable getSumX4() {
        return symbol("statsumx4", "\u2211x\u2074");
    }

    public static BaseVariable sumX4() {
        return symbol("statsumx4", "\u2211x\u2074");
    }

    public static BaseVariable getSumY() {
        return symbol("statsumy", "\u2211y");
    }

    public static BaseVariable sumY() {
        return symbol("statsumy", "\u2211y");
    }

    public static BaseVariable getSumY2() {
        return symbol("statsumy2", "\u2211y\u00b2");
    }

    public static BaseVariable sumY2() {
        return symbol("statsumy2", "\u2211y\u00b2");
    }

    public static BaseVariable getSumXY() {
        return symbol("statsumxy", "\u2211xy");
    }

    public static BaseVariable sumXY() {
        return symbol("statsumxy", "\u2211xy");
    }

    public static BaseVariable getSumX2Y() {
        return symbol("statsumx2y", "\u2211x\u00b2y");
    }

    public static BaseVariable sumX2Y() {
        return symbol("statsumx2y", "\u2211x\u00b2y");
    }

    public static BaseVariable getSigmaX() {
        return symbol("statsigmax", "\u03c3x");
    }

    public static BaseVariable populationStdDevX() {
        return symbol("statsigmax", "\u03c3x");
    }

    public static BaseVariable getSigmaX2() {
        return symbol("statsigmax2", "\u03c3\u00b2x");
    }

    public static BaseVariable populationVarianceX() {
        return symbol("statsigmax2", "\u03c3\u00b2x");
    }

    public static BaseVariable getSigmaY() {
        return symbol("statsigmay", "\u03c3y");
    }

    public static BaseVariable populationStdDevY() {
        return symbol("statsigmay", "\u03c3y");
    }

    public static BaseVariable getSigmaY2() {
        return symbol("statsigmay2", "\u03c3\u00b2y");
    }

    public static BaseVariable populationVarianceY() {
        return symbol("statsigmay2", "\u03c3\u00b2y");
    }

    public static BaseVariable getSx() {
        return symbol("statsx", "sx");
    }

    public static BaseVariable sampleStdDevX() {
        return symbol("statsx", "sx");
    }

    public static BaseVariable getSx2() {
        return symbol("statsx2", "s\u00b2x");
    }

    public static BaseVariable sampleVarianceX() {
        return symbol("statsx2", "s\u00b2x");
    }

    public static BaseVariable getSy() {
        return symbol("statsy", "sy");
    }

    public static BaseVariable sampleStdDevY() {
        return symbol("statsy", "sy");
    }

    public static BaseVariable getSy2() {
        return symbol("statsy2", "s\u00b2y");
    }

    public static BaseVariable sampleVarianceY() {
        return symbol("statsy2", "s\u00b2y");
    }

    public static BaseVariable getN() {
        return symbol("statn", "n");
    }

    public static BaseVariable count() {
        return symbol("statn", "n");
    }

    public static BaseVariable getMinX() {
        return symbol("statminx", "minX");
    }

    public static BaseVariable minX() {
        return symbol("statminx", "minX");
    }

    public static BaseVariable getMaxX() {
        return symbol("statmaxx", "maxX");
    }

    public static BaseVariable maxX() {
        return symbol("statmaxx", "maxX");
    }

    public static BaseVariable getMinY() {
        return symbol("statminy", "minY");
    }

    public static BaseVariable minY() {
        return symbol("statminy", "minY");
    }

    public static BaseVariable getMaxY() {
        return symbol("statmaxy", "maxY");
    }

    public static BaseVariable maxY() {
        return symbol("statmaxy", "maxY");
    }

    public static BaseVariable getQ1() {
        return symbol("statq1", "Q\u2081");
    }

    public static BaseVariable firstQuartile() {
        return symbol("statq1", "Q\u2081");
    }

    public static BaseVariable getMedian() {
        return symbol("statmedian", "Med");
    }

    public static BaseVariable median() {
        return symbol("statmedian", "Med");
    }

    public static BaseVariable getQ3() {
        return symbol("statq3", "Q\u2083");
    }

    public static BaseVariable thirdQuartile() {
        return symbol("statq3", "Q\u2083");
    }

    public static BaseVariable getA() {
        return symbol("stata", "a");
    }

    public static BaseVariable regressionA() {
        return symbol("stata", "a");
    }

    public static BaseVariable getB() {
        return symbol("statb", "b");
    }

    public static BaseVariable regressionB() {
        return symbol("statb", "b");
    }

    public static BaseVariable getC() {
        return symbol("statc", "c");
    }

    public static BaseVariable regressionC() {
        return symbol("statc", "c");
    }

    public static BaseVariable getR() {
        return symbol("statr", "r");
    }

    public static BaseVariable correlationCoefficient() {
        return symbol("statr", "r");
    }

    public static BaseVariable getR2() {
        return symbol("statr2", "r\u00b2");
    }

    public static BaseVariable coefficientOfDetermination() {
        return symbol("statr2", "r\u00b2");
    }

    public static BaseVariable getRSquared() {
        return symbol("statrsquared", "R\u00b2");
    }

    public static BaseVariable getRegEQ() {
        return symbol("statregeq", "RegEQ");
    }

    public static BaseVariable regressionEquation() {
        return symbol("statregeq", "RegEQ");
    }

    public static BaseVariable getEstimateX() {
        return symbol("statestx", "x\u0302");
    }

    public static BaseVariable estimatedX() {
        return symbol("statestx", "x\u0302");
    }

    public static BaseVariable getEstimateX1() {
        return symbol("statestx1", "x\u0302\u2081");
    }

    public static BaseVariable estimatedX1() {
        return symbol("statestx1", "x\u0302\u2081");
    }

    public static BaseVariable getEstimateX2() {
        return symbol("statestx2", "x\u0302\u2082");
    }

    public static BaseVariable estimatedX2() {
        return symbol("statestx2", "x\u0302\u2082");
    }

    public static BaseVariable getEstimateY() {
        return symbol("statesty", "y\u0302");
    }

    public static BaseVariable estimatedY() {
        return symbol("statesty", "y\u0302");
    }

    public static BaseVariable getP() {
        return symbol("statnormp", "P(");
    }

    public static BaseVariable normalP() {
        return symbol("statnormp", "P(");
    }

    public static BaseVariable getQ() {
        return symbol("statnormq", "Q(");
    }

    public static BaseVariable normalQ() {
        return symbol("statnormq", "Q(");
    }

    public static BaseVariable normalR() {
        return symbol("statnormr", "R(");
    }

    public static BaseVariable getNormalizeVariate() {
        return symbol("statnormt", "\u25b8t");
    }

    public static BaseVariable standardVariate() {
        return symbol("statnormt", "\u25b8t");
    }

}
