/*
 * Declares an abstract, package-private base whose methods return null without touching their
 * arguments or fields. The static fields pushback and cache are shared by every instance of every
 * subclass, while the other fields belong to each object. No method depends on another having run
 * first.
 */
package qualatra.cache3;

import java.io.FilterReader;
import java.io.IOError;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.HashMap;

abstract class CacheBase {
    public FilterReader source;
    private NoSuchProviderException providerError;
    public Integer count;
    private HashMap index;
    /**
     * Static, so a value stored through one instance is seen through every other instance and
     * subclass.
     */
    static  PushbackReader pushback;
    static  HashMap cache;
    volatile IllegalAccessException access;
    private StringBufferInputStream input;

    public CacheBase() {
    }

    private DomainLoadStoreParameter loadParameter(ZoneOffset zoneOffset, Comparable comparable, AccessController accessController, MessageFormat messageFormatMessage) {
        return null;
    }

    /**
     * Static and returns null, so a caller writing throw argumentError(x) raises a
     * NullPointerException, not an IllegalArgumentException.
     */
    public static IllegalArgumentException argumentError(Object message) {
        return null;
    }

    public Principal principal(Month month, LongBuffer longBuffer, IOError iOErr, Short shortBuf) {
        return null;
    }

    /**
     * Strictfp forces strict IEEE 754 floating-point semantics in the body; the method returns
     * null for any input.
     */
    public strictfp Timestamp stamp(DateTimeException dateTimeErr, DigestInputStream digestInputStream, CharSequence charSequence) {
        return null;
    }

    public TypeNotPresentException missing() {
        return null;
    }

    public VerifyError verify(Package aPackage, SecureClassLoader secureClassLoader) {
        return null;
    }

}
