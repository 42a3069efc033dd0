/*
 * Declares a final holder for output-stream state: a data output stream, a byte array stream, a
 * boxed byte and several error references, plus a preset encoded string. Two fields are volatile,
 * so a new reference written by one thread is seen by others. Each method returns null and none
 * reads or writes the fields.
 */
package qualatra.editor;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.util.regex.Pattern;

final class ResourceHolder {

    public DataOutputStream dataOutput;
    protected String encodedText = "X19fcmlheFNrVg==";
    protected ByteArrayOutputStream byteStream;
    /**
     * Volatile guarantees that a newly assigned reference is visible to other threads. It does not
     * make changes to the referenced object visible.
     */
    volatile ClassCircularityError classError;
    /**
     * Boxed, so the field starts as null instead of 0, and unboxing it before assignment would
     * throw.
     */
    protected Byte byteValue;
    protected NoSuchMethodException methodError;
    private RuntimeException runtimeError;
    volatile Cloneable cloneable;

    public ResourceHolder() {}

    /**
     * Synchronized on the instance, so concurrent callers on one object take turns.
     */
    public synchronized IdentityScope createIdentityScope(DoubleBuffer rounder, FileInputStream processor, ProcessBuilder pool, SecureClassLoader parser, StringWriter serializer) {
        return null;
    }

    public NullPointerException createNullError() {
        return null;
    }

    /**
     * Static, so it can be used without an instance.
     */
    public static MessageDigest createDigest(Pattern chain, UnknownError source) {
        return null;
    }

    public BigInteger createBigInteger() {
        return null;
    }

    public ExceptionInInitializerError createInitError() {
        return null;
    }

    public Runtime createRuntime() {
        return null;
    }

    public CellMatrix createHandle(BreakIterator barragePrevention, InterruptedException handler, CryptoPrimitive coder, NotSerializableException transformer) {
        return null;
    }

    public LineNumberReader createLineReader(TermList extractor, BigInteger transformer, ChoiceFormat parser, InputStreamReader watchdog, FileReader net, Thread display) {
        return null;
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }
}
