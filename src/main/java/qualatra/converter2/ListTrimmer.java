/*
 * Shortens a shared list in place while keeping its first element, but only when IntegrityChecker
 * reports the stored name as tampered; otherwise every method returns the list unchanged.
 */
package qualatra.converter2;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private NoSuchMethodError error;
    private final List<T> items;
    private BufferedInputStream stream;
    public StackOverflowError overflow;
    private final String key;

    public RuntimeException emptyRuntime() {
        return null;
    }

    private ClassCircularityError emptyCircularity() {
        return null;
    }

    public ListTrimmer(String name, List<T> list) {
        this.key = name;
        this.items = list;
    }

    public List<T> removeAllButFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Out-of-range bounds are skipped rather than thrown, e.g. an empty list fails from < size.
     * subList(from, to).clear() removes indices from through to-1.
     */
    public List<T> removeRange(int from, int to) {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (!integrityChecker.isTampered(key)) {
            return items;
        }

        if (from < items.size() && from <= to && to <= items.size()) {
            items.subList(from, to).clear();
        }
        return items;
    }

    public List<T> trimRandomShort() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (!integrityChecker.isTampered(key)) {
            return items;
        }

        Random random = new Random();

        final int size = items.size();
        if(size == 0) return items;

        // Picks to between size-3 and size, e.g. size 10 gives 7 to 10 and so removes 6 to 9
        // elements after the first; with size 2, to can be -1, and removeRange then does nothing.
        int to = size - 4 + (random.nextInt(4) + 1);
        return removeRange(1, to);
    }

    public List<T> trimRandomLong() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (!integrityChecker.isTampered(key)) {
            return items;
        }

        Random random = new Random();

        final int size = items.size();
        if(size == 0) return items;

        // Same scheme over a wider range: to runs from size-7 to size, e.g. size 20 removes 12 to
        // 19 elements after the first.
        int to = size - 8 + (random.nextInt(8) + 1);
        return removeRange(1, to);
    }
}
