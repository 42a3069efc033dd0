package qualatra.callback;

/** Turns an input I into a result R; it may fail with an exception. */
@FunctionalInterface
public interface Transformer2<R, I> {
    R apply(I input) throws Exception;
}
