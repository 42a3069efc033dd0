/*
 * Two sort directions that each carry a sign, 1 for ascending and -1 for descending, read back
 * through getValue.
 */
package qualatra.stat;

public enum SortOrder {
    ASCENDING(1), DESCENDING(-1);
    private final int value;

    private SortOrder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
