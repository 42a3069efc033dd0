/*
 * Meets the Cache contract without storing anything: every call runs the function on the key, so
 * results are recomputed each time.
 */
package qualatra.cache6;

import qualatra.caching.Cache;
import org.matheclipse.core.interfaces.IExpr;

import java.util.function.Function;

public class PassThroughCache implements Cache<Object, IExpr> {
    @Override
    public IExpr computeIfAbsent(Object obj, Function<? super Object, ? extends IExpr> function) {
        return function.apply(obj);
    }
}
