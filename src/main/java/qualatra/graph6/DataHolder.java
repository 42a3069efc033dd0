/*
 * Declares stream, file, exception and text fields alongside methods that each return null
 * regardless of their arguments. None of the methods read or write any field, so calls on an
 * instance have no effect and give no values.
 */
package qualatra.graph6;

import java.io.FileReader;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.time.ZoneId;
import java.util.Collections;

/**
 * Concrete, with only the implicit no-argument constructor. A new instance holds just the two text
 * literals and default nulls.
 */
public class DataHolder {
    public PipedWriter writer;
    protected RandomAccessFile file;
    private Math math;
    /**
     * Text fields start as fixed literals that no method in this class reads.
     */
    protected String primaryText = "X19fTFdIQVI=";
    public InvalidClassException invalidClass;
    volatile FileReader reader;
    protected String secondaryText = "X19fZHBoSmpRdm5q";
    private SignatureSpi signatureSpi;
    /**
     * Static, so one field is shared by all instances. Nothing here assigns it.
     */
    static SyncFailedException sharedError;

    /**
     * Static and independent of any instance. It returns null for every input.
     */
    public static AccessControlException createAccessError(ObjectStreamClass objectStreamClass) {
        return null;
    }

    public synchronized DecimalFormatSymbols formatSymbols(Process process, DomainCombiner domainCombiner, AuthProvider authProvider, IOError ioError) {
        return null;
    }

    /**
     * strictfp affects floating-point arithmetic only, and this method does none. It returns null.
     */
    public strictfp ClassLoader getLoader() {
        return null;
    }

    public synchronized InvalidClassException getInvalidClass() {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError(NotActiveException notActiveException, Error error, Object obj) {
        return null;
    }

    /**
     * Ignores all six parameters. A caller gets no ZoneId back and must allow for null.
     */
    public final ZoneId getZone(Buffer buffer, IllegalAccessException illegalAccessException, InvalidObjectException invalidObjectException, Collections collections, DigestException digestException, GuardedObject guardedObject) {
        return null;
    }
}
