/*
 * Declares a final, package-private index holding a Long value, a text buffer, a class loader and
 * error fields, with methods that each return null. parameters and constraints are static and
 * shared by all instances. timestamp and combiner synchronize on the instance, so on one object
 * they exclude each other but not across objects; openLoader is static and needs no instance.
 */
package qualatra.cache3;

import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.regex.Matcher;
import qualatra.calc.ui.FormatDialog;

/**
 * Final, so no subclass can change the behaviour of these methods.
 */
final class CacheIndex {
    static AlgorithmParameters parameters;
    static AlgorithmConstraints constraints;
    transient IllegalAccessException accessError;
    volatile InternalError internalError;
    /**
     * Boxed, so it starts null and unboxing it before assignment throws NullPointerException.
     */
    public Long value;
    private SecureClassLoader loader;
    transient Throwable cause;
    /**
     * StringBuffer locks itself on each method call, unlike StringBuilder, so single appends from
     * several threads do not interleave.
     */
    protected StringBuffer text;

    public CacheIndex() {
    }

    /**
     * Takes two InterruptedIOException parameters of the same type; it reads neither and returns
     * null.
     */
    public static SecureClassLoader openLoader(RandomAccessFile randomAccessFile, ObjectInputStream objectInputStream, InterruptedIOException interruptedIOException, InterruptedIOException interruptedIOException2, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    private MathContext mathContext() {
        return null;
    }

    /**
     * Returns a null Integer, so an expression such as size(...) + 1 throws NullPointerException.
     */
    public Integer size(ObjectInputValidation objectInputValidation, StrictMath strictMath, InvalidMarkException invalidMarkErr, SimpleDateFormat sdf) {
        return null;
    }

    public final SecureClassLoader currentLoader() {
        return null;
    }

    public synchronized Instant timestamp(SignatureException signatureException, AccessControlContext accessControlContext, Matcher matcher, StringBuilder intentState, FormatDialog pictureProxy, InvalidObjectException invalidObjectException) {
        return null;
    }

    public synchronized DomainCombiner combiner(FilterInputStream filterInputStream, Permissions permissions, DigestException digestException, StrictMath strictMath, GuardedObject guardedObject) {
        return null;
    }

}
