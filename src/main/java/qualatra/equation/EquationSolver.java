/*
 * Solves single equations, polynomials, quadratics and equation systems given as token lists. It
 * formats them to strings, hands them to the shared MathEvaluator and wraps the answers in result
 * objects. solveAuto routes the input: sums of equations go to SystemEquationsSolver, recognized
 * solver function calls are evaluated as they are, and everything else gets a variable from
 * findVariable and goes to solveEquation. solveEquation first asks the engine for a symbolic
 * Solve; when that stays unevaluated or returns an empty list, it can fall back to
 * solveNumerically. solveNumerically samples the function on [-100, 100], runs Brent root finders
 * where the sign changes, then searches beyond that range through findRoots with Newton, merging
 * roots that lie within TOLERANCE of each other.
 */
package qualatra.equation;

import qualatra.export.FunctionNode;
import qualatra.common.Logger;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.token.NumberToken;
import qualatra.dd.ListWrapper;
import qualatra.operator.OperatorFactory2;
import qualatra.check.ExpressionUtils;
import qualatra.check.ExpressionValidator;
import qualatra.check.TokenListUtils;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.evaluation.Evaluator2;
import qualatra.evaluation.MathEvaluator;
import qualatra.ast.AstTokenConverter;
import qualatra.parse2.ValueListException;
import qualatra.export.ExpressionNode2;
import qualatra.roots.PolynomialRootsResult;
import qualatra.roots.QuadraticPolynomialRootsResult;
import qualatra.roots.QuadraticResult;
import qualatra.symbolic.SolverNames;
import qualatra.qf.Tracer;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.sd.SolveException;
import qualatra.base4.ValueHolder;
import qualatra.exception.SyntaxException;
import qualatra.exception.VariableException;
import qualatra.result2.Result;
import qualatra.result2.RootsResult;
import qualatra.rule.BracketFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides solving of equation.
 */
public class EquationSolver {

    private static final String TAG = "EquationSolver";
    /**
     * The sampled range [-100, 100] is shared by the trial-point check and the sign-change scan;
     * findNegativeRoots and findPositiveRoots cover the parts beyond it out to ±10,000.
     */
    private static final double LOWER_BOUND = -100;
    private static final double UPPER_BOUND = 100;
    /**
     * Sampling step for sampleTableValues: going from -100 to 100 in steps of 0.5 gives 401 points
     * in which sign changes are looked for.
     */
    private static final double SEARCH_STEP = 0.5;
    /**
     * Passed as the Table step, not as a count, so sampleTrialPoints evaluates at -100, -95, ...,
     * 100, which is 41 points.
     */
    private static final int INTERVAL_COUNT = 5;
    private static final int MAX_ITERATIONS = 100;
    /**
     * Two roots closer than this are treated as the same root when results are merged.
     */
    private static final double TOLERANCE = 1e-8;

    /**
     * Shared by every method here and handed to each IntervalRootFinder, so all parsing and
     * evaluation goes through one engine.
     */
    private final MathEvaluator engine;

    public EquationSolver(MathEvaluator engine) {
        this.engine = engine;
    }

    /**
     * Converts a polynomial represented by coefficients into a string representation.
     *
     * @param coefficients The array of coefficients of the polynomial.
     * @param config The configuration for parsing and formatting the expression.
     * @param variable The variable used in the polynomial.
     * @return The string representation of the polynomial.
     */
    public static String polynomialToString(TermList[] coefficients, EvaluateConfig config, String variable) {
        // Switches the caller's config to complex mode before formatting, so the change stays on
        // the passed object.
        config.setComplexMode(true);
        StringBuilder expression = new StringBuilder();
        // i is the exponent and counts down, while coefficients are read from index 0 upward, so
        // index 0 holds the highest power. For {a, b, c} the loop yields (a)*x^2+(b)*x+(c).
        for (int i = coefficients.length - 1; i >= 0; i--) {
            // Build the expression for this coefficient
            TermList term = coefficients[coefficients.length - i - 1];
            // Empty coefficients are left out entirely, so a missing term produces neither a plus
            // sign nor a power of the variable.
            if (term.isEmpty()) {
                continue;
            }
            ExpressionValidator.validateExpression(term);
            String termExpression = qualatra.check.ExpressionUtils.formatWith(term, config);
            // A plus sign is only written between terms; a negative coefficient stays inside its
            // parentheses, as in +(-3)*x.
            if (expression.length() != 0) {
                expression.append("+");
            }

            expression.append("(").append(termExpression).append(")");

            // The constant term gets no variable and the linear term gets no exponent.
            if (i != 0) {
                expression.append("*").append(variable);

                if (i != 1) {
                    expression.append("^").append(i);
                }
            }
        }
        return expression.toString();
    }

    /**
     * Builds Solve(equation, variable, GenerateConditions -> False) without evaluating it. Input
     * without a top-level equality is read as expression == 0, so x^2-4 becomes x^2-4 == 0.
     */
    private qualatra.expr.ElementList buildSolveCall(TermList termList, BaseVariable variable, EvaluateConfig evaluateConfig) {
        String equationExpression = qualatra.check.ExpressionUtils.formatWith(termList, evaluateConfig);
        qualatra.expr.Variable var_x = engine.parseString(variable.symbolName());
        qualatra.expr.Expression parsed = engine.parseExpression(equationExpression);
        if (!parsed.isEqual()) {
            parsed = Cas.equal(parsed, Cas.C0);
        }
        return Cas.call(Cas.Solve, parsed, var_x, Cas.rule(Cas.GenerateConditions, Cas.False));
    }

    /**
     * gets variable and removes it from the term list when it follows a separator at the end.
     */
    private BaseVariable findVariable(TermList termEnumerable) {
        // In the first case this removes tokens from the list it is given. The order of preference
        // is an explicit trailing ', v' with a single-letter v, then any variable named x, then
        // the one single-letter variable present; the result is null when none is found.
        BaseVariable var = null;


        // find variable at the end after the comma
        if (termEnumerable.size() >= 2) {
            // For tokens like x^2-y , y the last two tokens are the separator and y; both are
            // removed so that the rest is the bare equation.
            Token t2 = termEnumerable.get(termEnumerable.size() - 1); // last
            Token t1 = termEnumerable.get(termEnumerable.size() - 2); // last - 1
            if (t1 instanceof TokenFactory.TermSeparator) {
                if (t2 instanceof BaseVariable) {
                    BaseVariable var1 = (BaseVariable) t2;
                    if (SpecialSymbols.isSingleLetterVariable(var1)) {
                        var = var1;
                        // Each remove takes the current last token: first the variable, then the
                        // separator.
                        termEnumerable.remove(termEnumerable.size() - 1);
                        termEnumerable.remove(termEnumerable.size() - 1);
                        return var;
                    }
                }
            }
        }

        // is variable x present?
        for (Token token : termEnumerable) {
            if (token instanceof BaseVariable) {
                BaseVariable var1 = (BaseVariable) token;
                // x wins even when other single-letter variables are present, and it is not
                // checked with isSingleLetterVariable.
                if (var1.symbolName().equals("x")) {
                    return var1;
                }
            }
        }
        BaseVariable var1 = null;
        for (Token token : termEnumerable) {
            if (token instanceof BaseVariable) {
                var = (BaseVariable) token;
                if (SpecialSymbols.isSingleLetterVariable(var)) {
                    // Names are compared ignoring case, so a and A count as one variable and the
                    // last one seen is returned; two different letters throw.
                    if (var1 != null && !var1.symbolName().equalsIgnoreCase(var.symbolName())) {
                        throw new SyntaxException("Variable error");
                    }
                    var1 = var;
                }
            }
        }
        return var1;
    }

    /**
     * Evaluates the function at x = -100, -95, ..., 100 as a numeric table of {value, x} pairs;
     * solveNumerically uses it only to check that the expression yields numbers.
     */
    private qualatra.expr.Expression sampleTrialPoints(qualatra.expr.Expression convertedFunction, qualatra.expr.Variable x) {
        qualatra.expr.ElementList getFunction = Cas.list(convertedFunction, x);
        qualatra.expr.ElementList table = Cas.list(x, Cas.num(LOWER_BOUND), Cas.num(UPPER_BOUND), Cas.num(INTERVAL_COUNT));
        qualatra.expr.ElementList trialPoints = Cas.table(getFunction, table);
        return engine.evaluate(Cas.numeric(trialPoints));
    }

    private static boolean isNumericResult(qualatra.expr.Expression result) {
        // Checks the first element of a pair, which is the function value, because the table
        // entries are built as {function, x}.
        return result.isList() && result.getArg(1).isNumber();
    }

    /**
     * Builds the same {value, x} table as sampleTrialPoints, but with step 0.5, giving 401 pairs
     * that are scanned for sign changes.
     */
    private qualatra.expr.Expression sampleTableValues(qualatra.expr.Expression convertedFunction, qualatra.expr.Variable x) {
        qualatra.expr.ElementList getFunction = Cas.list(convertedFunction, x);
        qualatra.expr.ElementList table = Cas.list(x, Cas.num(LOWER_BOUND), Cas.num(UPPER_BOUND), Cas.num(SEARCH_STEP));
        qualatra.expr.ElementList pointList = Cas.table(getFunction, table);
        return engine.evaluate(Cas.numeric(pointList));
    }

    /**
     * Compares by absolute difference below TOLERANCE, so argument order does not matter; the
     * other four tolerance helpers below compute the same test.
     */
    private static boolean isSameRootAsExisting(Double newPositiveRoot, Double s) {
        return Math.abs(s - newPositiveRoot) < TOLERANCE;
    }

    private ListWrapper<Double> findNegativeRoots(String functionExpr, BaseVariable var, EvaluateConfig c) {
        // Searches with -10,000 and -100 as the outer bounds passed to findRoots.
        return findRoots(functionExpr, var, c, -10_000, LOWER_BOUND);
    }

    private static boolean isSameNegativeRoot(Double newPositiveRoot, Double s) {
        return Math.abs(s - newPositiveRoot) < TOLERANCE;
    }

    private ListWrapper<Double> findPositiveRoots(String functionExpr, BaseVariable var, EvaluateConfig c) {
        // Searches with 100 and 10,000 as the outer bounds passed to findRoots.
        return findRoots(functionExpr, var, c, UPPER_BOUND, +10_000);
    }

    private static boolean isSamePositiveRoot(Double newPositiveRoot, Double d) {
        return Math.abs(d - newPositiveRoot) < TOLERANCE;
    }

    private static boolean isUnseenRoot(Double newPositiveRoot, Double x) {
        return Math.abs(newPositiveRoot - x) < TOLERANCE;
    }

    private static boolean isKnownRoot(Double d, Double d2) {
        return Math.abs(d - d2) < TOLERANCE;
    }

    /**
     * Tries a symbolic solve first and returns its roots, each stored as the exact expression plus
     * its numeric value. When the engine leaves Solve unevaluated or returns an empty list, the
     * result is solveNumerically if fallbackToNumericSolver is set, and otherwise a RootsResult
     * with no roots added.
     */
    public Result solveEquation(TermList termList, BaseVariable var, EvaluateConfig config, boolean fallbackToNumericSolver) {
        // Prepare the evaluation settings

        EvaluateConfig solveConfig = EvaluateConfig.copyOf(config).keepVariables(var.symbolName());
        // setExactExponentiation returns the config that is used from here on, so its result is
        // reassigned.
        solveConfig = solveConfig.setExactExponentiation(true);

        qualatra.expr.ElementList solveTree;

        // On a ValueHolder or MathException from the first attempt, the call is rebuilt with high
        // precision set on solveConfig and simplified once more.
        try {
            qualatra.expr.ElementList solvedEquation = buildSolveCall(termList, var, solveConfig);
            solveTree = (qualatra.expr.ElementList) engine.simplify(solvedEquation);
        } catch (ValueHolder | org.matheclipse.parser.client.math.MathException e) {
            // Try again with high precision
            solveConfig.setHighPrecision(true);
            // This rebuild is outside any try, so an exception while formatting or parsing now
            // propagates to the caller.
            solveTree = buildSolveCall(termList, var, solveConfig);

            try {
                // If this second simplify fails, solveTree stays the unevaluated Solve call, which
                // the head check below then treats as unsolved.
                solveTree = (qualatra.expr.ElementList) engine.simplify(solveTree);
            } catch (org.matheclipse.parser.client.math.MathException e1) {
                // keep the unsimplified call and log the failure
                Logger.fatal(TAG, e1.getMessage());
            }
        }

        // Solve as the head means the engine could not solve the equation; an empty list means it
        // found no solutions. Both cases lead to the same outcome.
        if (solveTree.head().equals(Cas.Solve)
                || (solveTree.isList() && solveTree.argSize() == 0)

        ) {
            if (fallbackToNumericSolver) {
                return solveNumerically(termList, var, config);
            }
            return new RootsResult(var, termList);
        }
        qualatra.expr.ElementList soln = solveTree;
        RootsResult result = new RootsResult(var, termList);
        boolean hasConditionalExpression = false;
        // The solution list has the form {{x->r1},{x->r2},...}. Index 0 is the head, so entries
        // start at 1, and element 2 of each rule is the right-hand side r.
        for (int i = 1; i < soln.size(); i++) {
            qualatra.expr.ElementList rule = (qualatra.expr.ElementList) soln.get(i);
            // Entries that are not at least {rule}, or whose rule lacks a right-hand side, are
            // skipped instead of failing.
            if (rule.size() < 2) {
                continue;
            }
            qualatra.expr.Expression rule1 = rule.get(1);
            if (rule1.size() < 3) {
                continue;
            }
            qualatra.expr.Expression nsolve = ((qualatra.expr.ElementList) rule1).get(2);
            // Each root is stored twice: as the exact expression and as its numeric evaluation.
            qualatra.expr.Expression eventualNumericVal = Evaluator2.evaluateNumeric(engine, nsolve);
            result.addRoot(
                    ExpressionUtils.evaluateToExpr(nsolve),
                    ExpressionUtils.evaluateToExpr(eventualNumericVal));

            // Once any root contains a ConditionalExpression, the flag stays true for the rest of
            // the loop.
            if (!hasConditionalExpression && !qualatra.result2.ExpressionUtils.containsSubexpression(nsolve, Cas.ConditionalExpression)) {
                hasConditionalExpression = false;
            } else {
                hasConditionalExpression = true;
            }
        }
        // set symbolic flag and return
        result.setSymbolic(config.getCalculateType() == CalculateType.SYMBOLIC);

        if (hasConditionalExpression) {
            // conditional solutions: add the roots found numerically

            RootsResult numericRoots = solveNumerically(termList, var, config);
            List<TermList> actualNumericRoots = numericRoots.getNumericRoots();
            List<TermList> symbolicRoots = numericRoots.getSymbolicRoots();
            // Pairs are only added when both lists have the same size, so each symbolic root lines
            // up with its numeric one.
            if (actualNumericRoots.size() == symbolicRoots.size()) {
                for (int i = 0; i < actualNumericRoots.size(); i++) {
                    result.addRoot(symbolicRoots.get(i), actualNumericRoots.get(i));
                }
            }
        }


        return result;
    }

    /**
     * Solves the sum of coefficients[k] * x^(n-k) == 0 through the engine's Solve and evaluates
     * each root in radians. A non-list answer and an unevaluated Solve both throw
     * ValueListException.
     */
    public PolynomialRootsResult solvePolynomial(TermList[] termListArray, EvaluateConfig config) {
        String polynomial = polynomialToString(termListArray, config, "x");
        final String exprEq = String.format("Solve(%s==0, x)", polynomial);
        final qualatra.expr.Expression result = engine.parseSimplified(exprEq);
        if (!(result instanceof qualatra.expr.ElementList)) {
            throw new ValueListException("Cannot solve polynomial");
        }
        final qualatra.expr.ElementList solverns = (qualatra.expr.ElementList) result;
        if (solverns.head().equals(Cas.Solve)) {
            throw new ValueListException("Cannot solve polynomial");
        }

        ArrayList<Result> roots = new ArrayList<>();
        for (int i = 1; i < solverns.size(); i++) {
            final qualatra.expr.ElementList rootRule = (qualatra.expr.ElementList) solverns.get(i);
            // Takes element 2 of the first rule in each solution entry, the r in {x->r}.
            final qualatra.expr.Expression root = ((qualatra.expr.ElementList) rootRule.get(1)).get(2);

            // Each root is evaluated on a clone with the angle unit set to radians.
            EvaluateConfig c2 = config.clone().setAngleUnit(AngleUnit.RADIAN);
            final Result rootResult = engine.evaluateResult(ExpressionUtils.evaluateToExpr(root), root, c2, false);
            roots.add(rootResult);
        }

        // Three coefficients mean degree 2, with index 0 as a, the same way polynomialToString
        // reads it. realPart is the token list -(b)/(2*(a)), and imagPart is a*t*t+b*t+c with t as
        // that list, so for a=1, b=-2, c=5 they evaluate to 1 and 1-2+5 = 4.
        if (termListArray.length - 1 == 2) {
            final TermList a = termListArray[0], b = termListArray[1], c = termListArray[2];
            TermList realPart = new TermList();
            realPart.add(OperatorFactory2.subtractOperator());
            realPart.add(BracketFactory.newParenthesisOpen());
            realPart.addAll(b);
            realPart.add(BracketFactory.newParenthesisClose());
            realPart.add(OperatorFactory2.divideOperator());
            realPart.add(BracketFactory.newParenthesisOpen());
            realPart.add(new NumberToken(2));
            realPart.add(OperatorFactory2.multiplyOperator());
            realPart.add(BracketFactory.newParenthesisOpen());
            realPart.addAll(a);
            realPart.add(BracketFactory.newParenthesisClose());
            realPart.add(BracketFactory.newParenthesisClose());
            final Result realPartResult = engine.evaluateToResult(realPart, config);

            TermList imagPart = new TermList();
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(a);
            imagPart.add(BracketFactory.newParenthesisClose());
            imagPart.add(OperatorFactory2.multiplyOperator());
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(realPart);
            imagPart.add(BracketFactory.newParenthesisClose());
            imagPart.add(OperatorFactory2.multiplyOperator());
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(realPart);
            imagPart.add(BracketFactory.newParenthesisClose());
            imagPart.add(OperatorFactory2.plusOperator());
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(b);
            imagPart.add(BracketFactory.newParenthesisClose());
            imagPart.add(OperatorFactory2.multiplyOperator());
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(realPart);
            imagPart.add(BracketFactory.newParenthesisClose());
            imagPart.add(OperatorFactory2.plusOperator());
            imagPart.add(BracketFactory.newParenthesisOpen());
            imagPart.addAll(c);
            imagPart.add(BracketFactory.newParenthesisClose());
            final Result imagPartResult = engine.evaluateToResult(imagPart, config);

            return new QuadraticPolynomialRootsResult(roots, realPartResult, imagPartResult);
        }


        return new PolynomialRootsResult(roots);
    }

    /**
     * Builds the quadratic formula as strings from a, b and c, then evaluates x1, x2, the vertex
     * (xv, yv) and whether a < 0. For a=1, b=-3, c=2: delta = 9-8 = 1, x1 = (3-1)/2 = 1, x2 = 2,
     * xv = 1.5, yv = -1/4 = -0.25, and downVert is false.
     */
    public QuadraticResult solveQuadratic(TermList[] termListArray, EvaluateConfig config) {
        // Sets complex mode on the caller's config before any formatting or evaluation.
        config.setComplexMode(true);
        ExpressionValidator.validateExpression(termListArray[0]);
        ExpressionValidator.validateExpression(termListArray[1]);
        ExpressionValidator.validateExpression(termListArray[2]);
        String a = qualatra.check.ExpressionUtils.formatWith(termListArray[0], config);
        String b = qualatra.check.ExpressionUtils.formatWith(termListArray[1], config);
        String c = qualatra.check.ExpressionUtils.formatWith(termListArray[2], config);
        String sfDelta = String.format("(%s)*(%s)-4*(%s)*(%s)", b, b, a, c);
        String sfX1 = String.format("(-(%s)-Sqrt(%s))/(2*(%s))", b, sfDelta, a);
        String sfX2 = String.format("(-(%s)+Sqrt(%s))/(2*(%s))", b, sfDelta, a);
        String sfXV = String.format("(-(%s))/(2*(%s))", b, a);
        String sfYV = String.format("(-(%s))/(4*(%s))", sfDelta, a);
        String sfCond = String.format("(%s)<0", a);
        Result x1 = engine.evaluateStringDefault(sfX1, config);
        Result x2 = engine.evaluateStringDefault(sfX2, config);
        Result xv = engine.evaluateStringDefault(sfXV, config);
        Result yv = engine.evaluateStringDefault(sfYV, config);
        qualatra.expr.Expression expr = engine.parseSimplified(sfCond);
        // downVert is true only when a < 0 simplifies to True; a symbolic a that stays unresolved
        // gives false.
        boolean downVert = expr.isTrue();
        return new QuadraticResult(x1, x2, xv, yv, downVert);
    }

    /**
     * Finds real roots numerically and returns them sorted ascending, each as a NumberToken used
     * for both the symbolic and the numeric slot. Throws SolveException when the equation does not
     * have exactly two sides, the expression does not give numbers at the trial points, or the
     * sample table is not a list.
     */
    public RootsResult solveNumerically(TermList termList, BaseVariable var, EvaluateConfig config) {
        qualatra.expr.Expression exprToSearchRootsOn;
        String exprStr;
        {

            ExpressionValidator.validateExpression(termList);
            EvaluateConfig searchConfig = EvaluateConfig.copyOf(config).keepVariables(var.symbolName());
            searchConfig.setRationalizeOutput(false);
            exprStr = qualatra.check.ExpressionUtils.formatWith(termList, searchConfig);

            exprToSearchRootsOn = engine.parseExpression(exprStr);

            // An equation lhs == rhs is searched as lhs - rhs; anything other than two sides
            // throws.
            if (exprToSearchRootsOn.isEqual()) {
                if (exprToSearchRootsOn.argSize() != 2) {
                    // fail
                    throw new SolveException("Cannot solve equation");
                }
                exprToSearchRootsOn = Cas.subtract(exprToSearchRootsOn.getArg(1), exprToSearchRootsOn.getArg(2));
            }

            qualatra.expr.Variable var_x = engine.parseString(var.symbolName());
            {
                qualatra.expr.Expression solveFor0 = engine.evaluate(exprToSearchRootsOn);
                // An indeterminate or infinite evaluation would leave nothing to sample, so the
                // unevaluated expression is kept instead.
                if (solveFor0.isIndeterminate() || solveFor0.isComplexInfinity() || solveFor0.isDirectedInfinity()) {
                    // keep the unevaluated expression
                } else {
                    exprToSearchRootsOn = solveFor0;
                }
            }


            // the expression must give numeric values at the trial points
            {
                final qualatra.expr.Expression convertedFunction = exprToSearchRootsOn;
                qualatra.expr.Expression result = Tracer.trace("CalcTrialPoint", () -> sampleTrialPoints(convertedFunction, var_x));
                // Every one of the 41 trial pairs must start with a number; otherwise the search
                // stops with SolveException.
                if (!((qualatra.expr.ElementList) result).forAll(EquationSolver::isNumericResult)) {
                    throw new SolveException("Cannot solve equation");
                }
            }

            // sample the expression over the search range
            final qualatra.expr.Expression expression = exprToSearchRootsOn;
            qualatra.expr.Expression tags = Tracer.trace("CalcTableValues", () -> sampleTableValues(expression, var_x));

            if (!(tags instanceof qualatra.expr.ElementList)) {
                // fail
                throw new SolveException("Cannot solve equation");
            }
            qualatra.expr.ElementList sample = (qualatra.expr.ElementList) tags;


            // find roots by brent method
            ArrayList<RootFinder> roots = new ArrayList<>();

            // search roots in intervals where it crosses zero
            Double prevY = null, prevX = null, currentY;
            // Entries start at 1 after the head, and each is {y, x}. Non-list or non-numeric
            // entries are skipped without updating prev, so the next sign comparison spans the
            // gap.
            for (int i = 1; i < sample.size(); i++) {
                qualatra.expr.ElementList getElement = (qualatra.expr.ElementList) sample.getArg(i);
                if (!getElement.isList()) continue;
                if (!getElement.first().isNumber()) continue;
                currentY = getElement.first().evalDouble();
                double currentX = getElement.second().evalDouble();


                // A change in signum between neighbours brackets a root. For y=2 at x=1 and y=-1
                // at x=1.5, the interval is 0.5, split into 5 steps of 0.1 for a Brent finder. A
                // sample that is exactly 0 has signum 0 and so opens intervals on both sides.
                if (prevY != null && Math.signum(prevY) != Math.signum(currentY)) {
                    double interval = currentX - prevX;
                    int solverIterCount = 5;

                    // The finder gets exprStr, the formatted original text, not the simplified
                    // expression; IntervalRootFinder itself handles text that contains ==.
                    IntervalRootFinder numericSolver = new IntervalRootFinder(engine, exprStr, var, searchConfig, prevX, currentX, interval / solverIterCount, IntervalRootFinder.METHOD_BRENT, solverIterCount);
                    roots.add(numericSolver);
                }
                prevY = currentY;
                prevX = currentX;
            }
            // All finders are built first and then run one after another on this thread; each
            // stops at its first subinterval for which FindRoot returns a result.
            for (RootFinder rootFinder : roots) {
                rootFinder.run();
            }

            // collect the distinct roots
            ListWrapper<Double> yzeros = new ListWrapper<>();


            for (RootFinder rootFinder : roots) {
                final List<Double> roots1 = rootFinder.getRoots();
                for (Double s : roots1) {
                    // A root is added only when it is not within TOLERANCE of one already
                    // collected, since neighbouring intervals can converge to the same root.
                    if (yzeros.stream().noneMatch(d -> isSameRootAsExisting(s, d))) {
                        yzeros.add(s);
                    }
                }
            }
            // The search beyond ±100 runs whenever fewer than 10 distinct roots were found,
            // including none.
            if (yzeros.isEmpty() || yzeros.size() < 10) {
                // search for negative and positive roots outside the sampled range
                final String var1 = exprStr;
                // Both outer searches use exprStr and searchConfig, and their roots are merged
                // with the same tolerance test.
                final ListWrapper<Double> roots2 = Tracer.trace("NumericSolve", () -> findNegativeRoots(var1, var, searchConfig));
                for (Double root : roots2) {
                    if (yzeros.stream().noneMatch(d -> isSameNegativeRoot(root, d))) {
                        yzeros.add(root);
                    }
                }
                final ListWrapper<Double> positiveRoots = Tracer.trace("NumericSolve", () -> findPositiveRoots(var1, var, searchConfig));
                for (Double root : positiveRoots) {
                    if (yzeros.stream().noneMatch(d -> isSamePositiveRoot(root, d))) {
                        yzeros.add(root);
                    }
                }
            }

            // sort in ascending order
            ArrayList<Double> yzeros2 = new ArrayList<>(yzeros);
            // Sorting is needed because roots arrive in interval order from the inner scan,
            // followed by those from the negative and positive searches.
            Collections.sort(yzeros2);

            RootsResult rootsResult = new RootsResult(var, termList);
            for (Double d : yzeros2) {
                TermList d1 = new TermList(new Token[]{
                        new NumberToken(d)
                });
                // The same TermList is given as the symbolic and the numeric value of the root.
                rootsResult.addRoot(d1, d1);
            }
            return rootsResult;
        }
    }

    /**
     * Runs a Newton FindRoot sweep over [-100, 100] in subintervals of width 20, then repeatedly
     * searches around each root it learns of. lowerBound and upperBound only bound the intervals
     * seeded around roots. Returns the distinct roots in the order they were found.
     */
    public ListWrapper<Double> findRoots(String functionExpr, BaseVariable var, EvaluateConfig config, double lowerBound, double upperBound) {
        ListWrapper<Double> yzeros = new ListWrapper<>();
        double interval = 0;

        IntervalRootFinder numericSolver = new IntervalRootFinder(engine, functionExpr, var, config, -UPPER_BOUND, UPPER_BOUND, (UPPER_BOUND - -UPPER_BOUND) / 10, IntervalRootFinder.METHOD_NEWTON, 100);
        numericSolver.run();
        List<Double> roots = numericSolver.getRoots();

        ArrayDeque<Tuple<Double, Double>> intervals = new ArrayDeque<>();
        for (double s : roots) {
            yzeros.add(s);

            // Each root s seeds three intervals: [lower, 0.7s], [0.7s, 1.3s] and [1.3s, upper].
            // For s=200 with bounds 100 and 10,000 that gives [100,140], [140,260] and
            // [260,10,000]; for a negative s the middle ends come reversed, and the min and max
            // below put them in order.
            intervals.add(new Tuple<>(lowerBound, s - 0.3 * s));
            intervals.add(new Tuple<>(s - 0.3 * s, s + 0.3 * s));
            intervals.add(new Tuple<>(s + 0.3 * s, upperBound));
        }
        String method = IntervalRootFinder.METHOD_NEWTON;
        while (!intervals.isEmpty()) {
            Tuple<Double, Double> currentInterval = intervals.poll();
            // The step is the width plus 1, so IntervalRootFinder tries the whole interval as a
            // single subinterval: [100,140] gives step 41 and one FindRoot call on [100,141].
            interval = Math.abs(currentInterval.second - currentInterval.first) + 1;

            numericSolver = new IntervalRootFinder(engine, functionExpr, var, config, Math.min(currentInterval.first, currentInterval.second), Math.max(currentInterval.first, currentInterval.second), interval, method, 100);
            numericSolver.run();

            // New intervals are queued only for roots not yet in yzeros. This loop has to run
            // before the next one adds them; otherwise no root would count as new.
            for (Double s : numericSolver.getRoots()) {
                if (yzeros.stream().noneMatch(d -> isUnseenRoot(s, d))) {
                    intervals.add(new Tuple<>(lowerBound, s - 0.3 * s));
                    intervals.add(new Tuple<>(s - 0.3 * s, s + 0.3 * s));
                    intervals.add(new Tuple<>(s + 0.3 * s, upperBound));
                }
            }

            for (Double s : numericSolver.getRoots()) {
                // Roots farther than TOLERANCE from every collected root are appended.
                if (yzeros.stream().noneMatch(d -> isKnownRoot(s, d))) {
                    yzeros.add(s);
                }
            }

        }

        return yzeros;
    }

    /**
     * Solves for the variable found in the term list.
     */
    public Result solveAuto(TermList termList, EvaluateConfig config) {

        // Validation runs on the caller's list before it is parsed into the node tree that decides
        // the route.
        ExpressionValidator.validateExpression(termList);
        // system of equations

        ExpressionNode2 root = AstTokenConverter.parseWithContext(termList, config);
        // A sum of equations is treated as a system and solved by SystemEquationsSolver with the
        // original tokens.
        if (TokenListUtils.isSumOfEquals(root)) {
            return SystemEquationsSolver.solveExpressionEquation(engine, termList, config);
        }

        // solver functions are evaluated as they are
        if (root instanceof FunctionNode) {
            FunctionNode function = (FunctionNode) root;
            String name = function.getContent().getName();

            // Solver function names match ignoring case; such input is evaluated as an ordinary
            // expression.
            for (String functionName : SolverNames.SOLVER_FUNCTION_NAMES) {
                if (functionName.equalsIgnoreCase(name)) {
                    return engine.evaluateToResult(termList, config);
                }
            }
        }
        // findVariable removes a trailing ', v' from the list it is given, and it is given this
        // new TermList instead of the caller's.
        termList = new TermList(termList);
        BaseVariable var = findVariable(termList);
        // No variable found means there is nothing to solve for, which is reported as a
        // VariableException.
        if (var == null) {
            throw new VariableException();
        }
        return solveForVariable(termList, var, config);

    }

    /**
     * Runs the symbolic solve with the numeric fallback always enabled.
     */
    public Result solveForVariable(TermList termList, BaseVariable var, EvaluateConfig config) {
        return solveEquation(termList, var, config, /*enableNumericFallback*/true);
    }


}
