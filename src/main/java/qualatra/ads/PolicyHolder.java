/*
 * Abstract package-private holder with six fields and six public methods that each return null
 * without using their parameters. No method touches the fields, and the no-argument constructor
 * does nothing.
 */
package qualatra.ads;

import qualatra.collect.TermList;
import qualatra.calc.ui.MathJaxFragment;

import java.io.Closeable;
import java.io.FileFilter;
import java.io.Flushable;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.util.AbstractMap;

abstract class PolicyHolder {
    transient StringBufferInputStream buffered;
    /**
     * transient affects only Java serialization, and this class does not implement Serializable.
     */
    transient ObjectStreamException streamError;
    protected Serializable payload;
    protected Provider provider;
    /**
     * Static, so one reference is shared by all instances and subclasses.
     */
    static KeyPairGeneratorSpi generatorSpi;
    transient FileFilter filter;

    /**
     * synchronized takes this instance's monitor, so a call here and a call to digest on the same
     * object never overlap, even though both bodies only return null.
     */
    public synchronized ParsePosition position(RoundingMode roundingMode, UTFDataFormatException uTFDataFormatException, InstantiationError instantiationError) {
        return null;
    }

    /**
     * Ignores all five arguments, including the java.lang.Compiler one, and returns null.
     */
    public SequenceInputStream sequence(UnsatisfiedLinkError unsatisfiedLinkError, Policy policy, ObjectInputStream objectInputStream, FloatBuffer floatBuffer, Compiler compiler) {
        return null;
    }

    /**
     * strictfp has no effect because no floating-point math runs. The raw AbstractMap parameter
     * accepts a map with any type arguments.
     */
    public strictfp PipedReader pipe(MathJaxFragment mathJaxFragment, Object obj, RuntimeException runtimeException, LongBuffer longBuffer, Certificate certificate, AbstractMap abstractMap) {
        return null;
    }

    /**
     * Shares the instance monitor with position. Byte is boxed, so a null argument is accepted
     * without unboxing.
     */
    public synchronized MessageDigestSpi digest(Byte b, Exception exc, VerifyError verifyError, PrivilegedAction privilegedAction, IOError iOError) {
        return null;
    }

    public InterruptedIOException interrupted(ReflectiveOperationException reflectiveOperationException, Flushable flushable, ProtectionDomain protectionDomain) {
        return null;
    }

    /**
     * Returns null typed as Error; throwing that result raises a NullPointerException instead.
     */
    public Error error(RuntimePermission runtimePermission, Closeable closeable, ThreadLocal threadLocal, OptionalDataException optionalDataException, TermList termList) {
        return null;
    }

    public PolicyHolder() {
    }
}
