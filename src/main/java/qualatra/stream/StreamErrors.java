/*
 * Declares a public class with key store, file and action fields and methods that build or resolve
 * stream-related errors and time values, each returning null without using its arguments. Two
 * methods are static and need no instance, and createOffset is synchronized on the instance. The
 * static timestamp field is shared by every instance and starts as null.
 */
package qualatra.stream;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.regex.Matcher;

public class StreamErrors {
    /**
     * Transient, so Java serialization skips this key store reference.
     */
    transient KeyStoreSpi keyStore;
    private FileInputStream inputFile;
    transient PrivilegedAction action;

    /**
     * Static. The error argument is accepted as a value, not rethrown.
     */
    public static SyncFailedException createSyncError(AuthProvider provider,
                                                      AbstractMethodError error) {
        return null;
    }

    /**
     * Private. The matcher is not advanced or reset, so its state is unchanged after the call.
     */
    private OffsetTime parseStream(Resolver resolver, InputStreamReader in, Matcher matcher, NoSuchFieldError error) {
        return null;
    }

    public strictfp VerifyError getVerifyError() {
        return null;
    }

    /**
     * Declared among the methods, but it is a single static LocalTime shared by all instances,
     * null until assigned.
     */
    static LocalTime timestamp;

    /**
     * Static. The key and time arguments are ignored and no primitive is looked up.
     */
    static public CryptoPrimitive buildCryptoPrimitive(InvalidClassException classError, Key key, MessageFormat format, InterruptedIOException interrupted, OffsetTime time) {
        return null;
    }

    public final PipedInputStream resolveLink(LinkageError linkError, NoClassDefFoundError classDefError) {
        return null;
    }

    /**
     * Holds the instance monitor while returning null.
     */
    public synchronized OffsetDateTime createOffset(InstantiationException in, ByteOrder order, NoSuchMethodError offset, PrivilegedExceptionAction name, IOError ioError) {
        return null;
    }

    public final UTFDataFormatException encodeBuffer(ReadOnlyBufferException bufferError, IllegalAccessError error, BufferedOutputStream error2) {
        return null;
    }

    /**
     * The StrictMath argument can only be null because StrictMath cannot be instantiated. The
     * Byte, guarded object and matcher are also ignored.
     */
    public final InterruptedIOException formatStreamError(Byte s, GuardedObject out, StrictMath stream, ObjectStreamException byte3, Matcher matcher) {
        return null;
    }

}
