/*
 * Package-private abstract base with a class loader field, a volatile failure field and methods
 * that all ignore their arguments and return null. No method reads the fields or has side effects,
 * so calls can be made in any order.
 */
package qualatra.calculator;

import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

abstract class ProviderBase {
    protected SecureClassLoader loader;
    volatile NoSuchAlgorithmException failure;

    public ProviderBase() {
    }

    /**
     * Returns null rather than a stream, so the caller gets nothing to read or close.
     */
    private InputStream createStream(AutoCloseable closeable, ArrayList arrayList, PipedInputStream pipedInputStream, NoSuchMethodError noSuchMethodError, AuthProvider authProvider, ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * Null result for any date-time and exception.
     */
    private CryptoPrimitive createPrimitive(LocalDateTime localDateTime, RuntimeException runtimeException) {
        return null;
    }

    /**
     * Static; returns null rather than an empty map, so a caller must check the result before get
     * or put.
     */
    public static HashMap createHashMap(Comparator comparator, ZoneOffset zoneOffset, ZoneOffset zoneOffset2, PublicKey publicKey, UnsupportedEncodingException unsupportedEncodingException, InstantiationException instantiationException) {
        return null;
    }

    /**
     * Declared final. The exception is never created, and throwing the null result would raise
     * NullPointerException instead.
     */
    public final IllegalArgumentException createIllegal(BigDecimal bigDecimal, Character character, KeyFactorySpi keyFactorySpi, KeyFactorySpi keyFactorySpi2) {
        return null;
    }

    /**
     * Synchronized on the instance, although the body only returns null.
     */
    public synchronized LocalDate createDate(IOException iOException, StreamTokenizer streamTokenizer, InvalidParameterException invalidParameterException, DayOfWeek dayOfWeek) {
        return null;
    }

    /**
     * Static and returns null, like createHashMap.
     */
    public static UnsupportedClassVersionError createVersionError(DataInput dataInput, CharArrayWriter charArrayWriter, Timestamp timestamp, PushbackReader pushbackReader, UnknownError unknownError) {
        return null;
    }

    /**
     * Returns null rather than an empty string, so calling length() on the result throws.
     */
    public final String getString() {
        return null;
    }

    /**
     * Null whether or not a protection domain is given.
     */
    private PermissionCollection createPermissions(UnitConverterFragment unitConverterFragment, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * strictfp has no effect on a body with no floating-point work; the result is null.
     */
    public strictfp BigDecimal createDecimal(MessageDigest messageDigest, CloneNotSupportedException cloneNotSupportedException, StringBuffer stringBuffer, ParsePosition parsePosition, LongBuffer longBuffer) {
        return null;
    }
}
