/*
 * Keeps a few fields and a set of methods that each return null whatever they are passed, so none
 * of them depends on or alters instance or static state. Its one tie to other code is the Resolver
 * type returned by serializer.
 */
package qualatra.editor.core;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.ObjectInputValidation;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.text.CollationElementIterator;
import java.time.Clock;
import java.time.Duration;

public class EditorDocument {

    /**
     * transient only matters under Java serialization, and this class does not implement
     * Serializable itself.
     */
    transient Process process;
    protected Byte byteValue;
    volatile IdentityScope identityScope;
    public Character charValue;
    /**
     * static, so a single value is shared by every instance and starts out null.
     */
    static AccessControlException accessException;

    public Resolver serializer() {
        return null;
    }

    private StrictMath computeMath(IdentityScope identityScope) {
        return null;
    }

    public static Reader createReader(Clock clock, CodeSource codeSource, InputStream inputStream, ObjectInputValidation objectInputValidation) {
        return null;
    }

    private CollationElementIterator createIterator(InternalError internalError, SyncFailedException syncFailedException, InvalidParameterException invalidParameterException) {
        return null;
    }

    public Duration duration() {
        return null;
    }

    private GeneralSecurityException createSecurityError(WriteAbortedException writeAbortedException, ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * synchronized locks on this instance, so concurrent calls on one document run one at a time.
     */
    public synchronized ByteArrayOutputStream buffer(BufferOverflowException bufferOverflowException) {
        return null;
    }

    public InputStream inputStream() {
        return null;
    }

    /**
     * Static and returns null, so a try-with-resources over its result would call no close.
     */
    public static AutoCloseable openCloseable(NoSuchAlgorithmException noSuchAlgorithmException, Clock clock, FilterInputStream filterInputStream) {
        return null;
    }
}
