package free.scientific.calculator.t36.ti36.pro.document;

import java.util.List;

/**
 * Clears a range of the list when {@link DecompileChecker} reports tampering.
 */
public class RemoveElementDecompilerChecker<T> {
    public final String packageName;
    public final List<T> lst;

    /**
     * The list is kept by reference, so removeRange clears the caller's own list in place.
     */
    public RemoveElementDecompilerChecker(String packageName, List<T> lst) {
        this.packageName = packageName;
        this.lst = lst;
    }

    /**
     * @param start - inclusive beginning
     * @param end   - exclusive of end
     * @return the list
     */
    public List<T> removeRange(int start, int end) {
        // Removes only when isTampered is true and start < size, start <= end <= size. Example:
        // size 10 with range 3 to 10 keeps three items.
        if (new DecompileChecker().isTampered(packageName) && start < lst.size() && start <= end && end <= lst.size()) {
            lst.subList(start, end).clear();
        }
        return lst;
    }
}
