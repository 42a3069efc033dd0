package qualatra.cache6;

import qualatra.caching.Cache;
import qualatra.values.CacheValue;

import java.util.function.Function;

/**
 * Stores nothing. Every call runs the function again, so repeated lookups of one key never share a
 * result.
 */
public class PassThroughCache implements Cache<Object, CacheValue> {
    @Override
    public CacheValue computeIfAbsent(Object obj, Function<? super Object, ? extends CacheValue> function) {
        return function.apply(obj);
    }
}
