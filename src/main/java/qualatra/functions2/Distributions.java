package qualatra.functions2;

import qualatra.expr5.BaseVariable;

/**
 * The function tokens of the distribution wizard and menus, of the rounding keys and of the f(x)
 * and g(x) operators. Every call builds a new token.
 */
public final class Distributions {
    private static final String F_OPERATOR = "CwFunctionF";
    private static final String G_OPERATOR = "CwFunctionG";

    private Distributions() {
    }

    public static Function2 normal() {
        return FunctionFactory.createFunctionPair("NormalPD", "Cw880NormalPdf");
    }

    public static Function2 normalPd() {
        return normal();
    }

    public static Function2 normalCd() {
        return FunctionFactory.createFunctionPair("NormalCD", "Cw880NormalCdf");
    }

    public static Function2 inverseNormal() {
        return FunctionFactory.createFunctionPair("InvNormalCD", "Cw880InvNormal");
    }

    public static Function2 binomialPdf() {
        return FunctionFactory.createFunctionPair("BinomialPD", "CwBinomialPdf");
    }

    public static Function2 binomialPd() {
        return binomialPdf();
    }

    public static Function2 binomialCdf() {
        return FunctionFactory.createFunctionPair("BinomialCD", "CwBinomialCdf");
    }

    public static Function2 binomialCd() {
        return binomialCdf();
    }

    public static Function2 poissonPdf() {
        return FunctionFactory.createFunctionPair("PoissonPD", "CwPoissonPdf");
    }

    public static Function2 poissonPd() {
        return poissonPdf();
    }

    public static Function2 poissonCdf() {
        return FunctionFactory.createFunctionPair("PoissonCD", "CwPoissonCdf");
    }

    public static Function2 poissonCd() {
        return poissonCdf();
    }

    /** Rnd: rounds to the displayed digits. */
    public static Function2 constantOne() {
        return FunctionFactory.createFunctionPair("Rnd", "CwRoundOff");
    }

    /** Int: the integer part. */
    public static Function2 secondConstant() {
        return FunctionFactory.createFunctionPair("Int", "IntegerPart");
    }

    /** Intg: the greatest integer not above the argument. */
    public static Function2 thirdConstant() {
        return FunctionFactory.createFunctionPair("Intg", "Floor");
    }

    public static Function2 functionFOperator() {
        return FunctionFactory.createFunctionPair("f", F_OPERATOR);
    }

    public static Function2 functionGOperator() {
        return FunctionFactory.createFunctionPair("g", G_OPERATOR);
    }

    /** True for the names of the f and g operators, whose body is a stored definition. */
    public static boolean isDistributionName(String name) {
        return F_OPERATOR.equalsIgnoreCase(name) || G_OPERATOR.equalsIgnoreCase(name);
    }

    /** The variable holding the definition of the f or g operator of that name, else null. */
    public static BaseVariable getDistributionVariable(String name) {
        if (F_OPERATOR.equalsIgnoreCase(name)) {
            return GraphFunctions.functionF();
        }
        return G_OPERATOR.equalsIgnoreCase(name) ? GraphFunctions.functionG() : null;
    }
}
