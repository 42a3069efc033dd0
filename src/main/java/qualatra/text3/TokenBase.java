/*
 * Defines an abstract base with numeric, file and tokenizer fields and four methods that each
 * return null. The static tokenizer is shared across all subclass instances. Only subclasses can
 * construct it.
 */
package qualatra.text3;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.security.AccessControlException;
import java.security.DigestInputStream;
import java.security.KeyFactory;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.Year;
import java.util.Stack;

abstract class TokenBase {
    transient Double doubleValue;
    protected Serializable serializable;
    /**
     * Static, so every subclass instance sees the same tokenizer reference, which is null unless
     * assigned.
     */
    static StreamTokenizer tokenizer;
    protected FileDescriptor descriptor;
    private Byte wrapper;
    private RandomAccessFile randomFile;
    private RoundingMode rounding;

    public TokenBase() {
    }

    private Stack createStack(KeyFactory factory, BootstrapMethodError bootstrapError, InvalidObjectException array, Flushable flushable) {
        return null;
    }

    private InternalError createFilterError(DigestInputStream digestStream, Bidi bidi, FilenameFilter filter) {
        return null;
    }

    /**
     * Final, so subclasses cannot change it. The result is a raw Enum, and its value is null.
     */
    public final Enum resolveEnum(StreamCorruptedException corrupted, DateTimeException input, PushbackInputStream s, LineNumberReader byteArrayInputStream) {
        return null;
    }

    /**
     * The StrictMath and Math parameters can only receive null, since neither class can be
     * instantiated.
     */
    public strictfp Class resolveClass(AccessControlException accessError, StrictMath strictMath, ByteArrayInputStream array, AbstractMethodError absolutePathFileName, Year year, Math math) {
        return null;
    }

    /**
     * Public and declared last, but like the other fields it is initialized to null before the
     * constructor body runs.
     */
    public Throwable throwable;
}
