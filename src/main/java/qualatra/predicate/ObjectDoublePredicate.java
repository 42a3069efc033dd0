package qualatra.predicate;

/**
 * Represents a predicate which the operands are a reference-valued
 * (object) argument and a double.
 *
 * @param <K> the type of the input to the operation
 *
 */
public interface ObjectDoublePredicate<K> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param k the first input argument
     * @param d the second input argument
     * @return {@code true} if the input arguments match the predicate,
     *         otherwise {@code false}
     */
    boolean test(K k, double d);
}
