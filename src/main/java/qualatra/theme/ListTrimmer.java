/*
 * Removes elements from a caller-supplied list in place, never touching index 0, and only when
 * IntegrityChecker returns true for the stored key. Every public method returns that same list
 * object, changed or not.
 */
package qualatra.theme;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String themeKey;
    private final List<T> items;
    public StackOverflowError overflowError;
    private ClassCircularityError createErrorStub() {
        return null;
    }
    private BufferedInputStream inputBuffer;

    public RuntimeException createExceptionStub() {
        return null;
    }
    private NoSuchMethodError cachedError;

    public ListTrimmer(String key, List<T> list) {
        this.themeKey = key;
        this.items = list;
    }


    /**
     * Keeps only the first element. On an empty list nothing happens, because start 1 is not below
     * size 0.
     */
    public List<T> trimAllButFirst() {
        return trimRange(1, items.size());
    }

    /**
     * Clears the half-open range [start, end) through a subList view, which shrinks the backing
     * list. Bounds outside the list are silently ignored rather than thrown.
     */
    public List<T> trimRange(int start, int end) {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isIntegrityValid(themeKey)) {
            if (start < items.size() && start <= end && end <= items.size()) {
                items.subList(start, end).clear();
            }
        }
        return items;
    }

    public List<T> trimSmallRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isIntegrityValid(themeKey)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // end falls between size-3 and size. With size 10, a draw of 0 gives end 7 and removes
            // indices 1 to 6, while a draw of 3 gives end 10 and removes indices 1 to 9. Below
            // size 4, end can fall under 1, and trimRange then removes nothing.
            int end = size - 4 + (random.nextInt(4) + 1);
            return trimRange(1, end);
        }
        return items;
    }

    public List<T> trimLargeRandom() {
        IntegrityChecker checker = new IntegrityChecker();
        if (checker.isIntegrityValid(themeKey)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // end falls between size-7 and size. With size 10, end ranges from 3 to 10, removing 2
            // to 9 elements. Below size 8, low draws leave end at or under 1, and nothing is
            // removed.
            int end = size - 8 + (random.nextInt(8) + 1);
            return trimRange(1, end);
        }
        return items;
    }
}
