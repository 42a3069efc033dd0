/*
 * Abstract base with four methods that return null whatever their input, and five fields this
 * class never assigns. The static lockObject is shared by all instances but starts null. The
 * volatile bufferRef and permissionRef make a write by one thread visible to reads on other
 * threads.
 */
package qualatra.core;

import java.io.FilterInputStream;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.security.PrivateKey;
import java.util.AbstractCollection;

abstract class ResourceHandle {
    public ResourceHandle() {
    }
    private Void voidValue() {
        return null;
    }
    public Serializable serializeProcess(Process process) {
        return null;
    }
    public UnknownError unknownError() {
        return null;
    }
    protected FilterInputStream inputStream;
    public NumberFormatException parseNumber(AbstractCollection abstractCollection, IllegalArgumentException illegalArgumentException) {
        return null;
    }
    static Object lockObject;
    volatile Buffer bufferRef;
    public final VirtualMachineError errorForKey(PrivateKey privateKey, PipedInputStream pipedInputStream) {
        return null;
    }
    volatile SerializablePermission permissionRef;
}
