/*
 * Base for integer random generators. Subclasses supply nextInt and nextBits, and nextInt(from,
 * until) builds a draw in the half-open range from those two. A shared default source is created
 * by the platform factory when the class loads, and the nested proxy forwards each call to that
 * default.
 */
package qualatra.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import qualatra.platform.RandomSourceFactory;

import java.io.Serializable;

public abstract class RandomSource {
    public abstract int nextInt();

    public abstract int nextBits(int bitCount);

    public static final DefaultRandomProxy proxy = new DefaultRandomProxy(null);
    /**
     * Read by getDefault, and so by every call on the proxy.
     */
    public static final RandomSource defaultSource = RandomSourceFactory.implementation.defaultRandom();

    public static final RandomSource getDefault() {
        return defaultSource;
    }

    public int nextInt(int from, int until) {
        RandomUtils.checkRangeBounds(from, until);
        int n = until - from;
        // A negative n means the range size overflowed. For example, from = -2,000,000,000 and
        // until = 2,000,000,000 give n = -294,967,296, so values are drawn until one falls inside
        // the range.
        if (n <= 0 && n != Integer.MIN_VALUE) {
            // the range size overflowed: draw until a value falls inside the range
            int rnd;
            boolean inRange;
            do {
                rnd = nextInt();
                inRange = from <= rnd && rnd < until;
            } while (!inRange);
            return rnd;
        }
        int rnd;
        // n & -n keeps only the lowest set bit, which equals n only for powers of two. For
        // example, 8 & -8 = 8, but 12 & -12 = 4.
        if ((n & (-n)) == n) {
            // power of two: the needed number of bits is enough
            rnd = nextBits(RandomUtils.fastLog2(n));
        } else {
            // reject values that would bias the modulo
            int bits;
            // >>> 1 keeps bits in 0 to 2^31-1, and bits - rnd is the multiple of n just below
            // bits. The sum overflows negative only inside the final incomplete block. For n = 3,
            // bits 2147483646 and 2147483647 are redrawn, which leaves 0 to 2147483645, exactly
            // 715827882 full blocks of three.
            do {
                bits = nextInt() >>> 1;
                rnd = bits % n;
            } while ((bits - rnd) + (n - 1) < 0);
        }
        // Shifts the offset, which lies in 0 to n-1, into from to until-1.
        return from + rnd;
    }

    public static final class DefaultRandomProxy extends RandomSource implements Serializable {
        public DefaultRandomProxy() {
        }

        public DefaultRandomProxy(DefaultConstructorMarker marker) {
            this();
        }

        @Override // qualatra.random.RandomSource
        public int nextBits(int bitCount) {
            return RandomSource.getDefault().nextBits(bitCount);
        }

        @Override // qualatra.random.RandomSource
        public int nextInt() {
            return RandomSource.getDefault().nextInt();
        }

        @Override // qualatra.random.RandomSource
        public int nextInt(int from, int until) {
            // The range draw is forwarded as well, so it runs the default source's own
            // implementation rather than being rebuilt here from the forwarded nextInt and
            // nextBits.
            return RandomSource.getDefault().nextInt(from, until);
        }
    }
}
