package qualatra.scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared background executor of the storage tasks: a small pool of daemon threads that are
 * let go when idle, so the scheduler costs nothing while no work is queued.
 */
public final class TaskScheduler {
    private static final int THREADS = 3;
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final ThreadPoolExecutor executor;

    private TaskScheduler() {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "TaskScheduler-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        executor = new ThreadPoolExecutor(THREADS, THREADS, 5, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** The executor the tasks run on. */
    public Executor getExecutor() {
        return executor;
    }

    public ExecutorService getExecutorService() {
        return executor;
    }

    /** Queues runnable on the shared executor; a null runnable is rejected. */
    public void execute(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("runnable");
        }
        executor.execute(runnable);
    }
}
