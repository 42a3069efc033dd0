/*
 * Wraps a list the caller owns and removes elements from it in place, but only when
 * IntegrityChecker reports the name as tampered. Otherwise every method returns the list
 * unchanged. Every removal keeps index 0. trimSmall and trimLarge remove a run whose end falls
 * randomly near the tail, so the surviving tail varies from call to call.
 */
package qualatra.expression;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Random;

public class ListTrimmer<T> {
    private final List<T> items;
    private final String name;
    public StackOverflowError unusedDepthError;
    private NoSuchMethodError unusedMethodError;
    private BufferedInputStream unusedStream;

    public ListTrimmer(String name, List<T> items) {
        this.name = name;
        this.items = items;
    }

    private ClassCircularityError unusedCircularityError() {
        return null;
    }

    public RuntimeException unusedRuntimeError() {
        return null;
    }

    public List<T> clearAllButFirst() {
        // On an empty list or a one-item list the bounds check fails and nothing is removed.
        return removeRange(1, items.size());
    }

    public List<T> removeRange(int start, int end) {
        final IntegrityChecker checker = new IntegrityChecker();
        final boolean cc = checker.isTampered(name);

        // The bounds test keeps subList from throwing. trimSmall and trimLarge run the tamper
        // check once before calling here, and this check runs it again.
        if (cc && start < items.size() && start <= end && end <= items.size()) {
            items.subList(start, end).clear();
        }
        return items;
    }

    public List<T> trimSmall() {
        final IntegrityChecker checker = new IntegrityChecker();
        final boolean isTampered = checker.isTampered(name);
        if (isTampered) {
            Random random = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }

            // The end lies in size-3..size. Example: size 10 with nextInt 0 gives end 7, keeping
            // items 0, 7, 8 and 9; nextInt 3 gives end 10, keeping only item 0.
            return removeRange(1, size - 4 + random.nextInt(4) + 1);
        }
        return items;
    }

    public List<T> trimLarge() {
        final IntegrityChecker checker1 = new IntegrityChecker();
        final boolean isTampered = checker1.isTampered( name);
        if (isTampered) {
            Random random = new Random();
            final int size = items.size();
            if (size == 0) {
                return items;
            }
            // The end lies in size-7..size. For size 5 a negative end fails start <= end, so
            // nothing is removed.
            return removeRange(1, size - 8 + random.nextInt(8) + 1);
        }
        return items;
    }
}
