/*
 * Final class holding two encoded string fields, five other fields left at null, and ten methods.
 * Each method ignores its arguments and returns null, so any call yields null whatever is passed,
 * including the static formatDate.
 */
package qualatra.chemistry2;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Stack;

final class MiscHelper {
    /**
     * Sets nothing beyond the two string initializers.
     */
    public MiscHelper() {
    }

    private String tagOne = "X19fRmN1TmJyREZscFBI";

    /**
     * Static, so it is called on the class; the date, file, buffer, policy and readable arguments
     * are never read.
     */
    public static DecimalFormat formatDate(LocalDate date, File file, FloatBuffer buffer, Policy policy, Readable readable) {
        return null;
    }

    private Appendable getAppendable() {
        return null;
    }

    private InvalidObjectException getInvalidObject() {
        return null;
    }

    private String tagTwo = "X19fUXRwcUI=";

    public Short shortValue;

    public strictfp NoSuchFieldException createError(InterruptedIOException interruptedIOException, ThreadDeath threadDeath, SyncFailedException syncFailedException, Enum anEnum) {
        return null;
    }

    private InputStreamReader getReader() {
        return null;
    }

    public final InstantiationException createInstance(ProcessBuilder processBuilder, LocalDateTime localDateTime, Compiler compiler, UnknownError unknownError) {
        return null;
    }

    public PKCS12Attribute createAttribute(FileFilter fileFilter, Thread thread) {
        return null;
    }

    public Stack createStack(SecurityPermission securityPermission, ZonedDateTime zonedDateTime) {
        return null;
    }

    /**
     * Declared with the raw PrivilegedAction type, so no result type is fixed; nothing in the
     * class assigns it.
     */
    protected PrivilegedAction action;

    public strictfp BigInteger computeValue(Collections collections, InvalidMarkException invalidMarkException, VerifyError verifyError, FileOutputStream fileOutputStream) {
        return null;
    }

    public InvalidMarkException mark;

    public CodeSource getCodeSource() {
        return null;
    }

    protected SequenceInputStream stream;

    public IllegalAccessException access;
}
