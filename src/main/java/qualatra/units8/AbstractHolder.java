/*
 * Defines an abstract base that stores stream, security, text and time objects in fields and
 * offers factory-style methods, each of which returns null whatever arguments it receives. The
 * empty constructor assigns nothing, so every field starts as null and stays null until a subclass
 * or code in the same package sets it.
 */
package qualatra.units8;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

abstract class AbstractHolder {
    /**
     * Private, so subclasses cannot read or replace this stream directly; only code inside this
     * class can reach it.
     */
    private BufferedInputStream stream;
    /**
     * Declared volatile, so a pipe stored by one thread is seen by later reads in other threads
     * without extra locking.
     */
    volatile PipedInputStream pipe;
    protected GeneralSecurityException failure;
    transient Period period;
    protected AttributedString text;

    protected UTFDataFormatException utfError;
    protected UnsatisfiedLinkError linkError;
    volatile Bidi bidi;

    public AbstractHolder() {
    }

    /**
     * Static, so it needs no instance; it ignores both arguments and returns null, so a caller
     * must check for null before calling close().
     */
    public static AutoCloseable createCloser(InheritableThreadLocal local, LineNumberReader reader) {
        return null;
    }

    public strictfp ChoiceFormat createFormat(IndexOutOfBoundsException indexException, UnsupportedClassVersionError versionError, StringIndexOutOfBoundsException stringIndexException) {
        return null;
    }

    public NegativeArraySizeException createException(KeyStore keyStore) {
        return null;
    }

    public AbstractQueue createQueue(Error error, FileOutputStream output, AutoCloseable closeable, OptionalDataException dataException, Serializable serializable) {
        return null;
    }

    /**
     * Final, so no subclass can replace it, and every call yields null.
     */
    public final InterruptedIOException createStreamError(LongBuffer buffer, UnsupportedClassVersionError versionError, SerializablePermission permission, DataInput input, CharConversionException conversionException) {
        return null;
    }

    public strictfp OffsetDateTime createDate(InvalidKeyException keyException, SecurityManager manager, CharArrayWriter writer, IOError ioError, Pattern pattern, FileOutputStream output) {
        return null;
    }

    /**
     * Final like createStreamError, so its null result holds for every subclass; none of the six
     * arguments is read.
     */
    public final OutputStream createWriter(Cloneable cloneable, PrivateKey key, BasicPermission permission, Enum value, DomainLoadStoreParameter parameter, Guard guard) {
        return null;
    }

    public MappedByteBuffer createBuffer() {
        return null;
    }

}
