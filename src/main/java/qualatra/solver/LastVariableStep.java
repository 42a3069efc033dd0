package qualatra.solver;

import qualatra.expr.FieldElement;

/**
 * Special step. Contains the last column, so there are no more pivots.
 */
public final class LastVariableStep extends AbstractStep {
	public LastVariableStep (Step previous, int index, FieldElement[] coefficients) {
		super(previous, index, coefficients);
	}
	
	@Override
	public FieldElement[] next() {
		if (solution == null) {
			return null;
		}
		
		// Find the first nonzero coefficient; use the last one if all of them are zero.
		int i = 0;
		// Coefficients built by SolverChain always have a nonzero entry, so this stops on one
		// there.
		while (i < coefficients.length - 1 && coefficients[i].isZero()) {
			i++;
		}
		// The last column has no freedom: its multiple must leave no remainder. Example: basis 12,
		// coefficient 3 gives factor 4; basis 10 gives no solution.
		if (!basis[i].mod(coefficients[i]).isZero()) {
			solution = null;
			return null;
		} else {
			factor = basis[i].divideAndRemainder(coefficients[i])[0];
		}
		
		// Verify that this satisfies all the other elements of the coefficients vector,
		// and that there are no other basis elements whose residues are nonzero.
		for (i = 0; i < coefficients.length; i++) {
			// Every row must agree on one factor, and a zero coefficient needs a zero remainder.
			// Basis [6, 9] with coefficients [2, 3] gives 3 twice; [6, 8] fails.
			if (coefficients[i].isZero()) {
				// Verify that the basis element is also zero
				if (!basis[i].isZero()) {
					solution = null;
					return null;
				}
			} else {
				// Verify that the coefficient divides the basis element and yields the same quotient
				if (!basis[i].mod(coefficients[i]).isZero() || !basis[i].divideAndRemainder(coefficients[i])[0].equals(factor)) {
					solution = null;
					return null;
				}
			}
		}
		
		// Compute the return value.
		FieldElement[] result = solution.clone();
		result[index] = result[index].add(factor);
		// Clearing solution makes later calls return null until advance, so each input yields at
		// most one result.
		solution = null;
		return result;
	}
}
