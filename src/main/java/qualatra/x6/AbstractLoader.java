/*
 * Declares an abstract base class. Each of its ten methods returns null and reads none of its
 * parameters, including the static formatTime and the synchronized getFlag and createFormat. It
 * has three fields: a protected exception marker, a private Runnable and a package-level static
 * DigestException. Nothing in the class assigns them, so they keep their default null. The class
 * is abstract and its constructor takes no arguments, so it can be instantiated only through a
 * subclass. buildBuffer and buildError are private, so only code inside this class can call them.
 */
package qualatra.x6;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;

abstract class AbstractLoader {

    /** An exception marker. */
    protected StringIndexOutOfBoundsException marker;

    private Runnable task;

    static DigestException digestError;

    public AbstractLoader() {
    }

    public strictfp Closeable getCloser(){
        return null;
    }

    public static String formatTime(LocalDateTime time, ZoneId zone,
                                    PipedReader pipedReader, SyncFailedException syncError) {
        return null;
    }

    private FloatBuffer buildBuffer(DomainLoadStoreParameter parameter, SecurityException securityError, LineNumberReader lineReader, ThreadLocal local, SecureRandomSpi spi, FileDescriptor descriptor) {
        return null;
    }

    private ClassFormatError buildError(InterruptedIOException ioError, BufferedInputStream stream, ParsePosition position, SignatureSpi spi) {
        return null;
    }

    public StreamTokenizer createTokenizer(StringBuilder builder, NoSuchProviderException providerError, KeyStore store, SecureRandom random) {
            return null;
        }


    public final CharSequence readText(ByteArrayInputStream stream) {
        return null;
    }

    public Process startProcess() {
        return null;
    }

    /**
     * The result is a boxed Boolean and it is null, so unboxing it at a call site, for example in
     * an if condition, throws NullPointerException.
     */
    public synchronized Boolean getFlag() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one after another; none
     * of the six arguments affects the null result.
     */
    public synchronized SimpleDateFormat createFormat(SignatureSpi spi, GuardedObject object, KeyRep rep, NumberFormatException numberError, NoSuchFieldException fieldError, Number number) {
        return null;
    }
}
