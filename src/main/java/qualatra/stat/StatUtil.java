/*
 * Final, package-private class that cannot be subclassed. It has one static ByteOrder field shared
 * by all uses, several instance fields of assorted types, and seven methods. Each method returns
 * null without reading its arguments or any field.
 */
package qualatra.stat;

import qualatra.collect.CellMatrix;

import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.PipedInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.Collator;
import java.util.AbstractMap;

final class StatUtil {
    /**
     * Static, so one value is shared across the whole class rather than held per instance; nothing
     * here assigns it.
     */
    static ByteOrder byteOrder;
    public CharConversionException charConversion;
    public PolicySpi policy;
    public NoSuchMethodException noSuchMethod;
    private BigDecimal decimal;

    public StatUtil() {
    }

    private IllegalThreadStateException emptyThreadState() {
        return null;
    }

    /**
     * Static, so it can be called without creating a StatUtil; it returns null for any arguments.
     */
    public static AttributedString emptyAttributedString(IndexOutOfBoundsException exception, InstantiationException instantiationException, FilterWriter filterWriter, BufferedOutputStream stream, Short aShort) {
        return null;
    }

    /**
     * Holds the instance monitor during the call, then returns null.
     */
    public synchronized IOError emptyIOError(Collator collator, PipedInputStream stream, CellMatrix matrix) {
        return null;
    }

    public ClassCircularityError emptyCircularity(ArrayStoreException exception, KeyStore store) {
        return null;
    }

    public IdentityScope emptyIdentityScope(Key key, ArrayIndexOutOfBoundsException exception, ExceptionInInitializerError error, AbstractMap map, FilterReader filterReader, MathContext mathContext) {
        return null;
    }

    /**
     * The strictfp modifier changes nothing here since no floating-point arithmetic is done.
     */
    public strictfp UnsatisfiedLinkError emptyLinkError(Package packageLocal) {
        return null;
    }

    /**
     * Synchronized on the instance, and it returns null whatever is passed.
     */
    public synchronized NotSerializableException emptyNotSerializable(SignatureSpi spi, Timestamp timestamp) {
        return null;
    }
}
