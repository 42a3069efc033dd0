/*
 * Shortens a caller-supplied list in place, but only when IntegrityChecker reports the stored name
 * as tampered. Otherwise every method returns the list unchanged. removeRange does the actual
 * removal. The other trimming methods choose a range and call it, so the check runs again inside
 * removeRange.
 */
package qualatra.font;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {

    private final String name;
    private final List<T> items;
    private NoSuchMethodError stubError;
    private BufferedInputStream stubStream;

    public ListTrimmer(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    private ClassCircularityError createErrorStub() {
        return null;

    }

    /**
     * When tampered, keeps only the first element.
     */
    public List<T> trimToDefault() {
        return removeRange(1, items.size());
    }

    public RuntimeException createExceptionStub() {
        return null;

    }

    // Removes the range only when the integrity check fails
    public List<T> removeRange(int from, int to) {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(name)) {
            return items;
        }
        // Out-of-range or reversed bounds return the list unchanged instead of throwing.
        if (from >= items.size()) {
            return items;
        }
        if (from > to) {
            return items;
        }
        if (to > items.size()) {
            return items;
        }
        // Clearing the subList view removes the elements from the backing list itself.
        items.subList(from, to).clear();
        return items;
    }

    public List<T> trimRandomSmall() {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(name)) {
            return items;
        }
        Random random = new Random();
        int size = items.size();
        if (size == 0) {
            return items;
        }
        // With k = nextInt(4) + 1 in 1..4, removing [1, size - 4 + k) keeps 5 - k elements, so 1
        // to 4 remain. When size is too small, remove drops below 1 and removeRange returns the
        // list untouched. For example, size 2 with k = 1 gives -1.
        int remove = size - (4 - (random.nextInt(4) + 1));
        return removeRange(1, remove);
    }

    public StackOverflowError stubError2;

    public List<T> trimRandomLarge() {
        IntegrityChecker checker = new IntegrityChecker();
        if (!checker.isTampered(name)) {
            return items;
        }
        Random random = new Random();
        int size = items.size();
        if (size == 0) {
            return items;
        }
        // The same scheme with 8, so 1 to 8 elements remain. For size 20 and nextInt result 2, k =
        // 3, remove = 15, and 6 elements remain.
        int remove = size - (8 - (random.nextInt(8) + 1));
        return removeRange(1, remove);
    }
}
