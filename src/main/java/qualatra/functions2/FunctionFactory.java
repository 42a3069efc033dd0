/*
 * Builds the function tokens for each named function by choosing a display symbol, an optional
 * machine name and a token type. Most methods end in Function2's three-argument constructor,
 * either directly or through createFunction, createFunctionPair or createFunctionWithType.
 * Matrices and vectors are returned as TermLists that ExpressionBuilder.buildMatrix builds around
 * a sized token. createFromType rebuilds saved tokens, dispatching first on token type and then on
 * the stored "tokenClass". parseFunction maps text names and their aliases to these creators,
 * ignoring case, and otherwise falls back to a generic function.
 */
package qualatra.functions2;

import qualatra.json.JsonObject2;

import qualatra.check.ExpressionBuilder;
import qualatra.collect.TermList;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.NamedConstant;
import qualatra.symbolic.CasioStatsScript;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class FunctionFactory {

    /**
     * Symbol and machine name are identical here, so describe returns "Factor" either way. The
     * machine name is still serialized and still feeds hashCode and compareTo.
     */
    public static Function2 createFactor() {
        return new Function2( "Factor", "Factor", TokenType.FUN_FACTOR);
    }

    /** The factorial as a function, for the key whose tap cycle also offers Factor. */
    public static Function2 createTFactorial() {
        // Uses the one-argument constructor, so the type is FUNCTION with no machine name, and
        // describe returns "Factorial".
        return new Function2("Factorial");
    }

    public static Function2 createFloor() {
        return new Function2( "Floor");
    }

    public static Function2 createFullSimplify()  {
        return createFunction( "FullSimplify");
    }
    /**
     * With no machine name, the symbol doubles as the name the engine sees.
     */
    public static Function2 createFunction(String name) {
        return new Function2( name, TokenType.FUNCTION);
    }

    /**
     * For pairs whose shown symbol differs from the engine name. For example, createRandomInt
     * shows "RanInt#" while getName returns "RandomInt".
     */
    public static Function2 createFunctionPair(String name, String machineName) {
        return createFunctionWithType( name, machineName, TokenType.FUNCTION);
    }

    public static Function2 createFunctionWithType(String name, String machineName, TokenType tokenType)  {
        return new Function2( name, machineName, tokenType);
    }

    public static Function2 createGcd() {
        return new Function2( "GCD");
    }

    /**
     * The empty symbol means nothing is shown. describe depends on the machine name "ISurd".
     */
    public static Function2 createISurd() {
        return new Function2( "", "ISurd",TokenType.FUN_I_SURD);
    }

    public static Function2 createIm() {
        return createFunction( "Im");
    }

    public static Function2 createLcm() {
        return new Function2( "LCM");
    }

    public static Function2 createLimit() {
        // The machine name comes from a CasioStatsScript constant rather than a literal, unlike
        // the "Lim" symbol.
        return new Function2( "Lim", CasioStatsScript.FunctionNames.dLimitName, TokenType.FUN_LIMIT);
    }

    @SuppressWarnings("unused")
    public static Function2 createList() {
        return new Function2( "", "List", TokenType.FUN_LIST);
    }

    public static Function2 createLn() {
        return new Function2( "Ln");
    }

    public static Function2 createLog10() {
        // Both log creators show "Log". This one has machine name "Log10", while createLogN has
        // none and describes itself as "Log". The two also differ by token type.
        return new Function2( "Log", "Log10", TokenType.FUN_LOG10);
    }

    public static Function2 createLogN() {
        return new Function2( "Log", TokenType.FUN_LOG_N);
    }

    /**
     * Hands a fresh MatrixFunction sized row by col to ExpressionBuilder.buildMatrix and returns
     * the resulting TermList, not the token itself.
     */
    public static TermList createMatrix(int row, int col) {
        return ExpressionBuilder.buildMatrix(row, col, new MatrixFunction(row, col));
    }

    public static Function2 createMixedFraction() {
        return new Function2( "MixedFraction", TokenType.FUN_MIXED_FRACTION);
    }

    public static Function2 createNumericDerivative() {
        return new Function2("NumericDerivative", TokenType.FUN_NUMERIC_DERIVATIVE);
    }

    public static Function2 createPiecewise()  {
        return createFunctionWithType( "Piecewise",  "Piecewise", TokenType.FUNC_PIECEWISE);
    }

    public static Function2 createPol() {
        return new Function2( "Pol", TokenType.FUN_POL);
    }

    public static Function2 createDProduct() {
        return new Function2( "DProduct", CasioStatsScript.FunctionNames.dProductName, TokenType.FUN_PRODUCT);
    }

    public static Function2 createRandomInt() {
        return createFunctionPair( "RanInt#", "RandomInt");
    }

    /**
     * Returns a NamedConstant pairing "Ran#" with "RandomReal()", not a Function2.
     * createRandomReal below is the function form with no machine name.
     */
    public static NamedConstant createRandomRealSymbol()  {
        return ConstantFactory.namedPair( "Ran#", "RandomReal()");
    }
    public static Function2 createRandomReal() {
        return createFunction( "RandomReal");
    }

    public static Function2 createRationalize() {
        return new Function2("Rationalize");
    }
    public static Function2 createRe() {
        return createFunction("Re");
    }

    /**
     * The matrix, vector and calc piecewise types are rebuilt by their own JSON constructors
     * without checking "tokenClass". Every other type gets a Function2 only when "tokenClass"
     * equals "function"; any other value, or a missing one reported as null, returns null, so
     * callers must handle a null result.
     */
    public static Token createFromType(TokenType tokenType, JsonObject2 jsonObject) {
        switch(tokenType) {
            case FUN_MATRIX:
                return new MatrixFunction(jsonObject);
            case FUN_VECTOR:
                return new VectorFunction(jsonObject);
            case FUNC_CALC_PIECEWISE:
                return new CalcPiecewiseFunctionToken( jsonObject);
            default:
                String tokenClass = jsonObject.getString("tokenClass");
                if (tokenClass==null) return null;
                else if ("function".equals(tokenClass)) {
                    return new Function2(jsonObject);
                } else {
                    return null;
                }
        }


    }

    @SuppressWarnings("unused")
    public static Function2 createRec() {
        return new Function2( "Rec", TokenType.FUN_REC);
    }


    @SuppressWarnings("unused")
    public static Function2 parseFunction(String string) {
        String s = string.toLowerCase(Locale.US);
        if (s.equals("isurd")) {
            return createISurd();
        } else if (s.equals("csc")) {
            return createCsc();
        } else if (s.equals("sec")) {
            return createSec();
        } else if (s.equals("cot")) {
            return createCot();
        } else if (s.equals("arccot") || s.equals("acot")) {
            return createArcCot();
        } else if (s.equals("sin")) {
            return createSin();
        } else if (s.equals("arcsin") || s.equals("asin")) {
            return createArcSin();
        } else if (s.equals("cos")) {
            return createCos();
        } else if (s.equals("arccos") || s.equals("acos")) {
            return createArcCos();
        } else if (s.equals("tan")) {
            return createTan();
        } else if (s.equals("arctan") || s.equals("atan")) {
            return createArcTan();
        } else if (s.equals("log10")) {
            return createLog10();
        } else if (s.equals("log") || s.equals("ln")) {
            return createLn();
        } else if (s.equals("sqrt")) {
            return createSqrt();
        } else if (s.equals("abs")) {
            return createAbs();
        } else if (s.equals("pol")) {
            return createPol();
        } else if (s.equals("rec")) {
            return createRec();
        } else if (s.equals("arg")) {
            return createArg();
        } else if (s.equals("sum") || s.equals("dsum")) {
            return createDSum();
        } else if (s.equals("prod") || s.equals("product") || s.equals("dproduct")) {
            return createDProduct();
        } else if (s.equals("coth")) {
            return createCoth();
        } else if (s.equals("arccoth") || s.equals("acoth")) {
            return createArcCoth();
        } else if (s.equals("limit") || s.equals("lim") || s.equals("dlimit")) {
            return createLimit();
        } else if (s.equals("list")) {
            return createList();
        } else if (s.equals("solve")) {
            return createSolve();
        } else if (s.equals("simplify")) {
            return createSimplify();
        } else if (s.equals("expandall")) {
            return createExpandAll();
        } else if (s.equals("int") || s.equals("integrate") || s.equals("undefinedintegrate")) {
            return createUndefinedIntegrate();
        } else if (s.equals("nintegrate") || s.equals("dintegrate")) {
            return createDIntegrate();
        } else if (s.equals("factor")) {
            return createFactor();
        } else if (s.equals("derivative")) {
            return createDerivative();
        } else if (s.equals("numericderivative")) {
            return createNumericDerivative();
        } else if (s.equals("mixedfraction")) {
            return createMixedFraction();
        } else if (s.equalsIgnoreCase("ConditionalExpression")) {
            return createConditionalExpression();
        } else if (s.equalsIgnoreCase("Piecewise")) {
            return createPiecewise();
        } else if (s.equalsIgnoreCase("Sequence")) {
            return createSequence();
        } else {
            // Passes the original string, not the lowercased one, so an unknown name keeps its
            // case. For example, "Erf" becomes a FUNCTION token with symbol "Erf".
            return createFunction(string);
        }
    }

    public static Function2 createRound() {
        return createFunction( "Round");
    }


    public static Function2 createArcCsch() {
        return createFunction("ArcCsch");
    }

    public static Function2 createSec() {
        return new Function2( "Sec", "Sec", TokenType.FUN_SEC);
    }


    public static Function2 createAbs() {
        return new Function2( "Abs", TokenType.FUN_ABS);
    }
    public static Function2 createSequence() {
        return new Function2( "Sequence", "Sequence", TokenType.FUN_SEQUENCE);
    }

    public static Function2 createArcCos() {
        // The inverse trig creators show the base name with a superscript minus-one appended and
        // use "Arc…" names for the engine.
        return new Function2( "Cos\u207b\u00b9", "ArcCos", TokenType.FUN_ARCCOS);
    }


    public static Function2 createSimplify() {
        return new Function2("Simplify", "Simplify", TokenType.FUN_SIMPLIFY);
    }

    public static Function2 createArcCosh() {
        return createFunctionPair( "Cosh\u207b\u00b9", "ArcCosh");
    }

    public static Function2 createSin() {
        return new Function2( "Sin", "Sin", TokenType.FUN_SIN);
    }


    public static Function2 createArcCot() {
        return new Function2( "Cot\u207b\u00b9", "ArcCot", TokenType.FUN_ARCCOT);
    }

    public static Function2 createSinh() {
        return createFunction("Sinh");
    }


    public static Function2 createArcCoth() {
        return createFunctionPair( "Coth\u207b\u00b9", "ArcCoth");
    }

    public static Function2 createSolve() {
        return new Function2( "Solve", TokenType.FUN_SOLVE);
    }


    @SuppressWarnings("WeakerAccess")
    public static Function2 createArcSin() {
        return new Function2( "Sin\u207b\u00b9", "ArcSin", TokenType.FUN_ARCSIN);
    }


    public static Function2 createSqrt() {
        return new Function2( "Sqrt", "Sqrt", TokenType.FUN_SQRT);
    }


    public static Function2 createArcSinh() {
        return createFunctionPair( "Sinh\u207b\u00b9", "ArcSinh");
    }

    public static Function2 createDSum() {
        return new Function2( "DSum", CasioStatsScript.FunctionNames.dSumName, TokenType.FUN_SUM);
    }

    public static Function2 createArcTan() {
        return new Function2( "Tan\u207b\u00b9", "ArcTan", TokenType.FUN_ARCTAN);
    }

    public static Function2 createTan() {
        return new Function2( "Tan", TokenType.FUN_TAN);
    }

    public static Function2 createArcTanh() {
        return createFunctionPair( "Tanh\u207b\u00b9", "ArcTanh");
    }

    public static Function2 createTanh() {
        return new Function2( "Tanh");
    }

    public static Function2 createArg() {
        return new Function2( "Arg", TokenType.FUN_ARG);
    }

    public static Function2 createUndefinedIntegrate() {
        return new Function2( "UndefinedIntegrate", CasioStatsScript.FunctionNames.undefinedIntegrateName, TokenType.FUN_UNDEFINED_INTEGRATE);
    }


    /**
     * Returns a CalcPiecewiseFunctionToken built from the index, typed as Function2.
     */
    public static Function2 createIndexedFunction(int index) {
        return new CalcPiecewiseFunctionToken( index);
    }


    /**
     * A vector is a one-row matrix. For example, size 3 asks buildMatrix for 1 row and 3 columns
     * around a VectorFunction(3).
     */
    public static TermList createVector(int size) {
        return ExpressionBuilder.buildMatrix(1, size, new VectorFunction(size));
    }

    public static Function2 createCeil() {
        // The shown symbol "Ceil" differs from the engine name "Ceiling".
        return createFunctionPair( "Ceil", "Ceiling");
    }


    public static Function2 createConditionalExpression() {
        return new Function2( "ConditionalExpression", TokenType.FUNC_CONDITIONAL_EXPRESSION);
    }

    public static Function2 createConjugate() {
        return new Function2( "Conjugate");
    }

    /**
     * Built as a Function2 but declared to return Token.
     */
    public static Token createC() {
        return createFunctionWithType("C", "C", TokenType.FUNC_C);
    }

    public static Function2 createCos() {
        return new Function2( "Cos", TokenType.FUN_COS);
    }


    public static Function2 createCosh() {
        // Unlike createCoth, which has no machine name, this sets "Cosh" as both symbol and
        // machine name. That changes hashCode and compareTo results and adds "machineExpr" when
        // serialized.
        return createFunctionPair( "Cosh", "Cosh");
    }

    public static Function2 createCot() {
        return createFunctionWithType( "Cot", "Cot", TokenType.FUN_COT);
    }

    public static Function2 createCoth() {
        return createFunction( "Coth");
    }

    public static Function2 createCsc() {
        return new  Function2( "Csc", "Csc", TokenType.FUN_CSC);
    }

    public static Function2 createDIntegrate() {
        return new Function2( "DIntegrate", "DIntegrate", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static Function2 createDerivative() {
        // Shown as "Derivative" but reported to the engine as "D".
        return new Function2( "Derivative", "D", TokenType.FUN_DERIVATIVE);
    }

    public static Function2 createExpandAll() {
        return new Function2( "ExpandAll", "ExpandAll", TokenType.FUN_EXPAND_ALL);
    }
}
