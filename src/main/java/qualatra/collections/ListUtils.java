package qualatra.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Removes every item that matches; returns whether any was removed. */
    public static <E> boolean removeMatching(List<E> list, Predicate<? super E> matches) {
        return list.removeIf(matches);
    }
}
