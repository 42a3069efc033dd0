/*
 * Abstract base offering static helpers for readers, exceptions, keys and date formats, plus
 * instance helpers for permissions, random sources and assertions. Every one of these returns null
 * whatever arguments it gets. The static helpers can be called as ServiceBase.formatDate and so on
 * without any subclass, while the instance methods need a subclass object because the class is
 * abstract. The one field, fallbackError, is static, starts null and is not touched by any method.
 */
package qualatra.streams2;

import qualatra.calc.ui.FormatDialog;

import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.Permission;
import java.security.Permissions;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;

abstract class ServiceBase {
    static IllegalAccessException fallbackError;
    public static InputStreamReader createReader(Error error, Instant instant,
                                          FileWriter fileWriter,
                                          ThreadDeath threadDeath,
                                          FilenameFilter filenameFilter,
                                          DecimalFormatSymbols decimalFormatSymbols) {
        return null;

    }

    public static UnsupportedEncodingException buildException(LocalTime localTime, StringBuilder builder,
                                                       Permission permission, StackOverflowError error,
                                                       BasicPermission basicPermission) {
        return null;
    }

    public static KeyException encodeDate(LocalDate localDate, CharBuffer charBuffer, ClassCastException exception) {
        return null;
    }

    private Cloneable resolveCloneable(PipedOutputStream pipedOutputStream, InterruptedException interruptedException, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    /**
     * Returns null, so formatting through the result throws NullPointerException; the Double and
     * Boolean arguments are never unboxed, so null is accepted for them.
     */
    public static SimpleDateFormat formatDate(Double dd, InvalidAlgorithmParameterException unused, Boolean unused2) {
        return null;
    }

    public strictfp AttributedString loadPermissions(Permissions permissions, ClassLoader loader) {
        return null;

    }

    /**
     * Synchronized on the instance, and it is the only synchronized method in this class, so it
     * contends only with other code that locks the same object.
     */
    public synchronized NoSuchMethodException lookupMethod(SignatureException signatureException) {
        return null;
    }

    public strictfp SecureRandom secureRandom(FormatDialog d, StringBuilder builder2, StringBuilder builder3, Boolean unused) {
        return null;
    }

    public final AssertionError buildAssertion(DigestInputStream stream, ProcessBuilder processBuilder, OutOfMemoryError d, Double dd, StringBuffer buffer) {
        return null;
    }

    public ServiceBase() {

    }
}
