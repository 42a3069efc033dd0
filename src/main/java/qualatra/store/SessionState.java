/*
 * Declares final session state: a file handle and input stream, two signatures, a locale, a worker
 * thread and a byte sink, with methods that each return null. The two signatures differ in scope.
 * activeSignature is static and shared by every instance, while pendingSignature is per instance
 * and volatile. No method reads these fields or calls another, so there is no data path or call
 * order between them.
 */
package qualatra.store;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.Signature;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZonedDateTime;
import java.util.Locale;
import java.util.Stack;

final class SessionState {
    protected FileDescriptor fileHandle;
    protected FileInputStream input;
    volatile Signature pendingSignature;
    static Signature activeSignature;
    static NotSerializableException serializationError;
    protected String encodedValue = "X19fbEFqSFFCVHdG";
    public Locale locale;

    public SessionState()
    {
    }

    /**
     * Final has no extra effect in a final class. The method returns null rather than a Resolver
     * built from the clock, key store or file.
     */
    public final Resolver buildProxy(LocalDateTime dateTime, Clock clock, KeyStore keyStore, File file)
    {
        return null;
    }

    /**
     * Volatile, so a thread reference assigned by one thread is visible to others; nothing here
     * assigns or starts it.
     */
    volatile Thread worker;
    protected UnsatisfiedLinkError cachedLinkError;
    private ByteArrayOutputStream byteSink;
    public FileFilter fileFilter;


    public CharArrayReader openReader(ByteOrder order, String first, LocalDate date, String second, InvalidObjectException invalidError)
    {
        return null;
    }



    /**
     * The only synchronized method here, locking this instance. It returns null rather than the
     * byteSink field.
     */
    public synchronized ByteArrayOutputStream snapshotBytes(InvalidObjectException invalidError, ClassCastException castError, KeyFactorySpi keyFactory, Stack stack, Month month, DoubleBuffer doubles)
    {
        return null;
    }

    public NumberFormatException lastFormatError()
    {
        return null;
    }


    public IntBuffer indexBuffer(FilenameFilter filter, InterruptedIOException interruptedError, ObjectInput objectIn, ZonedDateTime time)
    {
        return null;
    }


    /**
     * Kept apart from cachedLinkError: this one is volatile and package-visible, while that one is
     * protected and not volatile.
     */
    volatile UnsatisfiedLinkError linkError;
}
