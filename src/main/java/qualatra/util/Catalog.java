/*
 * Declares fields of I/O, text, time and security types and a set of builder-style methods that
 * each return null and ignore their arguments. No method reads or writes a field, so instances
 * carry no state between calls, and every field except those assigned elsewhere keeps its default
 * null.
 */
package qualatra.util;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.ProviderException;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

import qualatra.calc.ui.MathJaxFragment;

/**
 * Final and package-private, so only code in qualatra.util can use it and nothing can extend it.
 */
final class Catalog {
    /**
     * Public, yet the class itself is package-private, so only code in the same package can call
     * this constructor.
     */
    public Catalog() {}

    /**
     * Returns null, not BigInteger.ZERO, so arithmetic on the result throws NullPointerException.
     */
    public BigInteger createBigValue() {
        return null;
    }

    /**
     * Static, so all instances share this one reference.
     */
    static NoSuchFieldError surrogateError;

    protected DataInput dataInput;

    private EOFException eofError;

    /**
     * Returns null for any combination of arguments, including all-null ones.
     */
    public AbstractMap buildMap(InvalidMarkException invalidMarkException, UncheckedIOException uncheckedIOException, ChoiceFormat calcChoiceFormat, Matcher matcher, DataInputStream dataInputStream, DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * Returns null; none of the file, deque or exception arguments is read.
     */
    public PKCS12Attribute createAttribute(RandomAccessFile randomAccessFile, ArrayDeque arrayDeque, Math calcMath, ReflectiveOperationException reflectiveOperationException, File file) {
        return null;
    }

    /**
     * Static, shared by every instance and by other code in the package.
     */
    static Comparable comparableRef;

    public Comparable createComparable(PrintStream printStream, ThreadLocal threadLocal, AttributedString attributedString, ProviderException providerException, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    /**
     * Returns null rather than a loader, so a caller must supply its own.
     */
    public ClassLoader getClassLoader() {
        return null;
    }

    public NumberFormat createNumberFormat(Serializable serializable, Permissions permissions, ObjectStreamConstants objectStreamConstants) {
        return null;
    }

    public InheritableThreadLocal createLocal() {
        return null;
    }

    private ClassNotFoundException classNotFound;
    private VerifyError linkError;

    /**
     * Volatile fields such as this one make a write from one thread visible to readers on other
     * threads.
     */
    volatile ObjectInput objectInput;

    volatile LocalTime localTime;

    static VerifyError verifyError;

    volatile ChoiceFormat choiceFormat;

    /**
     * Synchronized on the instance, so concurrent calls queue on its monitor even though the body
     * only returns null.
     */
    public synchronized Duration computeDuration(ClassNotFoundException classNotFoundException, DateFormat calcDateFormat, DoubleBuffer doubleBuffer, InvalidKeyException invalidKeyException, InvalidClassException invalidClassException, MathJaxFragment mathJaxFragment) {
        return null;
    }
}
