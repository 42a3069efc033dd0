/*
 * Final, package-private class whose methods return null and read none of their arguments or
 * fields. The static createStreamField needs no instance, and the two private methods can be
 * called only from inside the class. strictfp on createKeyRep and createStack has no effect,
 * because neither body computes anything.
 */
package qualatra.grid;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SignedObject;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.Stack;

final class PlaceholderStubs {

    /**
     * In a final class, protected allows access only from the same package.
     */
    protected StrictMath strictMath;
    transient String cachedText;
    transient ProviderException pendingProviderError;

    public static ObjectStreamField createStreamField(
            ObjectInputValidation validation, InterruptedIOException interruption, ObjectInput input) {
        return null;
    }

    private ExceptionInInitializerError createInitializerError(
            InternalError internalError, Timestamp timestamp) {
        return null;
    }

    private CryptoPrimitive createCryptoPrimitive(
            DigestInputStream stream, PolicySpi policySpi, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    public BufferOverflowException createOverflowError(
            AbstractCollection collection, SignedObject signedObject) {
        return null;
    }

    /**
     * final on a method of a final class adds no restriction, since no subclass can exist.
     */
    public final NotSerializableException createNotSerializableError(NoSuchFieldException fieldError) {
        return null;
    }

    public ChoiceFormat createChoiceFormat(
            NumberFormat format, ProtectionDomain domain, Clock clock) {
        return null;
    }

    public strictfp KeyRep createKeyRep(
            DomainLoadStoreParameter parameter,
            ExceptionInInitializerError initializerError,
            Duration duration,
            KeyManagementException keyError) {
        return null;
    }

    public AssertionError createAssertionError(PipedReader reader) {
        return null;
    }

    public strictfp Stack createStack(
            LinkageError linkageError,
            AlgorithmParameterGeneratorSpi generatorSpi,
            AttributedString text,
            StreamCorruptedException corruption,
            ObjectStreamField field) {
        return null;
    }

    /**
     * A public constructor on a package-private class, so only code in the same package can create
     * instances.
     */
    public PlaceholderStubs() {}
}
