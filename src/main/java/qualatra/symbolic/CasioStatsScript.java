package qualatra.symbolic;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;

import qualatra.expression.SymjaExpr;
import qualatra.mathlib.CasioMathLibrary;
import qualatra.symbolic2.Interpreter;

/**
 * The stat mode's script for the engine: the statistics, regression, normal distribution and
 * calculus helper definitions of {@link CasioMathLibrary}, and the symbols through which the stat
 * mode hands its data and chosen statistics to them.
 */
public final class CasioStatsScript {
    private CasioStatsScript() {
    }

    /** Names of the script's functions. */
    public static final class FunctionNames {
        public static final String SINGLE_VAR_FUNCTION = "CasioOneVarStats";
        public static final String PAIRED_VAR_FUNCTION = "CasioTwoVarStats";
        public static final String REGRESSION_FUNCTION = "RegressionExpression";
        public static final String dLimitName = "DLimit";
        public static final String dSumName = "DSum";
        public static final String dProductName = "DProduct";
        public static final String undefinedIntegrateName = "UndefinedIntegrate";
        public static final String listTimesName = "ListTimes";
        public static final String matrixTimesName = "MatrixTimes";
        public static final String vectorTimesName = "VectorTimes";
        public static final String casioMatrixPowerName = "CasioMatrixPower";
        public static final String absVectorName = "AbsVector";
        public static final String dNIntegrateName = "DNIntegrate";
        public static final String estimateXName = "EstimateX";
        public static final String estimateX2Name = "EstimateX2";
        public static final String estimateYName = "EstimateY";
        public static final String normalizeVariateName = "NormalizeVariate";

        private FunctionNames() {
        }
    }

    /** A global symbol of the script, to which the stat mode assigns a value. */
    public static final class ScriptSymbol {
        private final String name;

        ScriptSymbol(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public ISymbol symbol() {
            return F.symbol(name);
        }

        /** Gives the symbol the value of an expression of the calculator. */
        public void assign(Object value) {
            symbol().assignValue(SymjaExpr.unwrap(value));
        }
    }

    /** The data table: a list of {x, freq} or {x, y, freq} rows. */
    public static ScriptSymbol getDataSymbol() {
        return new ScriptSymbol("$data");
    }

    /** CasioOneVarStats or CasioTwoVarStats, for the kind of data. */
    public static ScriptSymbol getCasioStatFuncSymbol() {
        return new ScriptSymbol("CasioStatFunc");
    }

    /** The regression that the coefficients come from. */
    public static ScriptSymbol getRegressionFuncSymbol() {
        return new ScriptSymbol("RegressionFunc");
    }

    /** The regression's equation in x with the coefficients a, b, c. */
    public static ScriptSymbol getRegressionEqSymbol() {
        return new ScriptSymbol("RegressionEq");
    }

    /** Makes the engine know the script's definitions. */
    public static void loadStatisticsScript(Interpreter engine) {
        engine.evaluate(CasioMathLibrary.mathDefinitions);
    }
}
