package qualatra.solver;

import qualatra.expression.Constants;
import qualatra.expr.FieldElement;
import qualatra.limits.IterationLimitExceeded;
import qualatra.symbolic2.Diagnostics;

/**
 * Enumerates solutions by backtracking over a chain of {@link Step}s.
 */
public final class ChainSolver implements SolutionSource<FieldElement[]> {
	public boolean started;
	public final Step[] steps;
	
	public ChainSolver(Step[] steps) {
		this.started = false;
		this.steps = steps;
	}
	
	@Override
	public FieldElement[] next() {
		// On the first call each step pulls its first input, in order, because every step reads
		// from the one before it; a failed advance here is handled by the backtracking below.
		if (!started) {
			for (Step step : steps) {
				step.advance();
			}
			started = true;
		}
		
		// A limit of zero or less turns the check off.
		int limit = Diagnostics.getInstance().getIterationLimit() * 100;
		// steps must not be empty; only the last step produces complete solutions.
		int idx = steps.length-1;
		
		// Start trying to generate values
		FieldElement[] solution = steps[idx].next();
		if (solution != null) {
			return solution;
		}
		
		// Increment the position.
		for (int iters = 0; ; iters++) {
			if (iters > limit && limit > 0) {
				// Iteration limit exceeded.
				IterationLimitExceeded.raise(iters + 1, Constants.FrobeniusSolve);
			}
			// Walk back until a step can advance.
			int prev;
			boolean exhausted;
			while (true) {
				prev = idx - 1;
				// Advancing pulls the next value from the step before; if that fails too, move one
				// step back.
				exhausted = !steps[idx].advance();
				if (!exhausted || prev < 0) {
					break;
				}
				idx = prev;
			}
			// Only the first step failing means the end, since its source hands out its value
			// once.
			if (prev == -1 && exhausted) {
				// There are no more, no problem.
				return null;
			}
			// Restart every step after the one that advanced.
			int start = idx + 1;
			idx = steps.length-1;
			for (int i = start; i < steps.length; i++) {
				// This step failing means the one before it is exhausted, so backtracking resumes
				// there.
				if (!steps[i].advance()) {
					idx = i-1;
					break;
				}
			}
			
			// At this point, we either got to the end of the list, and everything is OK,
			// or we didn't.
			if (idx == steps.length-1 ) {
				// Only when every step advanced may the last step try for a solution; otherwise
				// loop and backtrack again.
				solution = steps[idx].next();
				if (solution != null) {
					return solution;
				}
			}
		}
	}
}
