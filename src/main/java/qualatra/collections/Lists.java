/*
 * Creates new empty ArrayLists whose element type is inferred from the caller.
 */
package qualatra.collections;

import java.util.ArrayList;

/** List factories. */
public final class Lists {

    private Lists() {
    }

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }
}
