package qualatra.flow;

/**
 * A stream of values of type T that a data store publishes.
 */
public interface Flow<T> {
}
