/*
 * An abstract base pairs a protection domain with a digest output, an input stream, a float
 * buffer, decimal symbols and a thread reference, plus a shared collation key. Its static helpers
 * build nothing: flushTask and iteratorFor return null regardless of the flushable, closeable or
 * readers given. The instance methods for years, security faults, buffers and builders also return
 * null. The final securityFault and the private bufferOf and factoryFor cannot be overridden,
 * while the other public instance methods can.
 */
package qualatra.streams;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.nio.FloatBuffer;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.util.Collections;

/**
 * Abstract and package-private, so only subclasses inside qualatra.streams can be created.
 */
abstract class StreamDomain {
    private DigestOutputStream digestOut;
    /**
     * static, so one CollationKey slot is shared by every subclass instance.
     */
    static CollationKey collationKey;
    protected String textKey = "X19fTVZjaW11UFB4Vw==";
    public ProtectionDomain domain;
    private IllegalMonitorStateException monitorFault;
    /**
     * volatile, so a thread reference set by one thread is seen by other threads without locking.
     */
    volatile Thread thread;
    protected FloatBuffer floats;
    private InputStream input;
    private InvalidClassException classFault2;
    private DecimalFormatSymbols symbols;

    public StreamDomain() {}

    public static Runnable flushTask(ClassCircularityError circularityError, Flushable flushable, InternalError internalError, Collections collections, Closeable closeable) {
        return null;
    }

    /**
     * strictfp has no effect without floating-point arithmetic, and the System argument can only
     * be null.
     */
    public strictfp Year yearOf(Externalizable externalizable, CodeSigner codeSigner, ClassCastException castError, System system) {
        return null;
    }

    public final GeneralSecurityException securityFault(UnknownError unknownError, UnsupportedClassVersionError versionError, UnrecoverableEntryException entryError) {
        return null;
    }

    private StringBuffer bufferOf() {
        return null;
    }

    public static AttributedCharacterIterator iteratorFor(ProviderException providerError, PermissionCollection permissions, FilterReader filterReader, CloneNotSupportedException cloneError, Process process, FilterInputStream filterInput) {
        return null;
    }

    public StringBuilder builderOf() {
        return null;
    }

    /**
     * Takes the same UnrecoverableEntryException type as securityFault but ignores it, along with
     * the output and permission, and returns a null builder.
     */
    public StringBuilder builderFor(UnrecoverableEntryException entryError, DataOutput output, AbstractMethodError methodError, FilePermission permission) {
        return null;
    }

    private KeyFactory factoryFor(Signature signature) {
        return null;
    }

}
