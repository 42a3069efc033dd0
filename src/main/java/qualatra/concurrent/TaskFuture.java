package qualatra.concurrent;

import java.util.concurrent.Future;

/** A pending text result, written by a QueuedWriter once it is done. */
public interface TaskFuture<T> extends Future<T> {
}
