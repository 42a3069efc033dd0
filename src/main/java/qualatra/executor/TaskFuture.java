/*
 * Tracks one task's outcome through cancellation, status checks and an untimed and a timed get;
 * only the timed get declares TimeoutException.
 */
package qualatra.executor;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface TaskFuture<V> {

    boolean cancel(boolean paramBoolean);

    boolean isCancelled();

    boolean isDone();

    V get() throws InterruptedException, ExecutionException;

    V get(long paramLong, TimeUnit paramTimeUnit)
            throws InterruptedException, ExecutionException, TimeoutException;
}
