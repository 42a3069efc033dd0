/*
 * Pairs task submission with retrieval of finished futures through poll and take.
 */
package qualatra.executor;

public interface TaskCompletionService<V> {
    TaskFuture<V> poll();

    TaskFuture<V> submitCallable(ResultCallable<V> callable);

    TaskFuture<V> take() throws InterruptedException;

    TaskFuture<V> submit(Runnable paramRunnable, V paramV);
}
