package qualatra.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * An {@link TaskExecutor} that provides methods to manage termination and
 * methods that can produce a {@link TaskFuture} for tracking progress of
 * one or more tasks.
 */
public interface TaskExecutorService extends TaskExecutor {

    /**
     * The long is a duration counted in the given TimeUnit.
     */
    boolean awaitTermination(long paramLong, TimeUnit paramTimeUnit);

    /**
     * <p>Submits a value-returning task for execution and returns a
     * TaskFuture representing the pending results of the task.
     *
     * @param callable the callable task
     * @param <T>      the type of the callable's result
     * @return a TaskFuture representing pending completion of the task
     * @throws NullPointerException       if the callable is null
     */
    <T> TaskFuture<T> submitCallable(ResultCallable<T> callable);

    /**
     * <p>Submits a Runnable task for execution and returns a TaskFuture
     * representing that task.
     *
     * @param runnable the runnable task
     * @return a TaskFuture representing pending completion of the task
     * @throws NullPointerException       if the runnable is null
     */
    TaskFuture<?> submit(final Runnable runnable);

    <T> TaskFuture<T> submit(final Runnable runnable, final T result);
    /**
     * <p>Executes the given tasks, returning a list of TaskFutures holding
     * their status and results when all complete.
     * {@link TaskFuture#isDone} is {@code true} for each element of the
     * returned list.
     * Note that a <em>completed</em> task could have
     * terminated either normally or by throwing an exception.
     * The results of this method are undefined if the given
     * collection is modified while this operation is in progress.
     *
     * @param tasks the collection of tasks
     * @param <T>   the type of the values returned from the tasks
     * @return a list of TaskFutures representing the tasks, in the same
     * sequential order as produced by the iterator for the
     * given task list, each of which has completed
     * @throws InterruptedException       if interrupted while waiting
     * @throws NullPointerException          if tasks or any of its elements are {@code null}
     */
    <T> List<TaskFuture<T>> invokeAll(Collection<? extends ResultCallable<T>> tasks)
            throws InterruptedException;

    /**
     * <p>Executes the given tasks, returning a list of TaskFutures holding
     * their status and results
     * when all complete or the timeout expires, whichever happens first.
     * Upon return, tasks that have not completed are cancelled.
     * Note that a <em>completed</em> task could have
     * terminated either normally or by throwing an exception.
     * The results of this method are undefined if the given
     * collection is modified while this operation is in progress.
     *
     * @param tasks the collection of tasks
     * @param <T>   the type of the values returned from the tasks
     * @return a list of TaskFutures representing the tasks, in the same
     * sequential order as produced by the iterator for the
     * given task list. If the operation did not time out,
     * each task will have completed. If it did time out, some
     * of these tasks will not have completed.
     * @throws InterruptedException       if interrupted while waiting
     * @throws NullPointerException          if tasks, any of its elements, or
     *                                       unit are {@code null}
     */
    <T> List<TaskFuture<T>> invokeAll(Collection<? extends ResultCallable<T>> tasks,
                                      long timeout, TimeUnit unit) throws InterruptedException;

    /**
     * <p>Runs the given tasks in order and returns the result of the first
     * one that completes without throwing an exception.
     *
     * @param tasks the collection of tasks
     * @param <T>   the type of the values returned from the tasks
     * @return the result returned by one of the tasks
     * @throws ExecutionException if every task throws
     */
    <T> T invokeAny(Collection<? extends ResultCallable<T>> tasks) throws ExecutionException;

    /**
     * <p>Runs the given tasks in order and returns the result of the first
     * one that completes without throwing an exception, or {@code null}
     * if the time runs out before the next task.
     *
     * @param tasks the collection of tasks
     * @param <T>   the type of the values returned from the tasks
     * @return the result returned by one of the tasks
     * @throws ExecutionException            if every task throws
     * @throws NullPointerException          if unit is {@code null}
     */
    <T> T invokeAny(Collection<? extends ResultCallable<T>> tasks,
                    long timeout, TimeUnit unit) throws ExecutionException;

    boolean isShutdown();

    boolean isTerminated();

    /**
     * After this call isShutdown reports true in the implementations shown.
     */
    void shutdown();

    /**
     * The returned list may be empty. Callers should not rely on any particular tasks appearing in
     * it.
     */
    List<Runnable> shutdownNow();
}
