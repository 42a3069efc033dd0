package qualatra.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds lists.
 */
public class Lists {

    private Lists() {
    }

    /** A new modifiable list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
