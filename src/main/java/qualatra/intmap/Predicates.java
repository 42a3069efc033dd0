/*
 * Answers sign, ordering and number-kind questions about symbolic expressions. Each method first
 * tests the expression's own form in a fixed order, such as real number, complex number, numeric
 * constant, string or Undefined. Only then does it ask the EvalHook held by the Diagnostics
 * singleton, the one piece of state the methods share; with no hook installed the answer falls
 * back to false or null. Boolean methods return false when undecided, while Variable-returning
 * ones give True, False, Undefined for Undefined input, or null. The ElementList methods split a
 * compound expression by head and apply the single-expression tests to its parts.
 */
package qualatra.intmap;

import qualatra.core.Atom;
import qualatra.core.ElementList;
import qualatra.core.Expr;
import qualatra.core.Expression;
import qualatra.core.FieldElement;
import qualatra.core.NumConst;
import qualatra.core.Variable;
import qualatra.errors.EvalException;
import qualatra.numbers.DoubleNumber;
import qualatra.settings.Comparison;
import qualatra.symbolic2.Diagnostics;
import qualatra.symbols.Constants;

public abstract class Predicates implements EvalHook {
	/**
	 * Real numbers are compared exactly with lessThan, complex numbers are never ordered, numeric
	 * constants are compared by their double value, and anything else is below the limit only if
	 * the hook says so.
	 */
	public static boolean isBelow(Expression expr, Expr limit) {
		if (expr.isRealNumber()) {
			return ((Expr) expr).lessThan(limit);
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() < limit.doubleValue();
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesBelow(expr, limit);
		}
	}

	/**
	 * Same cascade as isBelow but with >=; a numeric constant whose double is 2.0 against a limit
	 * of 2 gives true here but false in isBelow.
	 */
	public static boolean isAtLeast(Expression expr, Expr limit) {
		if (expr.isRealNumber()) {
			return ((Expr) expr).greaterOrEqual(limit);
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() >= limit.doubleValue();
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesAtLeast(expr, limit);
		}
	}

	/**
	 * For real numbers, strictly greater is computed as the negation of lessOrEqual, while numeric
	 * constants use > on doubles.
	 */
	public static boolean isAbove(Expression expr, Expr limit) {
		if (expr.isRealNumber()) {
			return !((Expr) expr).lessOrEqual(limit);
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() > limit.doubleValue();
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesAbove(expr, limit);
		}
	}

	/**
	 * Complex input gives false rather than an undecided result, so callers cannot tell "not at
	 * most" from "not comparable".
	 */
	public static boolean isAtMost(Expression expr, Expr limit) {
		if (expr.isRealNumber()) {
			return ((Expr) expr).lessOrEqual(limit);
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() <= limit.doubleValue();
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesAtMost(expr, limit);
		}
	}

	/**
	 * Checks run top to bottom and the first match wins: rationals give True; booleans, complex
	 * rationals, complex numbers, the constants E, EulerGamma, Khinchin and Pi, and strings give
	 * False; Undefined is returned as is.
	 */
	public static Variable evalNumericConstant(Expression expr) {
		if (expr.isRational()) {
			return Constants.True;
		} else if (expr.isTrue()) {
			return Constants.False;
		} else if (expr.isFalse()) {
			return Constants.False;
		} else if (expr.isComplexRational()) {
			return Constants.False;
		} else if (expr.isComplexNumber()) {
			return Constants.False;
		} else if (expr == Constants.E) {
			return Constants.False;
		} else if (expr == Constants.EulerGamma) {
			return Constants.False;
		} else if (expr == Constants.Khinchin) {
			return Constants.False;
		} else if (expr == Constants.Pi) {
			return Constants.False;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		}
		// A numeric expression that evaluates with a nonzero imaginary part is False; if
		// evaluation throws EvalException, the check is skipped rather than failing the call.
		if (expr.isNumeric()) {
			try {
				if (!Constants.isZero(expr.evalNumber().imagPart())) {
					return Constants.False;
				}
			} catch (EvalException e) {
				// not evaluable; continue with the hook
			}
		}
		// The hook is consulted last, and any of its rational, integer or prime assumptions yields
		// True; with no hook or no such assumption the result is null.
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.assumesRational(expr)) {
				return Constants.True;
			}
			if (hook.assumesInteger(expr)) {
				return Constants.True;
			}
			if (hook.assumesPrime(expr)) {
				return Constants.True;
			}
		}
		return expr.isNumeric() ? null : null;
	}

	/**
	 * Complex numbers are compared structurally with equals; for any other input the answer is
	 * true only when the hook assumes inequality, so undecided means false.
	 */
	public static boolean isNotEqualTo(Expression expr, Atom atom) {
		if (expr.isComplexNumber()) {
			return !expr.equals(atom);
		}
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		return hook != null && hook.assumesNotEqual(expr, atom);
	}

	public static Expression evalNilOrFalse(Expression expr) {
		// Runs first so an integer is decided at once: True when prime, False otherwise.
		if (expr.isInteger()) {
			return ((FieldElement) expr).isPrime() ? Constants.True : Constants.False;
		}
		if (expr.isTrue()) {
			return Constants.False;
		} else if (expr.isFalse()) {
			return Constants.False;
		} else if (expr.isComplexNumber()) {
			return Constants.False;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		}
		// Here the hook runs before numeric evaluation, so a prime assumption returns True even
		// for an expression that would also evaluate numerically.
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null && hook.assumesPrime(expr)) {
			return Constants.True;
		}
		// A numeric value that is not whole, such as one evaluating to 2.5, is False; a whole
		// value or an EvalException leaves the result undecided.
		if (expr.isNumeric()) {
			try {
				if (!expr.evalNumber().isWholeNumber()) {
					return Constants.False;
				}
			} catch (EvalException e) {
				// not evaluable; result stays undecided
			}
		}
		// Undecided inputs give NIL rather than null, unlike the other Variable-returning methods
		// here.
		return Constants.NIL;
	}

	/**
	 * Booleans, fractions and complex rationals are False, and integers are True, before any
	 * evaluation is tried.
	 */
	public static Variable evalNumericTruth(Expression expr) {
		if (expr.isTrue()) {
			return Constants.False;
		} else if (expr.isFalse()) {
			return Constants.False;
		} else if (expr.isFraction()) {
			return Constants.False;
		} else if (expr.isComplexRational()) {
			return Constants.False;
		} else if (expr.isInteger()) {
			return Constants.True;
		}
		// The numeric check comes before the string and Undefined tests; a value such as 3.5
		// yields False, while 3.0 or a failed evaluation falls through.
		if (expr.isNumeric()) {
			try {
				if (!expr.evalNumber().isWholeNumber()) {
					return Constants.False;
				}
			} catch (EvalException e) {
				// not evaluable; continue with the remaining checks
			}
		}
		if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		} else {
			// Only integer and prime assumptions from the hook count as True here; anything else,
			// or no hook, returns null.
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			if (hook != null) {
				if (hook.assumesInteger(expr)) {
					return Constants.True;
				}
				if (hook.assumesPrime(expr)) {
					return Constants.True;
				}
			}
			return null;
		}
	}

	public static Variable evalNumericValue(Expression expr) {
		if (expr.isRealNumber()) {
			return Constants.True;
		} else if (expr.isComplexNumber()) {
			return Constants.False;
		} else if (expr.isNumericConstant()) {
			return Constants.True;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		}
		// Real, integer, prime and rational assumptions are tried in that order, and the first hit
		// returns True.
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.assumesReal(expr)) {
				return Constants.True;
			}
			if (hook.assumesInteger(expr)) {
				return Constants.True;
			}
			if (hook.assumesPrime(expr)) {
				return Constants.True;
			}
			if (hook.assumesRational(expr)) {
				return Constants.True;
			}
		}
		// Numeric input is True when its evaluated imaginary part is zero; a nonzero imaginary
		// part or an EvalException gives null, not False.
		if (expr.isNumeric()) {
			try {
				return Constants.isZero(expr.evalNumber().imaginaryPart()) ? Constants.True : null;
			} catch (EvalException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Numeric constants are matched on doubles with almostEqual within Comparison.tolerance, so
	 * values differing by less than that tolerance count as equal; complex numbers use exact
	 * equals.
	 */
	public static boolean isEqualTo(Expression expr, Expr compare) {
		if (expr.isComplexNumber()) {
			return ((Atom) expr).equals(compare);
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return Constants.almostEqual(number.toDouble(), compare.doubleValue(), Comparison.tolerance);
		}
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		return hook != null && hook.assumesEqual(expr, compare);
	}

	/**
	 * Real numbers use their own isPositive, numeric constants compare their double with 0.0,
	 * complex numbers are never positive, and anything else needs the hook's assumption.
	 */
	public static boolean isPositive(Expression expr) {
		if (expr.isRealNumber()) {
			return ((Expr) expr).isPositive();
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() > 0.0d;
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesPositive(expr);
		}
	}

	/**
	 * Zero is neither negative nor positive here: a numeric constant of 0.0 fails < 0.0 in this
	 * method and > 0.0 in isPositive.
	 */
	public static boolean isNegative(Expression expr) {
		if (expr.isRealNumber()) {
			return expr.isNegative();
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() < 0.0d;
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesNegative(expr);
		}
	}

	/**
	 * Unlike isNegative, zero passes: a numeric constant with double 0.0 satisfies >= 0.0 and
	 * returns true.
	 */
	public static boolean isNonNegative(Expression expr) {
		if (expr.isRealNumber()) {
			return ((Expr) expr).isNonNegative();
		} else if (expr.isComplexNumber()) {
			return false;
		} else if (expr.isNumericConstant()) {
			DoubleNumber number = (DoubleNumber) ((NumConst) expr).numericValue();
			return number.toDouble() >= 0.0d;
		} else {
			EvalHook hook = Diagnostics.getInstance().getEvalHook();
			return hook != null && hook.assumesNonNegative(expr);
		}
	}

	/**
	 * A nonzero value and its reciprocal share a sign, so when the direct test fails the hook is
	 * also asked about the inverse.
	 */
	public static boolean isPositiveWithInverse(Expression expr) {
		if (isPositive(expr)) {
			return true;
		}
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		return hook != null && hook.assumesPositive(expr.inverse());
	}

	public static boolean isNegativeWithInverse(Expression expr) {
		if (isNegative(expr)) {
			return true;
		}
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		return hook != null && hook.assumesNegative(expr.inverse());
	}

	/**
	 * An expression that reduces to a real number is decided at once; otherwise only lists with a
	 * symbol head are examined, and everything else is false.
	 */
	public static boolean isPositiveExpr(ElementList expr) {
		Expression base;
		Expr value = expr.toRealNumber();
		if (value != null) {
			return value.isPositive();
		}
		base = expr.head();
		if (base.isSymbol()) {
			Variable head = (Variable) base;
			// Arguments sit at indices 1 to size-1, so size 2 means exactly one argument, which
			// first() returns.
			int numberOfArgumentss = expr.size();
			Expression value1;
			Expression rhs;
			if (numberOfArgumentss == 2) {
				value1 = expr.first();
				// Abs of a value known to be nonzero, that is negative or positive, is positive,
				// and Log of a value above 1 is positive.
				if (head.equals(Constants.Abs) && (isNegative(value1) || isPositive(value1))) {
					return true;
				}
				if (head.equals(Constants.Log) && isAbove(value1, Constants.C1)) {
					return true;
				}
			}
			// A sum is positive when every term is, by its own flag or by isPositive; a single
			// undecided term makes the whole result false.
			if (expr.isSum()) {
				for (int j = 1; j < numberOfArgumentss; j++) {
					value1 = expr.get(j);
					if (value1.isKnownPositive() || isPositive(value1)) {
						continue;
					}
					return false;
				}
				return true;
			} else if (expr.isProduct()) {
				// The flag starts true and flips on each negative factor, so an even count keeps
				// it true: factors -2, -3 and a known-positive x flip it twice and give true. An
				// undecided factor returns false at once.
				boolean any = true;
				for (int j = 1; j < numberOfArgumentss; j++) {
					value1 = expr.get(j);
					if (!value1.isKnownPositive() && !isPositive(value1)) {
						if (value1.isKnownNegative()) {
							any = !any;
						} else if (isNegative(value1)) {
							any = !any;
						} else {
							return false;
						}
					}
				}
				return any;
			} else if (expr.isPower()) {
				// x^n with an even integer n is positive when x is known negative or known
				// positive, and a positive constant base with a real exponent is positive too.
				Expression lhs = expr.base();
				rhs = expr.exponent();
				if (rhs.isInteger()) {
					FieldElement num = (FieldElement) rhs;
					if (lhs.isKnownNegative() && num.isEven()) {
						return true;
					}
					if (lhs.isKnownPositive() && rhs.isInteger() && num.isEven()) {
						return true;
					}
				}
				if (lhs.isPositiveConstant() && rhs.isRealValued()) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isNegativeExpr(ElementList expr) {
		Expression base;
		Expression value;
		Expr value1 = expr.toRealNumber();
		if (value1 != null) {
			return value1.isNegative();
		}
		base = expr.head();
		if (base.isSymbol()) {
			Variable head = (Variable) base;
			int numberOfArgumentss = expr.size();
			// A one-argument Log is negative when its argument is positive and below 1, such as
			// Log of 1/2.
			if (numberOfArgumentss == 2) {
				value = expr.first();
				if (head.equals(Constants.Log) && isPositive(value) && isBelow(value, Constants.C1)) {
					return true;
				}
			}
			// Every term must be negative; one undecided term returns false.
			if (expr.isSum()) {
				for (int j = 1; j < numberOfArgumentss; j++) {
					value = expr.get(j);
					if (value.isKnownNegative() || isNegative(value)) {
						continue;
					}
					return false;
				}
				return true;
			} else if (expr.isProduct()) {
				// Starts false and flips on each negative factor, so an odd count gives true.
				// Factors shown positive are skipped.
				boolean negative = false;
				for (int j = 1; j < numberOfArgumentss; j++) {
					value = expr.get(j);
					if (!value.isKnownPositive() && !isPositive(value)) {
						if (value.isKnownNegative()) {
							negative = !negative;
						} else if (isNegative(value)) {
							negative = !negative;
						} else {
							return false;
						}
					}
				}
				return negative;
			} else if (expr.isPower()) {
				// The only negative power recognized is a known-negative base raised to an odd
				// integer, such as (-2)^3.
				Expression lhs = expr.base();
				Expression rhs = expr.exponent();
				if (lhs.isKnownNegative() && rhs.isInteger() && ((FieldElement) rhs).isOdd()) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isNonNegativeExpr(ElementList expr) {
		Expression base;
		Expression value;
		Expr value1 = expr.toRealNumber();
		if (value1 != null) {
			return !value1.isNegative();
		}
		base = expr.head();
		if (base.isSymbol()) {
			Variable head = (Variable) base;
			int numberOfArgumentss = expr.size();
			if (numberOfArgumentss == 2) {
				value = expr.first();
				// Abs with one argument is non-negative whatever its argument, while Log needs an
				// argument of at least 1.
				if (head.equals(Constants.Abs)) {
					return true;
				}
				if (head.equals(Constants.Log) && isAtLeast(value, Constants.C1)) {
					return true;
				}
			}
			// Terms need only be non-negative here, so a zero term does not stop the sum from
			// qualifying.
			if (expr.isSum()) {
				for (int j = 1; j < numberOfArgumentss; j++) {
					value = expr.get(j);
					if (value.isNonNegative() || isNonNegative(value)) {
						continue;
					}
					return false;
				}
				return true;
			} else if (expr.isProduct()) {
				// The flag starts true and flips on each negative factor, as in isPositiveExpr,
				// but non-negative factors are skipped, so zero factors never flip it.
				boolean all = true;
				for (int j = 1; j < numberOfArgumentss; j++) {
					value = expr.get(j);
					if (!value.isNonNegative() && !isNonNegative(value)) {
						if (value.isKnownNegative()) {
							all = !all;
						} else if (isNegative(value)) {
							all = !all;
						} else {
							return false;
						}
					}
				}
				return all;
			} else if (expr.isPower()) {
				// Any real base raised to an even integer is non-negative, and so is a positive
				// constant base with a real exponent.
				Expression lhs = expr.base();
				Expression rhs = expr.exponent();
				if (lhs.isRealValued() && rhs.isInteger()) {
					if (((FieldElement) rhs).isEven()) {
						return true;
					}
				}
				if (lhs.isPositiveConstant() && rhs.isRealValued()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Integers, rationals and complex rationals are True; booleans, Pi, E, EulerGamma, Khinchin
	 * and strings are False; Undefined passes through.
	 */
	public static Variable evalNotInfinite(Expression expr) {
		if (expr.isInteger()) {
			return Constants.True;
		} else if (expr.isRational()) {
			return Constants.True;
		} else if (expr.isComplexRational()) {
			return Constants.True;
		} else if (expr.isTrue()) {
			return Constants.False;
		} else if (expr.isFalse()) {
			return Constants.False;
		} else if (expr == Constants.Pi) {
			return Constants.False;
		} else if (expr == Constants.E) {
			return Constants.False;
		} else if (expr == Constants.EulerGamma) {
			return Constants.False;
		} else if (expr == Constants.Khinchin) {
			return Constants.False;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		} else if (expr.isSymbol()) {
			if (expr.equals(Constants.Degree)) {
				return Constants.False;
			}
			if (expr.equals(Constants.Pi)) {
				return Constants.False;
			}
			if (expr.equals(Constants.E)) {
				return Constants.False;
			}
		}
		// Algebraic, rational, integer or prime assumptions from the hook give True; otherwise the
		// result is null.
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.assumesAlgebraic(expr)) {
				return Constants.True;
			}
			if (hook.assumesRational(expr)) {
				return Constants.True;
			}
			if (hook.assumesInteger(expr)) {
				return Constants.True;
			}
			if (hook.assumesPrime(expr)) {
				return Constants.True;
			}
		}
		return null;
	}

	/**
	 * Decided only through the domain the hook reports for expr; with no hook, or a domain failing
	 * the head test, the result is null, never False.
	 */
	public static Variable evalHasDimensions(Expression expr) {
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.domainOf(expr).hasHead(Constants.Arrays, 2, 4)) {
				return Constants.True;
			}
		}
		return null;
	}

	/**
	 * Booleans give True, any numeric expression or string gives False, and Undefined passes
	 * through, all before the hook is asked.
	 */
	public static Variable evalIsFinite(Expression expr) {
		if (expr.isTrue()) {
			return Constants.True;
		} else if (expr.isFalse()) {
			return Constants.True;
		} else if (expr.isNumeric()) {
			return Constants.False;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		}
		// Only a boolean assumption from the hook yields True; otherwise the result is null.
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.assumesBoolean(expr)) {
				return Constants.True;
			}
		}
		return null;
	}

	/**
	 * Complex numbers and numeric constants are True, strings are False and Undefined passes
	 * through; after that, six hook assumptions are tried in order.
	 */
	public static Variable evalIsNumeric(Expression expr) {
		if (expr.isComplexNumber()) {
			return Constants.True;
		} else if (expr.isNumericConstant()) {
			return Constants.True;
		} else if (expr.isString()) {
			return Constants.False;
		} else if (expr == Constants.Undefined) {
			return Constants.Undefined;
		}
		EvalHook hook = Diagnostics.getInstance().getEvalHook();
		if (hook != null) {
			if (hook.assumesComplex(expr)) {
				return Constants.True;
			}
			if (hook.assumesRational(expr)) {
				return Constants.True;
			}
			if (hook.assumesInteger(expr)) {
				return Constants.True;
			}
			if (hook.assumesPrime(expr)) {
				return Constants.True;
			}
			if (hook.assumesReal(expr)) {
				return Constants.True;
			}
			if (hook.assumesAlgebraic(expr)) {
				return Constants.True;
			}
		}
		// As a last resort, a numeric expression counts as True if evalNumber completes; an
		// EvalException makes the result null.
		if (expr.isNumeric()) {
			try {
				expr.evalNumber();
				return Constants.True;
			} catch (EvalException e) {
				return null;
			}
		}
		return null;
	}
}
