package qualatra.result2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qualatra.a40.e2;
import qualatra.a40.g1;
import qualatra.a40.l1;
import qualatra.a40.q3;
import qualatra.a40.s1;
import qualatra.calc2.ErrorMessages;
import qualatra.collect.TermList;
import qualatra.config2.AngleUnit;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.errors.IntegrationError;
import qualatra.export.TrigNameMapper;
import qualatra.expr8.EvalException;
import qualatra.format2.DisplayMode;
import qualatra.k40.c0;
import qualatra.k40.d;
import qualatra.k40.d0;
import qualatra.k40.m;
import qualatra.k40.u0;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token3.VectorTokens;

import java.util.regex.Pattern;

/**
 * Static helpers that classify evaluated expressions and turn them into results and display terms.
 */
public class ExpressionUtils {
    /**
     * Identifier token containing letters, numbers and underscore
     */
    @NonNull
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*");

    /**
     * Operator lookup table
     */
    @NonNull
    private static final String[] OPERATOR_HEADS = {
            /**
             * Roots
             */
            e2.Sqrt.h6(),
            e2.Surd.h6(),
            e2.Times.h6(),
            e2.Plus.h6(),
            /**
             * Unary operators
             */
            e2.Negative.h6(),
            e2.Divide.h6(),
            e2.Power.h6(),
            e2.And.h6(),
            e2.Or.h6(),
            e2.Xor.h6(),
            e2.Not.h6(),
            e2.Equal.h6(),
            e2.Unequal.h6(),
            e2.Less.h6(),
            e2.LessEqual.h6(),
            e2.Greater.h6(),
            e2.GreaterEqual.h6(),
    };

    /**
     * Trigonometry lookup table
     */
    @NonNull
    private static final String[] TRIG_FUNCTIONS = {
            e2.Sin.h6(),
            e2.Cos.h6(),
            e2.Tan.h6(),
            e2.Cot.h6(),
            e2.Sec.h6(),
            e2.Csc.h6(),
            e2.ArcSin.h6(),
            e2.ArcCos.h6(),
            e2.ArcTan.h6(),
            e2.ArcCot.h6(),
            e2.ArcSec.h6(),
            e2.ArcCsc.h6(),
            /**
             * Hyperbolic functions
             */
            e2.Sinh.h6(),
            e2.Cosh.h6(),
            e2.Tanh.h6(),
            e2.Coth.h6(),
            e2.Sech.h6(),
            e2.Csch.h6(),
            e2.ArcSinh.h6(),
            e2.ArcCosh.h6(),
            e2.ArcTanh.h6(),
            e2.ArcCoth.h6(),
            e2.ArcSech.h6(),
            e2.ArcCsch.h6(),
    };

    /**
     * Special functions
     */
    @NonNull
    private static final String[] SPECIAL_FUNCTIONS = {
            e2.Log.h6(),
            e2.List.h6(),
            e2.Rule.h6(),
            e2.Abs.h6(),
            e2.Piecewise.h6(),
            e2.Infinity.h6(),
            e2.DirectedInfinity.h6(),
            e2.AppellF1.h6(),
            e2.CosIntegral.h6(),
            e2.CoshIntegral.h6(),
            e2.ExpIntegralE.h6(),
            e2.ExpIntegralEi.h6(),
            e2.FresnelC.h6(),
            e2.FresnelS.h6(),
            e2.GegenbauerC.h6(),
            e2.Hypergeometric0F1.h6(),
            e2.Hypergeometric1F1.h6(),
            e2.Hypergeometric2F1.h6(),
            e2.HypergeometricPFQ.h6(),
            e2.HypergeometricU.h6(),
            e2.LogIntegral.h6(),
            e2.SinIntegral.h6(),
            e2.SinhIntegral.h6(),
            e2.WhittakerM.h6(),
            e2.WhittakerW.h6()
    };

    /**
     * Constants lookup table
     */
    @NonNull
    private static final String[] CONSTANT_SYMBOLS = {
            e2.Pi.h6(),
            e2.True.h6(),
            e2.False.h6(),
            e2.Infinity.h6(),
            e2.ComplexInfinity.h6(),
            e2.Indeterminate.h6(),
            e2.DirectedInfinity.h6(),
    };

    /**
     * Only a symbol in the first argument of a Throw expression raises. Any other argument is
     * ignored and its subtree is not searched. Other compound expressions are searched over
     * arguments 1 through F1(), inclusive.
     */
    public static void throwIfError(c0 expression) {
        if (expression.db()
                && expression.fj().equals(e2.Throw)) {
            c0 arg = expression.F1() > 0 ? expression.D7(1) : null;
            if (arg instanceof u0) {
                String symbolName = ((u0) arg).h6();
                String errorMessage = ErrorMessages.getErrorMessage(symbolName);
                // All symbol names starting with "Rubi`" map to the same generic integration
                // error, checked before the named cases below.
                if (symbolName.startsWith("Rubi`")) {
                    throw new IntegrationError("Cannot calculate integrate");
                } else if (symbolName.equalsIgnoreCase("ErrorStartIsNotANumber")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                } else if (symbolName.equalsIgnoreCase("ErrorStepIsNotANumber")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                } else if (symbolName.equalsIgnoreCase("ErrorStepIsZero")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                }
                // Any other symbol still throws, carrying its name and the looked-up message.
                throw new IntegrationError(symbolName, errorMessage);
            }
        } else if (expression.db()) {
            for (int i = 1; i <= expression.F1(); i++) {
                throwIfError(expression.D7(i));
            }
        }
    }

    /**
     * The loop starts at index 0, so the head is searched as well as the arguments. For an m value
     * both N() and x2() are checked.
     */
    public static boolean containsInfinity(c0 expr) {
        if (expr.Ck()) {
            return true;
        } else if (expr instanceof d) {
            for (int i = 0; i < expr.size(); i++) {
                if (containsInfinity(expr.D7(i))) {
                    return true;
                }
            }
        } else if (expr instanceof m) {
            m complex = (m) expr;
            return containsInfinity(complex.N()) || containsInfinity(complex.x2());
        }
        return false;
    }

    /**
     * Unlike containsInfinity, index 0 is skipped, so only arguments are searched.
     */
    public static boolean containsUndefined(c0 expr) {
        if (expr.ja()) {
            return true;
        } else if (expr.hh()) {
            return true;
        } else if (expr.db()) {
            for (int i = 1; i < expr.size(); i++) {
                if (containsUndefined(expr.D7(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matching uses equals on whole subtrees, head included. Expressions for which ja() holds are
     * only compared as a whole, never searched inside.
     */
    public static boolean containsSubexpression(c0 expression, c0 expression2) {
        if (expression.equals(expression2)) {
            return true;
        } else if (expression.db() && !expression.ja() && expression.size() > 0) {
            for (int i = 0; i < expression.size(); i++) {
                if (containsSubexpression(expression.D7(i), expression2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The head is checked as well as the arguments. A symbol counts when
     * TrigNameMapper.isAngleFunction accepts its name.
     */
    public static boolean containsUserFunction(c0 expr) {
        if (expr.db()) {
            if (containsUserFunction(expr.fj())) {
                return true;
            }
            for (int i = 1; i < expr.size(); i++) {
                if (containsUserFunction(expr.D7(i))) {
                    return true;
                }
            }
        } else if (expr instanceof u0) {
            return TrigNameMapper.isAngleFunction(((u0) expr).h6());
        }
        return false;
    }

    /**
     * String.matches must match the whole name, so "x_1" counts and "2x" does not. Symbols for
     * which E3() holds are skipped.
     */
    private static boolean containsSymbolicVariable(c0 expr) {
        if (expr.db()) {
            for (int i = 1; i < expr.size(); i++) {
                if (containsSymbolicVariable(expr.D7(i))) {
                    return true;
                }
            }
        } else if (expr.C2() && !expr.E3()) {
            return ((u0) expr).h6()
                    .matches(IDENTIFIER_PATTERN.pattern());
        }
        return false;
    }

    /**
     * Accepts atoms, constant symbols and identifiers. A compound passes only if its head is in
     * one of the lookup tables and every argument passes in turn. Names are compared ignoring
     * case, so "sin" and "Sin" both match.
     */
    public static boolean isRealDomainSafe(c0 expr, @NonNull EvaluateConfig config) {
        if (isAtomic(expr)) {
            return true;
        } else if (expr instanceof u0) {
            for (String constantSymbol : CONSTANT_SYMBOLS) {
                if (constantSymbol.equalsIgnoreCase(((u0) expr).h6())) {
                    return true;
                }
            }
        }
        if (expr instanceof u0 && !expr.E3() && ((u0) expr).h6()
                .matches(IDENTIFIER_PATTERN.pattern())) {
            return true;
        } else if (expr.db()) {
            c0 head = expr.fj();
            String symbolName = "";
            if (head instanceof u0) {
                symbolName = ((u0) head).h6();
            }
            boolean isOperator = false;
            for (String elem : OPERATOR_HEADS) {
                if (symbolName.equalsIgnoreCase(elem)) {
                    isOperator = true;
                    break;
                }
            }
            if (!isOperator) {
                boolean isTrig = false;
                for (String elem : TRIG_FUNCTIONS) {
                    if (symbolName.equalsIgnoreCase(elem)) {
                        isTrig = true;
                        break;
                    }
                }
                if (isTrig) {
                    /**
                     * Outside radian mode a trigonometric function is only
                     * accepted when its arguments contain a symbolic variable.
                     */
                    if (!config.getAngleUnit().equals(AngleUnit.RADIAN)
                            && !containsSymbolicVariable(expr)) {
                        return false;
                    }
                    isOperator = true;
                }
            }
            if (!isOperator) {
                for (String elem : SPECIAL_FUNCTIONS) {
                    if (symbolName.equalsIgnoreCase(elem)) {
                        isOperator = true;
                        break;
                    }
                }
            }
            // A head found in none of the tables falls through to false below.
            if (isOperator) {
                for (int i = 1; i < expr.size(); i++) {
                    if (!isRealDomainSafe(expr.D7(i), config)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: 1.5 passes; NaN and both infinities fail.
     */
    public static boolean isFiniteDouble(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    public static boolean isNumericAtom(c0 expr) {
        return expr.qd()
                || expr.Jc()
                || expr.l3()
                || expr.fi();
    }

    public static boolean hasDimensions(c0 expression) {
        return expression.Qh() != null;
    }

    public static boolean hasAltDimensions(c0 arg) {
        return arg.W3() != null;
    }

    private static boolean isAtomic(c0 arg) {
        return arg.cl() || arg.i2() || isLeaf(arg);
    }

    public static boolean isLeaf(c0 arg) {
        return arg.X0()
                || arg.ja()
                || arg.k8()
                || arg.Ye()
                || arg.R6();
    }

    /**
     * Dimensions are read from Qh() as a row count, then a column count, and elements are
     * addressed 1-based, row then column. Example: a 2 by 3 value checks six elements.
     */
    public static boolean isMatrixOfLeaves(c0 o) {
        if (!(o instanceof d)) {
            return false;
        }
        if (o.ja()) {
            return true;
        }
        int[] dimensions = o.Qh();
        if (dimensions == null) {
            return false;
        }
        for (int r = 1; r <= dimensions[0]; r++) {
            for (int c = 1; c <= dimensions[1]; c++) {
                if (!isLeaf(o.D7(r).D7(c))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean hasArguments(final c0 vector) {
        return vector.we() > 0;
    }

    /**
     * Converts an expression into the terms of a single cell.
     */
    private static TermList
    toCells(c0 expr) {
        // Order matters. Dimensioned values become a matrix token, then values with arguments a
        // vector. te() values split into left side, rule operator and right side, and everything
        // else falls back to a plain evaluation.
        if (ExpressionUtils.hasDimensions(expr)) {
            return TermList.fromValue(buildMatrix((d) expr));
        } else if (ExpressionUtils.hasArguments(expr)) {
            return TermList.fromValue(buildMatrixArgs((d) expr));
        } else if (expr.te()) {
            d rule = (d) expr;
            TermList terms = new TermList();
            terms.addAll(toCells(rule.Ph()));
            terms.add(OperatorFactory2.ruleOperator());
            terms.addAll(toCells(rule.gj()));
            return terms;
        }
        return qualatra.check.ExpressionUtils.evaluateToExpr(expr);
    }

    /**
     * The checks run in order and the first match wins. Alternative dimensions are used only when
     * caching is enabled. Null when nothing matches; with simplified output the original terms are
     * dropped.
     */
    public static Result toResult(@NonNull TermList result,
                                  c0 expr,
                                  @Nullable EvaluateConfig evaluateConfig) {
        if (expr.i2()) {
            return toNumericValue(result, expr, evaluateConfig);
        } else if (ExpressionUtils.isNumericAtom(expr)) {
            TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expr);
            return new NumericResult(evaluateConfig.isSimplifyOutput() ? null : result,
                    expr2);
        } else if (ExpressionUtils.hasDimensions(expr)) {
            return ExpressionUtils.asListResult((d) expr);
        } else if (ExpressionUtils.isMatrixOfLeaves(expr)) {
            return ExpressionUtils.asListResult((d) expr);
        } else if (evaluateConfig != null
                && evaluateConfig.isCacheEnabled()
                && ExpressionUtils.hasAltDimensions(expr)) {
            return ExpressionUtils.asListResult((d) expr);
        } else if (expr.we() > 0) {
            return ExpressionUtils.asFunctionResult((d) expr);
        } else if (expr.Oa()) {
            return ExpressionUtils.asMatrixResult((d) expr);
        }
        return null;
    }

    public static VectorResult
    asMatrixResult(d a) {
        return new VectorResult(buildMatrixArgs(a), a);
    }

    public static MatrixResult asListResult(d a) {
        return new MatrixResult(buildMatrix(a), a);
    }

    /**
     * Requires W3() to be non-null with a row and a column count. Row r and column c of the
     * expression, both starting at 1, go to cells[r - 1][c - 1].
     */
    public static AbstractMatrixToken buildMatrix(d a) {
        int[] dimensions = a.W3();
        TermList[][] cells = new TermList[dimensions[0]][dimensions[1]];
        /**
         * Populate matrix of results
         */
        for (int r = 1; r < a.size(); r++) {
            d row = (d) a.get(r);
            for (int c = 1; c < row.size(); c++) {
                c0 ex = row.get(c);
                cells[r - 1][c - 1] = toCells(ex);
            }
        }
        return MatrixFactory.wrapCells(
                cells
        );
    }

    /**
     * Like toResult, but with its own check order. When result is null, the evaluated terms alone
     * are used.
     */
    public static @Nullable
    Result toExpressionResult(@Nullable TermList result,
                              c0 expr,
                              @Nullable EvaluateConfig evaluateConfig) {
        if (expr.Ck()) {
            return new GroupExpression((d0) expr);
        } else if (ExpressionUtils.hasDimensions(expr)) {
            return ExpressionUtils.asListResult((d) expr);
        } else if (expr.we() > 0) {
            return ExpressionUtils.asFunctionResult((d) expr);
        } else if (expr.Oa()) {
            return ExpressionUtils.asMatrixResult((d) expr);
        }
        if (result != null) {
            TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expr);
            return new SimpleResult(evaluateConfig.isSimplifyOutput() ? expr2 : result,
                    expr2);
        }
        return new SimpleResult(
                qualatra.check.ExpressionUtils.evaluateToExpr(expr)
        );
    }

    public static Result asFunctionResult(d a) {
        return new VectorResult(buildMatrixArgs(a), a);
    }

    /**
     * Always builds a single row. The width comes from F1() when Oa() holds, else from we().
     * Elements 1 through that width are read, so three elements give a 1 by 3 vector.
     */
    public static AbstractMatrixToken buildMatrixArgs(d a) {
        int columns = (a.Oa() ? a.F1() : a.we());
        TermList[][] cells = new TermList[1][columns];
        /**
         * Populate vector of results
         */
        for (int i = 1; i <= columns; i++) {
            c0 elem = a.get(i);
            cells[0][i - 1] = toCells(elem);
        }
        return VectorTokens.vectorFromMatrix(cells);
    }

    /**
     * Whether the expression is a number or built only from operators over numbers.
     */
    public static boolean isNumericTree(c0 e) {
        if (e.i2()) {
            return true;
        }
        if (e.db()) {
            c0 head = e.fj();
            String symbolName = "";
            if (head instanceof u0) {
                symbolName = ((u0) head).h6();
            }
            boolean isOperator = false;
            for (String elem : OPERATOR_HEADS) {
                if (symbolName.equalsIgnoreCase(elem)) {
                    isOperator = true;
                    break;
                }
            }
            // Only heads in OPERATOR_HEADS are walked; trig and special function heads make the
            // tree non-numeric.
            if (isOperator) {
                for (int i = 1; i < e.size(); i++) {
                    if (!isNumericTree(e.D7(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Finite q3 values become a single number token. Non-finite ones become a SimpleResult, so NaN
     * and infinities never reach NumericResult.
     */
    public static Result toNumericValue(@NonNull TermList result, c0 expr,
                                        @NonNull EvaluateConfig config) {
        if (expr instanceof q3) {
            double d = ((q3) expr).doubleValue();
            if (isFiniteDouble(d)) {
                TermList expr2 = new TermList(new Token[]{new NumberToken(d)});
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        expr2);
            }
            return new SimpleResult(NumberToken.fromDouble(d));
        } else if (expr instanceof g1) {
            g1 decimal = (g1) expr;
            double d = decimal.doubleValue();
            // A finite g1 with k0() at most 31 becomes a double. Otherwise its full evaluated form
            // is kept.
            if (isFiniteDouble(d) && decimal.k0() <= 31) {
                TermList expr2 = new TermList(new Token[]{new NumberToken(d)});
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        expr2);
            } else {
                TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expr);
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        expr2);
            }
        } else if (expr instanceof s1) {
            s1 complex = (s1) expr;
            double re = complex.N();
            double im = complex.x2();
            // When im is zero, or e2.od(im) holds, only the real part is kept. Otherwise a complex
            // result holds both parts.
            if (im == 0) {
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        NumberToken.fromDouble(re)
                );
            } else if (e2.od(im)) {
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        NumberToken.fromDouble(re)
                );
            } else {
                return new DecimalComplexResult(config.isSimplifyOutput() ? null : result,
                        re,
                        im);
            }
        }
        TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expr);
        // A null result falls back to the evaluated terms.
        final BaseResult result2 = new SimpleResult(config.isSimplifyOutput() || result == null ? expr2 : result,
                expr2);
        if (expr instanceof l1) {
            // The recursive call runs on a clone without PROVIDE_NUMERIC_REPRESENTATION, so it
            // cannot enter this branch again. Only a SimpleResult is attached as the numeric form,
            // set to scientific display.
            if (config.containsFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION)) {
                Result numericResult = toNumericValue(result, (l1) expr,
                        config.clone()
                                .removeUserFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION));
                if (numericResult instanceof SimpleResult) {
                    ((SimpleResult) numericResult).setDecimalFormat(DisplayMode.SCI);
                    result2.setOwner(numericResult);
                }
            }
        }
        return result2;
    }
}
