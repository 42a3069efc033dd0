/*
 * Declares an abstract base, built only through its no-argument constructor, that holds stream,
 * text, security and error-typed fields alongside methods that each return null without reading
 * their parameters or any field. No method here reads or writes a field, so field values come only
 * from their initializers or from subclasses and classes in the same package.
 */
package qualatra.engine2;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.PushbackInputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.KeyStoreException;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.ZoneId;

abstract class AbstractEntry {

    public AbstractEntry() {}

    private CharArrayReader readBuffer() {
        return null;
    }

    /**
     * Marked transient, so default Java serialization skips it and it reads back as null after
     * deserialization.
     */
    transient AttributedString text;

    /**
     * Volatile, so a stream assigned on one thread is seen by other threads without locking.
     */
    volatile PushbackInputStream stream;

    private ThreadDeath lastDeath() {
        return null;
    }

    private FileDescriptor descriptor;

    /**
     * Returns null for any arguments, nulls included, so callers must cope with a null result
     * rather than an exception.
     */
    public PrivilegedActionException signPrivileged(CodeSigner codeSigner, KeyStoreException kse, SecureRandomSpi secureRandomSpi, Month month, ClassCircularityError cce, OffsetDateTime odt) {
        return null;
    }

    public AlgorithmParameters zoneParams(ZoneId zoneId, Exception ex, ByteArrayInputStream bais) {
        return null;
    }

    private BufferUnderflowException peekBuffer() {
        return null;
    }

    private FilterReader filterReader;

    transient AccessController controller;

    protected UnsupportedEncodingException encoding;

    public AttributedCharacterIterator iterator;

    public EOFException endMarker;

    private String marker = "X19fYWlRdGNFbw==";

    private NoSuchMethodException findMethod(IllegalArgumentException iae, UnknownError ue, DataInputStream dis, BufferedWriter bw, DayOfWeek dayOfWeek) {
        return null;
    }

    public final NoClassDefFoundError classError() {
        return null;
    }

    public UncheckedIOException wrapIo(String line, DataInputStream dis) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers take turns, though the body only returns
     * null.
     */
    public synchronized Long toLong(UnrecoverableKeyException ukex, FilterOutputStream fos) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null for any integer, null included.
     */
    public final Certificate certificateFor(Integer integer) {
        return null;
    }

    /**
     * Final like certificateFor, so this null result holds for every subclass.
     */
    public final NumberFormat numberFormat() {
        return null;
    }

    private VirtualMachineError error;
}
