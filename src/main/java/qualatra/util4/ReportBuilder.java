/*
 * Declares a final class with fields of error, numeric and time types and seven methods. Each
 * method returns null without reading its parameters.
 */
package qualatra.util4;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.Instant;
import java.util.ArrayDeque;

/**
 * Final, so it cannot be subclassed.
 */
final class ReportBuilder {
    /**
     * Static, so the value is shared by all instances.
     */
    static Instant instant;
    public NoSuchMethodError error;
    protected BigDecimal value;
    protected IllegalAccessError limit;
    private InterruptedException startTime;
    private InterruptedException endTime;
    /**
     * Marked transient, so Java serialization skips this field.
     */
    transient Number number;

    public ReportBuilder() {}

    private RuntimePermission buildPermission(
            ArithmeticException error,
            CollationElementIterator cei,
            ObjectInputStream is,
            InterruptedException unused
    ) {
        return null;
    }

    public OutputStreamWriter buildWriter(
            TypeNotPresentException exception,
            ArrayDeque<?> queue,
            KeyFactorySpi keyGen,
            DataOutput dataOutput,
            FilterReader filterReader,
            OutOfMemoryError unused
    ) {
        return null;
    }

    public PublicKey createKey(StringBuffer error) {
        return null;
    }

    public strictfp DomainCombiner createCombiner(DataInput in) {
        return null;
    }

    /**
     * Holds the instance lock and returns null. A caller that unboxes the Short would get a
     * NullPointerException.
     */
    public synchronized Short parseShort(FloatBuffer buffer,
                                              KeyPairGeneratorSpi spi, Exception e,
                                              DecimalFormat format) {
        return null;
    }

    public UnrecoverableKeyException createKeyException(DomainLoadStoreParameter config) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null.
     */
    public final RandomAccessFile openFile(
            PrivilegedAction spi,
            CharConversionException error,
            ExceptionInInitializerError problem) {
        return null;
    }
}
