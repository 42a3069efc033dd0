/*
 * Final class holding numeric, text, file and security-typed fields, with ten methods that each
 * return null without using their arguments. Only payloadG and payloadH get values, two fixed
 * string literals. Nothing here assigns the other fields, so they stay null. keyPairSpi is static
 * and shared by all instances. breakIterator and numberValue are volatile, so a write from one
 * thread is seen by reads on other threads.
 */
package qualatra.actions;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;

/**
 * Final, so it cannot be subclassed; its behaviour is exactly what is declared here.
 */
final class StateHolder {
    public Long longValue;
    private RandomAccessFile file;
    volatile BreakIterator breakIterator;
    public String payloadG = "X19fWWFCQmt2Y0tHUQ==";
    protected String payloadH = "X19faFNQQnl4aHh0ZGo=";
    volatile Number numberValue;
    protected AlgorithmParameterGenerator parameterGenerator;

    public StateHolder() {}

    /**
     * Private; returns null whatever the six arguments are.
     */
    private ObjectOutput buildWriter(NullPointerException error,
                                     ByteArrayOutputStream stream, InvalidClassException invalid,
                                     AssertionError assertErr, StackTraceElement element,
                                     CodeSource source) {
        return null;
    }

    static KeyPairGeneratorSpi keyPairSpi;

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time; it
     * returns a raw Iterable, here null.
     */
    public synchronized Iterable iterate(FileDescriptor fd, InputStreamReader reader, NoSuchAlgorithmException nsae, UnsupportedClassVersionError uve, UnknownError unknownError, Character chooserButtonText) {
        return null;
    }

    public StringReader getReader() {
        return null;
    }

    private IllegalAccessException pendingError;

    public NullPointerException findError() {
        return null;
    }

    public final SequenceInputStream openStream(Runnable task, Byte byteValue,
                                                CharArrayReader reader) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work.
     */
    public strictfp Guard resolveGuard(LineNumberReader reader, InvalidParameterException error) {
        return null;
    }

    public final Float readFloat() {
        return null;
    }

    public KeyStoreException computeKeyException(SignatureSpi spi, ClassLoader loader,
                                                 SecureClassLoader classLoader, AlgorithmParametersSpi algorithmParametersSpi,
                                                 CryptoPrimitive cryptoPrimitive, NoSuchFieldError fieldError) {
        return null;
    }

    public strictfp Externalizable decodeExternal(PipedReader reader) {
        return null;
    }

    /**
     * Static, so it can be called without a StateHolder instance; returns null for any arguments.
     */
    public static OptionalDataException createOptions(InvalidParameterException exception,
                                                      NoSuchFieldError fieldError, AssertionError error, DecimalFormatSymbols symbols) {
        return null;
    }
}
