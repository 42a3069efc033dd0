/*
 * A package-private abstract holder that declares many instance fields and one static date field,
 * and a set of methods that each return null without reading their arguments or any field. No
 * method calls another, so the methods can be called in any order.
 */
package qualatra.state2;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Stack;

/**
 * Declared abstract with no abstract methods, so an instance can only be created through a
 * subclass, and only from within this package.
 */
abstract class AbstractDateHolder {
    public InterruptedException interruptedError;
    private String encodedH = "X19fb2tvY0hRYlhOWWZo";
    public String encodedI = "X19fT1dtS0ZvZQ==";
    protected StringBufferInputStream stringStream;
    protected String encodedJ = "X19fRldPZUw=";
    /**
     * Static, so one value is shared by every instance and subclass instance rather than held per
     * object.
     */
    static LocalDate sharedDate;
    /**
     * Volatile, so a write from one thread is visible to later reads from other threads without
     * extra locking.
     */
    volatile InvalidParameterException invalidParam;
    transient Permissions permissions;
    volatile PrivilegedExceptionAction volatileAction;
    public DateFormatSymbols symbols;
    private PrivilegedExceptionAction exceptionAction;

    public AbstractDateHolder() {
    }

    private StringBuffer buildBuffer(FileNotFoundException fileNotFoundException, UnrecoverableKeyException unrecoverableKeyException, Byte b, ThreadDeath threadDeath, BreakIterator breakIterator) {
        return null;
    }

    private BreakIterator buildIterator(PrivilegedAction action) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null whatever is passed,
     * including null arguments.
     */
    public static Integer hashInteger(BufferedInputStream stream, ZoneOffset offset, RuntimePermission permission, MessageDigest messageDigest, Reader reader, AccessController controller) {
        return null;
    }

    /**
     * The strictfp modifier asks for strict floating-point semantics, but the body performs no
     * arithmetic.
     */
    public strictfp Stack buildStack(RuntimePermission permission, Short shortValue, Process process) {
        return null;
    }

    public BufferedOutputStream buildOutput() {
        return null;
    }

    public File getFile() {
        return null;
    }

    public InterruptedIOException getInterruptedError() {
        return null;
    }

    /**
     * The resolver argument is not read, so a null resolver gives the same null result.
     */
    public DateFormatSymbols getSymbols(Resolver resolver) {
        return null;
    }

    public InternalError buildInternalError(Stack stack, SecureRandomSpi spi) {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }
}
