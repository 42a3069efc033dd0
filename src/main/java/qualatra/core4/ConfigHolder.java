/*
 * Bundles error, stream, writer and parse-position fields with a fixed encoded name string, plus
 * methods that all return null and read none of those fields. Apart from encodedName, no field is
 * assigned here, so each one starts as null.
 */
package qualatra.core4;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.PrivilegedActionException;
import java.text.ParsePosition;

public class ConfigHolder {
    /**
     * volatile, so a value written by one thread is seen by readers on other threads without
     * locking.
     */
    volatile NegativeArraySizeException lazyReadable;
    volatile PrintWriter writer;
    protected ClassNotFoundException classError;
    transient CharBuffer charBuffer;
    /**
     * Kept as the literal string; no code in this class reads or decodes it.
     */
    protected String encodedName = "X19fdHhieHh2WU9T";
    protected FileNotFoundException fileError;
    private StringIndexOutOfBoundsException failure;
    private StringIndexOutOfBoundsException innerError;
    protected PrivilegedActionException parseError;
    protected ParsePosition position;
    public NullPointerException publicError;
    transient Readable readable;
    private SequenceInputStream stream;

    private UnsatisfiedLinkError pendingError() {
        return null;
    }

    public BigDecimal decimalValue() {
        return null;
    }

    private IllegalAccessException resetFailure() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; both parameters are ignored and the result is
     * always null.
     */
    public final NoSuchMethodError linkFailure(AlgorithmParametersSpi algorithmParametersSpi, LinkageError linkageError) {
        return null;
    }

    private AssertionError lockedError() {
        return null;
    }
}
