package qualatra.random;

import qualatra.runtime.Intrinsics;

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
