package qualatra.functions;

/**
 * Supplies a value of type T when asked.
 */
public interface Producer<T> {
}
