/*
 * Bundles stream, security and exception-typed fields with accessor methods that each return null
 * and ignore every argument they take. The methods neither read nor set any field, so the class
 * carries state only through its fields, which callers assign and read directly. The one static
 * field is a single value shared by all instances.
 */
package qualatra.basen;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.Security;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;

public class StreamState {
    /**
     * Static, so one stream reference is shared by every StreamState rather than held per
     * instance.
     */
    static BufferedOutputStream sharedStream;
    transient AccessControlContext accessContext;
    public BufferedWriter writer;
    private SignedObject signedObject;
    public AttributedCharacterIterator iterator;

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, though
     * the result is null either way.
     */
    public synchronized Certificate getCertificate(FilenameFilter filter, InvalidClassException classError, InterruptedException interrupted, DateFormat format, KeyFactory factory) {
        return null;
    }

    public final PushbackReader getPushback() {
        return null;
    }

    public final Long getLong(InvalidMarkException markError, ProtectionDomain domain, LineNumberReader reader, Package pkg) {
        return null;
    }

    public strictfp OutOfMemoryError getOutOfMemory() {
        return null;
    }

    public Double getDouble() {
        return null;
    }

    public Short getShort(NoSuchProviderException providerError, Security security, DataInputStream stream) {
        return null;
    }

    public ClassNotFoundException lookupError;
    protected AssertionError assertion;
    /**
     * Volatile, so a value written by one thread is seen by later reads in other threads without
     * locking.
     */
    volatile UTFDataFormatException formatError;
    public IllegalThreadStateException threadError;
    public SignatureSpi signature;
}
