/*
 * Submits tasks to a TaskExecutor and, as each finishes, adds its future to a completion queue
 * that poll and take read from. Each task is wrapped twice. The inner wrapper is a
 * RunnableTaskFuture from the executor's own newTaskFor when the executor is an
 * AbstractTaskExecutor, and a ComputableFuture otherwise. The outer wrapper is a QueueingTask that
 * runs the inner one and then enqueues it. The caller gets the inner future, which is the same
 * object that later appears in the queue.
 */
package qualatra.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class QueuedCompletionService<V> implements TaskCompletionService<V> {
    private final TaskExecutor executor;
    private final AbstractTaskExecutor abstractExecutor;
    /**
     * The one-argument constructor makes this an unbounded LinkedBlockingQueue.
     */
    private final BlockingQueue<TaskFuture<V>> completionQueue;

    public QueuedCompletionService(TaskExecutor executor) {
        if (executor == null) throw null;

        this.executor = executor;
        // Kept so that newTaskFor can use the executor's own future factory; it is null for any
        // other TaskExecutor.
        this.abstractExecutor =
                executor instanceof AbstractTaskExecutor ?
                        (AbstractTaskExecutor) executor : null;
        this.completionQueue = new LinkedBlockingQueue<TaskFuture<V>>();
    }

    public QueuedCompletionService(TaskExecutor executor,
                                   BlockingQueue<TaskFuture<V>> completionQueue) {
        if (executor == null || completionQueue == null)
            throw null;
        this.executor = executor;
        this.abstractExecutor =
                executor instanceof AbstractTaskExecutor ?
                        (AbstractTaskExecutor) executor : null;
        this.completionQueue = completionQueue;
    }

    private RunnableTaskFuture<V> newTaskFor(ResultCallable<V> task) {
        if (abstractExecutor == null)
            return new ComputableFuture<V>(task);
        return abstractExecutor.newTaskFor(task);
    }

    private RunnableTaskFuture<V> newTaskFor(Runnable runnable, V value) {
        if (abstractExecutor == null)
            return new ComputableFuture<V>(runnable, value);
        return abstractExecutor.newTaskFor(runnable, value);
    }

    @Override
    public TaskFuture<V> poll() {
        // Returns null if no task has completed yet, whereas take waits for one.
        return completionQueue.poll();
    }

    @Override
    public TaskFuture<V> submitCallable(final ResultCallable<V> task) {
        if (task == null) throw null;
        final RunnableTaskFuture<V> future = newTaskFor(task);
        this.executor.execute(new QueueingTask<V>(future, this.completionQueue));
        return future;
    }

    @Override
    public TaskFuture<V> take() throws InterruptedException {
        return completionQueue.take();
    }

    @Override
    public TaskFuture<V> submit(final Runnable task, final V result) {
        if (task == null) throw null;
        final RunnableTaskFuture<V> future = newTaskFor(task, result);
        this.executor.execute(new QueueingTask<V>(future, this.completionQueue));
        return future;
    }

    /**
     * A ComputableFuture<Void> that runs the inner future as its Runnable with a null result, then
     * publishes the inner future to the shared queue.
     */
    public static class QueueingTask<V> extends ComputableFuture<Void> {
        private final TaskFuture<V> task;
        private final BlockingQueue<TaskFuture<V>> completed;

        public QueueingTask(RunnableTaskFuture<V> task, BlockingQueue<TaskFuture<V>> completionQueue) {
            super(task, null);
            this.task = task;
            this.completed = completionQueue;
        }

        @Override
        public void run() {
            // The run happens before the enqueue, so a future taken from the queue has already
            // run. ComputableFuture.run catches any Throwable from the inner task, so the future
            // is still enqueued when the task fails.
            super.run();
            enqueueResult();
        }

        public void enqueueResult() {
            // add on a full bounded queue throws IllegalStateException instead of waiting.
            completed.add(task);
        }
    }
}
