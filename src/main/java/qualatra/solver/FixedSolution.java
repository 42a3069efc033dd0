/*
 * Step that hands out one preset solution once: next returns it and clears it, after which advance
 * reports false and next returns null; current returns the stored basis.
 */
package qualatra.solver;

import qualatra.expr.FieldElement;

/**
 * A fixed solution, handed out once.
 */
public final class FixedSolution implements Step {
	public FieldElement[] remaining, current;
	
	public FixedSolution (FieldElement[] solution, FieldElement[] basis) {
		remaining = solution;
		current = basis;
	}
	
	@Override
	public FieldElement[] current() {
		return current;
	}
	
	@Override
	public boolean advance() {
		return remaining != null;
	}
	
	@Override
	public FieldElement[] next() {
		if (remaining == null) {
			return null;
		} else {
			FieldElement[] result = remaining;
			remaining = null;
			return result;
		}
	}
}
