/*
 * Callback that takes a coroutine's result through resumeWith, within the context it reports.
 */
package qualatra.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
