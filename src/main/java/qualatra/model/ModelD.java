/*
 * Package-private abstract base whose methods all return null whatever their arguments, alongside
 * fields that start as null. Two static methods can be called without an instance. As an abstract
 * class it is created only through a subclass in this package, and no member calls another.
 */
package qualatra.model;

import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Identity;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.time.OffsetDateTime;
import java.time.YearMonth;

abstract class ModelD {
    public ModelD() {}

    private DateFormatSymbols createSymbols(RuntimeException runtimeException) {
        return null;
    }

    volatile CharArrayWriter charBuffer;
    private UTFDataFormatException utfError;
    /**
     * Static, so it needs no instance; the result is null for every argument.
     */
    public static KeyFactorySpi createFactory(Short shortObj, ByteBuffer byteBuffer) {
        return null;
    }

    private Closeable createCloseable(MappedByteBuffer mappedByteBuffer, AlgorithmParametersSpi algorithmParametersSpi, PipedReader pipedReader) {
        return null;
    }

    private AssertionError createAssertion(ClassNotFoundException classNotFoundException, OffsetDateTime offsetDateTime) {
        return null;
    }

    /**
     * Static field shared by every instance and subclass rather than held per object.
     */
    static Flushable flusher;
    /**
     * Volatile makes a newly assigned Long visible across threads; because the field is boxed, it
     * starts as null, not zero.
     */
    volatile Long longValue;
    public static ObjectInput createObjectInput(SyncFailedException syncFailedException, ScientificConstantsFragment scientificConstantsFragment, InputStream inputStream) {
        return null;
    }

    volatile StreamCorruptedException streamError;
    public Provider createProvider(KeyStoreException keyStoreException, ThreadGroup threadGroup, FilterReader filterReader, Writer writer, ClassCircularityError classCircularityError) {
        return null;
    }

    /**
     * Returns null rather than one of the ByteOrder constants, so a comparison with BIG_ENDIAN or
     * LITTLE_ENDIAN is false for both.
     */
    public ByteOrder byteOrder() {
        return null;
    }

    private ObjectStreamField fieldStream;
    private AbstractMethodError methodError;
    /**
     * The only synchronized method here, so it alone takes the instance lock.
     */
    public synchronized KeyStore createStore(IllegalAccessError illegalAccessError, YearMonth yearMonth, ObjectInputStream objectInputStream, UTFDataFormatException utfDataFormatException, Integer integer, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    public Identity createIdentity(ClassLoader classLoader, ExceptionInInitializerError exceptionInInitializerError, ExceptionInInitializerError exceptionInInitializerError1) {
        return null;
    }

    volatile UnrecoverableKeyException keyError;
}
