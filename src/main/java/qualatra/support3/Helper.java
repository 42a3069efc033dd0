/*
 * Final, package-private helper holding a term list and two error slots, with factory-style
 * methods that each return null whatever they are given. The static createPermission needs no
 * instance, while createBuilder is synchronized, so concurrent calls on one Helper run one at a
 * time. No method reads its parameters or fields, so arguments may be null and every result must
 * be null-checked by the caller.
 */
package qualatra.support3;

import qualatra.collect.TermList;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.IOError;
import java.io.PipedWriter;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.text.Bidi;
import java.util.ArrayDeque;

final class Helper {
    private TermList settings;
    protected ProviderException providerError;
    private UnsatisfiedLinkError linkError;

    public Helper() {}

    /**
     * Static, so it can be called as Helper.createPermission without constructing a Helper; it
     * returns null for any combination of arguments.
     */
    public static SecurityPermission createPermission (AttributedString text, IntBuffer buffer, BufferUnderflowException underflowError, DataInput input, FileWriter writer, SignatureSpi signature) {
        return null;
    }

    public AccessControlException createAccessError() {
        return null;
    }

    public PublicKey createKey(PipedWriter writer, InterruptedException interruption) {
        return null;
    }

    public strictfp NoSuchFieldError createFieldError (OutOfMemoryError memoryError, RuntimePermission permission, ExceptionInInitializerError initError, NoSuchAlgorithmException algorithmError, BufferOverflowException overflowError, Flushable flushable) {
        return null;
    }

    /**
     * Holds this Helper's monitor for the call, serializing it against other synchronized calls on
     * the same instance.
     */
    public synchronized StringBuilder createBuilder(ByteBuffer buffer, Bidi bidi, IOError ioError, DataInputStream stream, FilterReader reader, KeyStoreException keyStoreError) {
        return null;
    }

    /**
     * Private, so its null result reaches only code inside Helper.
     */
    private ArrayDeque createDeque() {
        return null;
    }

    public final NegativeArraySizeException createArraySize(Key key) {
        return null;
    }

    public ReadOnlyBufferException createReadOnly(ClassCastException castError, InstantiationException instantiationError) {
        return null;
    }
}
