/*
 * Final, package-private holder of one encoded string, several fields left unset here, and five
 * methods that each return null whatever they are given. It cannot be subclassed and has a public
 * no-argument constructor.
 */
package qualatra.graphtools;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidParameterException;
import java.security.PublicKey;
import java.security.Signer;
import java.text.CollationKey;
import java.util.ArrayDeque;

final
class StubProvider {
    protected Signer signer;
    protected String encodedValue = "X19fdnR3dmtJQmhzU3JHSE4=";
    protected ByteBuffer byteBuffer;
    protected IOException ioError;
    public SyncFailedException signerError;
    private IllegalArgumentException argError;
    private BufferedWriter bufferedWriter;
    protected PublicKey publicKey;
    private ArrayDeque deque;
    /**
     * volatile reference of type Error that other threads see at once when it is written; nothing
     * here assigns it.
     */
    volatile Error errorRef;

    public StubProvider() {}

    /**
     * Returns null for any combination of its five arguments, none of which is read.
     */
    public ObjectInputValidation createValidation(FilterOutputStream noneIgn,
                                                  CollationKey keyNone,
                                                  InvalidParameterException parameterException,
                                                  DataInput none,
                                                  FileReader noneRead) {
        return null;
    }

    public IntBuffer createIntBuffer() {

        return null;
    }

    /**
     * Returns a null Byte, so unboxing it to a byte throws NullPointerException.
     */
    public strictfp Byte createByte(SerializablePermission none,
                                    AlgorithmConstraints constraints,
                                    ObjectStreamClass cls) {
        return null;
    }

    public ByteArrayInputStream createByteStream() {
        return null;
    }

    public SequenceInputStream createSequenceStream() {

        return null;
    }

    /**
     * Returns null instead of a MathContext, so callers must check the result before using it.
     */
    public MathContext createMathContext() {
        return null;
    }
}
