/*
 * Exposes two static factories and seven instance methods over I/O, security and time types. Each
 * returns null and leaves its arguments and the class's fields untouched. Because nothing is
 * produced, results cannot be chained: resolveProcess gives back no Resolver, so any call on its
 * result throws NullPointerException. createPipedReader and buildLongBuffer are synchronized and
 * lock the instance, so two threads calling them on the same Dispatcher run one after the other.
 */
package qualatra.placeholders;

import qualatra.calc.ui.Resolver;

import java.io.DataOutput;
import java.io.FileWriter;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.Security;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractQueue;

public class Dispatcher {
    /**
     * The three volatile fields, permission, math and instantiationError, make writes visible to
     * other threads without locking. Every field starts as null.
     */
    volatile Permission permission;
    private InterruptedException interruptError;
    volatile Math math;
    private Period period;
    volatile InstantiationError instantiationError;
    private IntBuffer intBuffer;
    public InvalidKeyException invalidKey;
    public WriteAbortedException writeError;

    /**
     * Static, so it needs no Dispatcher. The Integer and the other arguments may be null because
     * none is dereferenced.
     */
    public static AlgorithmParameterGenerator createParamGenerator(final Integer n, final UnsupportedEncodingException ex, final StreamTokenizer streamTokenizer, final Permission permission) {
        return null;
    }

    public static FileWriter createFileWriter(final InterruptedException ex) {
        return null;
    }

    /**
     * Holds the instance lock for the whole call, even though the body only returns null.
     */
    public synchronized PipedReader createPipedReader(final DataOutput dataOutput, final ObjectStreamField objectStreamField) {
        return null;
    }

    /**
     * Takes six arguments, five of them exception or error objects, and none is thrown or
     * examined.
     */
    public InvalidAlgorithmParameterException buildParamException(final ClassCastException ex, final IndexOutOfBoundsException ex2, final NoSuchFieldError noSuchFieldError, final StringBuffer sb, final IllegalThreadStateException ex3, final LinkageError linkageError) {
        return null;
    }

    public Resolver resolveProcess(final StringIndexOutOfBoundsException ex, final ObjectStreamClass objectStreamClass, final Long n) {
        return null;
    }

    public strictfp StringWriter createStringWriter(final Reader reader, final UnrecoverableEntryException ex, final AlgorithmConstraints algorithmConstraints) {
        return null;
    }

    /**
     * Synchronized like createPipedReader, so both share the same monitor and cannot run at once
     * on one instance.
     */
    public synchronized LongBuffer buildLongBuffer(final Byte b, final UnsupportedEncodingException ex, final PipedInputStream pipedInputStream, final AbstractQueue abstractQueue, final NullPointerException ex2, final PrivilegedAction privilegedAction) {
        return null;
    }

    public strictfp Security createSecurity(final Signer signer, final OutOfMemoryError outOfMemoryError, final Bidi bidi, final OffsetDateTime offsetDateTime) {
        return null;
    }

    public StackTraceElement getStackTrace(final ExceptionInInitializerError exceptionInInitializerError, final CollationElementIterator collationElementIterator, final LocalTime localTime, final SecurityManager securityManager, final StreamCorruptedException ex) {
        return null;
    }
}
