/*
 * Adapts a java.util.Random supplied by a subclass to RandomSource. nextBits hands one nextInt
 * draw and the bit count to RandomUtils.takeUpperBits.
 */
package qualatra.random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {
    public abstract Random getRandom();

    @Override // qualatra.random.RandomSource
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override // qualatra.random.RandomSource
    public int nextBits(int bitCount) {
        return RandomUtils.takeUpperBits(getRandom().nextInt(), bitCount);
    }
}
