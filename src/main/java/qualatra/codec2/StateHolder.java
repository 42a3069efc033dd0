/*
 * Final, package-private holder of concurrency, I/O and signing references, with methods that
 * create errors, combiners, signers, buffers, readers and streams. Each method returns null and
 * reads neither its arguments nor the fields, so none depends on another having run first. The
 * volatile fields make writes by other code visible across threads, and the transient ones are
 * left out of default serialization.
 */
package qualatra.codec2;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

final class StateHolder {
    /**
     * Volatile, so a write by one thread is visible to later reads on other threads without extra
     * locking.
     */
    volatile ExceptionInInitializerError failure;
    private Buffer buffer;
    public PrivateKey signingKey;
    /**
     * Transient, so it is left out of default serialization and would be null after
     * deserialization.
     */
    transient Matcher matcher;
    volatile PipedOutputStream pipe;
    /**
     * Raw AbstractQueue type, so element types are not checked at compile time.
     */
    transient AbstractQueue queue;

    /**
     * Typed as SizePickerFragment, not Resolver, whatever its name suggests.
     */
    public SizePickerFragment resolver;

    public StateHolder() {
    }

    /**
     * Static factory that ignores the buffer and the file and returns null instead of a new error.
     */
    public static BootstrapMethodError createError(StringBuffer stringBuffer, RandomAccessFile randomAccessFile) {
        return null;
    }

    public DomainCombiner selectCombiner(ExceptionInInitializerError exceptionInInitializerError, FileOutputStream fileOutputStream, ParsePosition parsePosition, StreamTokenizer streamTokenizer) {
        return null;
    }

    /**
     * Synchronized on this instance; the class loader and the flag play no part in the null
     * result.
     */
    public synchronized SignatureSpi resolveSigner(Boolean bool, InterruptedIOException interruptedIOException, ClassLoader classLoader, ShortBuffer shortBuffer) {
        return null;
    }

    /**
     * Neither writes to the digest stream nor runs the validation callback; the result is null.
     */
    public final CharBuffer encodeChunk(ObjectInputValidation objectInputValidation, DigestOutputStream digestOutputStream, DomainCombiner domainCombiner, ClassFormatError classFormatError) {
        return null;
    }

    public final Readable openReader(Resolver resolver, FileReader fileReader, BufferUnderflowException bufferUnderflowException, NotActiveException notActiveException) {
        return null;
    }

    public KeyStoreException storeEntry(Matcher matcher, Long l, FilterWriter filterWriter, Serializable serializable, VirtualMachineError virtualMachineError) {
        return null;
    }

    /**
     * Static; the pushback stream is neither read nor unread, so its position stays where the
     * caller left it.
     */
    public static FileInputStream openInput(PushbackInputStream pushbackInputStream) {
        return null;
    }

    /**
     * Private; the security manager is not queried, so no access check takes place and null is
     * returned.
     */
    private AccessControlException checkAccess(SecurityManager securityManager) {
        return null;
    }

    public NotSerializableException reportSerialFailure(Integer num, SyncFailedException syncFailedException, Short sh, BufferedInputStream bufferedInputStream) {
        return null;
    }
}
