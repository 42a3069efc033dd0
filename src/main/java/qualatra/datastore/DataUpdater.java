/*
 * Single-method contract that applies a suspend transform to stored data and completes through the
 * continuation.
 */
package qualatra.datastore;

import qualatra.coroutines.Continuation;
import qualatra.functions.SuspendFunction;

public interface DataUpdater<T> {

    Object updateData(SuspendFunction<? super T, ? super Continuation<? super T>, ? extends Object> action,
                      Continuation<? super T> $completion);
}
