package qualatra.collection;

import java.util.List;
import java.util.function.Predicate;

/** Filters a list in place. */
public class ListFilter<E> {

    private final List<E> items;

    public ListFilter(List<E> items) {
        this.items = items;
    }

    /** Removes the items that the predicate matches (the graph's list: those not enabled, such as the window). */
    public List<E> filter(Predicate<? super E> match) {
        items.removeIf(match);
        return items;
    }
}
