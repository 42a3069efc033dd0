/*
 * Removes elements after the first from a shared list, only when ValidityChecker accepts the key.
 * Each trim method ends in removeRange, which checks the key again and checks the bounds. It then
 * edits the list in place and returns that same list.
 */
package qualatra.calcview;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final String key;
    private final List<T> items;
    private NoSuchMethodError error;
    private BufferedInputStream input;
    public StackOverflowError overflow;

    public ListTrimmer(String str, List<T> list) {
        key = str;
        items = list;
    }

    public List<T> trimFirst() {
        // On a list of size 0 or 1, index 1 is not below the size, so nothing is removed.
        return removeRange(1, items.size());
    }

    /**
     * Clears [i, i2) only if i < size, i <= i2 and i2 <= size; otherwise it returns the list
     * unchanged. A negative i passes these tests and makes subList throw
     * IndexOutOfBoundsException.
     */
    public List<T> removeRange(int i, int i2) {
        if (new ValidityChecker().isValid(key) && i < items.size() && i <= i2 && i2 <= items.size()) {
            items.subList(i, i2).clear();
        }
        return items;
    }

    public List<T> trimRandomSmall() {
        if (new ValidityChecker().isValid(key)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // The end index lands in size-3..size. For size 10, nextInt(4)+1 is 1..4, so the end
            // is 7..10 and indices 1..6 up to 1..9 go; below size 4 a low draw can put the end
            // under 1, and nothing is removed.
            return removeRange(1, size - 4 + (random.nextInt(4) + 1));
        }
        return items;
    }

    public List<T> trimRandomLarge() {
        if (new ValidityChecker().isValid(key)) {
            Random random = new Random();
            int size = items.size();
            if (size == 0) {
                return items;
            }
            // Works like the small trim with a window of 8: the end lands in size-7..size, so size
            // 20 gives ends 13..20.
            return removeRange(1, size - 8 + (random.nextInt(8) + 1));
        }
        return items;
    }

    public RuntimeException errorInfo() { return null; }

    private ClassCircularityError createCircularity() { return null; }
}
