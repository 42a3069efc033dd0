/*
 * Declares fields of security, buffer and error types and methods that return reader and exception
 * objects. Every method shown returns null without reading its parameters, and no method uses any
 * field.
 */
package qualatra.solve;

import java.io.Console;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.time.LocalDate;
import java.util.AbstractList;
import java.util.ArrayList;

public class EmptyStreams {
    transient DomainCombiner combiner;

    /**
     * Static, so one value is shared by every instance.
     */
    static ClassCircularityError circularityError;

    /**
     * Returns null for any arguments.
     */
    public ThreadDeath createThreadDeath(final ArrayList messageDigest, final LocalDate aSecurityManager, final ObjectOutputStream object_, final Serializable date) {
        return null;
    }

    /**
     * Volatile, so writes are visible across threads.
     */
    volatile ByteBuffer byteBuffer;

    private StringIndexOutOfBoundsException indexError;

    public Reader createReader(final GeneralSecurityException uriChooser) {
        return null;
    }

    private String label;

    /**
     * Synchronized on the instance and returns null.
     */
    public synchronized PrivilegedActionException createPrivilegedError(final SignedObject system, final Console bidi, final KeyFactory registerAsParallelCapable, final AbstractList vector) {
        return null;
    }

    /**
     * Final and returns null for any exception passed.
     */
    public final EnumConstantNotPresentException createEnumError(final ClassNotFoundException boxedValueHolder) {
        return null;
    }

    /**
     * Public and mutable; callers can store any exception here.
     */
    public Exception exception;

    public String payloadE = "X19fREdGcVNmR1FNbkRs";
}
