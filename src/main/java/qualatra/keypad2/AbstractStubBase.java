/*
 * Declares an abstract base class with a no-argument constructor, seven fields of platform and
 * library types, and eight methods. Each method returns null straight away, without reading its
 * arguments or any field. Nothing in the class assigns the fields, so they stay null until other
 * code sets them. Any caller must treat every result as null.
 */
package qualatra.keypad2;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.text.CollationKey;

abstract class AbstractStubBase {
    public AccessControlContext contextHolder;
    public SecureRandom randomHolder;
    /**
     * transient only affects Java serialization, which applies only if a subclass implements
     * Serializable, since this class does not.
     */
    transient java.security.Principal principalHolder;
    transient java.security.PKCS12Attribute permissionHolder;
    protected BufferUnderflowException bufferHolder;
    transient Error errorHolder;
    /**
     * volatile makes a write to this field visible to other threads without locking, though no
     * code here writes it.
     */
    volatile Number numberHolder;

    public AbstractStubBase() {}

    /**
     * Static, so it needs no instance. It returns null, so a caller that throws the result with
     * "throw" gets a NullPointerException instead of this exception type.
     */
    public static CloneNotSupportedException buildException(
            ByteOrder byteOrder,
            IOError ioError,
            UnitConverterFragment converterFragment,
            Runtime runtime,
            CollationKey collationKey,
            TypeNotPresentException typeError
    ) {
        return null;
    }

    private DigestOutputStream buildDigestStream(
            Signer signer,
            AlgorithmConstraints algorithmConstraints
    ) {
        return null;
    }

    /**
     * Returns a null Short, so assigning the result to a primitive short unboxes it and throws
     * NullPointerException.
     */
    public Short buildShort(
            Resolver resolver,
            SecureRandomSpi secureRandomSpi
    ) {
        return null;
    }

    public Thread buildThread() {
        return null;
    }

    public DataInputStream buildDataStream(
            InternalError internalError,
            SecurityManager securityManager,
            String label,
            Runnable runnable,
            Resolver resolver
    ) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic inside the body, and this body does none.
     */
    public strictfp KeyPairGeneratorSpi buildKeyPairGen(
            CellMatrix cellMatrix,
            Reader reader,
            String label,
            InvalidMarkException markError
    ) {
        return null;
    }

    public strictfp InterruptedIOException buildInterrupted(
            BigDecimal decimal,
            UnitConverterFragment converterFragment
    ) {
        return null;
    }

    /**
     * As with buildShort, unboxing this null Integer into an int throws NullPointerException.
     */
    public strictfp Integer buildInteger(
            UnsupportedClassVersionError versionError,
            FileNotFoundException fileError,
            BigDecimal decimal,
            DataOutputStream dataOutputStream
    ) {
        return null;
    }
}
