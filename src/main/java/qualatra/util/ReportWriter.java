/*
 * Holds formatting, stream and security fields and a set of methods that each return null,
 * ignoring every argument. The static fields are shared by all instances, and the synchronized
 * methods lock the instance monitor before returning null.
 */
package qualatra.util;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.Month;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class ReportWriter {
    /**
     * Static, so all instances share one formatter reference, null until assigned.
     */
    static MessageFormat formatter;

    private Pattern pattern;

    protected VirtualMachineError error;
    /**
     * Public, so any caller may replace or write through this PrintWriter, which starts as null.
     */
    public PrintWriter writer;

    protected InheritableThreadLocal localState;

    private DataInput input;

    static BufferOverflowException overflowError;

    static AlgorithmConstraints constraints;

    /**
     * Static and returns null; the Void parameter can only ever receive null, so callers pass null
     * there.
     */
    public static FilterReader openFilter(Month month, Void unusedProc) {
        return null;
    }

    /**
     * Returns null, so a caller cannot use the result to format.
     */
    public MessageFormat getFormatter() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null for any stream and key.
     */
    public synchronized Permission createPermission(FileInputStream fis, PublicKey publicKey) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance are serialised, and the result is null rather than a
     * built exception.
     */
    public synchronized ObjectStreamException buildException(Throwable throwable, StackTraceElement elem, PrivateKey key, CharBuffer buffer) {
        return null;
    }

    /**
     * Returns null, so no digest is computed over the given stream.
     */
    public DigestOutputStream wrapStream(BufferedInputStream bufferedInputStream, FilenameFilter file,
                                         ObjectInput oin, KeyFactory keyFactory, KeyPair keyPair, Collator coll) {
        return null;
    }

    /**
     * Returns null regardless of the key factory, store or time passed.
     */
    public AccessController createAccess(KeyFactory keyFactory, NoSuchAlgorithmException noSuchAlgorithmException,
                                         AbstractCollection abstractCollection, KeyStore keyStore, OffsetTime calcOffsetTime) {
        return null;
    }

    /**
     * Returns null rather than an Instant, so time arithmetic on the result throws
     * NullPointerException.
     */
    public Instant instantAt(UTFDataFormatException utfDataFormatException, Package pkg,
                             StreamCorruptedException streamCorruptedException, BreakIterator breakIterator) {
        return null;
    }
}
