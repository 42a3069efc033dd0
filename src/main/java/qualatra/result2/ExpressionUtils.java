/*
 * Each public method converts its Expression to the engine form through toIExpr and then works on
 * that tree. The recursive predicates each walk their own index range: some include the head at
 * index 0 and others start at argument 1. toResult and toExpressionResult choose a result type by
 * testing for numbers, infinities, matrix dimensions, vectors and lists in a fixed order. The
 * matrix and vector builders fill TermList cells through toCells, which recurses into nested
 * matrices, vectors and rules. toNumericValue turns machine reals and complex numbers into numeric
 * results and can attach a decimal form to rationals.
 */
package qualatra.result2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.IRational;
import org.matheclipse.core.interfaces.ISymbol;

import qualatra.calc2.ErrorMessages;
import qualatra.collect.TermList;
import qualatra.config2.AngleUnit;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EvaluateConfig;
import qualatra.errors.IntegrationError;
import qualatra.export.TrigNameMapper;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expression.SymjaExpr;
import qualatra.expr8.EvalException;
import qualatra.format2.DisplayMode;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token3.VectorTokens;

import java.util.regex.Pattern;

/**
 * Static helpers that classify evaluated expressions and turn them into results and display terms.
 * The expressions are the engine's (Symja) expressions.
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
            S.Sqrt.getSymbolName(),
            S.Surd.getSymbolName(),
            S.Times.getSymbolName(),
            S.Plus.getSymbolName(),
            /**
             * Unary operators
             */
            S.Negative.getSymbolName(),
            S.Divide.getSymbolName(),
            S.Power.getSymbolName(),
            S.And.getSymbolName(),
            S.Or.getSymbolName(),
            S.Xor.getSymbolName(),
            S.Not.getSymbolName(),
            S.Equal.getSymbolName(),
            S.Unequal.getSymbolName(),
            S.Less.getSymbolName(),
            S.LessEqual.getSymbolName(),
            S.Greater.getSymbolName(),
            S.GreaterEqual.getSymbolName(),
    };

    /**
     * Trigonometry lookup table
     */
    @NonNull
    private static final String[] TRIG_FUNCTIONS = {
            S.Sin.getSymbolName(),
            S.Cos.getSymbolName(),
            S.Tan.getSymbolName(),
            S.Cot.getSymbolName(),
            S.Sec.getSymbolName(),
            S.Csc.getSymbolName(),
            S.ArcSin.getSymbolName(),
            S.ArcCos.getSymbolName(),
            S.ArcTan.getSymbolName(),
            S.ArcCot.getSymbolName(),
            S.ArcSec.getSymbolName(),
            S.ArcCsc.getSymbolName(),
            /**
             * Hyperbolic functions
             */
            S.Sinh.getSymbolName(),
            S.Cosh.getSymbolName(),
            S.Tanh.getSymbolName(),
            S.Coth.getSymbolName(),
            S.Sech.getSymbolName(),
            S.Csch.getSymbolName(),
            S.ArcSinh.getSymbolName(),
            S.ArcCosh.getSymbolName(),
            S.ArcTanh.getSymbolName(),
            S.ArcCoth.getSymbolName(),
            S.ArcSech.getSymbolName(),
            S.ArcCsch.getSymbolName(),
    };

    /**
     * Special functions
     */
    @NonNull
    private static final String[] SPECIAL_FUNCTIONS = {
            S.Log.getSymbolName(),
            S.List.getSymbolName(),
            S.Rule.getSymbolName(),
            S.Abs.getSymbolName(),
            S.Piecewise.getSymbolName(),
            S.Infinity.getSymbolName(),
            S.DirectedInfinity.getSymbolName(),
            S.AppellF1.getSymbolName(),
            S.CosIntegral.getSymbolName(),
            S.CoshIntegral.getSymbolName(),
            S.ExpIntegralE.getSymbolName(),
            S.ExpIntegralEi.getSymbolName(),
            S.FresnelC.getSymbolName(),
            S.FresnelS.getSymbolName(),
            S.GegenbauerC.getSymbolName(),
            S.Hypergeometric0F1.getSymbolName(),
            S.Hypergeometric1F1.getSymbolName(),
            S.Hypergeometric2F1.getSymbolName(),
            S.HypergeometricPFQ.getSymbolName(),
            S.HypergeometricU.getSymbolName(),
            S.LogIntegral.getSymbolName(),
            S.SinIntegral.getSymbolName(),
            S.SinhIntegral.getSymbolName(),
            S.WhittakerM.getSymbolName(),
            S.WhittakerW.getSymbolName()
    };

    /**
     * Constants lookup table
     */
    @NonNull
    private static final String[] CONSTANT_SYMBOLS = {
            S.Pi.getSymbolName(),
            S.True.getSymbolName(),
            S.False.getSymbolName(),
            S.Infinity.getSymbolName(),
            S.ComplexInfinity.getSymbolName(),
            S.Indeterminate.getSymbolName(),
            S.DirectedInfinity.getSymbolName(),
    };

    private static IExpr toIExpr(Expression expression) {
        // Every public entry point goes through this call, so the private overloads only ever see
        // engine expressions.
        return expression.toIExpr();
    }

    private static String symbolName(IExpr expr) {
        // A non-symbol head gives an empty name, so a compound head matches no table entry in the
        // lookups below.
        return expr instanceof ISymbol ? ((ISymbol) expr).getSymbolName() : "";
    }

    /**
     * Only a symbol in the first argument of a Throw expression raises. Any other argument is
     * ignored and its subtree is not searched. Other compound expressions are searched over
     * arguments 1 through argSize(), inclusive.
     */
    public static void throwIfError(Expression expression) {
        throwIfError(toIExpr(expression));
    }

    private static void throwIfError(IExpr expression) {
        if (expression.isAST()
                && expression.head().equals(S.Throw)) {
            // argSize() guards an argument-less Throw, which neither raises nor is searched
            // further.
            IExpr arg = expression.argSize() > 0 ? expression.getAt(1) : null;
            if (arg instanceof ISymbol) {
                String symbolName = ((ISymbol) arg).getSymbolName();
                // The message is looked up before the branches, so every error thrown here except
                // the Rubi one carries it.
                String errorMessage = ErrorMessages.getErrorMessage(symbolName);
                // A name in the Rubi` context gives an integration error with a fixed text. The
                // three start, step and zero-step names, compared ignoring case, give a data-type
                // EvalException with code 3. Any other symbol gives an IntegrationError carrying
                // the name and its message.
                if (symbolName.startsWith("Rubi`")) {
                    throw new IntegrationError("Cannot calculate integrate");
                } else if (symbolName.equalsIgnoreCase("ErrorStartIsNotANumber")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                } else if (symbolName.equalsIgnoreCase("ErrorStepIsNotANumber")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                } else if (symbolName.equalsIgnoreCase("ErrorStepIsZero")) {
                    throw new EvalException(EvalException.ErrorType.DATA_TYPE, errorMessage, 3);
                }
                throw new IntegrationError(symbolName, errorMessage);
            }
        } else if (expression.isAST()) {
            for (int i = 1; i <= expression.argSize(); i++) {
                throwIfError(expression.getAt(i));
            }
        }
    }

    private static boolean isInfinite(IExpr expr) {
        // Directed infinity and complex infinity count here; Indeterminate does not.
        return expr.isDirectedInfinity() || expr.isComplexInfinity();
    }

    /**
     * The loop starts at index 0, so the head is searched as well as the arguments. For a complex
     * value both parts are checked.
     */
    public static boolean containsInfinity(Expression expr) {
        return containsInfinity(toIExpr(expr));
    }

    private static boolean containsInfinity(IExpr expr) {
        if (isInfinite(expr)) {
            return true;
        } else if (expr.isAST()) {
            for (int i = 0; i < expr.size(); i++) {
                if (containsInfinity(expr.getAt(i))) {
                    return true;
                }
            }
        } else if (expr instanceof IComplex) {
            IComplex complex = (IComplex) expr;
            return containsInfinity(complex.re()) || containsInfinity(complex.im());
        }
        return false;
    }

    public static boolean containsUndefined(Expression expr) {
        return containsUndefined(toIExpr(expr));
    }

    private static boolean containsUndefined(IExpr expr) {
        // Indeterminate and complex infinity count as undefined, but directed infinities do not.
        // The loop starts at 1 and so skips the head, unlike the loop in containsInfinity.
        if (expr.isIndeterminate()) {
            return true;
        } else if (expr.isComplexInfinity()) {
            return true;
        } else if (expr.isAST()) {
            for (int i = 1; i < expr.size(); i++) {
                if (containsUndefined(expr.getAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matching uses equals on whole subtrees, head included.
     */
    public static boolean containsSubexpression(Expression expression, Expression expression2) {
        return containsSubexpression(toIExpr(expression), toIExpr(expression2));
    }

    private static boolean containsSubexpression(IExpr expression, IExpr expression2) {
        // The search stops at the first equal subtree. Example: Sin(x) inside Plus(1, Sin(x)) is
        // found at index 2, after the head and argument 1 fail.
        if (expression.equals(expression2)) {
            return true;
        } else if (expression.isAST() && expression.size() > 0) {
            for (int i = 0; i < expression.size(); i++) {
                if (containsSubexpression(expression.getAt(i), expression2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean containsUserFunction(Expression expr) {
        return containsUserFunction(toIExpr(expr));
    }

    private static boolean containsUserFunction(IExpr expr) {
        // The head is checked by a recursive call, so a compound head is searched too; the
        // arguments are then checked from index 1.
        if (expr.isAST()) {
            if (containsUserFunction(expr.head())) {
                return true;
            }
            for (int i = 1; i < expr.size(); i++) {
                if (containsUserFunction(expr.getAt(i))) {
                    return true;
                }
            }
        } else if (expr instanceof ISymbol) {
            // A symbol counts only when TrigNameMapper.isAngleFunction accepts its name; numbers
            // and other atoms give false.
            return TrigNameMapper.isAngleFunction(((ISymbol) expr).getSymbolName());
        }
        return false;
    }

    /**
     * String.matches must match the whole name, so "x_1" counts and "2x" does not. Built-in
     * symbols are skipped.
     */
    private static boolean containsSymbolicVariable(IExpr expr) {
        if (expr.isAST()) {
            // The loop starts at 1, so the head symbol is never taken for a variable.
            for (int i = 1; i < expr.size(); i++) {
                if (containsSymbolicVariable(expr.getAt(i))) {
                    return true;
                }
            }
        } else if (expr.isSymbol() && !expr.isBuiltInSymbol()) {
            return ((ISymbol) expr).getSymbolName()
                    .matches(IDENTIFIER_PATTERN.pattern());
        }
        return false;
    }

    public static boolean isRealDomainSafe(Expression expr, @NonNull EvaluateConfig config) {
        return isRealDomainSafe(toIExpr(expr), config);
    }

    private static boolean isRealDomainSafe(IExpr expr, @NonNull EvaluateConfig config) {
        // The checks run in order: isAtomic, then the constants table with case ignored, then
        // non-built-in identifiers. A compound expression passes when its head is in one of the
        // three tables and every argument passes; anything else gives false.
        if (isAtomic(expr)) {
            return true;
        } else if (expr instanceof ISymbol) {
            for (String constantSymbol : CONSTANT_SYMBOLS) {
                if (constantSymbol.equalsIgnoreCase(((ISymbol) expr).getSymbolName())) {
                    return true;
                }
            }
        }
        if (expr instanceof ISymbol && !expr.isBuiltInSymbol() && ((ISymbol) expr).getSymbolName()
                .matches(IDENTIFIER_PATTERN.pattern())) {
            return true;
        } else if (expr.isAST()) {
            // Head names are compared ignoring case. A non-symbol head yields the empty name,
            // matches nothing, and the expression is rejected.
            String symbolName = symbolName(expr.head());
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
                    // An accepted trig call is then treated like an operator, so its arguments are
                    // checked by the loop below.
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
            if (isOperator) {
                // The arguments are checked from index 1, since the head is already classified,
                // and one failing argument rejects the whole tree.
                for (int i = 1; i < expr.size(); i++) {
                    if (!isRealDomainSafe(expr.getAt(i), config)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isFiniteDouble(double value) {
        // NaN and both infinities give false; for example 1.0 / 0 gives false and 0.5 gives true.
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /** The numeric values that are no number: the infinities and Indeterminate. */
    public static boolean isInfiniteOrIndeterminate(Expression expr) {
        return isInfiniteOrIndeterminate(toIExpr(expr));
    }

    private static boolean isInfiniteOrIndeterminate(IExpr expr) {
        return isInfinite(expr) || expr.isIndeterminate();
    }

    public static boolean hasDimensions(Expression expression) {
        // isMatrix() returns dimensions or null, so any non-null answer counts as having
        // dimensions.
        return toIExpr(expression).isMatrix() != null;
    }

    public static boolean hasAltDimensions(Expression arg) {
        // This uses the isMatrix(false) variant; toResult relies on it only when caching is
        // enabled.
        return toIExpr(arg).isMatrix(false) != null;
    }

    private static boolean isAtomic(IExpr arg) {
        // Strings and numbers are accepted, plus everything isLeaf accepts.
        return arg.isString() || arg.isNumber() || isLeaf(arg);
    }

    public static boolean isLeaf(Expression arg) {
        return isLeaf(toIExpr(arg));
    }

    private static boolean isLeaf(IExpr arg) {
        // Besides atoms, Indeterminate and the infinities count as leaves, so a matrix holding
        // them still passes isMatrixOfLeaves.
        return arg.isAtom() || arg.isIndeterminate() || isInfinite(arg);
    }

    /**
     * Dimensions are read from isMatrix() as a row count, then a column count, and elements are
     * addressed 1-based, row then column. Example: a 2 by 3 value checks six elements.
     */
    public static boolean isMatrixOfLeaves(Expression o) {
        IExpr e = toIExpr(o);
        // A non-compound value or a non-matrix is rejected before any element is read.
        if (!(e instanceof IAST)) {
            return false;
        }
        int[] dimensions = e.isMatrix();
        if (dimensions == null) {
            return false;
        }
        for (int r = 1; r <= dimensions[0]; r++) {
            for (int c = 1; c <= dimensions[1]; c++) {
                if (!isLeaf(e.getAt(r).getAt(c))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Converts an expression into the terms of a single cell.
     */
    private static TermList
    toCells(IExpr expr) {
        // Order matters. Dimensioned values become a matrix token, then vectors a vector. Rules
        // split into left side, rule operator and right side, and everything else falls back to a
        // plain evaluation.
        if (expr.isMatrix() != null) {
            return TermList.fromValue(buildMatrix(SymjaExpr.of(expr)));
        } else if (expr.isVector() > 0) {
            return TermList.fromValue(buildMatrixArgs(SymjaExpr.of(expr)));
        } else if (expr.isRuleAST()) {
            TermList terms = new TermList();
            terms.addAll(toCells(expr.first()));
            // The rule token sits between the two converted sides, so a -> 2 gives the terms of a,
            // the rule token, then the terms of 2.
            terms.add(OperatorFactory2.ruleOperator());
            terms.addAll(toCells(expr.second()));
            return terms;
        }
        return qualatra.check.ExpressionUtils.evaluateToExpr(SymjaExpr.of(expr));
    }

    public static Result toResult(@NonNull TermList result,
                                  Expression expression,
                                  @Nullable EvaluateConfig evaluateConfig) {
        IExpr expr = toIExpr(expression);
        // Branch order decides the type. A number with a config goes to toNumericValue. A number
        // without a config, an infinity or Indeterminate gives a NumericResult. Matrices, and
        // alternate-dimension values when caching is on, give a MatrixResult, while vectors and
        // other lists give a VectorResult. Anything else gives null.
        if (expr.isNumber() && evaluateConfig != null) {
            return toNumericValue(result, expression, evaluateConfig);
        } else if (expr.isNumber() || isInfiniteOrIndeterminate(expr)) {
            TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expression);
            // With simplify output on, null replaces the given terms and only the evaluated form
            // is kept.
            return new NumericResult(evaluateConfig != null && evaluateConfig.isSimplifyOutput() ? null : result,
                    expr2);
        } else if (hasDimensions(expression)) {
            // The cast throws ClassCastException unless an expression with dimensions is an
            // ElementList; the same holds for the casts below.
            return asListResult((ElementList) expression);
        } else if (isMatrixOfLeaves(expression)) {
            return asListResult((ElementList) expression);
        } else if (evaluateConfig != null
                && evaluateConfig.isCacheEnabled()
                && hasAltDimensions(expression)) {
            return asListResult((ElementList) expression);
        } else if (expr.isVector() > 0) {
            return asFunctionResult((ElementList) expression);
        } else if (expr.isList()) {
            return asMatrixResult((ElementList) expression);
        }
        return null;
    }

    public static VectorResult
    asMatrixResult(ElementList a) {
        // A single-row vector token is built from the list and paired with it in a VectorResult.
        return new VectorResult(buildMatrixArgs(a), a);
    }

    public static MatrixResult asListResult(ElementList a) {
        // The full matrix token is built from the list and paired with it in a MatrixResult.
        return new MatrixResult(buildMatrix(a), a);
    }

    /**
     * Requires the value to be a matrix. Row r and column c of the expression, both starting at 1,
     * go to cells[r - 1][c - 1].
     */
    public static AbstractMatrixToken buildMatrix(ElementList list) {
        IExpr a = toIExpr(list);
        int[] dimensions = a.isMatrix(false);
        // Reading dimensions throws if isMatrix(false) returned null, so callers must pass a
        // matrix.
        TermList[][] cells = new TermList[dimensions[0]][dimensions[1]];
        /**
         * Populate matrix of results
         */
        for (int r = 1; r < a.size(); r++) {
            IExpr row = a.getAt(r);
            for (int c = 1; c < row.size(); c++) {
                cells[r - 1][c - 1] = toCells(row.getAt(c));
            }
        }
        return MatrixFactory.wrapCells(
                cells
        );
    }

    public static @Nullable
    Result toExpressionResult(@Nullable TermList result,
                              Expression expression,
                              @Nullable EvaluateConfig evaluateConfig) {
        IExpr expr = toIExpr(expression);
        // The tests run in order: an exact fraction gives a GroupExpression, matrices a
        // MatrixResult, and vectors and other lists a VectorResult.
        if (expr.isFraction()) {
            return new GroupExpression((IFraction) expr);
        } else if (hasDimensions(expression)) {
            return asListResult((ElementList) expression);
        } else if (expr.isVector() > 0) {
            return asFunctionResult((ElementList) expression);
        } else if (expr.isList()) {
            return asMatrixResult((ElementList) expression);
        }
        // The display terms are the given ones unless simplify output is on, in which case the
        // evaluated form is shown; the evaluated form is always kept as the second argument.
        if (result != null) {
            TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expression);
            return new SimpleResult(evaluateConfig != null && evaluateConfig.isSimplifyOutput() ? expr2 : result,
                    expr2);
        }
        // With no given terms, the evaluated form alone is used.
        return new SimpleResult(
                qualatra.check.ExpressionUtils.evaluateToExpr(expression)
        );
    }

    public static Result asFunctionResult(ElementList a) {
        // Built the same way as asMatrixResult, as a single-row VectorResult.
        return new VectorResult(buildMatrixArgs(a), a);
    }

    /**
     * Always builds a single row. The width is the argument count of a list, else the vector's
     * length. Elements 1 through that width are read, so three elements give a 1 by 3 vector.
     */
    public static AbstractMatrixToken buildMatrixArgs(ElementList list) {
        IExpr a = toIExpr(list);
        // argSize of a list excludes the head, so {a, b, c} gives 3 columns.
        int columns = (a.isList() ? a.argSize() : a.isVector());
        TermList[][] cells = new TermList[1][columns];
        /**
         * Populate vector of results
         */
        for (int i = 1; i <= columns; i++) {
            cells[0][i - 1] = toCells(a.getAt(i));
        }
        return VectorTokens.vectorFromMatrix(cells);
    }

    /**
     * Whether the expression is a number or built only from operators over numbers.
     */
    public static boolean isNumericTree(Expression e) {
        return isNumericTree(toIExpr(e));
    }

    private static boolean isNumericTree(IExpr e) {
        // Only the operator heads count, so Sin(1) and a bare Pi give false. Example: Plus(1,
        // Times(2, 3)) gives true because each argument from index 1 is a number or an operator
        // node over numbers.
        if (e.isNumber()) {
            return true;
        }
        if (e.isAST()) {
            String symbolName = symbolName(e.head());
            boolean isOperator = false;
            for (String elem : OPERATOR_HEADS) {
                if (symbolName.equalsIgnoreCase(elem)) {
                    isOperator = true;
                    break;
                }
            }
            if (isOperator) {
                for (int i = 1; i < e.size(); i++) {
                    if (!isNumericTree(e.getAt(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Finite machine numbers become a single number token; non-finite ones become a SimpleResult,
     * so NaN and infinities never reach NumericResult. A number of more than 31 digits keeps its
     * full evaluated form.
     */
    public static Result toNumericValue(@NonNull TermList result, Expression expression,
                                        @NonNull EvaluateConfig config) {
        IExpr expr = toIExpr(expression);
        if (expr instanceof INum) {
            INum decimal = (INum) expr;
            // Finiteness is decided from the double value before precision is looked at.
            double d = decimal.doubleValue();
            if (!isFiniteDouble(d)) {
                return new SimpleResult(NumberToken.fromDouble(d));
            }
            // At 31 digits or fewer the value is reduced to one double token; for example a
            // precision of 15 gives one NumberToken holding d.
            if (decimal.precision() <= 31) {
                TermList expr2 = new TermList(new Token[]{new NumberToken(d)});
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        expr2);
            } else {
                TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expression);
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        expr2);
            }
        } else if (expr instanceof IComplexNum) {
            IComplexNum complex = (IComplexNum) expr;
            double re = complex.getRealPart();
            double im = complex.getImaginaryPart();
            // When im is zero, or close enough to zero, only the real part is kept. Otherwise a
            // complex result holds both parts.
            if (im == 0) {
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        NumberToken.fromDouble(re)
                );
            } else if (F.isZero(im)) {
                return new NumericResult(config.isSimplifyOutput() ? null : result,
                        NumberToken.fromDouble(re)
                );
            } else {
                return new DecimalComplexResult(config.isSimplifyOutput() ? null : result,
                        re,
                        im);
            }
        }
        // Every value that is not a machine real or machine complex ends up here as a
        // SimpleResult, showing the given terms unless they are null or simplify output is on.
        TermList expr2 = qualatra.check.ExpressionUtils.evaluateToExpr(expression);
        final BaseResult result2 = new SimpleResult(config.isSimplifyOutput() || result == null ? expr2 : result,
                expr2);
        if (expr instanceof IRational) {
            // The recursive call runs on the fraction's decimal value, with a clone without
            // PROVIDE_NUMERIC_REPRESENTATION. Only a SimpleResult is attached as the numeric form,
            // set to scientific display.
            if (config.containsFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION)) {
                // The flag is removed only on the clone, so the caller's config keeps it.
                Result numericResult = toNumericValue(result, SymjaExpr.of(F.num(expr.evalDouble())),
                        config.clone()
                                .removeUserFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION));
                if (numericResult instanceof SimpleResult) {
                    ((SimpleResult) numericResult).setDecimalFormat(DisplayMode.SCI);
                    result2.setNumericValue(numericResult);
                }
            }
        }
        return result2;
    }
}
