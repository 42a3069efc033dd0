package qualatra.solver;

import qualatra.expression.Constants;
import qualatra.expr.FieldElement;

/**
 * A non-last pivot.
 */
public final class PivotStep extends AbstractStep {
	public PivotStep (Step previous, int index, FieldElement[] coefficients) {
		super(previous, index, coefficients);
	}
	
	@Override
	public FieldElement[] next() {
		if (solution == null) {
			return null;
		}
		
		// Stop once subtracting factor times a coefficient leaves a negative remainder.
		for (int i = 0; i < coefficients.length; i++) {
			// Factors 0, 1, 2, ... are handed out while every remainder stays nonnegative.
			// Example: basis 7, coefficient 3 yields 0, 1, 2; factor 3 leaves -2 and ends this
			// input.
			if (basis[i].subtract(coefficients[i].multiply(factor)).isNegative()) {
				factor = Constants.C0;
				// Later calls return null until advance supplies a new input.
				solution = null;
				return null;
			}
		}
		
		// OK, we have a new solution. Compute the next value of factor and return the result.
		FieldElement[] result = solution.clone();
		result[index] = result[index].add(factor);
		// Increased after use, which is why current subtracts factor - 1.
		factor = factor.add(Constants.C1);
		return result;
	}
}
