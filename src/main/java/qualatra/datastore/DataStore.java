/*
 * Datastore contract: a flow of stored values, and a suspend update that applies a transform and
 * completes through the continuation.
 */
package qualatra.datastore;

import qualatra.coroutines.Continuation;
import qualatra.flow.Flow;
import qualatra.functions.SuspendFunction;

public interface DataStore<T>
{
  Flow<T> getFlow();

  Object updateData(SuspendFunction<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> $completion);
}
