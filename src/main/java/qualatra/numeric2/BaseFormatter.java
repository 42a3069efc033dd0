/*
 * Abstract base declaring instance, volatile, transient and static fields, together with helper
 * methods whose bodies all return null and read neither parameters nor fields. Nothing is
 * initialised, so the instance fields start null, as do the static fields choiceFormat and
 * sequence, which every subclass shares.
 */
package qualatra.numeric2;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedReader;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

abstract class BaseFormatter {
    /**
     * The constructor does no setup, so a subclass that needs timestamp, buffer or reader has to
     * assign them itself.
     */
    public BaseFormatter() {}

    private java.io.PrintWriter renderWriter(java.nio.FloatBuffer buffer, ThreadGroup group, Readable readable, Float value) { return null; }
    static java.text.ChoiceFormat choiceFormat;
    protected java.time.Instant timestamp;
    public static Throwable resolveThrowable(java.security.PrivilegedExceptionAction action, Thread thread, java.io.PipedOutputStream stream, java.time.MonthDay day, java.io.FilePermission permission, IndexOutOfBoundsException exception) { return null; }
    /**
     * volatile makes a write to this reference from one thread visible to reads in other threads
     * without locking; like failure, it is never written in this class.
     */
    volatile java.nio.Buffer buffer;
    public static java.io.FilterOutputStream openStream(java.time.MonthDay day) { return null; }
    private BufferUnderflowException createFailure(Runtime runtime, java.text.ChoiceFormat format, UnsupportedOperationException exception, ThreadGroup group, java.io.OutputStreamWriter writer, java.math.BigInteger integer) { return null; }
    transient java.io.LineNumberReader reader;
    /**
     * The only synchronized method here; it locks the instance and returns null.
     */
    public synchronized java.io.InvalidClassException buildException(java.nio.MappedByteBuffer buffer, java.time.ZonedDateTime time, java.security.BasicPermission permission, java.util.regex.Pattern pattern) { return null; }
    public TypeNotPresentException missing;
    /**
     * This method is final, as are mathContextFor and durationOf, so subclasses cannot replace
     * these null-returning bodies.
     */
    public final java.io.BufferedReader readLines(qualatra.calc.ui.Resolver resolver, java.security.SecurityPermission permission) { return null; }
    volatile CloneNotSupportedException failure;
    public final java.math.MathContext mathContextFor(qualatra.grid.SizePickerFragment picker) { return null; }
    private java.security.PublicKey publicKey;
    /**
     * Takes the raw Comparable and Iterable types, so arguments of any element type are accepted
     * without a compiler check.
     */
    public final java.time.Duration durationOf(Comparable comparable, Runnable runnable, java.security.KeyManagementException exception, java.security.Identity identity, Iterable iterable) { return null; }
    static CharSequence sequence;
    public PKCS12Attribute pkcs12Of(java.nio.LongBuffer buffer) { return null; }
}
