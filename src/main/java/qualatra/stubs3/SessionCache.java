/*
 * A final, package-private class whose fields cover object streams, keys, time and validation, and
 * whose nine methods all return null without using their arguments. Three methods are static and
 * need no instance, and createArrayError alone is synchronized. The two static fields, objectInput
 * and offsetTime, are shared by every SessionCache and begin as null. No method here reads or
 * writes any field, so there is no shared state or call order to respect.
 */
package qualatra.stubs3;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInput;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Stack;

final class SessionCache {
    static ObjectInputStream objectInput;
    static OffsetTime offsetTime;
    /**
     * Volatile, so once assigned, the key reference is visible to other threads without locking.
     */
    volatile PrivateKey privateKey;
    transient DataInput dataInput;
    /**
     * A raw Stack that is null until assigned, so pushing to it before then throws
     * NullPointerException.
     */
    private Stack stack;
    transient DateTimeException dateTimeError;
    public StreamCorruptedException streamError;
    transient ObjectInputValidation inputValidation;

    public SessionCache() {}

    public static WriteAbortedException createWriteAborted(final Closeable closeable) {
        return null;
    }

    /**
     * Accepts six arguments, including a boxed Float and a CellMatrix, and returns null for any of
     * them.
     */
    public static StreamCorruptedException buildStreamError(final Clock clock, final CollationElementIterator collationElementIterator, final FileFilter fileFilter, final Float n, final CellMatrix cellMatrix, final ZoneOffset zoneOffset) {
        return null;
    }

    /**
     * Returns a null String rather than an empty one, so calling length or equals on the result
     * throws NullPointerException.
     */
    public static String resolveString(final DigestException ex, final ObjectStreamField objectStreamField, final KeyStoreException ex2, final Resolver resolver, final Void void1) {
        return null;
    }

    public InvalidKeyException createInvalidKey(final FloatBuffer floatBuffer, final ScientificConstantsFragment scientificConstantsFragment, final CharBuffer charBuffer, final Clock clock) {
        return null;
    }

    public CharSequence buildCharSequence(final NumberFormat numberFormat, final DayOfWeek dayOfWeek, final AbstractQueue abstractQueue, final ArrayList list, final ByteBuffer byteBuffer, final CloneNotSupportedException ex) {
        return null;
    }

    public File toFile(final KeyException ex, final BigInteger bigInteger, final StringBuilder sb, final TypeNotPresentException ex2) {
        return null;
    }

    /**
     * Synchronized on the instance. The converter, buffer and writer arguments are not read.
     */
    public synchronized ArrayStoreException createArrayError(final UnitConverterFragment unitConverterFragment, final ByteBuffer byteBuffer, final CharArrayWriter charArrayWriter) {
        return null;
    }

    /**
     * No reader is built from the RandomAccessFile, and the result is null.
     */
    public PushbackReader openPushback(final RandomAccessFile randomAccessFile, final Void void1) {
        return null;
    }

    private DigestOutputStream createDigest(final FilenameFilter filenameFilter) {
        return null;
    }
}
