/*
 * Declares a package-private abstract base that holds fields of assorted JDK types and methods
 * that each return null, whatever arguments they get; no field is assigned except through tagE's
 * initializer.
 */
package qualatra.units3;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.SignedObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayDeque;

abstract class AbstractStub {
    private Buffer byteBuffer;
    /**
     * Default serialization of a serializable subclass skips this field because it is transient.
     */
    transient StringBuffer transientBuffer;
    /**
     * Static, so one buffer slot is shared by every instance of every subclass.
     */
    static StringBuffer sharedBuffer;
    private String tagE = "X19fUGdqaFR1WERyY29Z";

    /**
     * This is the only constructor, so subclasses chain to it.
     */
    public AbstractStub() {}

    private NotActiveException notActiveError() {
        return null;
    }

    private Byte byteFor(ProcessBuilder builder) {
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated, so null is the only value this return type could
     * carry.
     */
    public Math math() {
        return null;
    }

    /**
     * Returns null without reading any argument; the System parameter can only ever receive null,
     * as System has no public constructor.
     */
    public BufferedInputStream bufferedStream(ArrayDeque arrayDeque, EOFException eofException,
                                       System system, CodeSigner codeSigner,
                                       ClassNotFoundException classNotFoundException) {
        return null;
    }

    protected MappedByteBuffer mappedBuffer;

    /**
     * strictfp changes nothing here, as the body does no floating-point work.
     */
    public strictfp InvalidKeyException invalidKey(BootstrapMethodError bootstrapMethodError, Boolean aBoolean) {
        return null;
    }

    private LocalDateTime dateTime;

    /**
     * synchronized locks this instance even though the body only returns null.
     */
    public synchronized UncheckedIOException uncheckedWriter(InterruptedException interruptedException,
                                                      InstantiationException instantiationException,
                                                      FileWriter fileWriter) {
        return null;
    }

    public Writer textWriter() {
        return null;
    }

    /**
     * Shares the instance lock with uncheckedWriter, so the two calls serialize on one object.
     */
    public synchronized NotActiveException noteActive(Character character,
                                               StringBufferInputStream stringBufferInputStream,
                                               AssertionError assertionError,
                                               LocalTime localTime) {
        return null;
    }

    public NotSerializableException notSerializable(BufferUnderflowException bufferUnderflowException,
                                             UncheckedIOException uncheckedIOException,
                                             Instant instant, KeyStore keyStore,
                                             SignedObject signedObject) {
        return null;
    }

    public strictfp OptionalDataException optionalData() {
        return null;
    }

    public strictfp OutputStreamWriter outputWriter() {
        return null;
    }
}
