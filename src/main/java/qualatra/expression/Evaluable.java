package qualatra.expression;

/** A value computed from the indices of a table entry. */
public interface Evaluable<T> {

    T evaluate(int[] indices);
}
