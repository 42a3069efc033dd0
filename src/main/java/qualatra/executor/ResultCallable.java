/*
 * Computes a value of type V; call may throw IOException as its only checked exception.
 */
package qualatra.executor;

import java.io.IOException;

public interface ResultCallable<V> {
    V call() throws IOException;
}
