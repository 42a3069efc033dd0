package qualatra.util8;

import java.util.Arrays;

/**
 * The key of a {@link KeyValuePair} (a term of a polynomial: the pair holds the coefficient, the
 * key the exponent of each variable). Keys compare by total degree first, then lexicographically
 * by exponent from the first variable on.
 */
public final class EntryKey {
    private final long[] exponents;

    public EntryKey(long... exponents) {
        for (long e : exponents) {
            if (e < 0) {
                throw new IllegalArgumentException("Negative exponent " + e);
            }
        }
        this.exponents = exponents.clone();
    }

    public int length() {
        return exponents.length;
    }

    public long get(int variable) {
        return exponents[variable];
    }

    public long totalDegree() {
        long sum = 0;
        for (long e : exponents) {
            sum += e;
        }
        return sum;
    }

    /** The key of the product of two terms: the exponents added. Both keys need the same length. */
    public EntryKey multiply(EntryKey other) {
        checkLength(other);
        long[] sum = new long[exponents.length];
        for (int i = 0; i < sum.length; i++) {
            sum[i] = exponents[i] + other.exponents[i];
        }
        return new EntryKey(sum);
    }

    /**
     * Orders keys: a higher total degree first sorts after a lower one; equal degrees compare the
     * exponents from the first variable on. Keys of different length cannot be compared.
     */
    public int compareWith(EntryKey other) {
        checkLength(other);
        int byDegree = Long.compare(totalDegree(), other.totalDegree());
        if (byDegree != 0) {
            return byDegree;
        }
        for (int i = 0; i < exponents.length; i++) {
            int c = Long.compare(exponents[i], other.exponents[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private void checkLength(EntryKey other) {
        if (other.exponents.length != exponents.length) {
            throw new IllegalArgumentException("Keys of " + exponents.length + " and "
                    + other.exponents.length + " variables");
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && Arrays.equals(exponents, ((EntryKey) o).exponents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(exponents);
    }

    @Override
    public String toString() {
        return Arrays.toString(exponents);
    }
}
