/*
 * Builds a file-backed datastore from a serializer, a coroutine scope and a file producer. All
 * given migrations are wrapped into one initialization task for the store. Null checks run before
 * anything is constructed, so a bad argument fails before the store exists.
 */
package qualatra.datastore;

import qualatra.collections.ListUtils;
import qualatra.coroutines.CoroutineScope;
import qualatra.functions.Producer;
import kotlin.jvm.internal.Intrinsics;
import qualatra.storage.ByteStorage;
import qualatra.storage.Storage;

import java.io.File;
import java.util.List;

public final class DataStoreFactory
{
  /**
   * Shared instance; the factory holds no state of its own.
   */
  public static final DataStoreFactory instance = new DataStoreFactory();

    public final <T> DataStore<T> create(Serializer<T> serializer, Storage<T> storage, List<? extends DataMigration<T>> migrations, CoroutineScope scope, Producer<? extends File> produceFile) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(produceFile, "produceFile");
        ByteStorage byteStorage = new ByteStorage<>();
        // listOf with one argument yields a one-element task list. It holds that single
        // initializer even when the migrations list is empty.
        List initTasks = ListUtils.listOf(MigrationInitializer.instance.createInitializer(migrations));
        return new FileDataStore<>(produceFile, serializer, initTasks, byteStorage, scope);
    }
}
