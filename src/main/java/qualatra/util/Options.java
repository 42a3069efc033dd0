/*
 * Package-private final class with private stream and error fields and a group of methods that
 * each return null, ignoring any argument passed. Several methods are synchronized, which only
 * serialises callers on the instance monitor.
 */
package qualatra.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.Guard;
import java.security.PrivilegedExceptionAction;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Final and package-private, so only qualatra.util code can use it and nothing can subclass it.
 */
final class Options {
    /**
     * Private and without an initialiser, so it stays null unless a method in this class assigns
     * it.
     */
    private DataInputStream input;

    private String encodedKey = "X19feWpJV1VG";

    private VirtualMachineError error;

    private InvalidClassException cause;

    /**
     * Private helper returning null; none of its four arguments is read.
     */
    private Guard createGuard(AlgorithmParameterGenerator algorithmParameterGenerator, FilePermission logFilePermission, PrivilegedExceptionAction privilegedExceptionAction, MessageFormat calcMessageFormat) {
        return null;
    }

    /**
     * Strictfp affects only floating-point work in the body, and the body just returns null.
     */
    strictfp public DataOutputStream createOutput(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    /**
     * Empty constructor, so only the initialised string field holds a value after construction.
     */
    public Options() {

    }

    /**
     * Synchronized on the instance, and returns null rather than an empty map.
     */
    public synchronized HashMap getMap() {
        return null;
    }

    /**
     * Synchronized, so callers on one instance run one at a time; the comparator is ignored.
     */
    public synchronized ThreadDeath createDeath(Comparator comparator) {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * Returns a null Boolean, not false, so unboxing the result into a boolean throws
     * NullPointerException.
     */
    public Boolean getBoolean() {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

    /**
     * Returns null; none of the six arguments is read.
     */
    public InvalidObjectException createObjectError(ProcessBuilder processBuilder, BufferedReader bufferedReader, ChoiceFormat calcChoiceFormat, ZoneOffset zoneOffset, NumberFormat numberFormat, PushbackInputStream pushbackInputStream) {
        return null;
    }

    /**
     * Returns null rather than a Writer.
     */
    public Writer getWriter() {
        return null;
    }

    /**
     * Returns null whatever month, provider or exception is passed.
     */
    public EnumConstantNotPresentException createEnumError(Month month, AuthProvider authProvider, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }
}
