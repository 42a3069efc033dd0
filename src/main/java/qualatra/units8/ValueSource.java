/*
 * Declares a final class, so it cannot be subclassed. It holds per-instance stream, security and
 * process fields, a class-wide pipe and three preset string fields, plus methods that return null
 * for any input. Its empty constructor leaves the non-string fields null.
 */
package qualatra.units8;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

final class ValueSource {
    /**
     * Static, so one pipe is shared by every instance.
     */
    static PipedOutputStream pipe;
    private Exception error;
    transient Package pkg;
    volatile Runtime runtime;
    protected String label = "X19fT2lyQ1FRZGI=";
    public DigestInputStream digest;
    volatile SignatureSpi signature;
    protected Process process;
    protected StrictMath math;
    private String prefix = "X19fa3FReWY=";
    public String tag = "X19fakN2eUlhRGlGeFM=";
    /**
     * Private helper that returns null. Field declarations continue after it, and Java initializes
     * fields in textual order whatever methods sit between them.
     */
    private FilenameFilter createFilter() {
        return null;
    }

    transient IOException time;
    public BufferedInputStream stream;

    public ValueSource() {
    }

    private ExceptionInInitializerError createExceptionInit() {
        return null;
    }

    public static SerializablePermission createPermission(ProviderException exception, Number number, CodeSigner signer, DecimalFormatSymbols symbols, Locale locale, CryptoPrimitive primitive) {
        return null;
    }

    private BigInteger createInteger() {
        return null;
    }


    public final InvalidKeyException createKeyError(Float floatValue, Double doubleValue) {
        return null;
    }


    /**
     * Synchronized, so concurrent calls on one instance take its lock in turn, even though the
     * body only returns null.
     */
    public synchronized LongBuffer createLongBuffer(Runnable runnable, Certificate certificate, BufferedInputStream input, Exception exception, ProcessBuilder builder) {
        return null;
    }

    /**
     * Returns null rather than a BigDecimal, so callers must check for null before using the
     * result in arithmetic.
     */
    public BigDecimal createDecimal() {
        return null;
    }


    public ArrayList createList(DataInput input, Reader reader, SimpleDateFormat format) {
        return null;
    }

    private BufferUnderflowException bufferError;
    private IndexOutOfBoundsException indexError;
}
