package qualatra.predicate;

/**
 * Represents a predicate which the operands are a int and a reference-valued
 * (object) argument.
 *
 * @param <T> the type of the input to the operation
 *
 */
public interface IntObjectPredicate<T> {

   /**
    * Evaluates this predicate on the given arguments.
    *
    * @param i the first input argument
    * @param t the second input argument
    * @return {@code true} if the input arguments match the predicate,
    *         otherwise {@code false}
    */
   boolean test(int i, T t);
}
