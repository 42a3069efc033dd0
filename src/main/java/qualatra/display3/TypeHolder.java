package qualatra.display3;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

/**
 * Groups three fields with two static factories and six instance methods, and each of these
 * methods returns null for any input without reading its parameters or the fields. The class is
 * public and concrete, so it can be created through its empty constructor, which leaves every
 * field null. The methods share no state and need no call order, since nothing here changes a
 * field or depends on an earlier call.
 */
public class TypeHolder {

    public UnsupportedClassVersionError classVersionError;

    protected IndexOutOfBoundsException indexError;

    public YearMonth yearMonth;

    public TypeHolder() {
    }

    /**
     * Static, so no TypeHolder instance is needed; any combination of arguments, including nulls,
     * yields null.
     */
    public static Pattern compilePattern(InputStreamReader reader, FieldPosition fieldPosition,
                                         DecimalFormatSymbols symbols, UnitConverterFragment fragment,
                                         DataOutput output, AbstractQueue queue) {
        return null;
    }

    public static SecureClassLoader createLoader(AccessController controller, PKCS12Attribute attribute,
                                                 DoubleBuffer buffer, DecimalFormat format, NullPointerException nullPointerException) {
        return null;
    }

    /**
     * strictfp only constrains floating-point evaluation inside the body, which here is just a
     * null return.
     */
    public strictfp Reader openReader(VerifyError verifyError) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; the result is null for every argument.
     */
    public final StackTraceElement currentFrame(StringBuffer buffer, Permissions permissions,
                                                ArrayDeque arrayDeque, UncheckedIOException uncheckedIOException,
                                                ClassNotFoundException classNotFoundException, Policy policy) {
        return null;
    }

    public strictfp DayOfWeek resolveWeekDay(StackTraceElement element) {
        return null;
    }

    /**
     * The result is null rather than a string, so callers that use it as text must handle null.
     */
    public String formatMessage(ArrayStoreException arrayStoreException, DayOfWeek dayOfWeek,
                                StringBuilder builder, Collator collator, Number number,
                                InvalidKeyException invalidKeyException) {
        return null;
    }

    public final IllegalMonitorStateException buildError(SecureRandom secureRandom,
                                                         PrivilegedActionException privilegedActionException,
                                                         ProviderException providerException) {
        return null;
    }

    /**
     * Nothing is read from either reader, and nothing is written to the writer, before the method
     * returns null.
     */
    public Object readValue(PushbackReader reader, PKCS12Attribute attribute,
                            BufferedReader bufferedReader, BufferedWriter bufferedWriter) {
        return null;
    }

    public Throwable wrapFailure(KeyPairGeneratorSpi keyPairGeneratorSpi, DayOfWeek dayOfWeek,
                                 IdentityScope identityScope, NumberFormat numberFormat, Clock clock) {
        return null;
    }

}
