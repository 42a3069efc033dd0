/*
 * Wraps an expression in one variable so it can be evaluated at a number or at another expression
 * through several function interfaces. The constructor rejects a variable that fails isVariable or
 * is protected, and it can build the derivative as a second instance of this class. The double
 * paths value and evaluateReal turn runtime failures into NaN, and apply(double) turns them into
 * Indeterminate. applyAsDouble and apply(Expression) let exceptions through. valueAndDerivative
 * works only when the derivative was built.
 */
package qualatra.expr4;

import qualatra.engine.Constants;
import qualatra.engine.ValueFactory;
import qualatra.symbolic2.Diagnostics;
import qualatra.symbolic2.MessageFormat2;
import qualatra.exceptions.EvalException;
import qualatra.expression.Expression;
import qualatra.expression.Variable;
import qualatra.numeric.Evaluator;
import qualatra.numeric.NumericField;

import java.util.function.DoubleFunction;
import java.util.function.DoubleUnaryOperator;
import java.util.function.UnaryOperator;

/**
 * Numeric function of one variable backed by an expression, optionally paired with its derivative.
 */
public class ExpressionFunction implements UnaryOperator<Expression>, Evaluator, DoubleFunction<Expression>, DoubleUnaryOperator {
	public final Expression expression;

	public final Variable variable;
	public final qualatra.symbolic2.Diagnostics evaluator;

	/**
	 * Stays null unless the four-argument constructor ran with alsoDerivative true;
	 * valueAndDerivative dereferences it without a check.
	 */
	public ExpressionFunction derivative = null;

	public ExpressionFunction(Expression c, Variable var, Diagnostics evaluator) {
		this(c, var, evaluator, false);
	}

    public ExpressionFunction(Expression c, Variable var, Diagnostics evaluator, boolean alsoDerivative) {
		if (!var.isVariable() || var.isProtected()) {
			throw new EvalException(MessageFormat2.format("setraw", Constants.messageArg(var), Diagnostics.current()));
		}
		this.variable = var;
		this.expression = c;
		this.evaluator = evaluator;

		if (alsoDerivative) {
			// The derivative is simplified once here and built with false, so the nesting stops
			// after one level and no second derivative is made.
			final Expression deriv = evaluator.evaluate(Constants.derivativeOf(c, var));
			this.derivative = new ExpressionFunction(deriv, var, evaluator, false);
		}
	}

    /**
     * Callback for evalDoubleWith: the bound variable becomes the given number and every other
     * subexpression maps to NIL.
     */
    private Expression substituteAt(double value, Expression replace) {
		if (replace.equals(variable)) {
			return ValueFactory.fromDouble(value);
		}
		return Constants.NIL;
	}

	@Override
	public double applyAsDouble(double x) {
		return Constants.substitute(expression, Constants.rule(variable, Constants.toNumber(x))).toDouble();
	}

	@Override
	public Expression apply(double x) {
		try {
			return evaluator.evalNumeric(Constants.substitute(expression, Constants.rule(variable, Constants.toNumber(x))));
		} catch (RuntimeException e) {
			// evaluation failures yield Indeterminate
		}
		return Constants.Indeterminate;

	}

	@Override
	public Expression apply(Expression x) {
		return evaluator.evalNumeric(Constants.substitute(expression, Constants.rule(variable, x)));
	}

	/**
	 * Uses replaceAll instead of substitute, and any runtime failure becomes NaN.
	 */
	public double evaluateReal(double x) {
		try {
			return evaluator.evalDouble(Constants.replaceAll(expression, Constants.rule(variable, Constants.toNumber(x))));
		} catch (RuntimeException e) {
			return Double.NaN;
		}
	}

	@Override
	public double value(double value) {
		try {
			return expression.evalDoubleWith(t -> substituteAt(value, t));
		} catch (RuntimeException e) {
			// evaluation failures yield NaN
		}
		return Double.NaN;
	}

	@Override
	public <T extends NumericField<T>> T valueAndDerivative(T value) {
		// For an input whose getValue is 2, this pairs f(2) with f'(2) through create.
		return value.create(value(value.getValue()), derivative.value(value.getValue()));
	}

}
