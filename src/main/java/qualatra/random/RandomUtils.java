package qualatra.random;

/**
 * Bit helpers of the random sources.
 */
final class RandomUtils {

    private RandomUtils() {
    }

    static void checkRangeBounds(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }

    /** The number of bits needed for values below n, for n > 0. */
    static int fastLog2(int n) {
        return 31 - Integer.numberOfLeadingZeros(n);
    }

    /** The top bitCount bits of the value, shifted down; no bits give 0. */
    static int takeUpperBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
