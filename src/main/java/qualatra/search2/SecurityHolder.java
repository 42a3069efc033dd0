/*
 * Holds static and instance slots for streams, filters, class loaders, guards and exception
 * objects, with methods over policy, signature and key types that each return null without reading
 * their arguments or fields. No constructor is declared, so every field starts null until package
 * code assigns it.
 */
package qualatra.search2;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.AbstractMap;

import qualatra.calc.ui.MathJaxFragment;

public class SecurityHolder {
    /**
     * Static, so one OutputStream slot is shared by all instances.
     */
    static OutputStream sharedStream;
    static NegativeArraySizeException cachedError;
    private ClassLoader loader;
    protected ArithmeticException mathError;
    /**
     * Volatile, so a write from one thread is visible to others without a lock.
     */
    volatile NoSuchProviderException providerError;
    static FileFilter fileFilter;
    volatile IllegalThreadStateException stateError;
    private GuardedObject guard;
    transient DateTimeException timeError;

    /**
     * Static and returns a boxed Integer; unboxing the null result into an int throws
     * NullPointerException.
     */
    public static Integer computeCount(StringBuilder loadedClasses, Policy policy, BufferedWriter generatedClasses, GuardedObject bytecodeCache) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; none of the six arguments is read.
     */
    public final MathJaxFragment resolveEntry(ClassLoader providedLoader, Byte classNameFilter, DataInputStream resources, IOError params, AbstractMap classLoadedListener, KeyPairGeneratorSpi classTransformers) {
        return null;
    }

    public SignatureSpi createSignature(SecurityException permissionCollection, CharSequence pd, DataOutput wildcardCache, IllegalThreadStateException noClassDefCache) {
        return null;
    }

    /**
     * Synchronized on the instance while only returning null.
     */
    public synchronized SignedObject buildSignedObject(Void classLoaderRef, ObjectStreamConstants permissionName, AlgorithmParameterGenerator invalidator, DoubleBuffer clearBuffer, KeyPair cacheManager, Period packageLock) {
        return null;
    }

    public ClassFormatError formatError(LocalDate envVal, ShortBuffer propVal) {
        return null;
    }

    /**
     * strictfp has no effect here because no floating-point arithmetic runs.
     */
    public strictfp SecurityPermission makePermission(ObjectInput name, Byte action) {
        return null;
    }
}
