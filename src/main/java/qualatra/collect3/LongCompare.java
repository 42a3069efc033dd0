/*
 * Orders two long values by direct comparison, returning only -1, 0 or 1.
 */
package qualatra.collect3;

public class LongCompare {
    public static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
