/*
 * Groups numeric limits as package-private static constants: an iteration cap of 50, a step cap of
 * 80 and tolerances of 1e-6 and 1e-8. It also holds two preset strings and accessors that return
 * null.
 */
package qualatra.graph6;

import java.io.BufferedOutputStream;
import java.io.FilterWriter;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;

public class SolverConstants {
    protected String tag = "X19fcW9sS2tkS1Y=";
    private FilterWriter writer;
    /**
     * Equal to the iteration count FunctionIntersection passes to its solver.
     */
    static final int MAX_ITERATIONS = 50;
    static final int MAX_STEPS = 80;
    static final double EPSILON = 1.0E-6d;
    static final double EPSILON_SMALL = 1.0E-8d;
    protected InvalidMarkException markError;
    protected String marker = "X19fbl9WTVJhVkc=";
    public Class type;

    private Throwable getThrowable() {
        return null;
    }

    public BufferedOutputStream getStream() {
        return null;
    }

    public BufferUnderflowException getBufferUnderflow() {
        return null;
    }
}
