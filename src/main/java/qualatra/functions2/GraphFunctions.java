package qualatra.functions2;

import qualatra.calc.vars.TiVariables;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.token.NumberToken;
import qualatra.token3.VectorToken;

import java.util.Arrays;
import java.util.List;

/**
 * The named values of the function, table, statistics and distribution screens: f(x) and g(x),
 * the table range, the statistics lists and the wizard's arguments. Each call hands out a token
 * over the shared memory, so values stay under the same key.
 */
public final class GraphFunctions {
    static final String FX = "CwFx";
    static final String GX = "CwGx";

    private GraphFunctions() {
    }

    public static BaseVariable functionF() {
        return functionFEntry("f(x)");
    }

    public static BaseVariable functionG() {
        return functionGEntry("g(x)");
    }

    /** f(x) under the given label; its value is the definition. */
    public static BaseVariable functionFEntry(String label) {
        return SpecialSymbols.namedVariable(FX, label);
    }

    public static BaseVariable functionGEntry(String label) {
        return SpecialSymbols.namedVariable(GX, label);
    }

    public static BaseVariable getFx() {
        return functionF();
    }

    public static BaseVariable getGx() {
        return functionG();
    }

    /** Table range, 1 to 5 by 1 until the user sets it. */
    public static BaseVariable getXStart() {
        return withDefault(SpecialSymbols.namedVariable("CwTableStart", "Start"), 1);
    }

    public static BaseVariable getXEnd() {
        return withDefault(SpecialSymbols.namedVariable("CwTableEnd", "End"), 5);
    }

    public static BaseVariable getXStep() {
        return withDefault(SpecialSymbols.namedVariable("CwTableStep", "Step"), 1);
    }

    public static BaseVariable createStartVariable() {
        return getXStart();
    }

    public static BaseVariable createEndVariable() {
        return getXEnd();
    }

    public static BaseVariable createStepVariable() {
        return getXStep();
    }

    /** The statistics lists: x data, y data and frequencies. */
    public static VectorToken primaryList() {
        return TiVariables.createVector("List1");
    }

    public static VectorToken secondaryList() {
        return TiVariables.createVector("List2");
    }

    public static VectorToken extraList() {
        return TiVariables.createVector("List3");
    }

    public static VectorToken getXList() {
        return primaryList();
    }

    public static VectorToken getYList() {
        return secondaryList();
    }

    public static VectorToken getFrequencyList() {
        return extraList();
    }

    /** The list that a table's x values go to. */
    public static VectorToken getPrimaryVariable() {
        return primaryList();
    }

    /** The arguments of the distribution wizard. */
    public static BaseVariable x() {
        return SpecialSymbols.namedVariable("CwDistVarX", "x");
    }

    public static BaseVariable mean() {
        return SpecialSymbols.namedVariable("CwDistVarMean", "\u03BC");
    }

    public static BaseVariable standardDeviation() {
        return SpecialSymbols.namedVariable("CwDistVarSigma", "\u03C3");
    }

    public static BaseVariable trials() {
        return SpecialSymbols.namedVariable("CwDistVarTrials", "N");
    }

    public static BaseVariable probability() {
        return SpecialSymbols.namedVariable("CwDistVarProbability", "p");
    }

    public static BaseVariable lambda() {
        return SpecialSymbols.namedVariable("CwDistVarLambda", "\u03BB");
    }

    /** The variables that are saved between runs. */
    public static List<BaseVariable> getVariables() {
        return Arrays.asList(SpecialSymbols.variableA(), SpecialSymbols.variableB(), SpecialSymbols.variableC(),
                SpecialSymbols.variableD(), SpecialSymbols.variableE(), SpecialSymbols.variableF(),
                SpecialSymbols.variableM(), SpecialSymbols.variableX(), SpecialSymbols.variableY(),
                SpecialSymbols.variableZ(), functionF(), functionG(), getXStart(), getXEnd(), getXStep());
    }

    /** The matrices that are saved between runs. */
    public static List<AbstractMatrixToken> getMatrices() {
        return Arrays.asList(MatrixFactory.createMatrixA(), MatrixFactory.createMatrixAns(),
                MatrixFactory.createMatrixB(), MatrixFactory.createMatrixC());
    }

    private static BaseVariable withDefault(BaseVariable variable, int value) {
        if (variable.getValue().isEmpty()) {
            variable.setValue(new TermList(new NumberToken(value)));
        }
        return variable;
    }
}
