package qualatra.callback;

/** Receives values of type T, one call each. */
public interface Callback<T> {
}
