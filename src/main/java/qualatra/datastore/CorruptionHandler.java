/*
 * Suspend-style hook that receives a datastore IO error and resumes through the continuation.
 */
package qualatra.datastore;

import qualatra.coroutines.Continuation;

public interface CorruptionHandler<T>
{
  Object handleCorruption(DataStoreIOException exception, Continuation<? super T> continuation);
}
