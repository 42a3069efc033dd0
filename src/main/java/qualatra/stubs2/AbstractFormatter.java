/*
 * Declares a package-private abstract base with two fields and eight methods that all return null
 * whatever they are given, so the methods do not depend on one another or on the fields. The
 * static field is shared across every subclass instance. The empty constructor leaves both fields
 * null.
 */
package qualatra.stubs2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.time.Period;
import java.util.Comparator;
import java.util.regex.Matcher;

/**
 * Abstract without abstract methods, so only a same-package subclass can be instantiated.
 */
abstract class AbstractFormatter {
    private InvalidKeyException throwable;
    /**
     * Static, so one value is shared by every instance and subclass instead of one per object.
     */
    static AttributedString redo;

    public AbstractFormatter() {
    }

    /**
     * Private, so only code inside this class can call it, and subclasses cannot override it.
     */
    private NullPointerException nullPointerException(IdentityScope scope, InstantiationError e1, PublicKey key, Integer integer, ArrayStoreException e2) {
        return null;
    }

    public static PrivilegedExceptionAction privilegedExceptionAction(SignatureSpi spi, Double number, AllPermission permission, StringWriter writer, Comparator comparator) {
        return null;
    }

    private BufferedReader bufferedReader(String text, SignatureSpi spi, InterruptedIOException e1) {
        return null;
    }

    /**
     * Returns a boxed Long that is always null, so unboxing it with long x = longValue(...) throws
     * a NullPointerException.
     */
    public static Long longValue(LineNumberReader reader, IncompatibleClassChangeError e1, Matcher matcher, Policy policy, ReadOnlyBufferException e2, Period period) {
        return null;
    }

    public IllegalStateException illegalStateException(ProtectionDomain domain, ProcessBuilder builder, Exception e1, SecurityException e2, InterruptedException e3, DoubleBuffer buffer) {
        return null;
    }

    public strictfp IOException ioException(Comparator comparator, ExceptionInInitializerError e1) {
        return null;
    }

    /**
     * Overloaded with the one-argument version below. The compiler chooses by argument count and
     * types, and both return null, so the choice does not change the result.
     */
    public SyncFailedException syncFailedException(InvalidMarkException e1, ByteOrder order, CharSequence sequence) {
        return null;
    }

    public strictfp SyncFailedException syncFailedException(GuardedObject object) {
        return null;
    }
}
