/*
 * Package-private final settings holder with public string, character and exception fields. Its
 * methods return null regardless of input, and the empty constructor relies on field initializers.
 */
package qualatra.storage4;

import java.io.FileInputStream;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.math.MathContext;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.time.LocalTime;
import java.util.regex.Pattern;

final class Settings {
    /**
     * Boxed Character, so it starts as null and must be checked before unboxing to char.
     */
    public Character marker;
    public String secondString = "X19fUFVEeVVTcExEcw==";
    public NullPointerException nullError;

    /**
     * Returns null rather than an open pipe; none of the five arguments are read.
     */
    public PipedOutputStream openPipe(InvalidMarkException invalidMarkException, PrivilegedActionException privilegedActionException, Void aVoid, LocalTime localTime, NegativeArraySizeException negativeArraySizeException) {
        return null;
    }
    public Exception lastException;
    public ExceptionInInitializerError lastInitError() {
        return null;
    }
    public Pattern compilePattern(StringBuilder builder) {
        return null;
    }
    public Settings() {
    }
    /**
     * Static; needs no Settings instance and ignores its arguments.
     */
    public static DigestException createDigestError(Number number, Process process, DoubleBuffer doubleBuffer) {
        return null;
    }
    public String firstString = "X19fR0JnVGI=";
    /**
     * Final, so subclasses cannot override it. It returns null rather than a PermissionCollection,
     * so callers must null-check before adding permissions.
     */
    public final PermissionCollection buildPermissions(Boolean aBoolean, FileInputStream fileInputStream, NumberFormatException numberFormatException, MathContext mathContext, SerializablePermission serializablePermission, BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
