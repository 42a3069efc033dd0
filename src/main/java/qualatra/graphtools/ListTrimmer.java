/*
 * Trims a list in place while keeping its first element, but only when an IntegrityChecker accepts
 * the key given to the constructor. Otherwise each method returns the list untouched.
 */
package qualatra.graphtools;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final List<T> items;
    private final String key;
    private BufferedInputStream inputStream;
    public StackOverflowError overflowError;
    private NoSuchMethodError unusedError;

    private ClassCircularityError createUnusedError() {
        return null;
    }

    public ListTrimmer(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    public RuntimeException createUnusedException() {
        return null;
    }

    public List<T> trimToFirst() {
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int fromIndex, int toIndex) {
        if (new IntegrityChecker().verify(key)) {
            // Out-of-range requests are ignored rather than thrown, e.g. a one-item list with
            // fromIndex 1 is left as it is.
            if (fromIndex < items.size() && fromIndex <= toIndex && toIndex <= this.items.size()) {
                // Clearing the subList view removes the elements from the backing list, so the
                // caller's list changes too.
                items.subList(fromIndex, toIndex).clear();
            }
            return items;
        } else {
            return items;
        }
    }

    public List<T> trimRandomShort() {

        if (new IntegrityChecker().verify(key)) {
            Random random = new Random();
            int length = this.items.size();
            if (length == 0) return items;
            // toIndex ranges from length-3 to length, so besides the first item up to three
            // trailing items survive, e.g. length 10 keeps 0 to 3 of the last items.
            return this.removeRange(1, length - 4 + (random.nextInt(4) + 1));
        } else {
            return items;
        }
    }

    public List<T> trimRandomLong() {
        if (new IntegrityChecker().verify(key)) {
            Random random = new Random();
            int length = this.items.size();
            if (length == 0) return items;
            // Same as trimRandomShort with a wider window: toIndex runs from length-7 to length,
            // keeping up to seven trailing items.
            return this.removeRange(1, length - 8 + (random.nextInt(8) + 1));
        } else {
            return items;
        }
    }
}
