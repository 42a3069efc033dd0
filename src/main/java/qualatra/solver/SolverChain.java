package qualatra.solver;

import qualatra.expression.Constants;
import qualatra.expr.FieldElement;

/**
 * Enumerates the solutions of a set of equations through a chain of {@link Step}s.
 */
public final class SolverChain implements SolutionSource<FieldElement[]> {
	public final SolutionSource<FieldElement[]> solver;
	
	/**
	 * Constructs a solver that solves the given set of equations.<br>
	 * Every equation is represented as an array of FieldElements whose last element specifies the constant term.<br>
	 * There must be at least one equation with at least two elements; an equation whose length differs
	 * from the first one is rejected.
	 * @param equations the set of equations to solve.
	 */
	public SolverChain (FieldElement[]... equations) {
		if (equations.length == 0) throw new IllegalArgumentException();
		int length = equations[0].length;
		if (length < 2) throw new IllegalArgumentException();
		for (int i = 1; i < equations.length; i++) {
			if (equations[i].length != length) {
				throw new IllegalArgumentException();
			}
		}
		
		// Mark every column that is zero in all equations with -1, every other column with 0.
		int numColumns = length - 1;
		// The starting solution: all-zero columns are -1 in every result, other
		// columns start at 0 and receive the chosen multiples. Example: [2, 3, 0, 12] gives startSolution
		// [0, 0, -1], constants [12], and solutions [0, 4, -1], [3, 2, -1], [6, 0, -1].
		FieldElement[] startSolution = new FieldElement[numColumns];
		int count = 0;
		for (int i = 0; i < numColumns; i++) {
			startSolution[i] = Constants.C0;
			// j is declared outside the loop so the check below can tell whether it ran to the
			// end.
			int j = 0;
			for (j = 0; j < equations.length; j++) {
				if (!equations[j][i].isZero()) {
					// Neat! We have a nonzero element here.
					break;
				}
			}
			if (j == equations.length) {
				// We finally finished the loop, so the column is zero.
				startSolution[i] = Constants.CN1;
				count++;
			}
		}
		
		// The last element of every equation is its constant term.
		FieldElement[] constants = new FieldElement[equations.length];
		for (int j = 0; j < equations.length; j++) {
			// numColumns comes from the first equation, so every row needs at least numColumns + 1
			// entries.
			constants[j] = equations[j][numColumns];
		}
		
		// To start with, we create the fixed solution from the column marks and the constant terms.
		FixedSolution base = new FixedSolution(startSolution, constants);
		
		// For every nonzero column, add a step to the chain.
		Step[] chain = new Step[numColumns - count];
		// k counts only nonzero columns and indexes chain, while i stays the solution column each
		// step fills.
		int k = 0;
		for (int i = 0; i < numColumns; i++) {
			if (!startSolution[i].isMinusOne()) {
				// Collect the coefficients for the column.
				FieldElement[] basis = new FieldElement[equations.length];
				for (int j = 0; j < equations.length; j++) {
					basis[j] = equations[j][i];
				}
				
				// See what kind of task it is.
				if (k == 0) {
					// The first task builds on the fixed solution; it is the last one too if the chain has one step.
					if (chain.length == 1) {
						// With one step that column must match the constants exactly, so it gets
						// LastVariableStep directly.
						chain[k] = new LastVariableStep(base, i, basis);
					} else {
						chain[k] = new PivotStep(base, i, basis);
					}
				} else if (k == chain.length - 1) {
					// The last task is special: Compute the solutions for the unknown.
					chain[k] = new LastVariableStep(chain[k-1], i, basis);
				} else {
					// It's a normal step.
					chain[k] = new PivotStep(chain[k-1], i, basis);
				}
				k++;
			}
		}
		
		// Save the solver object.
		this.solver = new ChainSolver(chain);
	}

	/**
	 * Returns true for an empty array.
	 */
	public final boolean isValidRow(FieldElement[] equation) {
		for (FieldElement coeff : equation) {
			// A row with a zero entry is not accepted.
			if (coeff.isZero()) return false;
		}
		return true;
	}

	/**
	 * Returns the next solution to the set of equations.
	 * @return the next solution, or null if no more exist.
	 */
	@Override
	public FieldElement[] next () {
		// Solutions come with the earlier columns' multiples increasing, as x goes 0, 3, 6 in the
		// example above.
		return solver.next();
	}
}
