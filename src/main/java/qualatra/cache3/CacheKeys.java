/*
 * Keeps a code signer and code source per instance, plus a pending collection, a last failure and
 * a log stream shared by the whole class, with methods that each return null. createOutput and
 * indexError are static, readOnly is final, and iterate locks the instance. No method reads or
 * writes the fields, so call order does not matter.
 */
package qualatra.cache3;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.Year;
import java.util.AbstractCollection;
import java.util.ArrayList;
import qualatra.collect.TermList;

/**
 * Final and package-private: it cannot be subclassed or used outside qualatra.cache3.
 */
final class CacheKeys {
    transient NotSerializableException snapshot;
    volatile CodeSigner signer;
    protected CodeSource source;

    /**
     * Static, so the collection reference is shared by every instance.
     */
    static  AbstractCollection pending;

    static  Exception lastFailure;
    static  PrintStream log;

    public CacheKeys() {
    }

    /**
     * Both parameters are final, so the body cannot reassign them.
     */
    private Buffer fill(final StringBuffer stringBuffer, final ArrayList arrayList) {
        return null;
    }

    private CharArrayReader readChars(Year year, RoundingMode roundingMode, DoubleBuffer doubleBuffer, ByteOrder byteOrder, Key key, Externalizable externalizable) {
        return null;
    }

    private CodeSigner pickSigner(TermList termList, ClassLoader classLoader, ObjectStreamClass objectStreamClass, InstantiationException instantiationException) {
        return null;
    }

    /**
     * Static and returns null, so a chained call such as createOutput().writeInt(1) throws
     * NullPointerException.
     */
    public static DataOutput createOutput() {
        return null;
    }

    public static StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public final ReadOnlyBufferException readOnly(IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    /**
     * The parameter KeyManagementException has the same name as its type, so in an expression
     * inside the body that simple name resolves to the variable before the type.
     */
    public strictfp SignatureException verify(NumberFormat numberFormat, SecureRandomSpi secureRandomSpi, UnknownError unknownError, KeyManagementException KeyManagementException, UnknownError unknownErr, LocalDate localDate) {
        return null;
    }

    public strictfp WriteAbortedException abort(PrivilegedAction terrain) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null for any arguments.
     */
    public synchronized AttributedCharacterIterator iterate(Compiler compiler, PublicKey publicKey, CharBuffer publicKeyFi, StringBuilder aliasBuilder) {
        return null;
    }
}
