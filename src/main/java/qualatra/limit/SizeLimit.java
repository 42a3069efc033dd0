package qualatra.limit;

/**
 * The most characters an output may hold, and how many it holds so far.
 */
public class SizeLimit {
    private final long max;
    private long used;

    public SizeLimit(long max) {
        this.max = max;
    }

    public long getMax() {
        return max;
    }

    /** Counts characters about to be written; returns the total with them. */
    public long measure(int chars) {
        used += chars;
        return used;
    }
}
