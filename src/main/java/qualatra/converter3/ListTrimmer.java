/*
 * Wraps a caller's list and a package-name tag, and removes elements from that same list in place
 * only when IntegrityChecker reports a mismatch for the tag. Each method returns the list it was
 * given. The random variants run the check and then call trimRange, which runs the check again.
 * They keep the first element plus a random number of trailing elements.
 */
package qualatra.converter3;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {

    private BufferedInputStream inputStream;
    public StackOverflowError overflowError;
    private final List<T> items;
    private final String tag;

    public ListTrimmer(final String tag, final List<T> items) {
        this.tag = tag;
        this.items = items;
    }

    private NoSuchMethodError methodError;
    private java.lang.ClassCircularityError placeholderCircularity() {return null;}

    public java.lang.RuntimeException placeholderRuntime() {return null;}

    public List<T> keepFirst() {
        // When the check fails, removes everything but the first element; an empty or one-element
        // list is left as it is.
        return trimRange(1, items.size());
    }

    public List<T> trimRange(int from, int to) {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isTampered(this.tag)) {
            // Removes positions from inclusive to exclusive through the subList view, which clears
            // them from the backing list. Bounds outside 0 to size remove nothing; for example,
            // size 5 with (1, 5) removes 4 elements.
            if (from < items.size() && from <= to && to <= items.size()) {
                items.subList(from, to).clear();
            }
        }
        return items;
    }

    public List<T> trimShortRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isTampered(this.tag)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // The end index is size - 3 plus a random 0 to 3. For size 10, the end falls between 7
            // and 10, leaving the first element and 3 to 0 trailing ones. For size 1, from is not
            // below size, so nothing is removed.
            return trimRange(1, size - 4 + random.nextInt(4) + 1);
        }
        return items;
    }


    public List<T> trimLongRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isTampered(this.tag)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // The end index is size - 7 plus a random 0 to 7. For size 10 this keeps the first
            // element and 7 to 0 trailing ones. For size 5 the end can be negative, and then
            // nothing is removed.
            return trimRange(1, size - 8 + random.nextInt(8) + 1);
        }
        return items;
    }
}
