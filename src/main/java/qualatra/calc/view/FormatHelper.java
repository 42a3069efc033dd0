/*
 * A package-private final class holding format, security and numeric fields that its code never
 * assigns, apart from one string field set by its initializer. Every method returns null at once,
 * whatever its arguments, and none calls another or reads a field. Because nothing reads or writes
 * shared state, calls may come in any order and on any thread. The only value set at construction
 * is the tag literal.
 */
package qualatra.calc.view;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Period;
import java.time.Year;
import java.util.regex.Matcher;

final class FormatHelper {
    private DecimalFormat decimalFormat;
    /**
     * Private, and createGuard returns null instead of this field.
     */
    private GuardedObject guardedObject;
    volatile PKCS12Attribute attribute;
    /**
     * Volatile, so a write by one thread is seen by others; it stays null here.
     */
    volatile SecurityManager securityManager;
    public Serializable serialized;
    protected CharArrayWriter charWriter;
    public ClassCircularityError circularityError;
    /**
     * java.lang.Math has no public constructor, so this field can only ever hold null.
     */
    protected Math mathHolder;
    /**
     * Typed as the abstract Number, so any boxed numeric type fits; it defaults to null.
     */
    protected Number numberValue;
    /**
     * Set per instance to a fixed literal by the field initializer; public and non-final, so other
     * code may replace it.
     */
    public String tag = "X19fVm5jWWhP";

    /**
     * Static and returns a boxed Long of null, so unboxing it to long throws NullPointerException.
     */
    public static Long createLong(DayOfWeek dayOfWeek, ArrayStoreException arrayStoreException, InstantiationError instantiationError) {
        return null;
    }

    private GuardedObject createGuard(DecimalFormatSymbols decimalFormatSymbols, InvalidAlgorithmParameterException invalidAlgorithmParameterException, FileOutputStream fileOutputStream, PipedOutputStream pipedOutputStream, Year year, KeyRep keyRep) {
        return null;
    }

    private PushbackReader createPushback(PublicKey publicKey, ExceptionInInitializerError exceptionInInitializerError, String str, IllegalAccessException illegalAccessException, UnrecoverableEntryException unrecoverableEntryException, Matcher matcher) {
        return null;
    }

    public PrivilegedExceptionAction createAction(AllPermission allPermission, OptionalDataException optionalDataException) {
        return null;
    }

    /**
     * strictfp has no effect on a body with no floating-point work.
     */
    public strictfp FileReader createReader(FilePermission filePermission) {
        return null;
    }

    /**
     * strictfp again has no effect, and the GuardedObject argument is ignored rather than checked.
     */
    public strictfp LongBuffer createLongBuffer(NoSuchMethodException noSuchMethodException, ShortBuffer shortBuffer, NoSuchProviderException noSuchProviderException, Year year, GuardedObject guardedObject) {
        return null;
    }

    public VirtualMachineError createVirtualError() {
        return null;
    }

    /**
     * Final, and returns a raw Iterable, always null, so a for-each loop over the result throws
     * NullPointerException.
     */
    public final Iterable createIterable(PrintWriter printWriter, Period period, UnsupportedEncodingException unsupportedEncodingException) {
        return null;
    }

    public FormatHelper() {
    }
}
