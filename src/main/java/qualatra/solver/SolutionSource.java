/*
 * Yields successive results from next; the solvers here return null once exhausted.
 */
package qualatra.solver;

public interface SolutionSource<T> {
	public T next ();
}
