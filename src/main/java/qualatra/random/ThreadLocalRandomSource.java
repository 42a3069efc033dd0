/*
 * Gives each thread its own java.util.Random, created on that thread's first draw through the
 * ThreadLocal storage, so draws on separate threads use separate generators.
 */
package qualatra.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends BaseRandom {
    public final ThreadLocalRandomStorage implStorage = new ThreadLocalRandomStorage();

    @Override // qualatra.random.BaseRandom
    public Random getRandom() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
