package qualatra.numeric;

/** Ordering of int keys. */
public final class IntCompare {

    private IntCompare() {
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }
}
