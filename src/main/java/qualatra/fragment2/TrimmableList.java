package qualatra.fragment2;

import java.util.List;

import qualatra.graphtools.IntegrityChecker;

/**
 * Shortens the given list in place when the tamper check fails for the key.
 */
public class TrimmableList<T> {
    private final String key;
    private final List<T> items;

    public TrimmableList(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    /** Keeps the first half, rounded up: [a, b, c] becomes [a, b]. */
    public List<T> trimToHalf() {
        if (new IntegrityChecker().verify(key)) {
            items.subList((items.size() + 1) / 2, items.size()).clear();
        }
        return items;
    }
}
