package qualatra.functions;

/**
 * A function of two arguments, the second being the continuation that receives its result.
 */
public interface SuspendFunction<A, B, R> {
}
