/*
 * Wraps a ResultCallable, or a Runnable adapted through TaskExecutors.callable, and stores its
 * result or its thrown Throwable when run. Because get runs a task that has not run yet on the
 * calling thread, a future yields its result even if no executor ever ran it. run is synchronized
 * and marks the future done after the first run, so later runs do nothing. cancel only sets a flag
 * that get checks; it never stops a call in progress.
 */
package qualatra.executor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class ComputableFuture<V> implements RunnableTaskFuture<V> {

    private V result;
    private ResultCallable<V> callable;
    private volatile boolean done = false;
    private boolean cancelled;
    private Throwable exception;

    public ComputableFuture(ResultCallable<V> callable) {
        if (callable == null) throw null;
        this.callable = callable;
    }

    public ComputableFuture(Runnable runnable, V result) {
        this.callable = TaskExecutors.callable(runnable, result);
    }

    private void markDone() {
        done = true;
    }

    public void setResult(V result) {
        this.result = result;
    }

    @Override
    public boolean cancel(boolean paramBoolean) {
        cancelled = true;
        return true;
    }

    public void setException(Throwable e) {
        this.exception = e;
    }

    @Override
    public V get() throws ExecutionException {
        // The cancelled flag is checked before running, so a cancelled future never runs its task
        // through get.
        boolean cancel = isCancelled();
        if (cancel)
            throw new CancellationException();
        // a task that has not run yet is run on the calling thread
        if (!isDone())
            run();
        if (exception != null) {
            throw new ExecutionException(exception);
        }

        return result;
    }

    @Override
    public V get(long paramLong, TimeUnit paramTimeUnit) throws ExecutionException {
        // The timeout is ignored: this waits for the full run and never throws TimeoutException.
        return get();
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public synchronized void run() {
        boolean ok = false;
        V result = null;
        final ResultCallable<V> c = callable;

        if (!isDone() && c != null) {
            try {
                result = c.call();
                ok = true;
            } catch (Throwable ex) {
                ok = false;
                setException(ex);
            }
            if (ok) {
                setResult(result);
            }


        }
        // The future is marked done whether the call succeeded or threw, so its task is never
        // called twice.
        markDone();
    }
}
