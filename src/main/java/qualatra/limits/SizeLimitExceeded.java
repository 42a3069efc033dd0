package qualatra.limits;

/**
 * Thrown when a result would be bigger than allowed.
 */
public class SizeLimitExceeded extends RuntimeException {
    private final long limit;

    public SizeLimitExceeded(long limit) {
        super("Size limit " + limit + " exceeded");
        this.limit = limit;
    }

    public long getLimit() {
        return limit;
    }

    public static void raise(long limit) {
        throw new SizeLimitExceeded(limit);
    }
}
