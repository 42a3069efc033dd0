/*
 * Implements the submit, invokeAll and invokeAny operations of TaskExecutorService on top of an
 * abstract execute, with newTaskFor wrapping each task in a ComputableFuture. invokeAll wraps
 * every task and passes it to execute, then calls get on each future not yet done, ignoring
 * cancellation and execution failures. If anything throws out of that path, a finally block
 * cancels every future. invokeAny never calls execute: doInvokeAny calls the tasks directly on the
 * calling thread. The submit methods wrap the task, execute it and return that same future.
 */
package qualatra.executor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractTaskExecutor implements TaskExecutorService {

    private static <T> void cancelAll(ArrayList<TaskFuture<T>> t) {
        cancelFrom(t, 0);
    }

    /**
     * Cancels the futures from index i to the end, so i=2 in a list of 5 cancels indices 2, 3 and
     * 4.
     */
    private static <T> void cancelFrom(ArrayList<TaskFuture<T>> t,
                                       int i) {
        for (int size = t.size(); i < size; i++)
            t.get(i).cancel(true);
    }

    /**
     * Tries tasks in iteration order and returns the first result obtained without an exception.
     * An empty collection yields null, which a task returning null also yields; when every task
     * throws, the last exception is thrown wrapped in an ExecutionException. A timed call also
     * yields null once its time is up before the next task.
     */
    private <T> T doInvokeAny(Collection<? extends ResultCallable<T>> tasks,
                              boolean timed, long nanos) throws ExecutionException {
        Exception failure = null;
        // The deadline is computed even for untimed calls, where it is never read.
        final long deadline = System.nanoTime() + nanos;
        for (ResultCallable<T> t : tasks) {
            // Subtracting before comparing keeps the test right even if nanoTime values overflow.
            if (timed && deadline - System.nanoTime() <= 0L)
                return null;
            try {
                return t.call();
            } catch (Exception e) {
                // Every failure is printed, but only the last one is kept for the
                // ExecutionException.
                e.printStackTrace();
                failure = e;
            }
        }
        // The loop only reaches here when every task threw, or when the collection was empty and
        // failure stays null.
        if (failure != null)
            throw new ExecutionException(failure);
        return null;
    }

    public <T> RunnableTaskFuture<T> newTaskFor(ResultCallable<T> callable) {
        return new ComputableFuture<T>(callable);
    }

    public <T> RunnableTaskFuture<T> newTaskFor(Runnable runnable,
                                                T value) {
        return new ComputableFuture<T>(runnable, value);
    }

    @Override
    public <T> List<TaskFuture<T>> invokeAll(Collection<? extends ResultCallable<T>> tasks)
            throws InterruptedException {
        if (tasks == null)
            throw new NullPointerException();
        ArrayList<TaskFuture<T>> taskish = new ArrayList<TaskFuture<T>>(tasks.size());
        boolean done = false;
        try {
            for (ResultCallable<T> callable : tasks) {
                RunnableTaskFuture<T> t = newTaskFor(callable);
                taskish.add(t);
                // Each task is executed right after it is wrapped. The second loop's get then
                // completes any task that execute left unrun, because ComputableFuture.get runs it
                // on the calling thread.
                execute(t);
            }
            for (int i = 0, size = taskish.size(); i < size; i++) {
                TaskFuture<T> t = taskish.get(i);
                if (!t.isDone()) {
                    try {
                        t.get();
                    } catch (CancellationException ignore) {
                    } catch (ExecutionException ignore) {
                    }
                }
            }
            done = true;
            return taskish;
        } finally {
            // done is still false only when an exception left the try block; then every future is
            // cancelled, including those already finished.
            if (!done)
                cancelAll(taskish);
        }
    }

    @Override
    public <T> List<TaskFuture<T>> invokeAll(Collection<? extends ResultCallable<T>> tasks,
                                             long timeout, TimeUnit unit)
            throws InterruptedException {
        if (tasks == null)
            throw new NullPointerException();
        // A null unit throws NullPointerException here.
        long nanos = unit.toNanos(timeout);
        long deadline = System.nanoTime() + nanos;
        ArrayList<TaskFuture<T>> futures = new ArrayList<TaskFuture<T>>(tasks.size());
        boolean done = false;
        try {
            // All tasks are wrapped before any runs, so even an early timeout returns one future
            // per task.
            for (ResultCallable<T> t : tasks)
                futures.add(newTaskFor(t));

            final int size = futures.size();

            // Interleave time checks and calls to execute; running out of
            // time here cancels every task.
            for (int i = 0; i < size; i++) {
                // The first pass checks the raw timeout. With a timeout of 0, nothing is executed,
                // done stays false and the finally block cancels every future.
                if (((i == 0) ? nanos : (deadline - System.nanoTime())) <= 0L)
                    return futures;
                execute((Runnable) futures.get(i));
            }

            for (int i = 0; i < size; i++) {
                TaskFuture<T> f = futures.get(i);
                if (!f.isDone()) {
                    try {
                        // The remaining time may already be negative. A ComputableFuture ignores
                        // it and never throws TimeoutException.
                        f.get(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                    } catch (CancellationException ignore) {
                    } catch (ExecutionException ignore) {
                    } catch (TimeoutException toe) {
                        // only the timed-out task and those after it are cancelled
                        done = true;
                        // done is set first so that the finally block keeps the futures before
                        // index i uncancelled.
                        cancelFrom(futures, i);
                        return futures;
                    }
                }
            }
            done = true;
            return futures;
        } finally {
            if (!done)
                cancelAll(futures);
        }
    }

    @Override
    public <T> T invokeAny(Collection<? extends ResultCallable<T>> tasks) throws ExecutionException {
        try {
            if (false) {
                throw (TimeoutException) null;
            }
            // Untimed, so the time is never checked.
            return doInvokeAny(tasks, false, 0);
        } catch (TimeoutException cannotHappen) {
            return null;
        }
    }

    @Override
    public <T> T invokeAny(Collection<? extends ResultCallable<T>> tasks,
                           long timeout, TimeUnit unit) throws ExecutionException {
        return doInvokeAny(tasks, true, unit.toNanos(timeout));
    }

    @Override
    public <T> TaskFuture<T> submitCallable(ResultCallable<T> callable) {
        if (callable == null)
            throw new NullPointerException();
        // The returned future is the same object passed to execute, so its state reflects that
        // run.
        RunnableTaskFuture<T> ftask = newTaskFor(callable);
        execute(ftask);
        return ftask;
    }

    @Override
    public TaskFuture<?> submit(Runnable task) {
        if (task == null)
            throw new NullPointerException();
        // A plain Runnable gets a null result.
        RunnableTaskFuture<Void> ftask = newTaskFor(task, null);
        execute(ftask);
        return ftask;
    }

    @Override
    public <T> TaskFuture<T> submit(Runnable task, T result) {
        if (task == null)
            throw new NullPointerException();
        RunnableTaskFuture<T> ftask = newTaskFor(task, result);
        execute(ftask);
        return ftask;
    }

}
