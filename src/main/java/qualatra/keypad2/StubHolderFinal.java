/*
 * Declares a final class with twelve fields and one final method that returns null without reading
 * its arguments. Two fields are static and shared across every instance. The rest are per instance
 * and keep their defaults, since no code here assigns them.
 */
package qualatra.keypad2;

import java.io.DataInputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Signature;
import java.text.MessageFormat;
import java.time.Month;

final class StubHolderFinal {
    transient InvalidAlgorithmParameterException paramField;
    protected DataInputStream dataStreamField;
    private Serializable serializableField;
    /**
     * Static fields belong to the class, so a write through one instance is seen through every
     * other.
     */
    static InterruptedException staticInterrupt;
    static FileReader staticFileReader;
    private InterruptedException interruptedHolder;
    protected InterruptedIOException interruptedField;
    private Month monthField;
    protected MappedByteBuffer mappedBufferField;
    transient MessageFormat messageFormat;
    volatile Thread threadField;
    protected Signature signatureField;

    public StubHolderFinal() {}

    /**
     * Marking the method final adds nothing in a final class. The result is always null.
     */
    public final DigestOutputStream buildSignatureStream(
            Signature signature,
            ByteBuffer byteBuffer
    ) {
        return null;
    }
}
