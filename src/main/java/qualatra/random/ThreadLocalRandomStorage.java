/*
 * ThreadLocal holder that creates a new java.util.Random the first time each thread reads it.
 */
package qualatra.random;

import java.util.Random;

public final class ThreadLocalRandomStorage extends ThreadLocal<Random> {
    @Override // java.lang.ThreadLocal
    public Random initialValue() {
        return new Random();
    }
}
