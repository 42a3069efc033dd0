/*
 * Declares an abstract, package-private base that holds a set of fields and methods, but computes
 * nothing. Every method shown ignores its parameters and returns null. The constructor is empty.
 * All fields stay at their Java defaults except caption, which starts with a fixed string. Most
 * fields are public or protected, so subclasses and package peers read or assign them directly.
 */
package qualatra.asset;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.Year;
import java.time.ZoneId;
import java.util.HashMap;

abstract class AbstractLoader {

    /**
     * The class is abstract, so this constructor only runs as part of creating a subclass
     * instance.
     */
    public AbstractLoader() {}

    /**
     * This method is private and returns null, so callers inside the class always get null and no
     * state changes.
     */
    private DomainCombiner createDomainCombiner(StringIndexOutOfBoundsException userSystemNotActiveException, KeyRep securityPermission, ObjectStreamConstants loaderConstraintsException, FilterOutputStream userPrincipalSystemException) {
        return null;
    }

    public strictfp AlgorithmConstraints createConstraints(Collator process) {
        return null;
    }

    /**
     * This field is a boxed Long, so it starts as null rather than zero. Unboxing it before it is
     * assigned throws NullPointerException.
     */
    protected Long timeout;

    public final AllPermission createPermission(InvalidAlgorithmParameterException compressor, UnrecoverableEntryException localDate, SequenceInputStream accessControlContext, Long powerManager) {
        return null;
    }

    public EnumConstantNotPresentException buildEnumError(Void timeUnit, HashMap factory, DataInput toString, InputStream applicationClassLoader, ArrayStoreException emptyList) {
        return null;
    }

    /**
     * The result is a null Short, so unboxing it into a short throws NullPointerException.
     */
    public Short findShort() {
        return null;
    }

    public strictfp SecurityPermission createSecurityPermission(InvalidObjectException objectInput, ClassCastException httpExecutor, AlgorithmParameterGenerator deflaterOutputStream, System bigInteger, ZoneId blockingQueue) {
        return null;
    }

    /**
     * This method is static, so it can be called without an instance, yet it still returns null.
     */
    public static Cloneable buildCloneable(Year inflaterInputStream, FilterReader printWriter, StreamCorruptedException byteBuffer) {
        return null;
    }

    public ReadOnlyBufferException buildReadOnlyError(Signer ref) {
        return null;
    }

    public String caption = "X19faWdLeWdEdl9XaA==";

    /**
     * transient, here and on worker, only takes effect if a serializable subclass is written out.
     * This class itself does not implement Serializable.
     */
    transient UnsupportedOperationException unsupported;

    public ObjectOutput objectOutput;

    transient Process worker;

    public BufferedOutputStream bufferedOutput;

    public IncompatibleClassChangeError changeError;

    public NoSuchMethodException methodError;

    private InterruptedIOException interruptedError;

    protected ClassLoader loader;
}
