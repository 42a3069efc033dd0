package qualatra.qf;

/**
 * A function that may throw a checked exception.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R, E extends Exception> {
    R apply(T value) throws E;
}
