/*
 * Extends UnitConverterFragment with four unassigned fields and three methods that return null
 * instead of the exception objects their return types name.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.InvalidObjectException;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public class ClassLoaderHolder extends UnitConverterFragment {
    public ReadOnlyBufferException bufferError;

    private ClassNotFoundException getClassNotFound() {
        return null;
    }

    protected BufferUnderflowException underflowError;
    /**
     * System has no public constructor, so this field has no ordinary way to hold anything but
     * null.
     */
    protected System system;
    private MappedByteBuffer mappedBuffer;

    private InvalidObjectException getInvalidObject() {
        return null;
    }

    public InvalidObjectException getInvalidObjectException() {
        return null;
    }
}
