/*
 * Immutable base holding three ints set once in the constructor and returned unchanged by the
 * three Indexed getters.
 */
package qualatra.intmap;

public abstract class IntTriple implements Indexed {
	public final int first;
	public final int second;
	public final int third;

	public IntTriple(int col, int row, int index) {
		first = col;
		second = row;
		third = index;
	}

	@Override
	public int getFirst() {
		return first;
	}

	@Override
	public int getSecond() {
		return second;
	}

	@Override
	public int getThird() {
		return third;
	}
}
