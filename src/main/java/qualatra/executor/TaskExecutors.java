package qualatra.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static utility methods for {@link TaskExecutor} classes.
 */
public class TaskExecutors {
    /**
     * Holds only static factories and is never instantiated.
     */
    private TaskExecutors() {
    }

    /**
     * <p>Returns a {@link ResultCallable} object that, when called, runs the
     * given task and returns {@code null}.
     *
     * @param task the task to run
     * @return a callable object
     * @throws NullPointerException if task null
     */
    public static ResultCallable<Object> callable(Runnable task) {
        // Checked here so a null task fails when the callable is created, not later when it is
        // called.
        if (task == null)
            throw new NullPointerException();
        return new RunnableAdapter<Object>(task, null);
    }

    /**
     * <p>Returns a {@link ResultCallable} object that, when called, runs the
     * given task and returns the given result.
     *
     * @param task   the task to run
     * @param result the result to return
     * @param <T>    the type of the result
     * @return a callable object
     * @throws NullPointerException if task null
     */
    public static <T> ResultCallable<T> callable(Runnable task, T result) {
        if (task == null)
            throw new NullPointerException();
        return new RunnableAdapter<T>(task, result);
    }

    /**
     * <p>Returns the default {@link java.util.concurrent.ThreadFactory}. Its
     * threads belong to the security manager's thread group, or else to the
     * current thread's group, are non-daemon and have normal priority.
     */
    static public ThreadFactory newThreadFactory() {

        // Each call builds a new factory that takes the next pool number, so thread names differ
        // between pools.
        return new NamedThreadFactory();
    }

    /**
     * <p>Creates a {@link TaskExecutorService} with a core size of zero,
     * an unbounded maximum size and a keep-alive time of 60 seconds.
     *
     * @return the newly created thread pool
     */
    static public TaskExecutorService newCachedPool() {

        // The Object is the taskStorage argument, which TaskThreadPool does not use. Sizes and
        // keep-alive are only stored.
        return new TaskThreadPool(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new Object());
    }

    /**
     * <p>Creates a {@link TaskExecutorService} with a core size of zero,
     * an unbounded maximum size and a keep-alive time of 60 seconds.
     *
     * @param threadFactory passed on to the pool
     * @return the newly created thread pool
     */
    static public TaskExecutorService newCachedPool(ThreadFactory threadFactory) {

        // TaskThreadPool passes the default factory on in place of this one.
        return new TaskThreadPool(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new Object(),
                threadFactory);
    }

    /**
     * <p>Creates a {@link TaskExecutorService} whose core and maximum sizes
     * are both {@code nThreads}.
     *
     * @param nThreads the number of threads in the pool
     * @return the newly created thread pool
     */
    static public TaskExecutorService newFixedPool(int nThreads) {

        // Core and maximum sizes are equal and the keep-alive is zero.
        return new TaskThreadPool(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS,
                new Object());
    }

    /**
     * <p>Creates a {@link TaskExecutorService} whose core and maximum sizes
     * are both {@code nThreads}.
     *
     * @param nThreads    the number of threads in the pool
     * @param taskStorage passed on to the pool
     * @return the newly created thread pool
     */
    static public TaskExecutorService newFixedPool(int nThreads, Object taskStorage) {

        return new TaskThreadPool(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS,
                new Object(),
                taskStorage);
    }

    /**
     * <p>Creates a {@link TaskExecutorService} whose core and maximum sizes
     * are both one.
     *
     * @return the newly created thread pool
     */
    static public TaskExecutorService newSinglePool() {

        return new TaskThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS,
                new Object());
    }

    /**
     * <p>Creates a {@link TaskExecutorService} whose core and maximum sizes
     * are both one.
     *
     * @param threadFactory passed on to the pool
     * @return the newly created thread pool
     */
    static public TaskExecutorService newSinglePool(ThreadFactory threadFactory) {

        return new TaskThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS,
                new Object(),
                threadFactory);
    }

    /**
     * A callable that runs given task and returns given result.
     */
    public static final class RunnableAdapter<T> implements ResultCallable<T> {
        private final Runnable task;
        private final T result;

        public RunnableAdapter(Runnable task, T result) {
            this.task = task;
            this.result = result;
        }

        @Override
        public T call() {
            // Any exception from run propagates out of call unchanged. The stored result, possibly
            // null, is returned as given.
            task.run();
            return result;
        }
    }

    /**
     * The default thread factory.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so each factory gets a distinct pool number starting at 1. The
         * first factory names threads pool-1-thread-1, pool-1-thread-2, and the second starts at
         * pool-2-thread-1.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // An installed security manager's thread group takes precedence over the caller's
            // group.
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0L);
            // A new thread inherits daemon status and priority from the thread that creates it.
            // Both are reset so pool threads always come out non-daemon at normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
