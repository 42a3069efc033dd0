package qualatra.executor;

import java.util.concurrent.TimeUnit;

/**
 * Fixed-size pool with zero keep-alive, where core and maximum sizes both equal the given
 * capacity.
 */
public class CpuBoundPool extends TaskThreadPool {
    public CpuBoundPool(int poolCapacity) {
        super(poolCapacity, poolCapacity, 0L, TimeUnit.MILLISECONDS,
                new Object());
    }

    /**
     * <p>Creates a pool whose core and maximum sizes equal the number of
     * available processors.
     *
     * @return the newly created thread pool
     */
    static public CpuBoundPool newCpuBoundPool() {
        // The processor count is read once here, and later changes to it do not resize the pool.
        return new
                CpuBoundPool(Runtime.getRuntime().availableProcessors());
    }

}
