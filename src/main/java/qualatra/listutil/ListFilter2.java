package qualatra.listutil;

import java.util.List;
import java.util.function.Predicate;

/**
 * Edits a list in place.
 */
public class ListFilter2<T> {
    private final List<T> list;

    public ListFilter2(List<T> list) {
        this.list = list;
    }

    /** Removes every element the predicate matches; returns whether any was removed. */
    public boolean removeMatching(Predicate<? super T> predicate) {
        return list.removeIf(predicate);
    }
}
