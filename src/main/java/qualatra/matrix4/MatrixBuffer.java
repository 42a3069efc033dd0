/*
 * Declares a package-private final holder for instance and static methods whose parameter and
 * return types come from streams, security, text parsing and NIO buffers. It also holds fields for
 * an object output stream, an object output, a key pair generator, an I/O error and a digest input
 * stream. No method here reads or writes those fields or calls another method of the class. No
 * shared state or call order ties the members together.
 */
package qualatra.matrix4;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Signer;
import java.text.AttributedString;
import java.text.ParsePosition;
import java.util.HashMap;

/**
 * Package-private and final: usable only inside qualatra.matrix4 and cannot be subclassed. Every
 * method here returns null for any arguments, so callers must handle null.
 */
final class MatrixBuffer {
    /**
     * Public, but the class is package-private, so only code in qualatra.matrix4 can construct it.
     */
    public MatrixBuffer() {
    }

    public StringBuilder getText() {
        return null;
    }

    public ObjectStreamField resolveStreamField(AttributedString content, Double ignored, StackOverflowError nested, Permissions the, SecurityPermission error) {
        return null;
    }

    /**
     * strictfp asks for strict IEEE 754 floating-point semantics within this method body.
     */
    public strictfp ParsePosition computeParsePosition(TypeNotPresentException parent, SecureRandomSpi key) {
        return null;
    }

    public static InputStreamReader openReader(ByteBuffer bytes, IllegalMonitorStateException invokerError, AbstractMethodError prefix, Enum as, SecureRandomSpi pps, NoSuchProviderException one) {
        return null;
    }

    public static KeyFactorySpi readKeyFactory(ByteArrayInputStream ips) {
        return null;
    }

    public static MathJaxFragment createSettings() {
        return null;
    }

    private HashMap buildMap(DoubleBuffer doubleBuffer, NegativeArraySizeException error, ProviderException exception, StringBuilder errors, TypeNotPresentException e, DigestException throwable) {
        return null;
    }

    public static Provider loadProvider(BufferedInputStream stream, Thread ip, InvalidObjectException error, MathJaxFragment pp, DataInput ps) {
        return null;
    }
    private StreamCorruptedException parseSignature(Signer signer, Readable buffer) {
        return null;
    }

    /**
     * volatile makes a write to this reference visible to other threads that read it without
     * locking.
     */
    volatile ObjectOutputStream objectStream;

    /**
     * transient marks this field to be skipped by Java's default serialization.
     */
    transient ObjectOutput output;

    /**
     * protected allows subclass access, but the class is final, so only package access applies.
     */
    protected KeyPairGeneratorSpi generator;

    public IOError ioError;

    /**
     * Also transient, so Java default serialization would skip it like output.
     */
    transient DigestInputStream stream;
}
