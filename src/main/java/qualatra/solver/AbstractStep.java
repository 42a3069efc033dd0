package qualatra.solver;

import qualatra.expression.Constants;
import qualatra.expr.FieldElement;

/**
 * A step.
 */
public abstract class AbstractStep implements Step {
	public final Step previous;
	public FieldElement factor;
	public final FieldElement[] coefficients;
	public final int index;
	public FieldElement[] basis, solution;
	
	public AbstractStep (Step previous, int index, FieldElement[] coefficients) {
		this.previous = previous;
		this.index = index;
		this.coefficients = coefficients;
		
		// basis and solution stay null until the first advance, so current must not run before it.
		this.factor = Constants.C0;
	}
	
	@Override
	public FieldElement[] current() {
		// Remainders left after the last factor handed out (factor - 1)
		FieldElement[] result = new FieldElement[coefficients.length];
		// Subclasses increase factor after handing out a value, so factor - 1 is the multiple just
		// used. Example: basis 10, coefficient 3, factor 3 gives 10 - 3*2 = 4.
		FieldElement rndFactor = factor.subtract(Constants.C1);
		for (int i = 0; i < coefficients.length; i++) {
			result[i] = basis[i].subtract(coefficients[i].multiply(rndFactor));
		}
		return result;
	}
	
	/**
	 * Reads the next solution and the next basis vector from the inner source.
	 */
	@Override
	public boolean advance() {
		// Compute the next solution and basis vector from the inner object
		solution = previous.next();
		// Must follow previous.next(): the previous step's current reflects the factor its next
		// just used, so reading it first gives the wrong remainders.
		basis = previous.current();
		// Each new input restarts this column at zero multiples.
		factor = Constants.C0;
		return solution != null;
	}
}
