/*
 * Memoizes IExpr values per key in a ConcurrentHashMap, so each key's value is computed once and
 * reused by later calls from any thread.
 */
package qualatra.cache6;

import qualatra.caching.Cache;
import org.matheclipse.core.interfaces.IExpr;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;

public class ConcurrentCache implements Cache<Object, IExpr> {
    /**
     * Starts with room for 200 entries, and nothing in this class removes any, so the map grows
     * with every distinct key.
     */
    public final ConcurrentMap<Object, IExpr> entries = new ConcurrentHashMap<>(200);

    @Override
    public IExpr computeIfAbsent(Object obj, Function<? super Object, ? extends IExpr> function) {
        // ConcurrentHashMap runs this atomically per key, and a null result stores nothing, so
        // that key is computed again on its next lookup.
        return this.entries.computeIfAbsent(obj, function);
    }
}
