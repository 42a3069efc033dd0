package qualatra.runtime;

import qualatra.random.RandomSource;
import qualatra.random.ThreadLocalRandomStorage;

import java.util.Random;

/**
 * The parts of the runtime that depend on the platform. This base draws random numbers from one
 * java.util.Random per thread.
 */
public class PlatformBase {

    public RandomSource getRandomSource() {
        return new qualatra.random.BaseRandom() {
            private final ThreadLocalRandomStorage storage = new ThreadLocalRandomStorage();

            @Override
            public Random getRandom() {
                return storage.get();
            }
        };
    }

    public final RandomSource defaultRandom() {
        return getRandomSource();
    }
}
