package qualatra.collection;

import java.util.List;
import java.util.function.Predicate;

/** Filters a list in place. */
public class ListFilter<E> {

    private final List<E> items;

    public ListFilter(List<E> items) {
        this.items = items;
    }

    /** Keeps only the items that pass the predicate. */
    public List<E> filter(Predicate<? super E> keep) {
        items.removeIf(item -> !keep.test(item));
        return items;
    }
}
