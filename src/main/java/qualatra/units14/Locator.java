/*
 * Package-private final class with two encoded strings and methods that take stream, security,
 * text and time types, each returning null for any input. No method reads or updates a field, so
 * calls are independent and their order does not matter.
 */
package qualatra.units14;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.time.LocalDateTime;
import java.time.OffsetTime;

final class Locator {

    protected String encodedText = "X19fbERHZmdFQ3lvdw==";
    /**
     * Static, so one value is shared by all Locator instances.
     */
    static StackTraceElement lastFrame;
    private String encodedValue = "X19fQWxIcGpoaHdzZUdUV2U=";

    /**
     * Assigns nothing beyond the field initializers.
     */
    public Locator() {}

    /**
     * Static, and it returns null rather than a buffer view, so callers must check the result
     * before use.
     */
    public static ShortBuffer wrap(CharBuffer buffer, ObjectStreamField field) {
        return null;
    }

    public ClassFormatError mark() {
        return null;
    }

    public ByteArrayOutputStream buffer() {
        return null;
    }

    public final FileFilter filter(LocalDateTime time, DigestOutputStream stream, ObjectStreamField field, ObjectInputValidation validation, ClassCastException castError, UnrecoverableEntryException entryError) {
        return null;
    }

    /**
     * Private, so only code inside Locator can reach it.
     */
    private InvalidParameterException report(BootstrapMethodError bootstrapError, InvalidAlgorithmParameterException parameterError, AllPermission permission, Writer writer, VerifyError verifyError, CharArrayWriter charWriter) {
        return null;
    }

    public final DateFormat formatFor(ClassLoader loader, File file) {
        return null;
    }

    public strictfp FieldPosition layout(RuntimePermission permission, ChoiceFormat format, Runnable runnable, UncheckedIOException ioError, OffsetTime time) {
        return null;
    }

    private IllegalMonitorStateException fail(InstantiationException instantiationError, VerifyError verifyError, InterruptedException interruption) {
        return null;
    }

    /**
     * StrictMath has a private constructor, so the math argument can only be null. The method
     * synchronizes on the instance and returns null.
     */
    public synchronized StackTraceElement describe(AlgorithmParameters parameters, SecurityManager manager, InstantiationException instantiationError, StrictMath math, KeyManagementException keyError, DomainCombiner combiner) {
        return null;
    }
    /**
     * Like the field after it, this is declared below the methods, skipped by default
     * serialization and starts null.
     */
    transient InputStreamReader reader;
    transient StackOverflowError overflow;
}
