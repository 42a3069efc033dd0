/*
 * Creates the calculator's special symbols through static methods: named variables, function-style
 * variables, list and vector tokens, named matrices, a table function and two payment constants.
 * The work is delegated to SpecialSymbols, VectorTokens, MatrixFactory, FunctionFactory and
 * ConstantFactory. Most variables pair an internal key with a separate display string, often built
 * from Unicode escapes. Setting getters write a default only when the returned variable's value is
 * empty, and the window-bound create methods write a number only when it is non-null, so an
 * existing value survives unless a new number is passed. Nested holder classes keep the key
 * strings and the fixed name arrays that the name getters return.
 */
package qualatra.calc.vars;

import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.NamedConstant;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.Variable;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.collect.TermList;
import qualatra.token2.Token;
import qualatra.type.TokenType;
import qualatra.token3.SymbolVectorToken;
import qualatra.token3.VectorTokens;
import qualatra.token3.VectorToken;

/**
 * Factory for creating the special elements unique to TI calculators.
 */
public class TiVariables extends SpecialSymbols {
    // variables
    public static final String VAR_X2 = "X";
    /**
     * These constants are the keys handed to SpecialSymbols. Several getters below repeat the same
     * text as a literal instead of using the constant, so renaming a key here means changing those
     * literals too.
     */
    public static final String VAR_Y2 = "Y";
    public static final String VAR_R2 = "R";
    public static final String SEQ_U = "seqU";
    public static final String SEQ_V = "seqV";
    public static final String SEQ_W = "seqW";
    public static final String TI_SEQ_N_MIN = "tiSeqNMin";
    /**
     * Spelled with a lowercase n before Max, unlike TI_SEQ_N_MIN. getSeqNMax reads this constant,
     * so the key it uses always matches this spelling.
     */
    public static final String TI_SEQ_N_MAX = "tiSeqnMax";
    public static final String TI_PLOT_START = "tiPlotStart";
    public static final String TI_PLOT_STEP = "tiPlotStep";
    public static final String TBL_START = "tblstart";
    public static final String DELTA_TBL = "deltatbl";
    public static final String VAR_TI36_TABLE_FX = "varti36tablefx";
    public static final String FUNC_TI36_TABLE_FX = "functi36tablefx";
    public static final String TI36_OPERATION = "ti36operation";
    public static final String TI36_OPERATION1 = "ti36operation1";
    public static final String TI36_OPERATION2 = "ti36operation2";
    public static final String NUM_SOLVE_LHS = "numsolvelhs";
    public static final String NUM_SOLVE_RHS = "numsolverhs";
    /**
     * Private, so other classes reach the scale variable only through getXScale, which also
     * supplies its default.
     */
    private static final String X_SCALE = "Xscl";
    public static final String LAST_ENTRY = "lastentry";
    public static final String VAR_MANUAL_TABLE = "varManualTable";

    /**
     * Uses varName as both the key and the display name, so createVarWithArg("g", "t") yields a
     * function-style variable keyed and shown as g with argument t.
     */
    public static BaseVariable createVarWithArg(final String varName, final String arg) {
        return createNamedVar(varName, varName, arg);
    }

    /**
     * The literal key equals TI36_OPERATION; op is only the display text. getTi36Operation1 and
     * getTi36Operation2 follow the same pattern with op1 and op2.
     */
    public static BaseVariable getTi36Operation() {
        return SpecialSymbols.namedVariable("ti36operation", "op");
    }

    /**
     * A plain variable with no display text and no default, unlike getNumSolveRhs, which fills in
     * 0.
     */
    public static BaseVariable getNumSolveLhs() {
        return SpecialSymbols.variable(NUM_SOLVE_LHS);
    }

    public static BaseVariable getVarThirdQuartile() {
        return SpecialSymbols.namedVariable("tivarthirdquartile", "Q3");
    }

    /**
     * The display is Greek small chi followed by a superscript two. The key is the same text as
     * StatNames.CHI2.
     */
    public static BaseVariable getChi2() {
        return SpecialSymbols.namedVariable("chi2", "\u03C7" + "\u00B2");
    }

    /**
     * A null val leaves whatever value the variable already carries. A non-null one replaces it
     * with a one-token term list, so 0.1 becomes the list holding the single number 0.1.
     */
    public static BaseVariable createPolarStep(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("PolarStep");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * createNamedVar takes the display name first, so rand is what is shown and TiVarRandomReal,
     * the same text as TvmNames.TVM_RAND_REAL, is the key, with argument x.
     */
    public static BaseVariable getRandVar() {
        return createNamedVar("rand", "TiVarRandomReal", "x");
    }

    /**
     * Builds the function counterpart of getFuncVar under FUNC_TI36_TABLE_FX, which is a different
     * key from the VAR_TI36_TABLE_FX used there. Both carry the name f.
     */
    public static Function2 getFuncTi36TableFx() {
        return FunctionFactory.createFunctionPair("f", FUNC_TI36_TABLE_FX);
    }

    public static BaseVariable getMeanX2() {
        // The display is x with a combining macron, then 2, so it renders as x-bar followed by 2.
        // getMeanX1 builds the same form ending in 1.
        return SpecialSymbols.namedVariable(StatNames.MEAN_X2, "x\u0304" + "2");
    }

    public static BaseVariable getRegEq() {
        return SpecialSymbols.namedVariable(StatNames.REG_EQ, "RegEQ");
    }

    public static BaseVariable getCntrb() {
        return SpecialSymbols.namedVariable(StatNames.CNTRB, "CNTRB");
    }

    public static BaseVariable getVarMeanY() {
        return SpecialSymbols.namedVariable("tivarmeany", "meanY");
    }

    public static BaseVariable getVarMedian() {
        return SpecialSymbols.namedVariable("tivarmedian", "Med");
    }

    /**
     * Same rule as createPolarStep: only a non-null val is written, as one number token.
     */
    public static BaseVariable createXMax(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Xmax");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    public static BaseVariable getVarMinX() {
        return SpecialSymbols.namedVariable("tivarminx", "minX");
    }

    public static BaseVariable getTi36Operation1() {
        return SpecialSymbols.namedVariable("ti36operation1", "op1");
    }

    public static BaseVariable getTi36Operation2() {
        return SpecialSymbols.namedVariable("ti36operation2", "op2");
    }

    /**
     * Only an empty right-hand side is filled with the digit token 0; a value already present is
     * kept.
     */
    public static BaseVariable getNumSolveRhs() {
        final BaseVariable var = SpecialSymbols.variable("numsolverhs");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { TokenFactory.digit0() }));
        }
        return var;
    }

    /**
     * The mode is keyed by TiVarTvmMode and starts as the digit token 0 only when its value is
     * empty.
     */
    public static BaseVariable getTvmMode() {
        final BaseVariable var = SpecialSymbols.namedVariable("TiVarTvmMode", "PmtMode");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { TokenFactory.digit0() }));
        }
        return var;
    }

    /**
     * Each call returns a new token, because vectorNamed builds a fresh SymbolVectorToken every
     * time.
     */
    public static VectorToken getVectorL4() {
        return vectorNamed("L4");
    }

    /**
     * createVector returns a VectorToken, which is handed back here under its AbstractMatrixToken
     * type. The name RESID is the same text as LabelNames.LABEL_RESID.
     */
    public static AbstractMatrixToken getResidVector() {
        return createVector("RESID");
    }

    /**
     * A plain variable keyed r with no separate display text. It is distinct from getR2, which is
     * keyed r2 and shown as r².
     */
    public static BaseVariable getR() {
        return SpecialSymbols.variable("r");
    }

    public static VectorToken getVectorU() {
        // The bracketed vectors [u], [v] and [w] come from VectorTokens, while the L lists and
        // RESID are built by createVector.
        return VectorTokens.vectorNamed("[u]");
    }

    /**
     * An empty Xscl is set to 1, built from the string "1" rather than an int or a digit token.
     */
    public static BaseVariable getXScale() {
        final BaseVariable var2 = SpecialSymbols.variable(X_SCALE);
        if (var2.getValue().isEmpty()) {
            var2.setValue(new TermList(new Token[] { new NumberToken("1") }));
        }
        return var2;
    }

    public static VectorToken getVectorL5() {
        return vectorNamed("L5");
    }

    /**
     * Keyed by StatNames.STD_ERR and shown simply as s.
     */
    public static BaseVariable getStdErr() {
        return SpecialSymbols.namedVariable(StatNames.STD_ERR, "s");
    }

    public static BaseVariable getTvmFV() {
        return SpecialSymbols.namedVariable("TiVarTvmFV", "FV");
    }

    /**
     * Shown as f with argument x and keyed by VAR_TI36_TABLE_FX, through createNamedVar, which
     * marks it as a function.
     */
    public static BaseVariable getFuncVar() {
        return createNamedVar("f", VAR_TI36_TABLE_FX, "x");
    }

    /**
     * Only a non-null val is written, as a single number token.
     */
    public static BaseVariable createYMax(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Ymax");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * Keyed by LAST_ENTRY through variable(), so no separate display text is given.
     */
    public static BaseVariable getLastEntry() {
        return SpecialSymbols.variable(LAST_ENTRY);
    }

    public static BaseVariable getVarMinY() {
        return SpecialSymbols.namedVariable("tivarminy", "minY");
    }

    /**
     * Declared as Variable but returned as BaseVariable. It defaults to the int-built number 1
     * only when its value is empty.
     */
    public static BaseVariable getPlotStart() {
        final Variable var = SpecialSymbols.namedVariable(TI_PLOT_START, "PlotStart");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { new NumberToken(1) }));
        }
        return var;
    }

    /**
     * A thin wrapper over MatrixFactory.createNamed. getMatrixA and getMatrixB pass it the
     * bracketed names from MatrixNames.
     */
    public static AbstractMatrixToken matrixOf(final String s) {
        return MatrixFactory.createNamed(s);
    }

    public static VectorToken getVectorV() {
        return VectorTokens.vectorNamed("[v]");
    }

    public static BaseVariable getDf() {
        return SpecialSymbols.namedVariable(StatNames.DF, "df");
    }

    public static BaseVariable getVarSumX() {
        // The display is the summation sign followed by x. The other sum getters prefix y, xy, x²
        // or y² the same way.
        return SpecialSymbols.namedVariable("tivarsumx", "\u2211" + "x");
    }

    /**
     * Keyed by TI_SEQ_N_MAX. Unlike getPlotStart, no default value is written here.
     */
    public static BaseVariable getSeqNMax() {
        return SpecialSymbols.namedVariable(TI_SEQ_N_MAX, "nMax");
    }

    public static VectorToken getVectorW() {
        return VectorTokens.vectorNamed("[w]");
    }

    public static BaseVariable getErrorDf() {
        return SpecialSymbols.namedVariable(StatNames.ERROR_DF, "Errordf");
    }

    public static BaseVariable createXMin(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Xmin");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * Uses the same empty-only default of 1 as getPlotStart.
     */
    public static BaseVariable getPlotStep() {
        final Variable var = SpecialSymbols.namedVariable(TI_PLOT_STEP, "PlotStep");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { new NumberToken(1) }));
        }
        return var;
    }

    public static VectorToken getVectorL1() {
        return vectorNamed("L1");
    }

    public static VectorToken getVectorL6() {
        return vectorNamed("L6");
    }

    public static BaseVariable getSeqNMin() {
        return SpecialSymbols.namedVariable(TI_SEQ_N_MIN, "nMin");
    }

    public static BaseVariable getErrorMs() {
        return SpecialSymbols.namedVariable(StatNames.ERROR_MS, "ErrorMS");
    }

    public static BaseVariable createYMin(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Ymin");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    public static BaseVariable getSx() {
        return SpecialSymbols.namedVariable(StatNames.SX, "Sx");
    }

    public static BaseVariable getMultipleDetCoeff() {
        // Shown as R with a superscript two. Its key differs from StatNames.R2, which getR2 uses
        // for the lowercase r².
        return SpecialSymbols.namedVariable("TiMultipleDeterminationOfCoeff", "R" + "\u00B2");
    }

    public static BaseVariable getVarSumXSquare() {
        return SpecialSymbols.namedVariable("tivarsumxsquare", "\u2211" + "x" + "\u00B2");
    }

    public static BaseVariable getTvmIr() {
        return SpecialSymbols.namedVariable("TiVarTvmIR", "I%");
    }

    public static BaseVariable getErrorSs() {
        return SpecialSymbols.namedVariable(StatNames.ERROR_SS, "ErrorSS");
    }

    /**
     * Only delegates to createVector. The six L lists are built through here.
     */
    public static VectorToken vectorNamed(final String s) {
        return createVector(s);
    }

    public static BaseVariable getTvmN() {
        return SpecialSymbols.namedVariable("TiVarTvmN", "N");
    }

    /**
     * Every call makes a new SymbolVectorToken typed VAR_VECTOR and sets its non-vector flag to
     * true before returning it, so no two calls share a token.
     */
    public static VectorToken createVector(final String s) {
        final VectorToken vectorToken = new SymbolVectorToken(s, TokenType.VAR_VECTOR);
        vectorToken.setNonVector(true);
        return vectorToken;
    }

    public static BaseVariable getTvmPv() {
        return SpecialSymbols.namedVariable("TiVarTvmPV", "PV");
    }

    public static BaseVariable getFRatio() {
        return SpecialSymbols.namedVariable("FRatio", "F");
    }

    /**
     * Passes the pair Pmt_Bgn and PmtBegin to ConstantFactory.namedPair unchanged. getPmtEnd
     * builds the matching constant from Pmt_End and PmtEnd.
     */
    public static NamedConstant getPmtBegin() {
        return ConstantFactory.namedPair("Pmt_Bgn", "PmtBegin");
    }

    /**
     * Shown as U with argument n and keyed by SEQ_U. createNamedVar first marks it as a function;
     * it is then also flagged as a sequence variable. getSeqV and getSeqW repeat this for V and W.
     */
    public static BaseVariable getSeqU() {
        final Variable v = createNamedVar("U", SEQ_U, "n");
        v.setSequenceVariable(true);
        return v;
    }

    /**
     * Returns the shared LABEL_NAMES_ARRAY itself, not a copy, so a write to its elements is seen
     * by every caller. getResultLabels returns the same array.
     */
    public static String[] getLabelNames() {
        return LabelNames.LABEL_NAMES_ARRAY;
    }

    public static BaseVariable getFactorDf() {
        return SpecialSymbols.namedVariable(StatNames.FACTOR_DF, "Factordf");
    }

    public static BaseVariable createTMax(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Tmax");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * The key equals SEQ_U followed by TI_SEQ_N_MIN ("seqU" + "tiSeqNMin"), written out as one
     * literal, and is shown as U(nMin). The V and W versions follow the same pattern.
     */
    public static BaseVariable getSeqUAtNMin() {
        return SpecialSymbols.namedVariable("seqUtiSeqNMin", "U(nMin)");
    }

    public static BaseVariable getNItems() {
        return SpecialSymbols.namedVariable(StatNames.N_ITEMS, "n");
    }

    /**
     * MATRIX_A is package-private in MatrixNames, so this getter is its route for callers outside
     * the package.
     */
    public static AbstractMatrixToken getMatrixA() {
        return matrixOf(MatrixNames.MATRIX_A);
    }

    /**
     * Keyed by StatNames.N1 through variable(), with no separate display text. getN2 does the same
     * with N2.
     */
    public static BaseVariable getN1() {
        return SpecialSymbols.variable(StatNames.N1);
    }

    public static BaseVariable getVarSumXY() {
        return SpecialSymbols.namedVariable("tivarsumxy", "\u2211" + "xy");
    }

    public static AbstractMatrixToken getMatrixB() {
        return matrixOf(MatrixNames.MATRIX_B);
    }

    public static BaseVariable getSeqV() {
        final Variable v = createNamedVar("V", SEQ_V, "n");
        v.setSequenceVariable(true);
        return v;
    }

    public static BaseVariable getFactorMs() {
        return SpecialSymbols.namedVariable(StatNames.FACTOR_MS, "FactorMS");
    }

    public static NamedConstant getPmtEnd() {
        return ConstantFactory.namedPair("Pmt_End", "PmtEnd");
    }

    /**
     * Returns the shared six-entry array [A] to [F], not a copy.
     */
    public static String[] getMatrixNamesAToF() {
        return MatrixNames.MATRIX_NAMES_SIX_ARRAY;
    }

    public static BaseVariable createTMin(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Tmin");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    public static BaseVariable getVarMaxX() {
        return SpecialSymbols.namedVariable("tivarmaxx", "maxX");
    }

    public static BaseVariable getN2() {
        return SpecialSymbols.variable(StatNames.N2);
    }

    public static BaseVariable getSxp() {
        return SpecialSymbols.namedVariable(StatNames.SXP, "Sxp");
    }

    public static BaseVariable getSProp() {
        return SpecialSymbols.namedVariable(StatNames.S_PROP, "p\u0302");
    }

    public static BaseVariable getVarSumY() {
        return SpecialSymbols.namedVariable("tivarsumy", "\u2211" + "y");
    }

    public static BaseVariable getSeqVAtNMin() {
        return SpecialSymbols.namedVariable("seqVtiSeqNMin", "V(nMin)");
    }

    /**
     * Returns the shared ten-entry array [A] to [J]. Its first six entries equal those of
     * getMatrixNamesAToF.
     */
    public static String[] getMatrixNamesAToJ() {
        return MatrixNames.MATRIX_NAMES_TEN_ARRAY;
    }

    public static BaseVariable createTStep(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("Tstep");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    public static BaseVariable getVarMaxY() {
        return SpecialSymbols.namedVariable("tivarmaxy", "maxY");
    }

    public static BaseVariable getSProp1() {
        return SpecialSymbols.namedVariable(StatNames.S_PROP1, "p\u0302" + "1");
    }

    public static BaseVariable getSx1() {
        return SpecialSymbols.namedVariable(StatNames.SX1, "Sx1");
    }

    public static BaseVariable getSeqW() {
        final Variable v = createNamedVar("W", SEQ_W, "n");
        v.setSequenceVariable(true);
        return v;
    }

    /**
     * An empty value becomes the digit token 1, the same default that getTvmCY uses.
     */
    public static BaseVariable getTvmPY() {
        final BaseVariable var = SpecialSymbols.namedVariable("TiVarTvmPY", "P/Y");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { TokenFactory.digit1() }));
        }
        return var;
    }

    /**
     * Returns the shared array [u], [v], [w] in that order. These are the same texts getVectorU,
     * getVectorV and getVectorW pass to VectorTokens.
     */
    public static String[] getVectorNames() {
        return VectorNames.VECTOR_NAMES_ARRAY;
    }

    public static BaseVariable getFactorSs() {
        return SpecialSymbols.namedVariable(StatNames.FACTOR_SS, "FactorSS");
    }

    public static VectorToken getVectorL2() {
        return vectorNamed("L2");
    }

    public static BaseVariable getVarSumYSquare() {
        return SpecialSymbols.namedVariable("tivarsumysquare", "\u2211" + "y" + "\u00B2");
    }

    public static BaseVariable getSeqWAtNMin() {
        return SpecialSymbols.namedVariable("seqWtiSeqNMin", "W(nMin)");
    }

    public static BaseVariable getSx2() {
        return SpecialSymbols.namedVariable(StatNames.SX2, "Sx2");
    }

    public static String[] getResultLabels() {
        return LabelNames.LABEL_NAMES_ARRAY;
    }

    public static BaseVariable createPolarMax(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("PolarMax");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting others. It
     * lists setting and Tvm keys as literals, not through the constants.
     */
    public static String[] getAllVariableNames() {
        final String[] array = { "deltatbl", "tblstart", "varti36tablefx", "ti36operation", "ti36operation1", "ti36operation2", "numsolvelhs", "numsolverhs",
                "lastentry", "Xscl", "tiSeqNMin", "tiSeqnMax", "tiPlotStart", "tiPlotStep", "TiVarTvmMode", "TiVarTvmN", "TiVarTvmIR", "TiVarTvmPV",
                "TiVarTvmPMT", "TiVarTvmFV", "TiVarTvmPY", "TiVarTvmCY", "TiVarTvmMode" };
        return array;
    }

    /**
     * TblStart defaults to the digit token 0 and getDeltaTbl defaults to 1, each only when the
     * value is empty.
     */
    public static BaseVariable getTblStart() {
        final BaseVariable var = SpecialSymbols.namedVariable(TBL_START, "TblStart");
        if (var.getValue().isEmpty()) {
            var.setValue(new TermList(new Token[] { TokenFactory.digit0() }));
        }
        return var;
    }

    public static BaseVariable getTvmCY() {
        final BaseVariable var = SpecialSymbols.namedVariable("TiVarTvmCY", "C/Y");
        if (var.getValue().isEmpty()) {
            // default value
            var.setValue(new TermList(new Token[] { TokenFactory.digit1() }));
        }
        return var;
    }

    public static BaseVariable getMeanX() {
        return SpecialSymbols.namedVariable(StatNames.MEAN_X, "meanX");
    }

    public static BaseVariable getVarSampleStdDevY() {
        return SpecialSymbols.namedVariable("tivarsamplestddevy", "Sy");
    }

    public static BaseVariable getVarFirstQuartile() {
        return SpecialSymbols.namedVariable("tivarfirstquartile", "Q1");
    }

    public static BaseVariable createPolarMin(final Double val) {
        final BaseVariable var = SpecialSymbols.variable("PolarMin");
        if (val != null) {
            var.setValue(new TermList(new Token[] { new NumberToken(val.doubleValue()) }));
        }
        return var;
    }

    /**
     * Keyed by StatNames.R2, which is r2, and shown as r with a superscript two.
     */
    public static BaseVariable getR2() {
        return SpecialSymbols.namedVariable(StatNames.R2, "r" + "\u00B2");
    }

    public static BaseVariable getDeltaTbl() {
        // The display starts with Greek capital delta, followed by Tbl.
        final BaseVariable var = SpecialSymbols.namedVariable(DELTA_TBL, "\u0394Tbl");
        if (var.getValue().isEmpty()) {
            var.setValue(new TermList(new Token[] { TokenFactory.digit1() }));
        }
        return var;
    }

    public static BaseVariable getMeanX1() {
        return SpecialSymbols.namedVariable(StatNames.MEAN_X1, "x\u0304" + "1");
    }

    public static BaseVariable getVarPopStdDevX() {
        // The display is Greek small sigma followed by x. getVarPopStdDevY does the same with y.
        return SpecialSymbols.namedVariable("tivarpopulationstddevx", "\u03C3" + "x");
    }

    public static BaseVariable getTvmPmt() {
        return SpecialSymbols.namedVariable("TiVarTvmPMT", "PMT");
    }

    /**
     * Returns a new one-element array on each call. The element is the same text as
     * VAR_MANUAL_TABLE.
     */
    public static String[] getManualTableNames() {
        return new String[] { "varManualTable" };
    }

    // variable with a display name that takes an argument, e.g. f(x)
    public static Variable createNamedVar(final String displayName, final String varName, final String arg) {
        // namedVariable takes the key first and the display second, the reverse of this method's
        // parameters. For example, createNamedVar("U", SEQ_U, "n") keys on seqU and shows U. The
        // variable is then marked as a function and its argument name is stored.
        final Variable var = SpecialSymbols.namedVariable(varName, displayName);
        var.setFunction(true);
        var.setArgumentName(arg);
        return var;
    }

    public static BaseVariable getSProp2() {
        return SpecialSymbols.namedVariable(StatNames.S_PROP2, "p\u0302" + "2");
    }

    public static BaseVariable getVarPopStdDevY() {
        return SpecialSymbols.namedVariable("tivarpopulationstddevy", "\u03C3" + "y");
    }

    public static VectorToken getVectorL3() {
        return vectorNamed("L3");
    }

    /**
     * Key strings for statistics results. Many getters above pass the same text as literals
     * instead of these constants; for example, getVarMedian uses "tivarmedian", which equals
     * VAR_MEDIAN. The private constructor prevents instances.
     */
    public static final class StatNames {
        public static final String STD_ERR = "stderr";
        public static final String MEAN_X1 = "meanX1";
        public static final String MEAN_X2 = "meanX2";
        public static final String SX1 = "Sx1";
        public static final String SX2 = "Sx2";
        public static final String SXP = "Sxp";
        public static final String N1 = "n1";
        public static final String N2 = "n2";
        public static final String RESID = "resid";
        public static final String REG_EQ = "regEq";
        public static final String R2 = "r2";
        public static final String FACTOR_DF = "factordf";
        public static final String FACTOR_SS = "factorss";
        public static final String FACTOR_MS = "factorms";
        public static final String ERROR_DF = "errordf";
        public static final String ERROR_SS = "errorss";
        public static final String ERROR_MS = "errorms";
        public static final String VAR_FIRST_QUARTILE = "tivarfirstquartile";
        public static final String VAR_MEDIAN = "tivarmedian";
        public static final String VAR_THIRD_QUARTILE = "tivarthirdquartile";
        public static final String MEAN_X = "meanX";
        public static final String VAR_SUM_X = "tivarsumx";
        public static final String VAR_SUM_X_SQUARE = "tivarsumxsquare";
        public static final String SX = "Sx";
        public static final String VAR_POP_STD_DEV_X = "tivarpopulationstddevx";
        public static final String N_ITEMS = "nItems";
        public static final String VAR_MEAN_Y = "tivarmeany";
        public static final String VAR_SUM_Y = "tivarsumy";
        public static final String VAR_SUM_Y_SQUARE = "tivarsumysquare";
        public static final String VAR_SAMPLE_STD_DEV_Y = "tivarsamplestddevy";
        public static final String VAR_POP_STD_DEV_Y = "tivarpopulationstddevy";
        public static final String VAR_SUM_XY = "tivarsumxy";
        public static final String VAR_MIN_X = "tivarminx";
        public static final String VAR_MAX_X = "tivarmaxx";
        public static final String VAR_MIN_Y = "tivarminy";
        public static final String VAR_MAX_Y = "tivarmaxy";
        public static final String CHI2 = "chi2";
        public static final String CNTRB = "cntrb";
        public static final String F_RATIO = "FRatio";
        public static final String DF = "df";
        public static final String S_PROP = "sProp";
        public static final String S_PROP1 = "sProp1";
        public static final String S_PROP2 = "sProp2";

        private StatNames() {
        }
    }

    /**
     * Key strings for the Tvm variables and the random variable. The getters pass matching
     * literals, and getAllVariableNames lists every one of these except TVM_RAND_REAL.
     */
    public static final class TvmNames {
        public static final String TVM_RAND_REAL = "TiVarRandomReal";
        public static final String TVM_N = "TiVarTvmN";
        public static final String TVM_IR = "TiVarTvmIR";
        public static final String TVM_PV = "TiVarTvmPV";
        public static final String TVM_PMT = "TiVarTvmPMT";
        public static final String TVM_FV = "TiVarTvmFV";
        public static final String TVM_PY = "TiVarTvmPY";
        public static final String TVM_CY = "TiVarTvmCY";
        public static final String TVM_MODE = "TiVarTvmMode";
    }

    /**
     * Package-private fields. The array order u, v, w is exactly what getVectorNames returns.
     */
    public static final class VectorNames {
        static final String VECTOR_U = "[u]";
        static final String VECTOR_V = "[v]";
        static final String VECTOR_W = "[w]";
        static final String[] VECTOR_NAMES_ARRAY = { VECTOR_U, VECTOR_V, VECTOR_W };

        private VectorNames() {
        }
    }

    /**
     * Only MATRIX_A and MATRIX_B are visible in the package. C to J can be reached only through
     * the two arrays, which begin with the same six entries.
     */
    public static final class MatrixNames {
        static final String MATRIX_A = "[A]";
        static final String MATRIX_B = "[B]";
        private static final String MATRIX_C = "[C]";
        private static final String MATRIX_D = "[D]";
        private static final String MATRIX_E = "[E]";
        private static final String MATRIX_F = "[F]";
        private static final String MATRIX_G = "[G]";
        private static final String MATRIX_H = "[H]";
        private static final String MATRIX_I = "[I]";
        private static final String MATRIX_J = "[J]";
        static final String[] MATRIX_NAMES_TEN_ARRAY = { MATRIX_A, MATRIX_B, MATRIX_C, MATRIX_D, MATRIX_E, MATRIX_F, MATRIX_G, MATRIX_H, MATRIX_I, MATRIX_J };
        static final String[] MATRIX_NAMES_SIX_ARRAY = { MATRIX_A, MATRIX_B, MATRIX_C, MATRIX_D, MATRIX_E, MATRIX_F };

        private MatrixNames() {
        }
    }

    /**
     * Seven labels: L1 to L6, then RESID. The same texts name the lists built by getVectorL1 to
     * getVectorL6 and by getResidVector.
     */
    public static final class LabelNames {
        public static final String LABEL_L1 = "L1";
        public static final String LABEL_L2 = "L2";
        public static final String LABEL_L3 = "L3";
        public static final String LABEL_L4 = "L4";
        public static final String LABEL_L5 = "L5";
        public static final String LABEL_L6 = "L6";
        public static final String LABEL_RESID = "RESID";
        /**
         * This order is the order that getLabelNames and getResultLabels return, since both hand
         * out this array itself.
         */
        static final String[] LABEL_NAMES_ARRAY = { LABEL_L1, LABEL_L2, LABEL_L3, LABEL_L4, LABEL_L5, LABEL_L6, LABEL_RESID };

        private LabelNames() {
        }
    }
}
