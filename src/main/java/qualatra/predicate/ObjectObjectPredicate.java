package qualatra.predicate;

/**
 * A two-argument predicate over references of types K and V.
 */
public interface ObjectObjectPredicate<K, V> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param k the first input argument
     * @param v the second input argument
     * @return {@code true} if the input arguments match the predicate, otherwise {@code false}
     */
    boolean test(K k, V v);
}
