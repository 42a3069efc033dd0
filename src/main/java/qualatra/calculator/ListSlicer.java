/*
 * Removes ranges from the caller's list in place, after first asking LicenseChecker.verify about
 * the name. When verify returns false, nothing is removed. Every method returns the same list
 * object it was given, so callers see the changes through their own reference.
 */
package qualatra.calculator;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListSlicer<T> {
    private final String name;
    private final List<T> items;
    public StackOverflowError slicedError;
    private BufferedInputStream stream;
    private NoSuchMethodError ioError;

    public ListSlicer(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    private ClassCircularityError createError() {
        return null;
    }

    public RuntimeException getRuntimeError() {
        return null;
    }

    public List<T> removeHead() {
        // Asks to keep only the first element by removing indexes 1 to size. On an empty or
        // one-element list the bounds check below skips the removal.
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int fromIndex, int toIndex) {
        // Bounds are checked before subList, so a fromIndex at or past size, or a toIndex past
        // size, is skipped instead of throwing. A negative fromIndex is not checked here.
        if (new LicenseChecker().verify(name)
            && fromIndex < items.size()
                && fromIndex <= toIndex
                    && toIndex <= items.size()) {
            items.subList(fromIndex, toIndex).clear();
        }
        return items;
    }

    public List<T> removeRandomSmall() {
        if (new LicenseChecker().verify(name)) {
            Random random = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }
            int fromIndex = 1;
            // toIndex falls between size - 3 and size. For size 10 it is 7 to 10, and the range
            // from index 1 up to it is removed. For a size under 4 it can drop below 1, and
            // removeRange then skips.
            int toIndex = size - 4 + random.nextInt(4) + 1;
            return removeRange(fromIndex, toIndex);
        }
        return items;
    }

    public List<T> removeRandomLarge() {
        if (new LicenseChecker().verify(name)) {
            Random random = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }
            int fromIndex = 1;
            // Same as the small case with a window of 8. For size 20, toIndex is 13 to 20.
            int toIndex = size - 8 + random.nextInt(8) + 1;
            return removeRange(fromIndex, toIndex);
        }
        return items;
    }
}
