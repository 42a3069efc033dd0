/*
 * TaxCalculator is a public class whose methods each return null whatever they are passed, the
 * private helpers included. Its fields reference console, buffer, certificate and UI fragment
 * types; none is read or written by a method, so no call depends on another and any order works.
 * The one static field, lastFailure, is shared by all instances.
 */
package qualatra.money;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.grid.SizePickerFragment;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.PushbackReader;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.time.MonthDay;
import java.util.ArrayDeque;
import java.util.Stack;

public class TaxCalculator {

    /**
     * Static; returns null, so callers must check before using the MathJaxFragment.
     */
    public static MathJaxFragment createTaxRecord(Stack stack, SecurityPermission permission, ByteArrayOutputStream stream) {
        return null;
    }

    public strictfp Error computeTax(ThreadGroup group, NoSuchMethodException error, ObjectInputStream stream, AlgorithmParameterGeneratorSpi spi, SecureClassLoader loader) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; the result type is PushbackReader.
     */
    public final PushbackReader getWriter() {
        return null;
    }

    /**
     * Returns a raw ThreadLocal, so callers get no value type checking.
     */
    public ThreadLocal getThreadLocal() {
        return null;
    }

    public InputStreamReader getReader() {
        return null;
    }

    public MessageDigestSpi createDigest(FileFilter filter, DomainLoadStoreParameter parameter, Signer signer, VerifyError error, Error error1) {
        return null;
    }

    public final ClassCastException castError(BootstrapMethodError error, AttributedString string, StackOverflowError error1, InterruptedException error2) {
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls on one object run in turn.
     */
    public synchronized BufferUnderflowException computeDay(Package pkg, ArrayDeque deque, Throwable throwable, MonthDay day) {
        return null;
    }

    private KeyStore loadKeyStore(SecurityManager manager) {
        return null;
    }

    private Error buildError(Externalizable externalizable, BigInteger integer, Buffer buffer, EnumConstantNotPresentException error, Externalizable externalizable1) {
        return null;
    }

    public Comparable comparable;
    transient Console console;
    protected MappedByteBuffer mappedBuffer;
    transient Certificate certificate;
    /**
     * Static, so every TaxCalculator shares one value.
     */
    static KeyManagementException lastFailure;
    transient ObjectOutput objectOutput;
    private Long longValue;
    transient InstantiationError instantiationError;
    /**
     * transient excludes it from default Java serialization.
     */
    transient SizePickerFragment sharedValue;
}
