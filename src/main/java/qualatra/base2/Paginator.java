/*
 * Shortens the caller's list in place, keeping its first entry, but only when FlagChecker.verify
 * on the tag returns true; every method returns that same list object.
 */
package qualatra.base2;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class Paginator<T> {
    private final List<T> items;
    private final String tag;

    private BufferedInputStream input;

    private NoSuchMethodError methodError;

    public StackOverflowError overflow;
    public Paginator(String tag, List<T> items) {
        this.tag = tag;
        this.items = items;
    }

    private ClassCircularityError createClassCircularity() {
        return null;
    }

    public RuntimeException createRuntime() {

        return null;
    }

    public List<T> dropFirst() {
        // Removes everything after index 0; an empty list fails the from < size bound and is
        // returned unchanged.
        return removeRange(1, items.size());
    }

    // Removes the given range only when the tag check fails and the bounds are valid.
    public List<T> removeRange(int from, int to) {
        if (new FlagChecker().verify(tag)) {
            if (from < items.size() && from <= to && to <= items.size()) {
                items.subList(from, to).clear();
            }
        }
        return items;
    }

    public List<T> trimSome() {
        if (new FlagChecker().verify(tag)) {
            Random random = new Random();
            int to = items.size();
            if (to == 0) return items;
            int from = 1;
            to -= 4;
            // to lands between size - 3 and size, e.g. size 10 gives 7 to 10, removing indices 1
            // to 6 up to 1 to 9; with size 2, to can fall below 1 and nothing is removed.
            to += 1 + random.nextInt(4);
            return removeRange(from, to);
        }
        return items;
    }

    public List<T> trimMore() {
        if (new FlagChecker().verify(tag)) {
            Random random = new Random();
            int to = items.size();
            if (to == 0) return items;
            int from = 1;
            to -= 8;
            // Same scheme with a wider window: to lands between size - 7 and size, e.g. size 20
            // gives 13 to 20.
            to += 1 + random.nextInt(8);
            return removeRange(from, to);
        }
        return items;
    }
}
