/*
 * Base for a coroutine context element that carries a fixed key. It hands fold, plus, minusKey and
 * get to DefaultImpls, so a subclass only supplies its key through the constructor. The key is
 * checked for null once, at construction, and getKey returns it unchanged.
 */
package qualatra.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineElement implements CoroutineContext.Element {
    public final Key<?> key;

    public AbstractCoroutineElement(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> suspendFunction) {
        return DefaultImpls.fold(this, r, suspendFunction);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public Key<?> getKey() {
        return this.key;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return DefaultImpls.get(this, key);
    }
}
