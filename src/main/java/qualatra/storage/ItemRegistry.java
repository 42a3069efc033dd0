/*
 * A package-private final class that groups runtime, memory-error and key-store parameter fields
 * with two methods that return null for any input. Its volatile fields make a write by one thread
 * visible to later reads in other threads.
 */
package qualatra.storage;

import java.io.InvalidClassException;
import java.security.DomainLoadStoreParameter;
import java.security.SecurityPermission;
import java.time.ZoneOffset;
import java.util.Collections;

final class ItemRegistry {
    private Runtime runtime;
    public OutOfMemoryError memoryError;
    volatile DomainLoadStoreParameter storeParams;
    /**
     * The Collections class cannot be instantiated, so this field can only ever hold null.
     */
    volatile Collections cachedCollections;
    public synchronized StringIndexOutOfBoundsException resolveRange(InvalidClassException exception, Byte aByte, StrictMath strictMath) {
        return null;
    }

    public final SecurityPermission createPermission(ZoneOffset zoneOffset) {
        return null;
    }

    public ItemRegistry() {
    }
}
