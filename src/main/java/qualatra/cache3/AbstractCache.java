/*
 * Declares an abstract, package-private base type whose methods each return null without reading
 * their arguments or the instance fields. Subclasses inherit the five fields, the two synchronized
 * methods that lock on the instance, and the final wrapBuffer, which they cannot override. No
 * method calls another, so there is no required call order and no state changes between calls.
 */
package qualatra.cache3;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.security.Timestamp;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.Period;
import qualatra.calc.ui.FormatDialog;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.collect.TermList;

abstract class AbstractCache {
    public ScientificConstantsFragment fragment;
    /**
     * Volatile makes each write to dialog or writer visible to other threads without a lock,
     * though a read followed by a write of either field is not atomic.
     */
    volatile FormatDialog dialog;
    volatile StringWriter writer;
    /**
     * Transient fields are skipped by default Java serialization; this class does not implement
     * Serializable, so the modifier only takes effect in a subclass that does.
     */
    transient PrintStream output;
    transient DataInputStream input;

    /**
     * The class is abstract, so this constructor runs only while a subclass is being built; it
     * assigns nothing, leaving every field null.
     */
    public AbstractCache() {
    }

    private DayOfWeek computeDay(SecurityException securityException, NegativeArraySizeException negativeArraySizeException, IncompatibleClassChangeError incompatibleClassChangeError, RoundingMode roundingMode, ThreadDeath threadDeath, Signer signer) {
        return null;
    }

    private CloneNotSupportedException lookupDuration(KeyManagementException keyManagementException, ParsePosition parsePosition, ObjectStreamConstants objectStreamConstants, PKCS12Attribute pKCS12Attribute, RuntimePermission runtimePermission, File file) {
        return null;
    }

    /**
     * Synchronized on the instance, so on one object it cannot overlap with resolveEnum; it
     * returns null for any arguments.
     */
    public synchronized ParsePosition findPosition(FormatDialog pictureProxy, Collator collator, Timestamp timestamp, InvalidObjectException invalidObjectException) {
        return null;
    }

    /**
     * Final, so no subclass can replace this null result.
     */
    public final FloatBuffer wrapBuffer(Serializable serializable) {
        return null;
    }

    public KeyException measure(Period period, NullPointerException nullPointerException) {
        return null;
    }

    public Policy createPolicy(TermList termList, PrintWriter printWriter) {
        return null;
    }

    /**
     * Shares the instance lock with findPosition, so a thread inside one blocks other threads from
     * entering either method on the same object.
     */
    public synchronized Enum resolveEnum(ClassLoader loader, Collator collator, Reader reader, CharConversionException charConvErr, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    public Enum pickEnum(KeyPair keyPair, SecureClassLoader secureClassLoader, Number number, Exception exc, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    /**
     * Returns null for every argument, including null, so callers that dereference the result get
     * a NullPointerException.
     */
    public IOException convert(UncheckedIOException uncheckedIOErr) {
        return null;
    }
}
