package qualatra.caching;

import java.util.function.Function;

/** A store of computed values by key. */
public interface Cache<K, V> {
    /** The stored value of key, or the function's value for it, which may then be stored. */
    V computeIfAbsent(K key, Function<? super K, ? extends V> function);
}
