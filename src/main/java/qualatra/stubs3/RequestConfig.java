/*
 * A final, package-private class with three string fields set at construction, a static ByteBuffer
 * shared by all instances, and nine methods that return null without reading their arguments or
 * any field. Three methods are static and two are final. formatStringIndex is the only
 * synchronized one, so it alone takes the instance lock.
 */
package qualatra.stubs3;

import java.io.CharArrayReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Period;
import java.time.Year;

final class RequestConfig {
    protected CodeSource codeSource;
    private ArithmeticException arithmeticError;
    public SecurityManager securityManager;
    public StringBuilder builder;
    /**
     * The three string fields receive their values from initializers on each construction, before
     * the empty constructor body runs.
     */
    protected String primaryText = "X19fakh2Tnc=";
    private String secondaryText = "X19fSHNkZHV3cFNS";
    volatile PublicKey publicKey;
    protected String auxiliaryText = "X19fQm55TFRs";
    /**
     * A boxed Character that starts as null, so unboxing it before assignment throws
     * NullPointerException.
     */
    public Character boxedChar;
    public ClassFormatError classFormatError;
    /**
     * Static and shared by all instances. It starts as null.
     */
    static ByteBuffer sharedBuffer;
    volatile BufferOverflowException overflowError;

    public RequestConfig() {}

    /**
     * Holds the instance lock while returning null. The Throwable and SecurityException arguments
     * are neither thrown nor inspected.
     */
    public synchronized StringIndexOutOfBoundsException formatStringIndex(final Year n, final CryptoPrimitive cryptoPrimitive, final Permission permission, final LocalTime localTime, final SecurityException ex, final Throwable t) {
        return null;
    }

    public static DayOfWeek readDay(final StackTraceElement stackTraceElement, final CharArrayReader charArrayReader, final ObjectOutput objectOutput) {
        return null;
    }

    public static SignatureSpi buildSignature(final Period period) {
        return null;
    }

    /**
     * Returns a raw Iterable that is always null, so a for-each loop over the result throws
     * NullPointerException.
     */
    public Iterable iterateValues(final InternalError internalError, final SecureRandomSpi secureRandomSpi, final Number number) {
        return null;
    }

    private ClassCastException lookupClassCast() {
        return null;
    }

    public static DigestOutputStream createDigestStream() {
        return null;
    }

    /**
     * All six arguments, including a String, are ignored. No reader is opened and null is
     * returned.
     */
    public final InputStreamReader openReader(final IOError ioError, final ChoiceFormat choiceFormat, final AttributedCharacterIterator attributedCharacterIterator, final String s, final DomainLoadStoreParameter domainLoadStoreParameter, final KeyPairGenerator keyPairGenerator) {
        return null;
    }

    private BigDecimal computeDecimal() {
        return null;
    }

    public final SecurityException getSecurityError() {
        return null;
    }
}
