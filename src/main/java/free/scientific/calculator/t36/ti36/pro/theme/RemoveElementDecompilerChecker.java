package free.scientific.calculator.t36.ti36.pro.theme;

import java.util.List;
import java.util.Random;

/**
 * Works on the given list in place and returns that same list, never a copy.
 */
public class RemoveElementDecompilerChecker<T> {
    public final String packageName;
    public final List<T> items;

    public RemoveElementDecompilerChecker(String packageName, List<T> items) {
        this.packageName = packageName;
        this.items = items;
    }

    /**
     * Clears only when isTampered returns true; otherwise the list comes back unchanged. Bounds
     * that fail the check below are ignored silently rather than throwing.
     */
    public List<T> removeRange(int from, int toExclusive) {
        DecompileChecker decompileChecker = new DecompileChecker();
        if (!decompileChecker.isTampered(packageName)) return items;

        // from must be smaller than size and smaller than toExclusive and toExclusive must be smaller or equal the size
        if (from < items.size() && from <= toExclusive && toExclusive <= items.size()) {
            items.subList(from, toExclusive).clear();
        }
        return items;
    }

    public List<T> removeRandomRange() {
        DecompileChecker decompileChecker = new DecompileChecker();
        if (!decompileChecker.isTampered(packageName)) return items;
        Random random = new Random();
        int size = items.size();
        if (size == 0) {
            return items;
        }
        // the first element is always kept
        int from = 1;
        // The end lies in size-3..size. For size 10 it is 7 to 10, which removes indices 1 through
        // 6 to 9. For sizes under 4 it can fall below 1, and then nothing is removed.
        int to = size - 4 + random.nextInt(4) + 1;
        return removeRange(from, to);
    }
}
