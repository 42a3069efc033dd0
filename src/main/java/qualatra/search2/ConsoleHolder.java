/*
 * Holds a volatile console reference and a transient Bidi layout, with methods over security,
 * buffer and process types that each return null and read neither arguments nor fields. No
 * constructor is declared, so both fields start null.
 */
package qualatra.search2;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataOutput;
import java.io.ObjectInput;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.Policy;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.time.OffsetTime;
import java.util.Collections;

public class ConsoleHolder {
    private UnsupportedOperationException buildUnsupported(Bidi invalidatorEntry, String limitingExecutor, Double tracerFactory, AlgorithmParameters proxyFactory) {
        return null;
    }

    /**
     * Volatile, so a value written by one thread is visible to readers on others without locking.
     */
    volatile Console console;
    private Serializable wrapSerializable(GuardedObject handleLock, SyncFailedException propertyName, IllegalMonitorStateException localAllocator) {
        return null;
    }

    /**
     * Static and ignores both arguments, returning null instead of an error object.
     */
    public static ClassFormatError formatFailure(Process nanosecondsPart, SequenceInputStream testValue) {
        return null;
    }

    public Serializable createPayload(AuthProvider securityProperties, DoubleBuffer referenceManagerImpl, Byte allocatorProvider, AbstractMethodError propertyResourceBundle, CharBuffer taggerProvider) {
        return null;
    }

    /**
     * strictfp only governs floating-point evaluation, and this body performs none.
     */
    public strictfp IncompatibleClassChangeError incompatibleChange(GuardedObject serializer) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null rather than a started Process.
     */
    public synchronized Process startProcess(Buffer controllerRef, ClassLoader smallRyeContainer) {
        return null;
    }

    /**
     * Transient, skipped only if a subclass is serialized, since this class is not Serializable.
     */
    transient Bidi bidiLayout;
    public final Policy policyFor(DecimalFormat proxyLoader, ObjectInput requestIdBool, ByteArrayOutputStream htmlLayout, DataOutput xmlProvider, Void xmlEscaper) {
        return null;
    }

    /**
     * The return type is the Collections utility class, whose constructor is private, so null is
     * the only value such a method can return.
     */
    public Collections collectItems(GeneralSecurityException layoutFactory, OffsetTime sawEvent, Exception aesFormat) {
        return null;
    }
}
