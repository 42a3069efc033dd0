/*
 * Removes elements from a caller-supplied list while always keeping index 0. It acts only when
 * IntegrityChecker.verify returns true for the stored tag. Every method returns the same list
 * object, changed in place.
 */
package qualatra.favorites;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private NoSuchMethodError cachedError;
    private BufferedInputStream inputStream;
    public StackOverflowError overflowError;
    private final List<T> items;
    private final String tag;

    private ClassCircularityError computeCircularity() { return null; }
    public RuntimeException computeRuntime() { return null; }

    public ListTrimmer(String str, List<T> list) {
        this.tag = str;
        this.items = list;
    }

    /**
     * Removes everything after the first element. A list of size 0 or 1 is unchanged because 1 is
     * not below the size.
     */
    public List<T> trimFirst() {
        return trimRange(1, this.items.size());
    }

    public List<T> trimRange(int from, int to) {
        // Out-of-range bounds make the call do nothing instead of throwing.
        if (new IntegrityChecker().verify(this.tag) && from < this.items.size() && from <= to && to <= this.items.size()) {
            // Clearing the subList view removes the indices from through to-1 from the backing
            // list.
            this.items.subList(from, to).clear();
        }
        return this.items;
    }

    public List<T> trimRandomSmall() {
        if (new IntegrityChecker().verify(this.tag)) {
            Random random = new Random();
            int size = this.items.size();
            if (size == 0) {
                return this.items;
            }
            // The end index runs from size-3 to size. With size 10, indices 1 up to 7, 8, 9 or 10
            // are removed, leaving 4 to 1 elements.
            return trimRange(1, (size - 4) + (random.nextInt(4) + 1));
        }
        return this.items;
    }

    public List<T> trimRandomLarge() {
        if (new IntegrityChecker().verify(this.tag)) {
            Random random = new Random();
            int size = this.items.size();
            if (size == 0) {
                return this.items;
            }
            // The end index runs from size-7 to size. With size 10, between 1 and 8 elements
            // remain.
            return trimRange(1, (size - 8) + (random.nextInt(8) + 1));
        }
        return this.items;
    }
}
