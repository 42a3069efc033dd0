package qualatra.executor;

import qualatra.annotations.Hidden;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>An {@link AbstractTaskExecutor} created by the {@link TaskExecutors}
 * factory methods. Tasks passed to {@link #execute} run on the calling
 * thread unless the pool has been shut down or terminated; the pool sizes
 * and the keep-alive time are only stored.
 */
public class TaskThreadPool extends AbstractTaskExecutor {
    private boolean shutdownStarted = false;
    private boolean terminated = false;
    private volatile long keepAliveTime;
    private volatile boolean coreTimeoutAllowed;
    private volatile int corePoolSize;
    private volatile int maximumPoolSize;

    /**
     * <p>Creates a new {@code TaskThreadPool} with the given initial
     * parameters.
     *
     * @param corePoolSize    the core pool size
     * @param maximumPoolSize the maximum pool size
     * @param keepAliveTime   the keep-alive time of idle threads
     * @param unit            the time unit for the {@code keepAliveTime} argument
     * @param taskStorage     not used by the pool
     * @throws NullPointerException     if unit is null
     */
    public TaskThreadPool(int corePoolSize,
                          int maximumPoolSize,
                          long keepAliveTime,
                          TimeUnit unit,
                          @Hidden Object taskStorage) {
        // Both public constructors end in the private one, which stores only the sizes and the
        // keep-alive.
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, taskStorage, TaskExecutors.newThreadFactory(), new Object());
    }

    /**
     * <p>Creates a new {@code TaskThreadPool} with the given initial
     * parameters.
     *
     * @param corePoolSize    the core pool size
     * @param maximumPoolSize the maximum pool size
     * @param keepAliveTime   the keep-alive time of idle threads
     * @param unit            the time unit for the {@code keepAliveTime} argument
     * @param taskStorage     not used by the pool
     * @param threadFactory   not used; the default thread factory is passed on instead
     * @throws NullPointerException     if unit is null
     */
    public TaskThreadPool(int corePoolSize,
                          int maximumPoolSize,
                          long keepAliveTime,
                          TimeUnit unit,
                          @Hidden Object taskStorage,
                          @Hidden Object threadFactory) {
        this(corePoolSize, maximumPoolSize, keepAliveTime, unit, taskStorage, TaskExecutors.newThreadFactory(), new Object());
    }

    private TaskThreadPool(int corePoolSize,
                           int maximumPoolSize,
                           long keepAliveTime,
                           TimeUnit unit,
                           @Hidden Object taskStorage,
                           @Hidden Object threadFactory,
                           @Hidden Object handler) {
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        // A null unit throws NullPointerException here. Keep-alive is kept in nanoseconds, so 60
        // seconds becomes 60,000,000,000.
        this.keepAliveTime = unit.toNanos(keepAliveTime);
    }

    private boolean getCoreTimeoutAllowed() {
        return coreTimeoutAllowed;
    }

    private long getKeepAliveTime(TimeUnit unit) {
        // Converting back truncates, so 1,500,000,000 ns read in SECONDS gives 1.
        return unit.convert(keepAliveTime, TimeUnit.NANOSECONDS);
    }

    private void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    private void setKeepAliveTime(long time, TimeUnit unit) {
        // Negative times are always rejected. Zero is rejected only while core timeout is allowed.
        if (time < 0)
            throw new IllegalArgumentException();
        if (time == 0 && getCoreTimeoutAllowed())
            throw new IllegalArgumentException("Core threads must have nonzero keep alive times");
        long keepAliveTime = unit.toNanos(time);

        this.keepAliveTime = keepAliveTime;
    }

    private void setMaximumPoolSize(int maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
    }

    @Override
    public boolean awaitTermination(long paramLong, TimeUnit paramTimeUnit) {
        // Sets both flags and returns true at once, whatever the timeout.
        shutdownStarted = true;
        terminated = true;
        return true;
    }

    @Override
    public void execute(Runnable runnable) {
        if (runnable == null) throw null;
        // After shutdown or termination, runnables are dropped without running and without an
        // error.
        final boolean shutDown = isShutdown();
        final boolean terminated = isTerminated();
        // Runs on the calling thread, so execute returns only after the task finishes and anything
        // it throws reaches the caller.
        if (!shutDown && !terminated)
            runnable.run();
    }

    @Override
    public void shutdown() {
        // Only marks shutdown. isTerminated stays false until awaitTermination.
        shutdownStarted = true;
    }

    public void setCoreTimeoutAllowed(boolean allowed) {
        this.coreTimeoutAllowed = allowed;
    }


    public int getCorePoolSize() {
        return corePoolSize;
    }


    @Override
    public List<Runnable> shutdownNow() {
        shutdownStarted = true;
        // Always a new empty list.
        return new ArrayList<Runnable>();
    }

    @Override
    public boolean isShutdown() {
        return shutdownStarted;
    }

    @Override
    public boolean isTerminated() {
        return terminated;
    }

    public int getMaximumPoolSize() {
        return maximumPoolSize;
    }
}
