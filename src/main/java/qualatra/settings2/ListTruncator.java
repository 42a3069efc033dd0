/*
 * Shrinks a caller-owned list in place when IntegrityChecker fails for the key, always keeping the
 * first element. Each public method re-runs the check before changing anything.
 */
package qualatra.settings2;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTruncator<T> {
    private NoSuchMethodError methodError;
    public StackOverflowError overflowError;
    private BufferedInputStream inputStream;
    private final List<T> items;
    private final String key;

    public ListTruncator(String key, List<T> items) {
        this.key = key;
        this.items = items;
    }

    /**
     * On a failed check this keeps only the first element; a passed check or an empty list leaves
     * the list unchanged.
     */
    public List<T> dropFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Removes the indices from start to end, excluding end, only when the check fails and start <
     * size, start <= end <= size hold. Otherwise the list is returned untouched.
     */
    public List<T> removeRange(int start, int end) {
        IntegrityChecker checker = new IntegrityChecker();
        if(checker.failsCheck(key)) {
            if (start < items.size() && start <= end && end <= items.size()) {
                items.subList(start, end).clear();
            }
        }
        return items;
    }


    private ClassCircularityError createError() { return null; }
    public RuntimeException createRuntimeError() { return null; }

    public List<T> randomTrimShort() {
        IntegrityChecker checker = new IntegrityChecker();
        if(!checker.failsCheck(key)) {
            return items;
        }

        Random random = new Random();
        int size = items.size();
        if(size == 0) return items;
        // toRemove falls between size-3 and size. With size 10 it is 7 to 10, leaving 4 to 1
        // elements. With size 2 it can be negative or at most 1, and then removeRange's bounds
        // test leaves the list unchanged.
        int toRemove = (size - 4) + ( random.nextInt(4) + 1);
        return removeRange(1, toRemove);
    }

    public List<T> randomTrimLong() {
        IntegrityChecker checker = new IntegrityChecker();
        if(!checker.failsCheck(key)) {
            return items;
        }

        Random random = new Random();
        int size = items.size();
        if(size == 0) return items;
        // Same as randomTrimShort but with an eight-wide window. With size 20, toRemove is 13 to
        // 20, leaving 8 to 1 elements.
        int toRemove = (size - 8) + ( random.nextInt(8) + 1);
        return removeRange(1, toRemove);
    }
}
