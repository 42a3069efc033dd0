package qualatra.collections;

import java.util.Collection;
import java.util.function.Predicate;

/** Another name of {@link ListUtils#removeMatching}, for any collection. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <E> boolean removeIf(Collection<E> items, Predicate<? super E> matches) {
        return items.removeIf(matches);
    }
}
