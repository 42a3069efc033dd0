/*
 * Final package-private class with seven methods that each return null for any arguments, and
 * fields that start as null. Five methods are synchronized on the instance and so exclude one
 * another on the same object. roundingMode and createByteStream take no lock.
 */
package qualatra.model;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.AbstractMap;

final class ModelB {
    /**
     * Volatile fields make a reference written by one thread visible to others, but they give no
     * atomic read-modify-write.
     */
    volatile PrintWriter writer;
    volatile IOError ioError;
    public ParsePosition position;

    public ModelB() {}

    public synchronized DomainLoadStoreParameter createParameters(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, PipedInputStream pipedInputStream, CharArrayReader charArrayReader, PipedInputStream pipedInputStream1, FilterOutputStream filterOutputStream, Closeable closeable) {
        return null;
    }

    public synchronized KeyStoreSpi createKeyStore(CharConversionException charConversionException, FloatBuffer floatBuffer, ExceptionInInitializerError exceptionInInitializerError, KeyFactorySpi keyFactorySpi, InputStream inputStream) {
        return null;
    }

    public synchronized UncheckedIOException createIoException(ExceptionInInitializerError exceptionInInitializerError, Permissions permissions, IncompatibleClassChangeError incompatibleClassChangeError, NullPointerException nullPointerException, CryptoPrimitive cryptoPrimitive, MonthDay monthDay) {
        return null;
    }

    /**
     * Static, so one value is shared by every ModelB instance.
     */
    static BufferUnderflowException underflow;
    public synchronized EnumConstantNotPresentException enumConstant() {
        return null;
    }

    public synchronized ZoneOffset zoneOffset(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, AccessController accessController, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    /**
     * Because the class is final, protected here amounts to package access.
     */
    protected EnumConstantNotPresentException enumValue;
    /**
     * Returns null rather than any RoundingMode constant, so callers cannot use the result as a
     * rounding rule without a null check.
     */
    public RoundingMode roundingMode(ByteOrder byteOrder, Duration duration, BigDecimal bigDecimal, AbstractCollection abstractCollection) {
        return null;
    }

    /**
     * Not synchronized, unlike the five methods above, so calls run without taking the instance
     * lock.
     */
    public ByteArrayOutputStream createByteStream(SerializablePermission serializablePermission, StringReader stringReader, PrintWriter printWriter, AbstractMap abstractMap, NullPointerException nullPointerException) {
        return null;
    }

    private Short shortValue;
    protected ObjectStreamException streamException;
}
