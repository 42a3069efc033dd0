/*
 * Holds security, date, buffer and class-loading fields together with methods that each return
 * null and ignore every argument. No method reads or writes a field or calls another method, so
 * instances carry state only through direct field access. The one static field is shared by all
 * instances, while the volatile fields give cross-thread visibility to whatever is stored in them.
 */
package qualatra.holder2;

import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.Guard;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.Collections;

public class KeyHolder {
    /**
     * Volatile, so a reference assigned by one thread is seen by later reads in other threads.
     */
    volatile UnrecoverableKeyException unrecoverableKey;
    static SecurityPermission permission;
    public MonthDay monthDay;
    /**
     * Transient, so Java serialization would skip it and leave it null after deserialization.
     */
    transient KeyStoreSpi keyStore;
    protected Resolver scope;
    protected SecureClassLoader classLoader;
    /**
     * Volatile boxed Double: because Double is immutable, a reader on another thread sees either
     * null or a fully built value, never a partly written one.
     */
    volatile Double cachedDouble;

    private FloatBuffer createFloatBuffer(BufferedWriter bufferedWriter, BufferedReader bufferedReader, UnsupportedEncodingException unsupportedEncodingException, ThreadDeath threadDeath, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public final NoSuchFieldError noSuchField() {
        return null;
    }

    public Long createLong(ThreadDeath threadDeath, AlgorithmConstraints algorithmConstraints, ClassCastException classCastException, Resolver resolver, FilterOutputStream filterOutputStream, PipedWriter pipedWriter) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls run one at a time, though each still just
     * returns null.
     */
    public synchronized PrivateKey createPrivateKey(Bidi bidi, UncheckedIOException uncheckedIOException, NoSuchProviderException noSuchProviderException, MonthDay monthDay, CharBuffer charBuffer, BufferOverflowException bufferOverflowException) {
        return null;
    }

    /**
     * java.util.Collections cannot be instantiated, so null is the only value this return type can
     * ever carry.
     */
    public Collections collections() {
        return null;
    }

    /**
     * Raw Iterable return type, so a caller iterating a non-null result would get unchecked Object
     * elements.
     */
    public Iterable iterate(Compiler compiler, Exception exception, TermList termList, OffsetDateTime offsetDateTime, WriteAbortedException writeAbortedException) {
        return null;
    }

    public strictfp UnsatisfiedLinkError unsatisfied(InputStream inputStream, ScientificConstantsFragment scientificConstantsFragment, Runtime runtime, FilenameFilter filenameFilter) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp ProtectionDomain protectionDomain(Iterable iterable) {
        return null;
    }

    public ExceptionInInitializerError exceptionInit(InterruptedIOException interruptedIOException, AllPermission allPermission, Guard guard, VirtualMachineError virtualMachineError, Appendable appendable) {
        return null;
    }
}
