/*
 * Abstract base holding formatting and security-related fields next to methods that each return
 * null regardless of input. The constructor does nothing, so subclasses must supply any real
 * formatting. The exception-typed fields are held as plain state and are never thrown by this
 * code.
 */
package app.util.common;

import java.io.CharArrayReader;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.ProtectionDomain;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.time.ZonedDateTime;

abstract class FormatterBase {
    public Number numericValue;
    private MessageFormat messageFormat;
    /**
     * Private and fixed at construction; no method reads or exposes it, so subclasses cannot reach
     * it.
     */
    private String encodedMarker = "X19fcWtrWVJ4dnBncnFn";
    protected NullPointerException nullError;
    private IllegalThreadStateException threadStateError;
    transient KeyManagementException keyError;
    private ClassNotFoundException pendingLoadError;
    /**
     * Static, so one permission reference is shared by all instances; it stays null because
     * nothing here assigns it.
     */
    static SerializablePermission sharedPermission;


    /**
     * Static factory that takes two FileNotFoundException parameters and an AutoCloseable, uses
     * none of them, and returns null.
     */
    public static AlgorithmParameters createParameters(IllegalThreadStateException stateException, FileNotFoundException notFoundException, FileNotFoundException notFoundException2, AutoCloseable autoCloseable) {
        return null;
    }

    public MonthDay formatMonthDay(String string, OptionalDataException dataException, Short aShort, ObjectStreamException streamException, ProtectionDomain protectionDomain) {
        return null;
    }

    public CodeSigner createCodeSigner(GeneralSecurityException exception, CharArrayReader reader, RoundingMode roundingMode, ZonedDateTime zonedDateTime, ReflectiveOperationException operationException) {
        return null;
    }

    public static NumberFormat createNumberFormat(FilterReader filterReader, SecurityException exception) {
        return null;
    }

    public NoSuchMethodError getMethodError() {
        return null;
    }

    public DigestOutputStream createDigestStream() {
        return null;
    }

    /**
     * Final, so subclasses cannot override this getter; it returns a null Byte, and unboxing that
     * value throws NullPointerException.
     */
    public final Byte getCachedByte() {
        return null;
    }

    public FormatterBase() {
    }

}
