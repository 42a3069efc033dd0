/*
 * Suspend-style migration hooks: a check whether data needs migrating, the transform itself, and a
 * clean-up step.
 */
package qualatra.datastore;

import qualatra.coroutines.Continuation;
import kotlin.Unit;

public interface DataMigration<T>
{
  Object cleanUp(Continuation<? super Unit> continuation);

  Object migrate(T data, Continuation<? super T> continuation);

  Object shouldMigrate(T data, Continuation<? super Boolean> continuation);
}
