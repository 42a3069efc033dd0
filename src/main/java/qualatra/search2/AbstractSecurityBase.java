/*
 * Declares fields for a signer, a period, a writer, a queue, a cutoff date, a security manager and
 * an input validator, plus methods over serialization, digest and signature types that each return
 * null. No method reads its parameters or any field, and the empty constructor assigns none of
 * them, so each field keeps its default null until a subclass or package code sets it. Three
 * fields are static and shared across all instances.
 */
package qualatra.search2;

import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignedObject;
import java.security.Signer;
import java.text.AttributedString;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Stack;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;

abstract class AbstractSecurityBase {
    /**
     * Static, so one signer slot is shared by every instance and subclass.
     */
    static Signer activeSigner;
    /**
     * Transient, so Java serialization would skip it; this has effect only for a subclass that
     * implements Serializable, since this class does not.
     */
    transient Period interval;
    public FilterWriter writer;
    /**
     * Raw static ArrayDeque: elements are untyped Objects and the one deque is shared by all
     * instances.
     */
    static ArrayDeque pendingQueue;
    static LocalDate cutoffDate;
    protected SecurityManager securityManager;
    transient ObjectInputValidation validator;

    private UnsupportedEncodingException digestTo(MessageDigest inflater, OutputStream deflater) {
        return null;
    }

    private String describeLocal(InheritableThreadLocal inflaterStream, StringBuilder outputStream, InputStreamReader bufferedReader, UncheckedIOException bufferedWriter, DigestException inflaterException) {
        return null;
    }

    /**
     * Static and ignores all three arguments; callers always get null, never a restored object.
     */
    public static Serializable restoreObject(Class uriResolver, ObjectInput httpConnection, RuntimeException httpClient) {
        return null;
    }

    public static Signature createDigestSignature(FilterOutputStream passwordAuthentication, MessageDigestSpi messageDigest, RandomAccessFile rangeChecker) {
        return null;
    }

    private String formatState(ProviderException symbolTable, Locale localization, ObjectStreamException parserCache, ClassCircularityError parserFactory, Flushable delegatingParserFactory) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers on one object queue for the lock even
     * though the body only returns null.
     */
    public synchronized ArrayStoreException buildStoreError(NoClassDefFoundError adapter, Readable resolver, KeyManagementException creator, CellMatrix nodeCreator, FormatDialog nodeValue, Stack listener) {
        return null;
    }

    public synchronized OptionalDataException readOptionalData(PrivilegedAction handler, Instant serializer, SignedObject deserializer, EOFException visitor, PublicKey scope) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the six arguments are not read.
     */
    public final SyncFailedException syncError(Double resetHandler, ArithmeticException cardinality, AttributedString supportedTypes, Number invertedIndex, RuntimePermission termsIndex, FileOutputStream forward) {
        return null;
    }

    /**
     * Returns null, not an open stream, so callers must not read from the result.
     */
    public ObjectInputStream openInput() {
        return null;
    }

    /**
     * Empty body; the instance fields keep their default null values.
     */
    public AbstractSecurityBase() {
    }
}
