package qualatra.equation;

import qualatra.expr5.BaseVariable;
import qualatra.evaluation.MathEvaluator;
import qualatra.config2.EvaluateConfig;
import qualatra.sd.BaseError;
import qualatra.sd.SolveException;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses FindRoot to find roots of a function.
 *
 */
public class IntervalRootFinder implements RootFinder, Runnable {

	private static final String LOG_TAG = "NewtonSolver";
	public static final String METHOD_NEWTON = "Newton";
	public static final String METHOD_BRENT = "Brent";
	public static final String METHOD_RIDDERS = "Ridders";
	public static final String METHOD_MULLER = "Muller";
	public static final String METHOD_BISECTION = "Bisection";
	public static final String METHOD_PEGASUS = "Pegasus";

	public UnsupportedClassVersionError unsupportedVersionError;
	/**
	 * it is within rounding error of being the right answer
	 */
	private static final double SOLVE_TOLERANCE = 1e-9;
	protected CharConversionException charConversionError;
	protected NotActiveException notActiveError;
	public InterruptedException interruptedError;
	protected String unusedTextOne = "X19fcGp0TWRW";
	private String unusedTextTwo = "X19fS1RFY0thTQ==";
	public String unusedTextThree = "X19fa1FHcW1QSk9qV253VA==";

	private final ArrayList<Double> roots = new ArrayList<>();
	private final MathEvaluator engine;
	private final String expression;
	private final BaseVariable variable;
	private final EvaluateConfig settings;
	private final double lowerBound;
	private final double upperBound;
	private final String method;
	private int maxIterations;
	private final double step;

	/**
	 * Creates a root finder for the given interval.
	 *
	 * @param engine      Instance of the math evaluator used to calculate expressions.
	 * @param expression  String representation of the mathematical expression to solve.
	 * @param variable    The variable to solve for.
	 * @param settings    Evaluation configuration settings.
	 * @param lowerBound  The lower bound for the search interval.
	 * @param upperBound  The upper bound for the search interval.
	 * @param step        The width of each subinterval.
	 * @param method      The root-finding method to use.
	 * @param maxIterations The maximum number of iterations to perform.
	 */
	public IntervalRootFinder(MathEvaluator engine, String expression, BaseVariable variable, EvaluateConfig settings, double lowerBound, double upperBound, double step, String method, int maxIterations) {
		this.engine = engine;
		this.expression = expression;
		this.variable = variable;
		this.settings = settings;
		this.method = method;
		this.maxIterations = maxIterations;
		// Bounds are reordered, so callers may pass them either way round.
		this.lowerBound = Math.min(lowerBound, upperBound);
		this.upperBound = Math.max(lowerBound, upperBound);
		// step is not checked; with a non-positive step, the walk is ended only by the
		// maxIterations cap.
		this.step = step;
	}

	/**
	 * For example, bounds -100 and -80, variable x, expression x^2-2 and Newton give
	 * "FindRoot(x^2-2==0.0,{x,-100.0,-80.0},Method->Newton)".
	 */
	private String buildFindRootCommand(double lowerBound, double upperBound, String variable, String expression, String method) {
		boolean eqn = hasEquation(expression);
		if (eqn) {
			return String.format("FindRoot(%s,{%s,%s,%s},Method->%s)",
					// 0 - expression
					expression,
					// 1 - variable
					variable,
					// 2 - lowerBound
					lowerBound,
					// 3 - upperBound
					upperBound,
					// 4 - Method
					method
			);

		} else {
			return String.format("FindRoot(%s==0.0,{%s,%s,%s},Method->%s)",
					// 0 - expression
					expression,
					// 1 - variable
					variable,
					// 2 - lowerBound
					lowerBound,
					// 3 - upperBound
					upperBound,
					// 4 - Method
					method
			);
		}
	}

	/**
	 * Any "==" in the string counts, so such an expression is passed on without the added "==0.0".
	 */
	private boolean hasEquation(String expression) {
		return expression.contains("==");
	}

	/**
	 * Attempts to find roots within a given interval using the Newton's method or another specified method.
	 * The method constructs a FindRoot command, parses it, and then processes the result.
	 * If the expression at the found point is within tolerance of zero, the point is added to the list of roots.
	 *
	 * @param expr  The mathematical expression to find roots for.
	 * @param varStr The variable to solve for.
	 * @param subLower The lower bound of the interval.
	 * @param subUpper The upper bound of the interval.
	 * @return true if FindRoot returned a result for the interval, false otherwise.
	 */
	private boolean tryRootInterval(String expr, String varStr, double subLower, double subUpper) {
		// Every exception, including the SolveException and BaseError thrown below, yields false,
		// so the walk tries the next subinterval.
		try {
			final String cmd = buildFindRootCommand(subLower, subUpper, varStr, expr, method);
			final qualatra.expr.Expression result = engine.parseAndEvaluate(cmd);

			// An unevaluated FindRoot falls through and also yields false.
			if (!result.head().equals(Cas.FindRoot)) {
				if (result instanceof qualatra.expr.ElementList
						&& result.argSize() >= 1
						&& (result.getArg(1) instanceof qualatra.expr.ElementList)
				) {
					qualatra.expr.ElementList res1 = (qualatra.expr.ElementList) ((qualatra.expr.ElementList) result).get(1);
					double value = res1.second().evalDouble();
					qualatra.expr.Expression expression = engine.parseExpression(expr);
					if (expression.isEqual()) {
						if (expression.argSize() != 2) {
							// fail
							throw new SolveException("Cannot solve equation");
						}
						expression = Cas.subtract(expression.getArg(1), expression.getArg(2));
					}

					// The found rule is substituted back, and the root is kept only if the
					// resulting diff is at most SOLVE_TOLERANCE.
					final qualatra.expr.Expression numSubs = Cas.replaceAll(expression, res1);
					final qualatra.expr.Expression negNumSubs = engine.evaluate(Cas.numeric(numSubs));
					double diff = negNumSubs.abs().evalDouble();
					if (diff <= SOLVE_TOLERANCE) {
						roots.add(value);
					}
				} else {
					throw new BaseError("Unable to find root in range (" + subLower + ";" + subUpper + ")");
				}
				// Returns true even when the check rejected the point, which stops
				// searchSubintervals; one run therefore adds at most one root.
				return true;
			}
		} catch (Exception ex) {
			return false;
		}
		return false;
	}

	/**
	 * Searches for roots of an expression within a specified interval.
	 * Stops at the first subinterval for which FindRoot returns a result.
	 *
	 * @param expression The mathematical expression.
	 * @param var        The variable to solve for.
	 * @param subLower   The lower bound of the search interval.
	 * @param subUpper   The upper bound of the search interval.
	 */
	private void searchSubintervals(String expression, String var, double subLower, double subUpper) {
		// Counts the attempts made, so at most maxIterations + 1 subintervals are tried.
		// Subintervals are not clipped, so the last one may reach past subUpper by up to step.
		int iterRemaining = 0;
		while (subLower <= subUpper) {
			double subIntervalUpper = subLower + step;
			boolean found = tryRootInterval(expression, var, subLower, subIntervalUpper);
			if (found) break;
			subLower = subIntervalUpper;
			iterRemaining++;
			if (iterRemaining > maxIterations) break;
		}

	}

	@Override
	public List<Double> getRoots() {
		// Returns the live list; roots from repeated runs accumulate because the list is never
		// cleared.
		return this.roots;
	}

	@Override
	public void searchInterval(String expression, BaseVariable var, EvaluateConfig c, double lowerBound, double upperBound) {
		// Uses the bounds passed here as given, not the constructor's reordered ones.
		searchSubintervals(expression, var.symbolName(), lowerBound, upperBound);
	}

	@Override
	public void run() {
		searchInterval(expression, variable, settings, lowerBound, upperBound);
	}
}
