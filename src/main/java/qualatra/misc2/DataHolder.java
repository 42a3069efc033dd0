/*
 * Holds a few data and error fields plus a private name token that the constructor sets. Each
 * method returns null rather than any stored field.
 */
package qualatra.misc2;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.security.SignatureException;

public class DataHolder {
    public Double ratio;
    public DataOutputStream stream;
    protected BufferUnderflowException fallbackBuffer;
    volatile EOFException closedFlag;

    /**
     * Only nameToken gets a value. ratio, stream and every other field start as null.
     */
    public DataHolder() {
        nameToken = "X19fd1dscUlCbXA=";
    }

    private ByteBuffer byteBuffer;
    public UnsatisfiedLinkError getSource() {
        return null;
    }
    public ClassFormatError getFormat() {
        return null;
    }
    volatile SecureRandom random;
    private String nameToken;
    public Process getProcess() {
        return null;
    }
    public InterruptedIOException getInterruptedState() {
        return null;
    }
    private Cloneable createKey() {
        return null;
    }
    private ClassCastException bufferState;
    /**
     * final stops subclasses from overriding it. It returns null for any arguments.
     */
    public final IllegalStateException checkSignature(SignatureException signatureException, Class cls, InterruptedIOException interruptedIOException) {
        return null;
    }
}
