package qualatra.predicate;

/**
 * A predicate over two primitive ints, so neither argument is boxed.
 */
public interface IntIntPredicate {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param l the first input argument
     * @param r the second input argument
     * @return {@code true} if the input arguments match the predicate, otherwise {@code false}
     */
    boolean test(int l, int r);
}
