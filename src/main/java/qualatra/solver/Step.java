/*
 * Chain link: advance reloads state and reports whether a solution exists; current exposes
 * remaining values for the following step.
 */
package qualatra.solver;

import qualatra.expr.FieldElement;

public interface Step extends SolutionSource<FieldElement[]> {
	public boolean advance ();
	public FieldElement[] current ();
}
