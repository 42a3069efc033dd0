package qualatra.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * A piece of work with progress, intermediate results and a completion step (as a Swing worker,
 * for Android). doInBackground does the work where run() is called (execute() starts it on a
 * thread of its own); values handed to publish reach process, and done follows the work, both on
 * the main thread. get() gives the result or the failure of doInBackground.
 */
public abstract class BackgroundTask<T, V> implements Runnable {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CountDownLatch finished = new CountDownLatch(1);
    private final List<V> pending = new ArrayList<>();
    private boolean processPosted;
    private volatile int progress;
    private T result;
    private Throwable failure;

    public abstract T doInBackground() throws Exception;

    /** The values published since the last call, in order (main thread). */
    public void process(List<V> chunks) {
    }

    /** After doInBackground ended, on the main thread. */
    public void done() {
    }

    /** Hands values to process; several publishes before it runs arrive together. */
    @SafeVarargs
    public final void publish(V... chunks) {
        synchronized (pending) {
            for (V chunk : chunks) {
                pending.add(chunk);
            }
            if (processPosted) {
                return;
            }
            processPosted = true;
        }
        onMainThread(this::deliverPending);
    }

    /** Progress from 0 to 100. */
    public final void setProgress(int progress) {
        if (progress < 0 || progress > 100) {
            throw new IllegalArgumentException("progress out of 0..100: " + progress);
        }
        this.progress = progress;
    }

    public final int getProgress() {
        return progress;
    }

    @Override
    public final void run() {
        try {
            result = doInBackground();
        } catch (Throwable t) {
            failure = t;
        } finally {
            finished.countDown();
        }
        onMainThread(this::done);
    }

    /** Runs the task on a thread of its own. */
    public final void execute() {
        Thread thread = new Thread(this, "BackgroundTask");
        thread.setDaemon(true);
        thread.start();
    }

    public final boolean isDone() {
        return finished.getCount() == 0;
    }

    /** Waits for the work; its failure comes back as the cause of an ExecutionException. */
    public final T get() throws InterruptedException, ExecutionException {
        finished.await();
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return result;
    }

    private void deliverPending() {
        List<V> chunks;
        synchronized (pending) {
            chunks = new ArrayList<>(pending);
            pending.clear();
            processPosted = false;
        }
        process(chunks);
    }

    private void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
