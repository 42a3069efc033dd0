/*
 * Joins Runnable and TaskFuture so that one object can be handed to an executor and also queried
 * for its result.
 */
package qualatra.executor;

public interface RunnableTaskFuture<V> extends Runnable, TaskFuture<V> {
    @Override
    void run();
}
