package qualatra.cache6;

import qualatra.caching.Cache;
import qualatra.values.CacheValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;

/**
 * Cache backed by a ConcurrentHashMap, so concurrent callers for one absent key run the function
 * at most once. A null result is not stored.
 */
public class ConcurrentCache implements Cache<Object, CacheValue> {
    /**
     * 200 is only the initial capacity, not a size limit.
     */
    public final ConcurrentMap<Object, CacheValue> entries = new ConcurrentHashMap<>(200);

    @Override
    public CacheValue computeIfAbsent(Object obj, Function<? super Object, ? extends CacheValue> function) {
        return this.entries.computeIfAbsent(obj, function);
    }
}
