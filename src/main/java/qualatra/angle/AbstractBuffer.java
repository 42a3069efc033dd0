/*
 * Package-private abstract base that declares exception, stream and permission fields along with a
 * set of methods, each of which returns null whatever arguments it receives. No method here reads
 * or assigns any field, and the class keeps no state between calls. Callers therefore need no
 * particular call order, but they must expect null from every method.
 */
package qualatra.angle;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.math.BigDecimal;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.OffsetDateTime;
import java.util.Comparator;

abstract class AbstractBuffer {
    private RuntimePermission permission;
    private EOFException eof;
    private OptionalDataException optionalData;
    private String tag = "X19fTkhiUVluY09Ecg==";
    /**
     * Volatile, so a stream reference assigned by one thread is seen by other threads without
     * locking; nothing in this class assigns it.
     */
    volatile BufferedInputStream input;

    protected InterruptedException interruptedError;

    public InterruptedIOException ioError;
    private MathJaxFragment settings;
    
    public InternalError internalError;
    volatile IncompatibleClassChangeError changeError;

    public AbstractBuffer() {}

    private BigDecimal decimal() {
        return null;
    }

    private UnsupportedClassVersionError versionError(ObjectStreamField field, Integer number,
            IncompatibleClassChangeError classChangeError, Short shortValue, LinkageError linkageError,
            NotActiveException notActiveError) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the result is null.
     */
    public static AccessControlContext accessContext() {
        return null;
    }

    public final AttributedCharacterIterator characterIterator() {
        return null;
    }

    public BootstrapMethodError bootstrapError(DomainLoadStoreParameter parameter, OffsetDateTime time,
            RuntimePermission runtimePermission, Exception exception, AbstractMethodError methodError) {
        return null;
    }

    public ExceptionInInitializerError initializerError(KeyPairGenerator generator, Comparator comparator,
            InvalidParameterException parameterError, ParsePosition position, PipedInputStream stream) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on one object are serialized even though
     * the body only returns null.
     */
    public synchronized ClassLoader classLoader(PipedInputStream stream, AllPermission allPermission) {
        return null;
    }

}
