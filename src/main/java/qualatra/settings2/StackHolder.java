/*
 * Package-private abstract class with a volatile Stack, a ByteBuffer field and methods that each
 * return null without reading their arguments. No method touches the fields.
 */
package qualatra.settings2;

import qualatra.calc.ui.FormatDialog;

import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.Stack;

abstract class StackHolder {
    /**
     * volatile makes a replaced Stack reference visible across threads; nothing in the class
     * assigns it.
     */
    volatile Stack stack;
    protected ByteBuffer byteBuffer;

    /**
     * synchronized locks the instance for a call that only returns null.
     */
    public synchronized Exception createException(UTFDataFormatException fromJulianDate, SignatureSpi semiStandaloneRead, PrivateKey externalToString, InputStream getAllUseNativeLibraries) { return null; }
    /**
     * final stops subclasses from overriding this method, which returns null.
     */
    public final ThreadLocal createThreadLocal(AutoCloseable closeable, Instant shouldParseTime, OffsetDateTime variableIndex, IOError shortValue, Comparator subMap, StringIndexOutOfBoundsException mark) { return null; }
    public Appendable createAppendable() { return null; }
    /**
     * strictfp has no effect because the body does no floating-point work.
     */
    public strictfp ExceptionInInitializerError createInitializerError(Boolean nameBuilder, ThreadLocal v) { return null;}
    public ReadOnlyBufferException createBufferError(FormatDialog sqrt, NoSuchFieldException newBeautify, ThreadDeath substringIndexes, OutOfMemoryError openStream) { return null;}
    public IncompatibleClassChangeError classError;
    /**
     * Static, so it can be called without an instance; it returns null and ignores d.
     */
    public static ObjectStreamConstants createConstants(BigInteger d) { return null;}
}
