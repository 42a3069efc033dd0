/*
 * Abstract package-private base whose no-argument constructor does nothing and whose six methods
 * each return null without looking at their parameters. Subclasses inherit eight fields, none of
 * them initialized here. The static sharedStream is common to every subclass instance, and
 * printWriter is volatile, so a write by one thread is seen by others.
 */
package qualatra.clipboard;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.IOError;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.ShortBuffer;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

abstract class WriterBase {
    private Short shortValue;
    protected ZonedDateTime timestamp;
    protected ShortBuffer shortBuffer;
    volatile PrintWriter printWriter;
    static BufferedOutputStream sharedStream;
    private String name;
    /**
     * Transient matters only if a subclass is serialized.
     */
    transient PipedInputStream pipe;
    private StringBuilder builder;

    public WriterBase() {
    }

    /**
     * Static; it takes a raw ArrayDeque and returns null.
     */
    public static ObjectOutput createOutput(ArrayDeque deque, PKCS12Attribute attribute, AuthProvider provider){
        return null;
    }

    /**
     * Private, so subclasses can neither call nor override it.
     */
    private DigestOutputStream createDigestStream(NoSuchMethodError methodError, ProviderException providerError, Error error, DateFormat format){
        return null;
    }

    /**
     * The text argument is ignored, so no bidirectional analysis happens for it.
     */
    public strictfp Bidi createBidi(CodeSource source, String text, GeneralSecurityException securityError, SerializablePermission permission, AbstractMethodError methodError, StreamCorruptedException corruptedError){
        return null;
    }

    public Policy createPolicy(Error error, IOError ioError, IncompatibleClassChangeError changeError){
        return null;
    }

    /**
     * Accepts a CellMatrix among its other arguments but reads none of them.
     */
    public KeyException createKeyException(NoSuchFieldException fieldError, PrivilegedExceptionAction action, BreakIterator iterator, CodeSource source, CellMatrix matrix){
        return null;
    }

    /**
     * Final, so subclasses cannot override it to return a real DataOutput.
     */
    public final DataOutput createDataOutput(SimpleDateFormat format, DigestInputStream digestStream, ByteArrayOutputStream byteStream){
        return null;
    }

}
