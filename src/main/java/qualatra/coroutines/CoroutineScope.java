package qualatra.coroutines;

import kotlin.coroutines.CoroutineContext;

/** The context in which a data store runs its work. */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
