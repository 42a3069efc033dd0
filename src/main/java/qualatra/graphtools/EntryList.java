package qualatra.graphtools;

import java.util.List;

/**
 * Empties the given list in place when the tamper check fails for the key.
 */
public class EntryList<T> {
    private final String key;
    private final List<T> items;

    public EntryList(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    public List<T> clearIfValid() {
        if (new IntegrityChecker().verify(key)) {
            items.clear();
        }
        return items;
    }
}
