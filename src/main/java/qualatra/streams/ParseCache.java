/*
 * An abstract, package-private cache holds two parse positions, a list of entries, a key
 * representation, a random SPI, a shared MonthDay and two text literals. Its methods take errors,
 * streams, buffers and fragments from the calculator, converter and collection packages, and each
 * returns null. A subclass in qualatra.streams can change only the public non-final ones. The
 * final keyFault and the private actionFor and ioFault keep their null result in every subclass.
 * The synchronized methods lock the instance.
 */
package qualatra.streams;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.ParsePosition;
import java.time.MonthDay;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Locale;

abstract class ParseCache {
    /**
     * publicPosition and position are separate references; only the transient one would be skipped
     * by serialization if a subclass were made Serializable.
     */
    public ParsePosition publicPosition;
    static MonthDay monthDay;
    /**
     * volatile makes a newly assigned list reference visible to other threads, but not changes to
     * the list's contents, since ArrayList itself is unsynchronized.
     */
    volatile ArrayList entries;
    protected String titleKey = "X19fTU5MdFQ=";
    volatile KeyRep keyRep;
    private String nameKey = "X19feG5jTExVZFRwZFh0";
    transient SecureRandomSpi randomSpi;
    transient ParsePosition position;

    public ParseCache() {}

    public InterruptedIOException interruptFor(InvalidObjectException objectError, IndexOutOfBoundsException indexError, Closeable closeable, SecureRandomSpi spi, MathContext context, AbstractMap map) {
        return null;
    }

    public synchronized ArrayIndexOutOfBoundsException indexFaultOf(BufferedInputStream input, PipedWriter pipedWriter) {
        return null;
    }

    /**
     * final, so every subclass inherits this null result; the security exception passed in is
     * neither thrown nor wrapped.
     */
    public final UnrecoverableKeyException keyFault(ThreadLocal local, BigInteger bigInteger, UnitConverterFragment fragment, SecurityException securityError, 
        ProcessBuilder processBuilder, ClassLoader classLoader) {
        return null;
    }

    public ByteArrayOutputStream byteSink(IllegalThreadStateException threadError, Resolver resolver, StreamCorruptedException corruptedError, FloatBuffer floats, NegativeArraySizeException sizeError) {
        return null;
    }

    private PrivilegedAction actionFor(BigDecimal decimal, ZoneOffset offset, Locale locale, KeyRep rep, ProcessBuilder processBuilder) {
        return null;
    }

    public FileInputStream openStream(CellMatrix matrix, Timestamp timestamp, MessageDigest digest, MathJaxFragment fragment, DigestException digestError) {
        return null;
    }

    /**
     * Returns a null Double, so unboxing the result to double throws NullPointerException.
     */
    public Double doubleOf() {
        return null;
    }

    private UncheckedIOException ioFault() {
        return null;
    }

    public synchronized IntBuffer intBufferFor(Externalizable externalizable, Reader reader, ClassNotFoundException notFound) {
        return null;
    }

}
