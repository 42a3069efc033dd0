/*
 * Context holding no elements, shared as a single INSTANCE. get finds nothing, fold returns the
 * initial value untouched, plus yields the other context and minusKey yields the empty context
 * itself.
 */
package qualatra.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // There are no elements to visit, so operation is never invoked, although it must still be
        // non-null.
        return r;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Empty is the identity of plus, so the result is the other context itself, with nothing
        // merged into it.
        return coroutineContext;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public int hashCode() {
        // The hash is a constant, so it is the same on every call.
        return 0;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
