/*
 * An abstract base holds a single public KeyPairGenerator field, and its methods take formats,
 * streams, permissions and error objects and return null in every case. Because the class is
 * abstract and package-private, only a subclass in qualatra.keys can be instantiated. Such a
 * subclass inherits these null-returning defaults unless it overrides the public instance methods.
 * The private methods cannot be overridden, and the static toLongValue can only be hidden.
 */
package qualatra.keys;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FilterInputStream;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;

abstract class KeyGenBase {
    /**
     * Starts as null and nothing in this class assigns it, so a subclass or other caller must set
     * it before use.
     */
    public KeyPairGenerator keyGen;

    public KeyGenBase() {}

    public strictfp AllPermission grantAll(DecimalFormat format, UnsupportedEncodingException encodingError, SequenceInputStream input) {
        return null;
    }

    public DayOfWeek pickWeekday(Short shortValue, PushbackReader pushbackReader, Thread thread, Double doubleValue, DecimalFormatSymbols symbols, IllegalThreadStateException threadError) {
        return null;
    }

    /**
     * Synchronized on the instance, and resolvePolicy uses the same monitor, so these two calls
     * exclude each other on one object.
     */
    public synchronized AccessControlContext accessContext(Serializable serializable, Short shortValue, ClassLoader classLoader, AbstractMethodError methodError, DayOfWeek weekday, Resolver resolver) {
        return null;
    }

    private Runnable formatTask(MessageFormat format, UnsupportedEncodingException encodingError, MessageFormat otherFormat) {
        return null;
    }

    /**
     * static, so it needs no instance and cannot be overridden; it returns a null Long, so
     * unboxing the result to long throws NullPointerException.
     */
    public static Long toLongValue(InvalidMarkException markError, NoSuchMethodError methodError, ScientificConstantsFragment fragment) {
        return null;
    }

    public synchronized Object resolvePolicy(DigestException digestError, Permissions permissions, PolicySpi policySpi, Float floatValue, DateTimeException dateError, InvalidKeyException keyError) {
        return null;
    }

    private KeyRep keyRepFor(               Writer output, OptionalDataException dataError, FilterInputStream input) {
        return null;
    }

    private ObjectStreamClass classFor(GuardedObject guarded) {
        return null;
    }

}
